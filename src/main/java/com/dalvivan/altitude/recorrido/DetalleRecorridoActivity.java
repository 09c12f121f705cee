/*
 * Shows the detail of one stored route. It takes the route and its optional distance, timestamp
 * and per-kilometre lists from the launching intent, and falls back to Preferences by route index
 * where it can. It fills the summary text views and draws the track on a map as red segments, with
 * numbered kilometre markers and start and end dots. The button handlers open the graph, delete
 * the route, post the summary to Facebook, or write a GPX file to external storage and share it.
 * The map bounds that centerMap stores in mapsUtil are later handed to the GPX converter.
 */
package com.dalvivan.altitude.recorrido;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;
import com.google.android.maps.Projection;
import com.dalvivan.altitude.AltitudeUtils;
import com.dalvivan.altitude.R;
import com.dalvivan.altitude.gpx.Converter;
import com.dalvivan.altitude.graphView.GraphViewDemo;
import com.dalvivan.altitude.maps.MapsUtil;
import com.dalvivan.facebook.FacebookComment;
import com.dalvivan.storage.Eliminado;
import com.dalvivan.storage.Preferences;
import com.thoughtworks.xstream.XStream;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DetalleRecorridoActivity extends MapActivity {

	/**
	 * Route being shown, read from the intent in onCreate and used by every handler afterwards.
	 */
	DatosRecorrido  trayecto;
	TextView tiempo;
	TextView velocidadMaxima;
	TextView velocidadMedia;
	TextView altitudMax;
	TextView altitudMin;
	TextView distancia;
	TextView resumen;
	/**
	 * Null means no timestamps are available; in that case the export button is hidden and
	 * exportToGpx does nothing.
	 */
	TimestampList timestampList;
    DistanceList  distanceList;
	
	/**
	 * Built once from trayecto in onCreate; MyOverlay reads it on every draw and getMaxAndMin
	 * scans it for bounds.
	 */
	List<GeoPoint> geoPointList;
	private MapView mapView;
	/**
	 * Set only by centerMap, so it stays null when the route has no points; exportToGpx passes it
	 * to the converter either way.
	 */
	MapsUtil mapsUtil;
	
	/**
	 * Position of the route in Preferences, or -1 when the intent has no index; -1 skips the
	 * Preferences lookups in onCreate.
	 */
	int indexTrayecto;
	String languaje;
	
	ImageView exportGPX;
	
	private MapController mc;
	private MyOverlay         myoverlay;
	private List mapOverlays;
	/**
	 * Taken once here and reused by MyOverlay.draw to turn geo points into screen pixels.
	 */
	private Projection projection;
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detalle_trayecto); 
        // Look up the AdView as a resource and load a request.
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        trayecto  = (DatosRecorrido) getIntent().getSerializableExtra("trayecto");
        indexTrayecto = getIntent().getIntExtra("indexTrayecto", -1);
        // The intent extras win; these two lists are read from Preferences only when the extras
        // are missing and an index is known.
        distanceList  = (DistanceList) getIntent().getSerializableExtra("distanceList");
        timestampList = (TimestampList) getIntent().getSerializableExtra("timestampList");
        
        Preferences preferences = new Preferences();
        List<InfoPerKilometer> infoList = null;
        // Must be set before initTexts, because every label prefix is looked up by this language.
        languaje = AltitudeUtils.getLocaleLanguage();
        
        // Also caches the export button, which is used at the end of onCreate.
        initTexts(trayecto);
        
        if(indexTrayecto != -1){
        	infoList   = preferences.getParciales(this, indexTrayecto);
        	if (distanceList == null){
        	   distanceList  = preferences.getDistanceList(this, indexTrayecto);
        	}
        	if(timestampList == null){
        	   timestampList = preferences.getTimestampList(this, indexTrayecto);
        	}
        }
        // Per-kilometre data has the opposite priority: the intent extra is used only when
        // Preferences gave nothing or no index was passed.
        if (infoList == null) {
        	SerializableList list = (SerializableList)getIntent().getSerializableExtra("Info_Per_Kilometer");
        	if (list != null) {
        		infoList = list.getList();
        	}
        }
	    
    	// Must come before centerMap and the marker loop, which both read geoPointList.
    	geoPointList  = generaGeoPointList(trayecto);
    	mapView = (MapView) findViewById(R.id.mapview);
    	mapView.setBuiltInZoomControls(true);
        mapView.setSatellite(false); /* no satellite view */
        mc = mapView.getController();
        
        // With no points getMaxAndMin would keep its sentinel values, so centering is skipped.
        if(geoPointList !=null && geoPointList.size() > 0){
          centerMap(mc);
        }
        mapOverlays = mapView.getOverlays();
        projection = mapView.getProjection();
		// The route line overlay is added before the kilometre and start/end markers.
		myoverlay = new MyOverlay();
		mapOverlays.add(myoverlay);
		Typeface type = Typeface.createFromAsset(getAssets(),"fonts/Holmes207.ttf");  
		TextView titulo = (TextView)findViewById(R.id.titulo);
		titulo.setTypeface(type);
		// Marca en el mapa el punto de cada kilómetro recorrido
		if (infoList != null) { 
		    // Numbering starts at 1, so the first entry is kilometre 1; the number picks the
		    // marker drawable and ends the snippet.
		    int index = 1;
		    // Shadows the field, but it is the same overlay list of the same map view.
		    List<Overlay> mapOverlays = mapView.getOverlays();
		    for (InfoPerKilometer infoPerKilometer : infoList) {
		        Drawable drawable = getResources().getDrawable(AltitudeUtils.getMarcaMapaDrawablePorKilometro(index));
		        AltitudeItemizedOverlay itemizedoverlay = new AltitudeItemizedOverlay(drawable,this, languaje);
		        // The marker sits on the geo point whose position the entry stores, which relies
		        // on geoPointList keeping the route's point order.
		        GeoPoint point = new GeoPoint(geoPointList.get(infoPerKilometer.getIndexGeoPoint()).getLatitudeE6(),geoPointList.get(infoPerKilometer.getIndexGeoPoint()).getLongitudeE6());
		        XStream xstream = new XStream();
		        String xml = xstream.toXML(infoPerKilometer);
		        // The title carries the entry serialized to XML, and the snippet joins speed unit,
		        // altitude unit and the kilometre number with semicolons; the third entry's
		        // snippet ends in ";3".
		        OverlayItem overlayitem = new OverlayItem(point,xml,trayecto.getSpeedUnit()+";"+trayecto.getAltitudeUnit()+";"+index);
		        itemizedoverlay.addOverlay(overlayitem);    
		        index ++;	    
		        // Each kilometre gets its own overlay instance holding one item.
		        mapOverlays.add(itemizedoverlay);
	        }
		}
        // Marca en el mapa los puntos geograficos de inicio y fin
        GeoPoint point;
        // A green dot marks the first point and a red dot the last; with a single point both dots
        // land on the same spot.
        if(geoPointList !=null && geoPointList.size() > 0) {
	        Drawable b = getResources().getDrawable(R.drawable.green_dot);
	        IconOnMapOverlay startOverlay = new IconOnMapOverlay(b,this);
	        point = new GeoPoint(geoPointList.get(0).getLatitudeE6(),geoPointList.get(0).getLongitudeE6());
	        OverlayItem start = new OverlayItem(point,"","");
	        
	        Drawable c = getResources().getDrawable(R.drawable.red_dot);
	        IconOnMapOverlay endOverlay = new IconOnMapOverlay(c,this);
	        point = new GeoPoint(geoPointList.get(geoPointList.size()-1).getLatitudeE6(),geoPointList.get(geoPointList.size()-1).getLongitudeE6());
	        OverlayItem end = new OverlayItem(point,"","");
	        
	        startOverlay.addOverlay(start);
	        endOverlay.addOverlay(end);
		    mapOverlays.add(startOverlay);
		    mapOverlays.add(endOverlay);
        }
        
        // exportGPX was found in initTexts; without timestamps the button stays in the layout but
        // is not shown.
        if(timestampList == null){
         	exportGPX.setVisibility(View.INVISIBLE);
        }
        
    }
	
	/**
	 * Opens the graph only when the route has both altitude and speed points; distanceList is
	 * passed even when it is null.
	 */
	public void grafica(View view){
		Intent intent = new Intent(DetalleRecorridoActivity.this, GraphViewDemo.class);
		if(trayecto.getAltitudeList().size() == 0 || trayecto.getSpeedList().size() == 0){
			// Genera mensaje que informa que no hay puntos
			buildAlertNoPoints();
		}else{
		  intent.putExtra("trayecto", trayecto);
		  intent.putExtra("distanceList", distanceList);
		  startActivity(intent);
		}
	}
	
	/**
	 * The dialog cannot be dismissed by back or by touching outside it; OK only closes it.
	 */
	private void buildAlertNoPoints(){
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(AltitudeUtils.noGraph(languaje))
		       .setCancelable(false)
		       .setPositiveButton("OK", new DialogInterface.OnClickListener() {
		           public void onClick(final DialogInterface dialog, final int id) {
		                ;
		           }
		       });
		final AlertDialog alert = builder.create();
		alert.show();
	}
	
	public void delete(View view){
	    buildAlertDelete();    
	}
	
	/**
	 * Asks for confirmation; Yes deletes the route and closes this screen, No only closes the
	 * dialog.
	 */
	private void buildAlertDelete(){
    	AltitudeUtils     altitudeUtils = new AltitudeUtils();
    	final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.delete_route)+"?")
               .setCancelable(false)
               .setPositiveButton(altitudeUtils.sayYes(languaje), new DialogInterface.OnClickListener() {
                   public void onClick(final DialogInterface dialog, final int id) {
                        deleteTrack();
                        finish();
                   }
               })
               .setNegativeButton(altitudeUtils.sayNo(languaje), new DialogInterface.OnClickListener() {
                   public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                   }
               });
        final AlertDialog alert = builder.create();
        alert.show();
	}
	
	/**
	 * Does not remove the stored slot: it appends this index to the stored deleted list, creating
	 * the list if none is stored, then overwrites the slot with an empty DatosRecorrido so the
	 * other routes keep their indices.
	 */
	private void deleteTrack(){
		 Preferences preferences = new Preferences();
		 List<Eliminado> trayectosEliminados = preferences.getTrayectosEliminados(this);
		 if(trayectosEliminados != null){
			 Eliminado eliminado = new Eliminado();
			 eliminado.setPosicion(indexTrayecto);
		     trayectosEliminados.add(eliminado); 
		 }else{
			 trayectosEliminados = new ArrayList<Eliminado>();
			 Eliminado eliminado = new Eliminado();
			 eliminado.setPosicion(indexTrayecto);
		     trayectosEliminados.add(eliminado); 
		 }
		 
		 preferences.setTrayectosEliminados(this, trayectosEliminados);	
		 preferences.setRecorrido(this, new DatosRecorrido(), indexTrayecto);
	}
	
	public void facebook(View view){
	    String text = facebookText();
		String       fbApplicationID = "YOUR_FACEBOOK_APP_ID";
	    FacebookComment comment = new FacebookComment(fbApplicationID, text);
	    comment.postToFacebook(this);
	}
	
	/**
	 * Builds the same lines as initTexts, one per line, with the date first and the published-by
	 * text last.
	 */
	private String facebookText(){
		String result = "";
		result += trayecto.getFecha() + '\n';
		result += AltitudeUtils.getTimeString(languaje)+ trayecto.getTime() + '\n';
		result += AltitudeUtils.getSpeedMaxText(languaje)+ AltitudeUtils.velocidadEnUnidadSeleccionada(trayecto.getMaxSpeed(), trayecto.getSpeedUnit()) + " " + trayecto.getSpeedUnit() + '\n';
		result += AltitudeUtils.getVelocidadMediaText(languaje)+": " + AltitudeUtils.velocidadEnUnidadSeleccionada(trayecto.getVelocidadMedia(), trayecto.getSpeedUnit()) + " " + trayecto.getSpeedUnit() +'\n';
		result += AltitudeUtils.getAltitudeMaxText(languaje)+ AltitudeUtils.altitudEnUnidadSeleccionada(trayecto.getAltitudeMax(), trayecto.getAltitudeUnit()) + " " + trayecto.getAltitudeUnit() + '\n';
		result += AltitudeUtils.getAltitudeMinText(languaje) + AltitudeUtils.altitudEnUnidadSeleccionada(trayecto.getAltitudeMin(), trayecto.getAltitudeUnit()) + " " + trayecto.getAltitudeUnit() + '\n';
		// The distance value and its unit are both derived from the speed unit, since the route
		// stores no separate distance unit.
		result += AltitudeUtils.getDistanciaRecorridaText(languaje) + ": " + AltitudeUtils.distanciaEnUnidadSeleccionada(trayecto.getDistanciaRecorrida(), trayecto.getSpeedUnit()) + " " + AltitudeUtils.unidadDistanciaUnidadSeleccionada(trayecto.getSpeedUnit()) + '\n';
		result += AltitudeUtils.getPublishedBy(languaje);
		return result;
	}
	
	/**
	 * Requires languaje to be set already; it also caches the export button that onCreate hides
	 * when there are no timestamps.
	 */
	private void initTexts(DatosRecorrido trayecto) {

		tiempo = (TextView)findViewById(R.id.tiempo);
		tiempo.setText(AltitudeUtils.getTimeString(languaje)+ trayecto.getTime());
		velocidadMaxima = (TextView)findViewById(R.id.velocidadMax);
		velocidadMaxima.setText(AltitudeUtils.getSpeedMaxText(languaje)+ AltitudeUtils.velocidadEnUnidadSeleccionada(trayecto.getMaxSpeed(), trayecto.getSpeedUnit()) + " " + trayecto.getSpeedUnit());
		velocidadMedia = (TextView)findViewById(R.id.velocidadMedia);
		velocidadMedia.setText(AltitudeUtils.getVelocidadMediaText(languaje)+": " + AltitudeUtils.velocidadEnUnidadSeleccionada(trayecto.getVelocidadMedia(), trayecto.getSpeedUnit()) + " " + trayecto.getSpeedUnit());
		altitudMax = (TextView)findViewById(R.id.alturaMax);
		altitudMax.setText(AltitudeUtils.getAltitudeMaxText(languaje)+ AltitudeUtils.altitudEnUnidadSeleccionada(trayecto.getAltitudeMax(), trayecto.getAltitudeUnit()) + " " + trayecto.getAltitudeUnit());
		altitudMin = (TextView)findViewById(R.id.AlturaMin);
		altitudMin.setText(AltitudeUtils.getAltitudeMinText(languaje) + AltitudeUtils.altitudEnUnidadSeleccionada(trayecto.getAltitudeMin(), trayecto.getAltitudeUnit()) + " " + trayecto.getAltitudeUnit());
		distancia = (TextView)findViewById(R.id.distanciaRecorrida);
		distancia.setText(AltitudeUtils.getDistanciaRecorridaText(languaje) + ": " + AltitudeUtils.distanciaEnUnidadSeleccionada(trayecto.getDistanciaRecorrida(), trayecto.getSpeedUnit()) + " " + AltitudeUtils.unidadDistanciaUnidadSeleccionada(trayecto.getSpeedUnit()));
		resumen = (TextView)findViewById(R.id.resumen);
		resumen.setText(trayecto.getFecha());
		
		exportGPX = (ImageView)findViewById(R.id.export_button);
	}
	
	/**
	 * Copies each point's latitude and longitude into a GeoPoint, which takes microdegrees, and
	 * drops the altitude; the order is kept so kilometre entries can index into the result.
	 */
	private List<GeoPoint>  generaGeoPointList(DatosRecorrido trayecto){
		List<GeoPoint> result = new ArrayList<GeoPoint>();
		
		List<GeoPointAltitude> geoPointAltitudeList = trayecto.getGeoPointList();
		for(Iterator<GeoPointAltitude> i = geoPointAltitudeList.iterator(); i.hasNext(); ){
			GeoPointAltitude    geoPointAltitude = i.next();
			  GeoPoint          geoPoint =   new GeoPoint( geoPointAltitude.getLatitude(), geoPointAltitude.getLongitude());
			  result.add(geoPoint);
		}
		return result;
	}
	
	/**
	 * Draws the route as a red line between each pair of consecutive points.
	 */
	class MyOverlay extends Overlay{

        public MyOverlay(){
            
        }

        @Override
        public void draw(Canvas canvas, MapView mapv, boolean shadow){
            super.draw(canvas, mapv, shadow);                   

            // The paint is rebuilt on every draw; the round caps and joins smooth the corners
            // where separate segments meet.
            Paint mPaint = new Paint();
            mPaint.setDither(true);
            mPaint.setColor(Color.RED);
            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeWidth(10);
            
            // Dibuja el recorrido como segmentos entre puntos consecutivos
            int contador = 0;
            // A line needs at least two points; with fewer, nothing is drawn.
            if(geoPointList != null && geoPointList.size() >= 2){
            
              // For n points this draws n-1 segments; with 4 points it draws 0-1, 1-2 and 2-3.
              while (contador < geoPointList.size() -1 ){
              
                GeoPoint gP1 = geoPointList.get(contador);
                GeoPoint gP2 = geoPointList.get(contador+1);
                     
                Point p1 = new Point();
                Point p2 = new Point();
     
                Path path = new Path();
     
                // Pixel positions depend on the current zoom and pan, so they are recomputed on
                // every draw.
                projection.toPixels( gP1, p1);
                projection.toPixels( gP2, p2);
     
                path.moveTo(p1.x, p1.y);
                path.lineTo(p2.x,p2.y);  
     
                canvas.drawPath(path, mPaint);               
                contador += 1;                   
              }
            }    
        }
    }
	
	/**
	 * Required by MapActivity; returns false to report that no route directions are shown.
	 */
	protected boolean isRouteDisplayed() {
        return false;
    }
	
	/**
	 * Zooms to the latitude and longitude spans of the track and pans to their midpoint; for
	 * latitudes 40,000,000 and 40,010,000 it uses a span of 10,000 and a center latitude of
	 * 40,005,000.
	 */
	private void centerMap( MapController mapController)
	{

		 // Keeps the bounds in the field so exportToGpx can pass them on later.
		 mapsUtil = getMaxAndMin();

         GeoPoint          gpMax = new GeoPoint( mapsUtil.getMaxLatitude(), mapsUtil.getMaxLongitude());
         GeoPoint          gpMin = new GeoPoint( mapsUtil.getMinLatitude(), mapsUtil.getMinLongitude());
 
         int maxLat = gpMax.getLatitudeE6();
         int maxLon = gpMax.getLongitudeE6();
         int minLat = gpMin.getLatitudeE6();
         int minLon = gpMin.getLongitudeE6();
         GeoPoint      center = new GeoPoint(
                 (maxLat + minLat) / 2,
                 (maxLon + minLon) / 2);
 
         mapController.zoomToSpan(maxLat - minLat, maxLon - minLon);
         mapController.animateTo(center);
              
    }
	
	/**
	 * The sentinels are replaced by the first point's values; a single point gives equal maximum
	 * and minimum and a span of zero.
	 */
	private MapsUtil getMaxAndMin() {
        int maxLat = Integer.MIN_VALUE;
        int minLat = Integer.MAX_VALUE;
        int maxLon = Integer.MIN_VALUE;
        int minLon = Integer.MAX_VALUE;
 
        MapsUtil mapsUtil = new MapsUtil();
 
        // Encuentra latitudes y longitudes máximas y minimas
        for (GeoPoint point : geoPointList) {
            int latitude = point.getLatitudeE6();
            int longitude = point.getLongitudeE6();
 
            maxLat = Math.max(latitude, maxLat);
            minLat = Math.min(latitude, minLat);
            maxLon = Math.max(longitude, maxLon);
            minLon = Math.min(longitude, minLon);
        }
 
        mapsUtil.setMaxLatitude(maxLat);
        mapsUtil.setMinLatitude(minLat);
        mapsUtil.setMaxLongitude(maxLon);
        mapsUtil.setMinLongitude(minLon);
 
        return mapsUtil;
    }
	
	public void back(View view){
		finish();
	}
	
	/**
	 * Does nothing without timestamps. The file is written first, then shared from the same path
	 * only if the write succeeded.
	 */
	public void exportToGpx(View view) {
		// The track name has the date, distance and time in the same format as the labels.
		Converter        converter = new Converter();
        if (timestampList!= null) {
        	String trackName = trayecto.getFecha() + " - "+ AltitudeUtils.getDistanciaRecorridaText(languaje)+": "+
		               AltitudeUtils.distanciaEnUnidadSeleccionada(trayecto.getDistanciaRecorrida(), trayecto.getSpeedUnit()) + " " + AltitudeUtils.unidadDistanciaUnidadSeleccionada(trayecto.getSpeedUnit()) +" "+
        			   AltitudeUtils.getTimeString(languaje)+ trayecto.getTime();
	    	String    gpx =  converter.generateGPX(trayecto.getGeoPointList(), trayecto.getAltitudeList(), timestampList, trackName, mapsUtil);
	    	// The date-distance name is passed along, but both writeFile and sendGpxFile use the
	    	// fixed file altitude.gpx in the external storage root, so each export replaces the
	    	// previous one.
	    	if (writeFile(trayecto.getFecha()+"-"+trayecto.getDistanciaRecorrida(), gpx)) {
	    		sendGpxFile(trayecto.getFecha()+"-"+trayecto.getDistanciaRecorrida());
	    	}
        }
    }
	
	/**
	 * Writes the string as bytes in the platform default charset and closes the stream even when
	 * the write fails; any exception is logged and turned into false, so nothing is shared.
	 */
	private boolean writeFile(String trackName, String gpx) {
        File f = new File(Environment.getExternalStorageDirectory() + File.separator + "altitude.gpx");
        try {
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            try {
                fo.write(gpx.getBytes());
            } finally {
                fo.close();
            }
            return true;
        } catch (Exception e) {
            Log.e("altitude", "Error when saving GPX file" + e);
            return false;
        }
    }
	
	/**
	 * Offers the written file to any app that accepts ACTION_SEND with type text/xml, through a
	 * chooser titled by a string resource.
	 */
	private void sendGpxFile(String trackName) {
        Intent picMessageIntent = new Intent(android.content.Intent.ACTION_SEND);
        picMessageIntent.setType("text/xml");
        picMessageIntent.putExtra(android.content.Intent.EXTRA_STREAM,
                                  Uri.fromFile(new File(Environment.getExternalStorageDirectory() + File.separator + "altitude.gpx")));
        startActivity(Intent.createChooser(picMessageIntent, getResources().getString(R.string.export_Gpx)));
    }
}
