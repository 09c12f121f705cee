package com.dalvivan.altitude.gpx;

import com.google.android.maps.GeoPoint;
import com.dalvivan.altitude.Constants;
import com.dalvivan.altitude.maps.MapsUtil;
import com.dalvivan.altitude.recorrido.GeoPointAltitude;
import com.dalvivan.altitude.recorrido.TimestampList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.TimeZone;

/**
 * Builds a GPX 1.1 document as one string. The metadata part opens the gpx root and the track part
 * closes it.
 */
public class Converter {
	
	/**
	 * generamos el fichero gpx en formato String
	 * 
	 * @param geoPointList
	 * @param altitudeList
	 * @param timestampList
	 * @param nameTrack
	 * @param mapsUtil
	 * @return
	 */
	public String generateGPX(List<GeoPointAltitude> geoPointList, List<Double> altitudeList, TimestampList timestampList, String nameTrack, MapsUtil mapsUtil){
		String gpxText;
		// Metadata must come first, because it holds the XML declaration and the opening gpx tag
		// that generateTrackSegments closes.
		gpxText = generateMetadata(mapsUtil,nameTrack);
		gpxText+=generateTrackSegments(geoPointList, altitudeList, timestampList, nameTrack);
		
		return gpxText;
		
	}
	
	/**generamos la cabecera del xml y la seccion de metadatos
	 * @param mapsUtil
	 * @param nameTrack
	 * @return
	 */
	private String generateMetadata (MapsUtil mapsUtil, String nameTrack){
		String gpxHeaderMetadata="";
		
		gpxHeaderMetadata ="<?xml version=\"1.0\"?>" ;
		gpxHeaderMetadata+="<gpx version=\"1.1\" creator=\"Altitude\" "+
							"xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "+
							"xmlns:gpxtpx=\"http://www.garmin.com/xmlschemas/TrackPointExtension/v1\" "+
							"xmlns=\"http://www.topografix.com/GPX/1/1\" "+
							"xsi:schemaLocation=\"http://www.topografix.com/GPX/1/1 http://www.topografix.com/gpx/1/1/gpx.xsd " +
							"http://www.garmin.com/xmlschemas/TrackPointExtension/v1 http://www.garmin.com/xmlschemas/TrackPointExtensionv1.xsd\">";
		gpxHeaderMetadata+="<metadata>";
		gpxHeaderMetadata+="<name>"+escapeXml(nameTrack)+"</name>";
		// MapsUtil bounds are integer microdegrees, scaled here to decimal degrees for the
		// attribute values.
		gpxHeaderMetadata+="<bounds minlat=\"" +transformCoordinates (mapsUtil.getMinLatitude())+'"'+
						" maxlat=" +'"'+(transformCoordinates (mapsUtil.getMaxLatitude()))+'"'+ 
						" minlon=" +'"'+(transformCoordinates (mapsUtil.getMinLongitude()))+'"'+ 
						" maxlon=" +'"'+(transformCoordinates (mapsUtil.getMaxLongitude()))+'"' +"/>";
		gpxHeaderMetadata+="</metadata>";
		
		return gpxHeaderMetadata;
	}
	
	/**
	 * escapamos los caracteres reservados de xml
	 * @param text
	 * @return
	 */
	private String escapeXml(String text){
		if (text==null){
			return null;
		}
		// The ampersand is replaced first, otherwise the ampersands of the entities added
		// afterwards would be escaped again. A null text is returned as null, which the callers'
		// concatenation writes as the word null.
		return text.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;").replace("\"","&quot;").replace("'","&apos;");
	}
	
	/**
	 * se debe dividir la latitude y longitud por un millon para obtener el valor correcto
	 * @param coordinate
	 * @return
	 */
	private double transformCoordinates(int coordinate){
		return coordinate/1E6;
	}
	
	/**
	 * generamos el tag trkseg
	 * @param geoPointList
	 * @param altitudeList
	 * @param timestampList
	 * @param nameTrack
	 * @return
	 */
	private String generateTrackSegments(List<GeoPointAltitude> geoPointList, List<Double> altitudeList, TimestampList timestampList, String nameTrack){
		String gpxTrackSegments = "";
		//formato de la fecha
		SimpleDateFormat dateYMD= new SimpleDateFormat(Constants.TIMESTAMP_FORMAT);
		//formato de la hora
		SimpleDateFormat dateHMS= new SimpleDateFormat(Constants.TIMESTAMP_FORMAT2);
		//el sufijo Z indica UTC
		dateYMD.setTimeZone(TimeZone.getTimeZone("UTC"));
		dateHMS.setTimeZone(TimeZone.getTimeZone("UTC"));
		
		
		//iteradores de las diferentes listas
		Iterator <GeoPointAltitude> geoPointListIterator = geoPointList.iterator();
		Iterator <Double> altitudeListIterator = altitudeList.iterator();
		
		// Index into timestampList, advanced once per point so each point takes the timestamp at
		// its own position.
		int j =0;
		
		gpxTrackSegments += "<trk><name>" +escapeXml(nameTrack)+"</name><trkseg>";
		
		//creamos un objeto Double temporal
		Double altitudeTemp = null;
		//creamos un objeto date temporal
		Date dateTemp = new Date();
		
		
		// Writes one trkpt per geo point. Altitudes beyond the number of points are never read.
		while (geoPointListIterator.hasNext()){
			//recuperamos un GeoPointAltitude de la lista
			GeoPointAltitude geoTemp = geoPointListIterator.next();
			
			//recuperamos una altitud de la lista
			try{
				// With fewer altitudes than points the last altitude is repeated. With none at
				// all, altitudeTemp stays null and is written as null.
				altitudeTemp = altitudeListIterator.next();				
			}
			catch (NoSuchElementException e){
				//si no quedan altitudes se reutiliza la ultima
			}
			
			//recuperamos el timestamp de un elemento determinado de la lista
			Long timestampTemp = timestampList.getTimestampElement(j);
			
			//creamos un objeto GeoPoint para poderlo transformar en latitud y longitud
			GeoPoint geoPoint = new GeoPoint(geoTemp.getLatitude(), geoTemp.getLongitude());
			
			//generamos la parte latitud y longitud
			gpxTrackSegments +="<trkpt lat=" + "\""+transformCoordinates(geoPoint.getLatitudeE6())+ '"'+
						" lon=" + '"'+ (transformCoordinates(geoPoint.getLongitudeE6())) + '"' + ">";
			
			//generamos la parte elevation
			gpxTrackSegments +="<ele>"+altitudeTemp+"</ele>";
			
			//transformamos el timestamp a la extructura date
			dateTemp.setTime(timestampTemp);
			//time = YYYY-MM-DDTHH:MM:SSZ
			//generamos la parte time
			gpxTrackSegments +="<time>" + dateYMD.format(dateTemp)+"T" + dateHMS.format(dateTemp) + "Z" + "</time></trkpt>";
			//incrementamos el indice de la lista timestamp
			j++;
			
		}
		// Also closes the gpx root opened in generateMetadata.
		gpxTrackSegments +="</trkseg></trk></gpx>";
		
		return gpxTrackSegments;
	}

}
