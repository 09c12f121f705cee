package com.dalvivan.storage;

import android.app.Activity;
import android.content.SharedPreferences;

import com.dalvivan.altitude.Altitude;
import com.dalvivan.altitude.recorrido.DatosRecorrido;
import com.dalvivan.altitude.recorrido.DetalleRecorrido;
import com.dalvivan.altitude.recorrido.DistanceList;
import com.dalvivan.altitude.recorrido.InfoPerKilometer;
import com.dalvivan.altitude.recorrido.TimestampList;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.util.List;
import java.util.Locale;

/**
 * Every value lives in the single SharedPreferences file PREFS_NAME, opened with mode 0
 * (MODE_PRIVATE). Numbers are kept as strings and parsed on read, and objects are kept as XStream
 * XML. A reader and its writer must always use the same key string and the same type.
 */
public class Preferences {

	/**
	 * This is the on-disk file name. Changing it leaves all previously saved settings and routes
	 * unreadable through this class.
	 */
	public static final String PREFS_NAME = "Altidude";
	/**
	 * The bare key holds the whole DatosRecorrido list. The same prefix plus an index holds a
	 * single route: index 0 gives "Lista_Recorridos0". The two never collide, because the indexed
	 * form always has a suffix.
	 */
	public static final String LISTA_RECORRIDOS = "Lista_Recorridos";
	public static final String LISTA_PARCIALES = "Lista_Parciales";
	public static final String LISTA_ELIMINADOS = "Lista_Eliminados";

	public static final String DISTANCE_LIST = "Distance_List";
	public static final String TIMESTAMP_LIST = "Timestamp_List";
	public static final String LISTA_DETALLE_RECORRIDOS = "Lista_Detalle_Recorridos";


	/**
	 * booleano que controla si es la primera vez que se ejcuta el programa
	 * @param gps
	 * @return
	 */
	public boolean getIsFirstTime(Activity gps){

		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0); //obtenemos el objeto shared preferences de la actividad
		// With nothing saved yet, this reports true.
		boolean firstTime = settings.getBoolean("firstTime", true);
		return firstTime;
	}

	public void setIsFirstTime(Activity gps, boolean isFirstTime){

		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0); //obtenemos el objeto shared preferences de la actividad
		SharedPreferences.Editor editor = settings.edit(); //obtenemos el editor para gardar los preferences
		editor.putBoolean("firstTime", isFirstTime);
		// commit() writes synchronously on the calling thread, and its boolean result is not
		// checked.
		editor.commit();

	}
	
	
	/**
	 * booleano que controla si se aplica la correccion de altitud
	 * @param gps
	 * @return
	 */
	public boolean getCorrecionAltitud(Activity gps){

		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0); //obtenemos el objeto shared preferences de la actividad
		// With nothing saved, the altitude correction reads as enabled.
		boolean correccion = settings.getBoolean("correccion", true);
		return correccion;
	}

	public void setCorrecionAltitud(Activity gps, boolean correccion){

		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0); //obtenemos el objeto shared preferences de la actividad
		SharedPreferences.Editor editor = settings.edit(); //obtenemos el editor para gardar los preferences
		editor.putBoolean("correccion", correccion);
		editor.commit();

	}
	
	
	
	
	/**
	 * booleano que controla si se muestra el dialogo
	 * @param gps
	 * @return
	 */
	public boolean getMostrarDialog(Activity gps){

		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0); //obtenemos el objeto shared preferences de la actividad
		// With nothing saved, the dialog reads as enabled.
		boolean mostrarDialog = settings.getBoolean("mostrarDialog", true);
		return mostrarDialog;
	}

	public void setMostrarDialog(Activity gps, boolean mostrarDialog){

		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0); //obtenemos el objeto shared preferences de la actividad
		SharedPreferences.Editor editor = settings.edit(); //obtenemos el editor para gardar los preferences
		editor.putBoolean("mostrarDialog", mostrarDialog);
		editor.commit();

	}


	/**
	 * Obtiene la unidad de altitud que se esta usando
	 */
	public String getAltitudeUnit(Activity gps){

		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0); //obtenemos el objeto shared preferences de la actividad
		String altitudeUnit = settings.getString("AltitudeUnit", "m"); //obtenemos el valor altitudeUnit de las preferencias, si es la primera vez se usara el valor por defecto m.
		return altitudeUnit;
	}

	/**
	 * guarda la unidad de altitud en el preferences
	 * @param gps
	 * @param altitudeUnit
	 */
	public void setAltitudeUnit(Activity gps, String altitudeUnit){

		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0); //obtenemos el objeto shared preferences de la actividad
		SharedPreferences.Editor editor = settings.edit(); //obtenemos el editor para gardar los preferences
		editor.putString("AltitudeUnit", altitudeUnit);
		editor.commit();

	}


	/**
	 * Obtiene la unidad de velocidad que se esta usando
	 */
	public String getSpeedUnit(Activity gps){

		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0); //obtenemos el objeto shared preferences de la actividad
		String speedUnit = settings.getString("SpeedUnit", "Km/h"); //obtenemos el valor speedUnit de las preferencias, si es la primera vez se usara el valor por defecto km/h.
		return speedUnit;
	}

	/**
	 * guarda la unidad de velocidad en el preferences
	 * @param gps
	 * @param speedUnit
	 */
	public void setSpeedUnit(Activity gps, String speedUnit){

		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0); //obtenemos el objeto shared preferences de la actividad
		SharedPreferences.Editor editor = settings.edit(); //obtenemos el editor para gardar los preferences
		editor.putString("SpeedUnit", speedUnit);
		editor.commit();

	}
	
	/**
	 * Obtiene el idioma del preferences, si no hay ninguno usa el idioma del sistema
	 * @param gps
	 * @return
	 */
	public String getLanguaje(Activity gps){

		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0); //obtenemos el objeto shared preferences de la actividad
		// The fallback is derived from the system language code and is used only when "Idioma" has
		// never been saved. For example, a pt_BR device reports "pt" and gets "português". Any
		// code not listed below falls back to "English".
		Locale locale = Locale.getDefault();
		String languajeLocale = locale.getLanguage();
		String languajePredef = "English";
		
		if (languajeLocale.equals("es")){
			languajePredef = "Español";
	    } else if (languajeLocale.equals("fr")){
	    	languajePredef = "Français";
	    } else if (languajeLocale.equals("de")) { 
	    		languajePredef = "Deutsch";
	    } else if (languajeLocale.equals("it")) { 
	    		languajePredef = "Italiano";
	    } else if (languajeLocale.equals("zh")) { 
	    		languajePredef = "中文";
	    } else if (languajeLocale.equals("ru")) { 
	    		languajePredef = "русский";
	    } else if (languajeLocale.equals("pt")) { 
	    		languajePredef = "português";
	    } 
		
		// A stored value always wins over the locale-derived default, so changing the system
		// language does not change a language that was already saved.
		String languaje = settings.getString("Idioma", languajePredef); //obtenemos el valor Idioma, por defecto el del sistema
		return languaje;
	}

	/**
	 * guarda el idioma en el preferences
	 * @param gps
	 * @param idioma
	 */
	public void setLanguaje(Activity gps, String idioma){

		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0); //obtenemos el objeto shared preferences de la actividad
		SharedPreferences.Editor editor = settings.edit(); //obtenemos el editor para gardar los preferences
		editor.putString("Idioma", idioma);
		editor.commit();

	}

	/**
	 * obtener la velocidad maxima del preferences
	 * si no encuentra ninguna se le asigna el valor -1
	 * @param gps
	 * @return
	 */
	public double getMaxSpeed(Altitude gps){

		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0); //obtenemos el objeto shared preferences de la actividad
		// Numbers are stored as strings, so a stored value that is not numeric makes parseDouble
		// throw NumberFormatException. With nothing saved, this returns -1.
		String maxSpeed = settings.getString("MaxSpeed", "-1");
		Double max = Double.parseDouble(maxSpeed);
		return max;
	}


	/**
	 * setea la velocidad maxima en el stored preferences
	 * @param gps
	 * @param speed
	 */
	public void setMaxSpeed(Altitude gps, double speed) {

		//**********************************************************************
		//*******Salvar el valor de la velocidad Maxima actual*********
		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0);
		SharedPreferences.Editor editor = settings.edit();
		// String.valueOf keeps the full double precision, for example 12.5 becomes "12.5", and the
		// getter parses it back unchanged. NaN and Infinity also round-trip through their text
		// forms.
		editor.putString("MaxSpeed", String.valueOf(speed));
		// Commit the edits!
		editor.commit();
		//**********************************************************************

	}


	/**
	 * setea la velocidad minima en el stored preferences
	 * @param gps
	 * @param speed
	 */
	public void setMinSpeed(Altitude gps, double speed) {

		//**********************************************************************
		//*******Salvar el valor de la velocidad Minima actual*********
		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("MinSpeed", String.valueOf(speed));
		// Commit the edits!
		editor.commit();
		//**********************************************************************

	}



	/**
	 * obtener la velocidad minima guardada
	 * si no encuentra ninguna se pone 9000
	 * @param gps
	 * @return
	 */
	public double getMinSpeed(Altitude gps){

		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0); //obtenemos el objeto shared preferences de la actividad
		// With nothing saved, this returns 9000, while the matching maximum getter returns -1 in
		// that case.
		String minSpeed = settings.getString("MinSpeed", "9000");
		Double min = Double.parseDouble(minSpeed);
		return min;
	}


	/**
	 * obtiene la altitud maxima guardada
	 * si no encuetra nada le  asigna el valor de -1
	 * @param gps
	 * @return
	 */
	public double getMaxAltitude(Altitude gps) {

		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0); //obtenemos el objeto shared preferences de la actividad
		// The key is spelled "MaxAltidude". setMaxAltitude writes exactly this string, so both
		// must change together, or previously saved values stop being found.
		String maxaltitude = settings.getString("MaxAltidude", "-1"); //obtengo la altitud maxima que se pudo alcanzar. Buscando el valor y si no hay nada en preferences le pongo -1
		Double max = Double.parseDouble(maxaltitude);
		return max;
	}


	/**
	 * setea la altitud maxima guardada
	 * @param gps
	 * @param altitud
	 */
	public void setMaxAltitude(Altitude gps, double altitud) {

		//**********************************************************************
		//*******salvar el valor de la altitud maxima actual*********
		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("MaxAltidude", String.valueOf(altitud));
		// Commit the edits!
		editor.commit();
		//**********************************************************************

	}


	/** 
	 * obtiene la altitud minima guardada
	 * @param gps
	 * @return
	 */
	public double getMinAltitude(Altitude gps){

		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0); //obtenemos el objeto shared preferences de la actividad
		// The key is spelled "MinAltidude", and it must match the string used in setMinAltitude.
		// With nothing saved, this returns 9000.
		String minaltitude = settings.getString("MinAltidude", "9000"); //obtengo la altitud minima que se pudo alcanzar. Buscando el valor y si no hay nada en preferences le pongo 9000
		double min = Double.parseDouble(minaltitude);
		return min;
	}



	/**
	 * setea la altitud minima en el stored preferences
	 * @param gps
	 * @param altitud
	 */
	public void setMinAltitude(Altitude gps, double altitud) {

		//**********************************************************************
		//*******salvar el valor de la altitud minima actual*********
		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("MinAltidude", String.valueOf(altitud));
		// Commit the edits!
		editor.commit();
		//**********************************************************************

	}



	/**
	 * Obtiene la lista de recorridos guardados.
	 */
	public List<DatosRecorrido> getRecorridos(Activity gps){

		List<DatosRecorrido> recorridosList = null;
		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0);
		String recorridos = settings.getString(LISTA_RECORRIDOS, ""); //obtengo la lista de recorridos

		//compruebo si la lista realmente contiene algo de informacion
		if (!(recorridos.equals(""))){

			XStream xStream = new XStream(new DomDriver());
			// An absent key yields "", so this method returns null rather than an empty list, and
			// callers must handle null. The cast is unchecked. XML of another type fails only when
			// the caller uses the elements, not here.
			recorridosList = (List<DatosRecorrido>) xStream.fromXML(recorridos);	
		}

		return recorridosList;
	}


	/**
	 * setea una lista de objetos DatosRecorrido  guardada en la referencia de Gps
	 */
	public void setRecorridos(Activity gps, List<DatosRecorrido> list){

		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0);
		SharedPreferences.Editor editor = settings.edit();

		//*****************************************************************
		//**********Guardo la nueva listaRecorridos**********
		XStream xStream = new XStream();
		// The whole list is serialized as one XML string, so every call rewrites the entire stored
		// list under the bare key.
		String xml = xStream.toXML(list);
		editor.putString(LISTA_RECORRIDOS, xml);

		// Commit the edits!
		editor.commit();
		//*****************************************************************

	}


	/**
	 * obtiene un recorrido especifico de los guardados
	 * @param gps
	 * @param i num de recorrido especifico
	 * @return
	 */
	public DatosRecorrido getRecorrido(Activity gps, int i){

		DatosRecorrido datosRecorrido = null;
		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0);
		// Single routes are stored under LISTA_RECORRIDOS plus the index. For example, i = 3 reads
		// "Lista_Recorridos3", which is separate from the list under the bare key.
		String recorrido = settings.getString(LISTA_RECORRIDOS + i, ""); //obtengo el recorrido

		//compruebo si realmente contiene algo de informacion
		if (!(recorrido.equals(""))){

			XStream xStream = new XStream(new DomDriver());
			datosRecorrido = (DatosRecorrido) xStream.fromXML(recorrido);	
		}

		return datosRecorrido;
	}


	/**
	 * setea un elemento DatosRecorrido cualquiera en la referencia de gps
	 * @param gps
	 * @param datos
	 * @param i
	 */
	public void setRecorrido(Activity gps, DatosRecorrido datos, int i){
		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0);
		SharedPreferences.Editor editor = settings.edit();

		//**********Guardo el recorrido*********/
		XStream xStream = new XStream();
		String xml = xStream.toXML(datos);
		// This overwrites any route already stored at index i. It does not touch the list kept
		// under the bare LISTA_RECORRIDOS key.
		editor.putString(LISTA_RECORRIDOS+i, xml);

		// Commit the edits!
		editor.commit();

	}






	/**
	 * Obtiene la lista de parciales de un recorrido.
	 */
	public List<InfoPerKilometer> getParciales(Activity gps, int i){

		List<InfoPerKilometer> parcialesList = null;
		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0);
		// The key is the prefix plus the index, so i = 2 reads "Lista_Parciales2". The index given
		// here must match the one passed to setParciales.
		String parciales = settings.getString(LISTA_PARCIALES + i, ""); //obtengo la lista de parciales

		//compruebo si la lista realmente contiene algo de informacion
		if (!(parciales.equals(""))){

			XStream xStream = new XStream(new DomDriver());
			parcialesList = (List<InfoPerKilometer>) xStream.fromXML(parciales);	
		}

		return parcialesList;
	}


	/**
	 * setea una lista de objetos InfoPerKilometer  guardada en la referencia de Gps
	 */
	public void setParciales(Activity gps, List<InfoPerKilometer> list, int i){

		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0);
		SharedPreferences.Editor editor = settings.edit();

		//**********Guardo la lista de elementos parciales*********/
		XStream xStream = new XStream();
		String xml = xStream.toXML(list);
		// This replaces every partial stored for index i in one write.
		editor.putString(LISTA_PARCIALES+i, xml);

		// Commit the edits!
		editor.commit();

	}
	
	
	

	/**
	 * Obtiene la lista de distancias guardada en la posicion indicada.
	 */
	public DistanceList getDistanceList(Activity gps, int i){

		DistanceList distanceList = null;
		SharedPreferences settings = gps.getSharedPreferences(Preferences.PREFS_NAME, 0);
		// The key is "Distance_List" plus i. A missing entry returns null. If the stored XML is
		// not a DistanceList, the cast throws ClassCastException.
		String distance = settings.getString(DISTANCE_LIST + i, "");

		//compruebo si la lista realmente contiene algo de informacion
		if (!(distance.equals(""))){

			XStream xStream = new XStream(new DomDriver());
			distanceList = (DistanceList) xStream.fromXML(distance);	
		}

		return distanceList;
	}

	
	/**
	 * guarda un distancelist en el stored preferences
	 * @param gps
	 * @param list
	 * @param i
	 */
	public void setDistanceList(Activity gps, DistanceList list, int i){

		SharedPreferences settings = gps.getSharedPreferences(Preferences.PREFS_NAME, 0);
		SharedPreferences.Editor editor = settings.edit();

		//**********Guardo el la lista de distancias*********/
		XStream xStream = new XStream();
		String xml = xStream.toXML(list);
		editor.putString(DISTANCE_LIST+i, xml);

		// Commit the edits!
		editor.commit();

	}
	
	
	
	/**
	 * obtiene la lista de timestamp guardados en preferences
	 * @param gps
	 * @param i posicion del elemento que queremos obtener
	 * @return
	 */
	public TimestampList getTimestampList(Activity gps, int i){

		TimestampList timeList = null;
		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0);
		// The key is "Timestamp_List" plus i. A missing entry returns null. If the stored XML is
		// not a TimestampList, the cast throws ClassCastException.
		String time = settings.getString(TIMESTAMP_LIST + i, "");

		//compruebo si la lista realmente contiene algo de informacion
		if (!(time.equals(""))){

			XStream xStream = new XStream(new DomDriver());
			timeList = (TimestampList) xStream.fromXML(time);	
		}

		return timeList;
	}
	
	
	/**
	 * guarda un timestamplist en el stored preferences
	 * @param gps
	 * @param list lista a guardar
	 * @param i posicion del elemento dentro del preferences
	 */
	public void setTimestampList(Activity gps, TimestampList list, int i){

		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0);
		SharedPreferences.Editor editor = settings.edit();

		//**********Guardo el la lista de tiempos*********/
		XStream xStream = new XStream();
		String xml = xStream.toXML(list);
		editor.putString(TIMESTAMP_LIST+i, xml);

		// Commit the edits!
		editor.commit();

	}

	/**
	 * obtiene la lista de todos los recorridos guardados
	 * @param gps
	 * @return recorridoList
	 */
	public List<DetalleRecorrido> getDetalleRecorridos(Activity gps){

		List<DetalleRecorrido> recorridosList = null;
		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0);
		String recorridos = settings.getString(LISTA_DETALLE_RECORRIDOS, ""); //obtengo la lista de recorridos

		//compruebo si la lista realmente contiene algo de informacion
		if (!(recorridos.equals(""))){

			XStream xStream = new XStream(new DomDriver());
			// An absent key yields "", so this method returns null rather than an empty list.
			recorridosList = (List<DetalleRecorrido>) xStream.fromXML(recorridos);	
		}
		return recorridosList;

	}


	/**
	 * setea la lista de recorridos en el stored preferences
	 * @param gps
	 * @param list
	 */
	public void setDetalleRecorridos(Activity gps, List<DetalleRecorrido> list){

		SharedPreferences settings = gps.getSharedPreferences(Preferences.PREFS_NAME, 0);
		SharedPreferences.Editor editor = settings.edit();

		//*****************************************************************
		//*********Guardo la nueva listaRecorridos*********
		XStream xStream = new XStream();
		String xml = xStream.toXML(list);
		// The whole DetalleRecorrido list is rewritten as a single XML string on every call.
		editor.putString(Preferences.LISTA_DETALLE_RECORRIDOS, xml);

		// Commit the edits!
		editor.commit();
		//*****************************************************************

	}

	
	/**
	 * Obtiene la lista de trayectos eliminados.
	 */
	public List<Eliminado> getTrayectosEliminados(Activity gps){

     List<Eliminado> listaEliminados = null;
		
		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0);
		String recorridos = settings.getString(LISTA_ELIMINADOS, ""); //obtengo la lista de eliminados
		
		//compruebo si la lista realmente contiene algo de informacion
		if (!(recorridos.equals(""))){
			
			XStream xStream = new XStream(new DomDriver());
			// An absent key yields "", so this method returns null rather than an empty list. The
			// cast to List<Eliminado> is unchecked.
			listaEliminados = (List<Eliminado>) xStream.fromXML(recorridos);	
		} 

		return listaEliminados;
	}
	
	
	/**
	 * setea una lista de eliminados
	 * @param gps
	 * @param list
	 */
	public void setTrayectosEliminados(Activity gps, List<Eliminado> list){
		
		SharedPreferences settings = gps.getSharedPreferences(PREFS_NAME, 0);
		SharedPreferences.Editor editor = settings.edit();

		//*****************************************************************
		//**********Guardo la nueva lista de eliminados**********
		XStream xStream = new XStream();
		String xml = xStream.toXML(list);
		// The entire list of removed routes is replaced by this one XML string.
		editor.putString(LISTA_ELIMINADOS, xml);

		// Commit the edits!
		editor.commit();
		//*****************************************************************
	}

}
