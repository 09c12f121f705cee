/*
 * Shows markers for recorded route segments on a Google Maps overlay and, when one is tapped,
 * opens a dialog with that segment's time, average speed and altitude change. Items are appended
 * through addOverlay, and the base ItemizedOverlay reads them back by index through size and
 * createItem. Each item carries its data in two strings: the title is XML that XStream turns into
 * an InfoPerKilometer, and the snippet holds the units and the segment number.
 */
package com.dalvivan.altitude.recorrido;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.OverlayItem;
import com.dalvivan.altitude.AltitudeUtils;
import com.dalvivan.altitude.Constants;
import com.dalvivan.altitude.R;
import com.dalvivan.altitude.graphView.GraphViewDemo;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.util.ArrayList;

public class AltitudeItemizedOverlay extends ItemizedOverlay<OverlayItem> {
	
	/**
	 * Backing list whose order fixes the indexes that the base class passes to createItem and
	 * onTap.
	 */
	private ArrayList<OverlayItem> mOverlays = new ArrayList<OverlayItem>();
	private Context mContext;
	private String languaje;
	
	public AltitudeItemizedOverlay(Drawable defaultMarker, Context context, String lang) {
		// boundCenterBottom anchors the marker at its bottom centre, so the tip of the image sits
		// on the point.
		super(boundCenterBottom(defaultMarker));
		this.mContext = context;
		this.languaje = lang;
	}

	public void addOverlay(OverlayItem overlay) {
		mOverlays.add(overlay);
		// populate has to follow each change so the base class re-reads size and createItem;
		// without it the new marker is neither drawn nor tappable.
		populate();
	}

	@Override
	protected OverlayItem createItem(int i) {
		return mOverlays.get(i);
	}

	@Override
	public int size() {
		return mOverlays.size();
	}
		
	@Override
	protected boolean onTap(int index) {		
		// Any failure, such as a snippet with fewer than three fields or a title that is not valid
		// XML, is caught and logged and no dialog appears; true is still returned, so the tap
		// counts as handled.
		try{
			OverlayItem item = mOverlays.get(index);
			XStream xStream = new XStream(new DomDriver());
			InfoPerKilometer infoPerKilometer = ((InfoPerKilometer)xStream.fromXML(item.getTitle()));
			// Snippet holds "speedUnit;altitudeUnit;kmNumber"
			String res = item.getSnippet();
			String[] units = res.split(";");
			String speedUnit = units[0];
			String altitudeUnit = units[1];
			String kmNumber = units[2];
			// Segment length in metres: 1000 by default, or 1609.344 (one mile) when the speed
			// unit is Mph, with the label switched to match.
			double space =1000;
			String distanceUnit = "km";		
			if("Mph".equals(speedUnit)){
				space = (1609.344);
				distanceUnit = "mi";
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View mView = inflater.inflate(R.layout.resumen_parcial, null);
			builder.setView(mView);
			builder.setTitle(AltitudeUtils.getEstadisticasParcialesText(languaje)+" - "+kmNumber+" "+AltitudeUtils.unidadDistanciaUnidadSeleccionada(speedUnit) );			
			
			TextView tiempoKm = (TextView)mView.findViewById(R.id.tiempo_km);
			TextView velocidadMedia = (TextView)mView.findViewById(R.id.velocidad_media_parcial);
			TextView desnivel = (TextView)mView.findViewById(R.id.desnivel_parcial);
			
			tiempoKm.setText(AltitudeUtils.getTiempoPorText(languaje)+" "+distanceUnit+" : "+GraphViewDemo.calculaTiempoStringTimeTotal(infoPerKilometer.getTime()));
			// Metres over seconds, times 3.6, gives km/h. For example, 1000 m with a time of
			// 300000 gives 1000 / 300 * 3.6 = 12. For Mph the result is then divided by the
			// km-to-mile factor.
			double speed = space / (infoPerKilometer.getTime()/1000L) * 3.6;
			if("Mph".equals(speedUnit)){
				speed = speed /Constants.FACTOR_CONVERSION_KM_MILLA;
			}
			velocidadMedia.setText(AltitudeUtils.getVelocidadMediaText(languaje)+": "+AltitudeUtils.roundDouble(speed, 2)+" "+speedUnit);
			desnivel.setText(AltitudeUtils.getDesnivelParcialText(languaje)+": "+AltitudeUtils.roundDouble(AltitudeUtils.altitudEnUnidadSeleccionada(infoPerKilometer.getAltitudFinal() - infoPerKilometer.getAltitudInicial(),altitudeUnit), 2)+" "+altitudeUnit);
			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {  
				@Override
				public void onClick(DialogInterface dlg, int sumthin) {  
				}  
			});  

			builder.show();
		}catch(Exception e){
			Log.e("Altitude","Error in onTap"+e.getCause());
		}
		return true;
	}
}
