package com.dalvivan.altitude;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.Random;

/**
 * Utilidades
 *
 */
public class AltitudeUtils {
	
	
	/**
	 * convierte la distancia expresada en metros a la unidad del sistema seleccionada por el usuario
	 * @param distancia
	 * 		La distancia en metros a convertir
	 * @param sistemaUnidad
	 * 		la unidad seleccionada por el usuario
	 * @return devuelve la distancia convertida
	 */
	static public float distanciaEnUnidadSeleccionada(float distancia,String sistemaUnidad){
		// Input is metres; dividing by 1000 gives km, which is the result for any unit other than
		// exactly "Mph". With "Mph" the km value is divided by 1.609344, the km in a mile. For
		// example, 5000 m is 5 km, which becomes 3.1069 and is rounded half-up by round to 3.11.
		float distanciaConvertida=distancia/1000;
		// The comparison is exact and case-sensitive; a null sistemaUnidad throws
		// NullPointerException.
		if(sistemaUnidad.equals("Mph")){
			distanciaConvertida=(float) (distanciaConvertida/Constants.FACTOR_CONVERSION_KM_MILLA);
		}
		return AltitudeUtils.round(distanciaConvertida,2);
	}
	
	/**
	 * convierte la velocidad expresada en Km/h a la unidad del sistema seleccionada por el usuario
	 * 
	 * @param velocidad
	 * 		La velocidad en Km/h a convertir
	 * @param sistemaUnidad
	 * 		la unidad seleccionada por el usuario
	 * @return devuelve la velocidad convertida
	 */
	static public double velocidadEnUnidadSeleccionada(double velocidad,String sistemaUnidad){
		// Input is already in km/h, so only "Mph" changes the value: 100 km/h becomes 62.137,
		// returned as 62.14.
		double velocidadConvertida=velocidad;
		if(sistemaUnidad.equals("Mph")){
			velocidadConvertida=velocidadConvertida/Constants.FACTOR_CONVERSION_KM_MILLA;
		}
		return AltitudeUtils.roundDouble(velocidadConvertida,2);
	}
	
	/**
	 * devuelve la abreviatura de la unidad de distancia correspondiente a la unidad seleccionada por el usuario
	 * 
	 * @param unidadSeleccionada
	 * 		la unidad seleccionada por el usuario
	 * @return "mi" si la unidad es Mph, "km" en caso contrario
	 */
	static public String unidadDistanciaUnidadSeleccionada(String unidadSeleccionada){
		// Keyed on the same "Mph" value as distanciaEnUnidadSeleccionada, so the label always
		// matches the converted number.
		String unidad="km";
		if(unidadSeleccionada.equals("Mph")){
			unidad="mi";
		}
		return unidad;
	}
	
	
	/**
	 * convierte la altitud expresada en metros a la unidad del sistema seleccionada por el usuario
	 * 
	 * @param altitud
	 * 		La altitud en metros a convertir
	 * @param sistemaUnidad
	 * 		la unidad seleccionada por el usuario
	 * @return devuelve la altitud convertida
	 */
	static public double altitudEnUnidadSeleccionada(double altitud,String sistemaUnidad){
		// Converts only for the exact, case-sensitive value "feet", a different key from the "Mph"
		// used for distance and speed; anything else stays in metres. For example, 1000 m gives
		// 3280.84.
		double altitudConvertida=altitud;
		if(sistemaUnidad.equals("feet")){
			altitudConvertida=altitudConvertida*Constants.FACTOR_CONVERSION_M_PIE;
		}
		return AltitudeUtils.roundDouble(altitudConvertida,2);
	}
	
	/**
	 * Método para el redondeo de un float a la cantidad de decimales deseados
	 * @param d float a redondear
	 * @param decimalPlace cantidad de decimales
	 * @return Float redondeado
	 */
    static public float round(float d, int decimalPlace) {
        // The float goes through Float.toString first, so rounding works on the shortest decimal
        // that prints it: 2.345f becomes "2.345" and then 2.35. The result is turned back into a
        // float, so it is the nearest float to the rounded decimal, not an exact two-digit value.
        // A NaN or infinite input makes this constructor throw NumberFormatException, and nothing
        // here catches it.
        BigDecimal bd = new BigDecimal(Float.toString(d));
        bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP);
        return bd.floatValue();
     }
	
    /**
     * Rounds half-up to decimalPlace digits, starting from the exact binary value of d rather than
     * its printed form. So 2.675, stored as 2.67499999..., becomes 2.67 and not 2.68. Unlike
     * round, a NaN or infinite input does not throw: it becomes 0 and is then scaled.
     */
    static public double roundDouble(double d, int decimalPlace) {
    	BigDecimal bd;
        try {
         // new BigDecimal(double) throws NumberFormatException for NaN and both infinities. Those
         // cases fall back to zero, so the method returns 0.0 for them.
         bd= new BigDecimal(d);
        }catch(NumberFormatException e) {
          bd=BigDecimal.ZERO;
        }
        bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }

	
	
	/**
	 * Método que calcula la altitud basándose en la posición a través de una llamada a Google Maps
	 * @param latitude
	 * @param longitude
	 * @param timestamp
	 * @return devuelve la altitud en metros
	 */
	public double calculateAltitude(double latitude,double longitude,Long timestamp) {
		// -1 means no altitude. A bad URL, an I/O error, a connect timeout, a reply without the
		// expected tags, a status other than OK or an unparsable number all leave result at -1,
		// because every exception is caught below and discarded. Callers must test for -1, and an
		// elevation of exactly -1 cannot be told apart from a failure.
		double result=-1;
		String url="";
		String fullVariableResponse = "";
		try {
			// Coordinates are appended with Double's default string form, which always uses '.' as
			// the decimal separator whatever the locale. Values with magnitude below 0.001 print
			// in scientific notation, such as 1.0E-4.
			url = "http://maps.google.com/maps/api/elevation/xml?locations="+latitude+ "," + longitude + "&sensor=true";
			
			URL loc = new URL(url);
			URLConnection lc = loc.openConnection();
			// This bounds only the setup of the connection, to 3000 ms; no read timeout is set
			// here.
			lc.setConnectTimeout(Constants.DEFAULT_URL_CONECTION_TIMEOUT);
			lc.connect();
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					lc.getInputStream()));
			String mLine;

			// readLine drops the line breaks, so the whole reply becomes one string for the
			// indexOf searches in parseResponse.
			try {
				while ((mLine = reader.readLine()) != null) {
					fullVariableResponse += mLine;
				}
			} finally {
				reader.close();
			}
			result = parseResponse(fullVariableResponse);
			
			// Only a real altitude is rounded; the -1 marker is returned as is. For example,
			// 1608.6379395 becomes 1608.64.
			if(result!=-1){
				result= AltitudeUtils.roundDouble(result,2);
			}
			
		} catch (MalformedURLException e) {
		} catch (IOException e) {
		} catch (Exception e) {
		}
		
		return result;
	}
	
	/**
	 * Método que devuelve la respuesta sobre la altitud obtenida de Google Maps
	 * @param response
	 * 		respuesta XML
	 * @return altitud en metros
	 */
	private double parseResponse(String response) {
		// -1 is returned whenever the status text is not exactly "OK": the comparison is
		// case-sensitive and allows no surrounding whitespace.
		double result=-1;
		// Valor de Estado
		String bloqueEstado="<status>";
		String finBloqueEstado="</status>";
		// If <status> is missing, indexOf returns -1, so ini becomes 7 and fin -1, and substring
		// throws StringIndexOutOfBoundsException. calculateAltitude catches that and returns -1.
		// Only the first <status> element is read.
		int ini = response.indexOf(bloqueEstado) + bloqueEstado.length();
		int fin = response.indexOf(finBloqueEstado);
		String altitudeStatus = response.substring(ini, fin);
		
		//Realizar sólo si la respuesta a la solicitud de la altitud fue correcta
		if(altitudeStatus.equals("OK")){
			bloqueEstado="<elevation>";
			finBloqueEstado="</elevation>";
			// Only the first <elevation> element in the reply is used. The same missing-tag rule
			// applies as for <status>.
			ini = response.indexOf(bloqueEstado)
					+ bloqueEstado.length();
			fin = response.indexOf(finBloqueEstado);
			String altitude = response.substring(ini, fin);
			// The text between the tags must parse as a double, or Double.valueOf throws
			// NumberFormatException, which the caller also turns into -1.
			// "<elevation>1608.6379395</elevation>" gives 1608.6379395.
			result = Double.valueOf(altitude).doubleValue();
						
		}
		return result;
	}
	
	/**
	 * Método que calcula los decimales obtenidos para mostrarlos en la interfaz de usuario
	 * @param fullDecimal
	 * @return
	 */
	public String calculateDecimalToShow(String fullDecimal){
		// Returns at most the first three characters: "12345" gives "123", "7" gives "7", and ""
		// gives "". A null argument throws NullPointerException.
		if (fullDecimal.length() < 3) {
			return fullDecimal.substring(0, fullDecimal.length());
		} else {
			return fullDecimal.substring(0, 3);
		}
	}
	
	/**
	 * Metodo que devuelve la dirección en la que te desplazas
	 * @param gradosDireccion grados de la dirección
	 * @return N, NE, E, SE, S, SW, W, NW o null si los grados son 0
	 */
	public String calculateDirection(double gradosDireccion){
		String result = null;
		
		// Exactly 0 is treated as no bearing and gives null, although 0.1 gives "N". Callers must
		// handle null.
		if (gradosDireccion != 0) {
			// The circle is split into 22.5 degree steps, and each name covers two steps, a 45
			// degree sector centred on its direction: NE is [22.5, 67.5), E is [67.5, 112.5), and
			// so on. Anything below 22.5, from 337.5 upward, or negative falls through to "N". For
			// example, 90 gives 4.0, which is "E"; 350 gives 15.56, which is "N".
			double gradiente = gradosDireccion / 22.5;
			if (gradiente >= 1 && gradiente < 3) {
				result = "NE";
			} else if (gradiente >= 3 && gradiente < 5) {
				result = "E";
			} else if (gradiente >= 5 && gradiente < 7) {
				result = "SE";
			} else if (gradiente >= 7 && gradiente < 9) {
				result = "S";
			} else if (gradiente >= 9 && gradiente < 11) {
				result = "SW";
			} else if (gradiente >= 11 && gradiente < 13) {
				result = "W";
			} else if (gradiente >= 13 && gradiente < 15) {
				result = "NW";
			} else {
				result = "N";
			}
		}
		return result;
	}
	
	/**
	 * Método que consulta con google maps qué dirección nos corresponde dado una localización (latitude,longitude)
	 * @param latitude
	 * @param longitude
	 * @return direccion de la posición dada
	 */
	public String calculateAddress(double latitude,double longitude) {
		// null means no address. Any failure, including a reply whose status is not OK, ends as
		// null, so callers must check for it.
		String result=null;

		String url="";
		String fullVariableResponse = "";
		try {
			url="http://maps.google.com/maps/api/geocode/xml?latlng="+latitude+ "," + longitude + "&sensor=true";
			
			URL loc = new URL(url);
			URLConnection lc = loc.openConnection();
			lc.setConnectTimeout(Constants.DEFAULT_URL_CONECTION_TIMEOUT);
			lc.connect();
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					lc.getInputStream()));
			String mLine;

			try {
				while ((mLine = reader.readLine()) != null) {
					fullVariableResponse += mLine;
				}
			} finally {
				reader.close();
			}
			result = parseResponseAddress(fullVariableResponse);
			
		} catch (MalformedURLException e) {
			result=null;
		} catch (IOException e) {
			result=null;
		} catch (Exception e) {
			result=null;
		}
		
	
		return result;
	}
	
	
	/**
	 * Método que devuelve la respuesta sobre la dirección obtenida de Google Maps
	 * @param response
	 * 		respuesta XML
	 * @return dirección el lugar
	 */
	private String parseResponseAddress(String response) {
		String result=null;
		// Valor de Estado
		String bloqueEstado="<status>";
		String finBloqueEstado="</status>";
		// Same extraction rule as parseResponse: a missing <status> makes substring throw, and
		// calculateAddress turns that into null.
		int ini = response.indexOf(bloqueEstado) + bloqueEstado.length();
		int fin = response.indexOf(finBloqueEstado);
		String addressStatus = response.substring(ini, fin);
		
		//Realizar sólo si la respuesta a la solicitud de la dirección fue correcta
		if(addressStatus.equals("OK")){
			bloqueEstado="<formatted_address>";
			finBloqueEstado="</formatted_address>";
			// Only the first <formatted_address> is returned. It is the raw text between the tags,
			// so XML entities such as &amp; are left undecoded.
			ini = response.indexOf(bloqueEstado)
					+ bloqueEstado.length();
			fin = response.indexOf(finBloqueEstado);
			result = response.substring(ini, fin);
					
		}
		return result;
	}
	
	
	/**
	 * Devuelve el texto descriptivo de la aplicación The Fastest para mostrarlo en el dialog
	 * @param languaje
	 * 		lenguaje seleccionado por el usuario
	 * @return 
	 * 		Devuelve el texto descriptivo de the fastest 
	 */
	public static String textoDialogFastest(String languaje){
		// These are separate ifs, but the keys are distinct, so at most one matches. A key with no
		// branch, such as "русский" or "português", which getLocaleLanguage can return, gives "".
		// A null languaje throws NullPointerException, as in every text method here.
		String result="";
		
		//Español
		if(languaje.equals("Español")){
			result="Hola amigos, queremos presentaros nuestra nueva  aplicación, 'The Fastest ' es una competición mundial " +
					"para ver quién es más rápido en cualquier tipo de transporte: coche, moto, tren, avión ... " +
					"Demuestra que puedes ser el más rápido de tu país, y por qué no, en el mundo!";
		}
		//Inglés
		if(languaje.equals("English")){
			result="Hi friends, we want to introduce you  our new application, 'The Fastest' is a worldwide competition to see who is fastest in any kind of transport: car, motorbike, train, plane ... " +
					"Show that you can be the fastest in your country, and why not, in the world!";
		}
		
		//Francés
		if(languaje.equals("Français")){
			result="Salut les amis, nous voulons présenter notre nouvelle application 'The Fastest' est un concours mondial afin de voir qui est le plus rapide dans n'importe quel type de transport: voiture, moto, train, avion ... " +
					"Montrez que vous pouvez être le plus rapide dans votre pays, et pourquoi pas, dans le monde!";
		}
		
		//Italiano
		if(languaje.equals("Italiano")){
			result="Ciao a tutti, vogliamo presentare la nostra nuova applicazione 'The Fastest'  è un concorso mondiale per vedere chi è più veloce in qualsiasi tipo di trasporto: auto, moto, treno, aereo ... " +
					"Mostrare che si può essere il più veloce nel vostro paese, e perché no, del mondo!";
		}
		
		//Alemán
		if(languaje.equals("Deutsch")){
			result="Hallo, wollen wir unsere neue Applikation 'The Fastest' präsentieren ist ein weltweiter Wettbewerb, um zu sehen, wer am schnellsten in jede Art von Verkehrsmittel: Auto, Motorrad, Zug, Flugzeug ... " +
					"Zeigen Sie, dass Sie am schnellsten in Ihrem Land, und warum nicht, in der Welt!";
		}
		
		//China
		if(languaje.equals("中文")){
			result="朋友你好，我們想向您介紹我們的新應用，“最快”是一個全球性的競爭，看看誰是速度在任何類型的運輸：汽車，摩托車，火車，飛機......" +
					"這表明你可以在您的國家中最快的，為什麼不，在世界上！";
		
		}
			
		return result;
	}
	
	/**
	 * Devuelve el texto descriptivo de la aplicación Chistedroid para mostrarlo en el dialog
	 * 
	 * @return 
	 * 		Devuelve el texto descriptivo de chistedroid 
	 */
	public static String textoDialogChistedroid(){
		// Takes no language: the Spanish text is always returned.
		String result="";
		result="Quieres echarte unas risas? Te presentamos nuestra nueva aplicación Chistedroid. " +
				"Chistedroid es sin duda la mejor colección de chistes en Español." +
				"Los mejores chistes clasificados en categorías, para que no pares de reir: Machistas, Feministas, Chistes de Lepe, se abre el telón ..., chistes de idiomas.";
		
		return result;
	}
	
	/**
	 * Texto que aparece en el  cuadro gráfico cuando no tenemos ningún dato 
	 * @param languaje
	 * 				Lenguaje seleccionado por el usuario
	 * @return Devuelve el texto a mostrar en el cuadro
	 */
	public static String textoGraficaSinDatos(String languaje){
		// Only six languages have a branch; "русский", "português" and unknown keys give "".
		String result="";
		
		//Español
		if(languaje.equals("Español")){
			result="No hay datos de altitud y velocidad todavía. Espera a recibir señales del GPS";
		}
		//Inglés
		if(languaje.equals("English")){
			result="No data for altitude and speed yet. Wait to receive GPS signals";
		}
		
		//Francés
		if(languaje.equals("Français")){
			result="Pas de données pour l'altitude et la vitesse pour le moment. Attendez de recevoir les signaux GPS";
		}
		
		//Italiano
		if(languaje.equals("Italiano")){
			result="Nessun dato per altitudine e la velocitá ancora. Aspetta di ricevere i segnali GPS";
		}
		
		//Alemán
		if(languaje.equals("Deutsch")){
			result="Keine Daten für Höhe und Geschwindigkeit noch. Warten auf GPS-Signale empfangen";
		}
		
		//China
		if(languaje.equals("中文")){
			result="高度和速度還沒有數據。等待接收GPS信號";
		}
			
		return result;
	}
	
	/**
	 * Texto Gráfico 
	 * @param languaje
	 * 				Lenguaje seleccionado por el usuario
	 * @return Devuelve el texto a mostrar en el cuadro
	 */
	public static String textoGrafico(String languaje){
		// Same six-language set as textoGraficaSinDatos; other keys give "".
		String result="";
		
		//Español
		if(languaje.equals("Español")){
			result="Gráfico";
		}
		//Inglés
		if(languaje.equals("English")){
			result="graphic";
		}
		
		//Francés
		if(languaje.equals("Français")){
			result="graphique";
		}
		
		//Italiano
		if(languaje.equals("Italiano")){
			result="grafico";
		}
		
		//Alemán
		if(languaje.equals("Deutsch")){
			result="Grafik";
		}
		
		//China
		if(languaje.equals("中文")){
			result="圖形";
		}
			
		return result;
	}
	
	/**
	 * texto del boton descargar del dialog de The Fastest
	 * @param languaje
	 * 		lenguaje seleccionado por el usuario
	 * @return downloadText elementoa mostrar en el boton
	 */
	public static String downloadFastestText(String languaje){
		// Same six-language set; other keys give an empty button label.
		String result="";
		
		//Español
		if(languaje.equals("Español")){
			result="Descargar";
		}
		//Inglés
		if(languaje.equals("English")){
			result="Download";
		}
		
		//Francés
		if(languaje.equals("Français")){
			result="Télécharger";
		}
		
		//Italiano
		if(languaje.equals("Italiano")){
			result="Scaricare";
		}
		
		//Alemán
		if(languaje.equals("Deutsch")){
			result="Download";
		}
		
		//China
		if(languaje.equals("中文")){
			result="下載";
		}
			
		return result;
	}
	
	
	/**
	 * texto del boton de close del dialog en he Fastest
	 * 
	 * @param languaje
	 * 			lenguaje seleccionado por el usuario
	 * @return closeText
	 * 			Texto a mostrar en el boton
	 */
	public static String closeFastestText(String languaje){
		// Same six-language set; other keys give an empty button label.
		String result="";
		
		//Español
		if(languaje.equals("Español")){
			result="Cerrar";
		}
		//Inglés
		if(languaje.equals("English")){
			result="Close";
		}
		
		//Francés
		if(languaje.equals("Français")){
			result="Proches";
		}
		
		//Italiano
		if(languaje.equals("Italiano")){
			result="Chiudere";
		}
		
		//Alemán
		if(languaje.equals("Deutsch")){
			result="schließen";
		}
		
		//China
		if(languaje.equals("中文")){
			result="關閉";
		}
		
		return result;
	}
	
	
	
	/**
	 * método que calcula si deberá mostrar el dialog de la promoción
	 * @param context
	 * @return true si se de be mostrar false en caso contrario
	 */
	public boolean muestraDialogFastest(Altitude context){
		// The promotion is offered only when com.dalvivan.fastest is not installed, and then on
		// about one call in four. nextFloat is uniform in [0, 1), so value <= 0.25 holds about 25%
		// of the time. Each call draws from a fresh Random, so outcomes are independent: the
		// dialog can show several times in a row or not at all.
		boolean muestraDialog=false;
		boolean installed=false;
		// mostraremos el dialog sobre The Fastest si no está instalado en el usuario
		Random r = new Random();
		
		//Comprobamos si la aplicación está instalada a través de su packetName
	     try {
	         // getPackageInfo throws NameNotFoundException when the package is absent, so reaching
	         // the next line means it is installed. Flag 0 requests no extra package details.
	         context.getPackageManager().getPackageInfo("com.dalvivan.fastest", 0);
	         installed =true;
	     } catch (PackageManager.NameNotFoundException e) {
	    	 installed =false;
	     }

		if(!installed) {
			//muestrame
			float value = r.nextFloat();
	        if (value <= 0.25) {
	        	muestraDialog=true;
	        }
	     }else {  //no muestrame
	    	muestraDialog=false;
	     }
		
		return muestraDialog;
	}
	
	/**
	 * método que calcula si deberá mostrar el dialog de la promoción para Chistedroid
	 * @param context
	 * @return true si se de be mostrar false en caso contrario
	 */
	public boolean muestraDialogChistedroid(Altitude context){
		// Same rule as muestraDialogFastest, for the package com.dalvivan.chistedroid.
		boolean muestraDialog=false;
		boolean installed=false;
		// mostraremos el dialog sobre Chistedroid que es una aplicación de chistes si no está instalado en el usuario
		Random r = new Random();
		
		//Comprobamos si la aplicación está instalada a través de su packetName
	     try {
	         context.getPackageManager().getPackageInfo("com.dalvivan.chistedroid", 0);
	         installed =true;
	     } catch (PackageManager.NameNotFoundException e) {
	    	 installed =false;
	     }

		if(!installed) {
			//muestrame
			float value = r.nextFloat();
	        if (value <= 0.25) {
	        	muestraDialog=true;
	        }
	     }else {  //no muestrame
	    	muestraDialog=false;
	     }
		
		return muestraDialog;
	}
	
	
	/**
	 * Método que devuelve el texto de altitud maxima en el idioma seleccionado por el usuario.
	 * @param idioma
	 * 		idioma seleccionado por el usuario
	 * @return cadena de texto con el texto de altitud maxima en el idioma seleccionado por el usuario
	 */
	public static String getAltitudeMaxText(String idioma){
		 // Starts from the English text, so any key not matched below, including ones
		 // getLocaleLanguage never produces, gets English.
		 String maxAltText="Max Altitude:  ";
		if(idioma.equals("Español")){
			maxAltText="Altitud Max:  ";
		}else if(idioma.equals("English")){
			maxAltText="Max Altitude:  ";
		}else if(idioma.equals("Français")){
			maxAltText="Altitude Max:  ";
		}else if(idioma.equals("Italiano")){
			maxAltText="Altitudine Massima:  ";
		}else if(idioma.equals("Deutsch")){
			maxAltText="Maximale Höhe:  ";
		}else if(idioma.equals("中文")){
			maxAltText="最大高度:  ";
		}else if(idioma.equals("русский")){
			maxAltText="Максимальная высота:  ";
		}else if(idioma.equals("português")){
			maxAltText="Max Altitude:  ";
		}
		return maxAltText;
	}
	
	
	/**
	 * Método que devuelve el texto de altitud minima en el idioma seleccionado por el usuario
	 * 
	 * @param idioma 
	 * 			idioma seleccionado por el usuario
	 * @return cadena de texto con el texto de altitud minima en el idioma seleccionado por el usuario
	 */
	public static String getAltitudeMinText(String idioma){
		 // English is the fallback for unmatched keys, as in getAltitudeMaxText.
		 String minAltText="Min Altitude:  ";
		if(idioma.equals("Español")){
			minAltText="Altitud Min:  ";
		}else if(idioma.equals("English")){
			minAltText="Min Altitude:  ";
		}else if(idioma.equals("Français")){
			minAltText="Altitude Min:  ";
		}else if(idioma.equals("Italiano")){
			minAltText="Altitudine Minima:  ";
		}else if(idioma.equals("Deutsch")){
			minAltText="Minimum Altitude:  ";
		}else if(idioma.equals("中文")){
			minAltText="最小高度:  ";
		}else if(idioma.equals("русский")){
			minAltText="Минимальная высота:  ";
		}else if(idioma.equals("português")){
			minAltText="Altitude mínima:  ";
		}
		return minAltText;
	}
	
	
	/**
	 * Método que devuelve el texto de altitud media en el idioma seleccionado por el usuario.
	 * @param idioma
	 * 		idioma seleccionado por el usuario
	 * @return cadena de texto con el texto de altitud media en el idioma seleccionado por el usuario
	 */
	public static String getAltitudeMedText(String idioma){
		// English is the fallback for unmatched keys.
		String altText="Average Altitude:  ";
		if(idioma.equals("Español")){
			altText="Altitud Media:  ";
		}else if(idioma.equals("English")){
			altText="Average Altitude:  ";
		}else if(idioma.equals("Français")){
			altText="Altitude Moyenne:  ";
		}else if(idioma.equals("Italiano")){
			altText="Altitudine Media:  ";
		}else if(idioma.equals("Deutsch")){
			altText="durchschnittliche Höhe:  ";
		}else if(idioma.equals("中文")){
			altText="平均海拔:  ";
		}else if(idioma.equals("русский")){
			altText="Средняя высота:  ";
		}else if(idioma.equals("português")){
			altText="Altitude média:  ";
		}
		return altText;
	}
	
	
	/**
	 * Método que devuelve el texto de velocidad maxima en el idioma seleccionado por el usuario.
	 * 
	 * @param idioma
	 * 		idioma seleccionado por el usuario
	 * 
	 * @return cadena de texto en el idioma seleccionado por el usuario con el texto de velocidad máxima seguido de dos puntos
	 */
	public static String getSpeedMaxText(String idioma){
		// English is the fallback for unmatched keys. The label ends in a colon and two spaces, so
		// the caller can append the value directly.
		String speedText="Max Speed:  ";
		if(idioma.equals("Español")){
			speedText="Velocidad Max:  ";
		}else if(idioma.equals("English")){
			speedText="Max Speed:  ";
		}else if(idioma.equals("Français")){
			speedText="Vitesse Max:  ";
		}else if(idioma.equals("Italiano")){
			speedText="Velocità Massima:  ";
		}else if(idioma.equals("Deutsch")){
			speedText="Höchstgeschwindigkeit:  ";
		}else if(idioma.equals("中文")){
			speedText="最大速度:  ";
		}else if(idioma.equals("русский")){
			speedText="Максимальная скорость:  ";
		}else if(idioma.equals("português")){
			speedText="Velocidade máxima:  ";
		}
		return speedText;
	}
	
	/**
	 * Método que devuelve el texto de velocidad media en el idioma seleccionado por el usuario.
	 * 
	 * @param idioma
	 * 		idioma seleccionado por el usuario
	 * 
	 * @return cadena de texto en el idioma seleccionado por el usuario con el texto de velocidad media seguido de dos puntos
	 */
	public static String getSpeedMedText(String idioma){
		// English is the fallback. Unlike the other labels here, these end in a colon and a single
		// space.
		String speedText="Average Speed: ";
		if(idioma.equals("Español")){
			speedText="Velocidad Media: ";
		}else if(idioma.equals("English")){
			speedText="Average Speed: ";
		}else if(idioma.equals("Français")){
			speedText="Vitesse Moyenne: ";
		}else if(idioma.equals("Italiano")){
			speedText="Velocità Media: ";
		}else if(idioma.equals("Deutsch")){
			speedText="Durch. Geschv: ";
		}else if(idioma.equals("中文")){
			speedText="平均速度: ";
		}else if(idioma.equals("русский")){
			speedText="Средняя скорость: ";
		}else if(idioma.equals("português")){
			speedText="Velocidade média: ";
		}
		return speedText;
	}
	
	 	/**
		* Método que devuelve el texto de espera de gps en el idioma seleccionado por el usuario
		* 
		* @param idioma
		* 		idioma seleccionado por el usuario
		* 
		* @return cadena de texto en el idioma seleccionado por el usuario con el texto de espera de gps
		*/
		public static String getWaitingText(String idioma){
			// English is the fallback for unmatched keys.
			String waitingText="Waiting for GPS signal";
			if(idioma.equals("Español")){
				waitingText="Esperando señal GPS";
			}else if(idioma.equals("English")){
				waitingText="Waiting for GPS signal";
			}else if(idioma.equals("Français")){
				waitingText="d'attente pour le signal GPS";
			}else if(idioma.equals("Italiano")){
				waitingText="in attesa di segnale GPS";
			}else if(idioma.equals("Deutsch")){
				waitingText="Warten auf GPS-Signal";
			}else if(idioma.equals("中文")){
				waitingText="等待GPS信号";
			}else if(idioma.equals("русский")){
				waitingText="Ожидание сигнала GPS";
			}else if(idioma.equals("português")){
				waitingText="À espera de sinal de GPS";
			}
			return waitingText;
		}
		
		
		/**
		 * Texto para mensahe de espera de altitud precisa
		 * @param idioma
		 * 		idioma seleccionado por el usuario
		 * @return texto en el idioma seleccionado por el usuario
		 */
		public static String getWaitingAltitudeText(String idioma){
			// English is the fallback for unmatched keys.
			String waitingAltitudeText="Waiting for precise altitude";
			if(idioma.equals("Español")){
				waitingAltitudeText="Esperando altitud precisa";
			}else if(idioma.equals("English")){
				waitingAltitudeText="Waiting for precise altitude";
			}else if(idioma.equals("Français")){
				waitingAltitudeText="Attente de l'altitude précise";
			}else if(idioma.equals("Italiano")){
				waitingAltitudeText="In attesa di altitudine precisa";
			}else if(idioma.equals("Deutsch")){
				waitingAltitudeText="Waiting for exakte geografische Höhe";
			}else if(idioma.equals("中文")){
				waitingAltitudeText="等待精确高度";
			}else if(idioma.equals("русский")){
				waitingAltitudeText="В ожидании точной высоты";
			}else if(idioma.equals("português")){
				waitingAltitudeText="Aguardando a altitude precisa";
			}
			return waitingAltitudeText;
		}
		
		
		/**
		 * Método que devuelve el texto promocional que tendrá la url al producto en play store
		 * en el idioma seleccionado por el usuario
		 * 
		 * @param languaje
		 * 		idioma seleccionado por el usuario
		 * 
		 * @return cadena de texto en el idioma seleccionado por el usuario con el texto promocional
		 */
		public static String textoPromocional(String languaje){
			// No branch exists for "русский" or "português"; those keys and unknown ones give "".
			String result="";
			if (languaje.equals("English")){
				result="Altitude for Android. Download in: https://play.google.com/store/apps/details?id=com.dalvivan.altitude";
			}else if(languaje.equals("Español")){
				result="Altitude para Android. Descargar en: https://play.google.com/store/apps/details?id=com.dalvivan.altitude";
			}else if(languaje.equals("Français")){
				result="Altitude pour Android. Télécharger en: https://play.google.com/store/apps/details?id=com.dalvivan.altitude";
			}else if(languaje.equals("Italiano")){
				result="Altitude per Android. Scarica in: https://play.google.com/store/apps/details?id=com.dalvivan.altitude";
			}else if(languaje.equals("Deutsch")){
				result="Altitude für Android. Laden Sie in: https://play.google.com/store/apps/details?id=com.dalvivan.altitude";
			}else if(languaje.equals("中文")){
				result="海拔高度為Android。下載：https://play.google.com/store/apps/details?id=com.dalvivan.altitude";
			}
			return result;
		}
		
		/**
	     * Método que devuelve el texto correspondiente al si en el idioma seleccionado por el usuario
	     * 
	     * @param languaje
	     * 		idioma seleccionado por el usuario
	     * 
	     * @return cadena de texto el idioma seleccionado por el usuario con el texto para si
	     */
	      public String sayYes(String languaje){
	    	// Unknown keys give "" rather than English.
	    	String result="";
	    	if (languaje.equals("English")){
	    		result="Yes";
	    	}else if (languaje.equals("Español")){
	    		result="Si";
	    	}else if (languaje.equals("Français")){
	    		result="Oui";
	    	}else if (languaje.equals("Italiano")){
	    		result="Sì";
	    	}else if (languaje.equals("Deutsch")){
	    		result="Ja";
	    	}else if (languaje.equals("中文")){
	    		result="是";
	    	}else if (languaje.equals("русский")){
	    		result="да";
	    	}else if (languaje.equals("português")){
	    		result="sim";
	    	}
	    	return result;
	    }
	    

	      /**
	 	 * Método que devuelve el texto correspondiente al no en el idioma seleccionado por el usuario
	 	 * 
	 	 * @param languaje
	 	 * 		idioma seleccionado por el usuario
	 	 * 
	 	 * @return cadena de texto el idioma seleccionado por el usuario con el texto para no
	 	 */
	 	public String sayNo(String languaje){
	 		// Unknown keys give "" rather than English.
	 		String result="";
	     	if (languaje.equals("English")){
	     		result="No";
	     	}else if (languaje.equals("Español")){
	     		result="No";
	     	}else if (languaje.equals("Français")){
	     		result="No";
	     	}else if (languaje.equals("Italiano")){
	     		result="No";
	     	}else if (languaje.equals("Deutsch")){
	     		result="Nicht";
	     	}else if (languaje.equals("中文")){
	     		result="不";
	     	}else if (languaje.equals("русский")){
	     		result="нет";
	     	}else if (languaje.equals("português")){
	     		result="não";
	     	}
	     	return result;
	     	
	     }
      
		
		 /**
	 	 * Método que devuelve el mensaje de advertencia si la aplicación detectara que el gps está desactivado
	 	 * en el idioma seleccionado por el usuario.
	 	 * 
	 	 * @param languaje
	 	 * 		idioma seleccionado por el usuario
	 	 * 
	 	 * @return cadena de texto el idioma seleccionado por el usuario con el texto alertando sobre la desactivación del gps
	 	 */
	 	public String enableGpsText(String languaje){
	 		// Unknown keys give "" rather than English.
	 		String result="";
	     	if(languaje.equals("English")){
	     		result="Your GPS seems to be disabled, do you want to enable it?";	     		
	     	}else if (languaje.equals("Español")){
	     		result="El Gps está desactivado, deseas activarlo?";
	     	}else if (languaje.equals("Français")){
	     		result="Votre GPS semble être désactivé, vous voulez l'activer?";
	     	}else if (languaje.equals("Italiano")){
	     		result="Il GPS sembra essere disattivato, vuoi per consentirgli?";
	     	}else if (languaje.equals("Deutsch")){
	     		result="Ihr GPS scheint deaktiviert zu sein, wollen Sie es aktivieren?";
	     	}else if (languaje.equals("中文")){
	     		result="您的GPS似乎被禁用，你要啟用它？";
	     	}else if (languaje.equals("русский")){
	     		result="Ваш GPS, кажется, быть отключены, вы хотите, чтобы включить его?";
	     	}else if (languaje.equals("português")){
	     		result="Seu GPS parece estar desativado, quer ativá-lo?";
	     	}
	     	return result;
	 	}
	 	
	 	/**
         * Checks to see if there is a working connection to the internet
         * so we can get location stuff...
         *
         * @return false if there's no connection, true if there's a connection
         */
         public static boolean isInternetConnection(Context context) {
                 // True only when there is an active network that is connected or still
                 // connecting, so a network that is connecting already counts as available.
                 // Reading network state needs the ACCESS_NETWORK_STATE permission on Android.
                 ConnectivityManager connectivityManager =
                     (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                 return (
                     (connectivityManager.getActiveNetworkInfo() == null) ||
                     !connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting())
                         ? false : true;
         }
         
         /**
 	 	 * Método que devuelve el texto que dará informando al usuario de la falta de acceso a internet.
 	 	 * El mensaje es mostrado en el idioma seleccionado por el usuario.
 	 	 * 
 	 	 * @param languaje
 	 	 * 		idioma seleccionado por el usuario
 	 	 * 
 	 	 * @return cadena de texto el idioma seleccionado por el usuario con el texto del mensaje de advertencia sobre la conexión a internet
 	 	 */
 	 	public String noInternetText(String languaje){
 	 		// English is the starting value and has no branch of its own; every unmatched key also
 	 		// gets it.
 	 		String result="The internet connection is unavailable. Internet connection is required to refine the altitude.";
     		if(languaje.equals("Español")){
     			 result="La conexión a internet no está disponible. "
     			+ "La conexión a internet es necesaria para refinar la altitud.";
     		}else	if(languaje.equals("Français")){
     			 result="La connexion Internet n'est pas disponible. "
     			+ "Connexion Internet est nécessaire d'affiner l'altitude.";
     		}else	if(languaje.equals("Italiano")){
     			 result="La connessione internet non è disponibile. "
     			+ "Connessione a Internet è necessaria per perfezionare l'altitudine.";
     		}else	if(languaje.equals("Deutsch")){
     			 result="Die Internet-Verbindung ist nicht verfügbar. "
     			+ "Internet-Verbindung erforderlich, um die Höhe zu verfeinern.";
     		}else	if(languaje.equals("中文")){
     			 result="互聯網連接不可用。需要互聯網連接，\u200b\u200b完善的海拔高度。";
     		}else	if(languaje.equals("русский")){
     			 result="Подключение к интернету отсутствует. Требуется подключение к Интернету для уточнения высоты.";
     		}else	if(languaje.equals("português")){
     			 result="A conexão à internet não está disponível. "
     			+ "conexão com a Internet é necessária para refinar a altitude.";
     		}
     		return result;
     		
     	}
 	 	
 	 	
 	 	/**
 	 	 * Método que devuelve el texto que aparecerá el mensaje que aparecerá cuando seleccionemos compartir.
 	 	 * El mensaje es mostrado en el idioma seleccionado por el usuario.
 	 	 * 
 	 	 * @param languaje
 	 	 * 		idioma seleccionado por el usuario
 	 	 * 
 	 	 * @return cadena de texto el idioma seleccionado por el usuario con el texto que aparecerá el mensaje que aparecerá cuando seleccionemos compartir
 	 	 */
 	 	public static String textToShare(String languaje){
 	 		// All eight keys from getLocaleLanguage have a branch; anything else gives "". The
 	 		// text ends with the store link, so it can be shared as is.
 	 		String result="";
 	 		if(languaje.equals("English")){
 	 			 result="Altitude is the most accurate application for your Android phone to calculate the altitude at which you are.\n" +
				 		"Download it from Android Market!\n" +
				 		"https://play.google.com/store/apps/details?id=com.dalvivan.altitude";
 	 		
 	 		}else if(languaje.equals("Español")){
 	 				result="Altitude es la aplicación más precisa para tu movil android para calcular la altitud a la que te encuentras.\n" +
			 			"Descargatela de android market!!\n" +
			 			"https://play.google.com/store/apps/details?id=com.dalvivan.altitude";
 	 		}else if(languaje.equals("Français")){
 	 				result="Altitude est l'application la plus précise pour votre téléphone Android pour calculer l'altitude à laquelle vous vous trouvez.\n" +
 	 				"Téléchargez-le depuis l'Android Market!\n" +	 				
 	 				"https://play.google.com/store/apps/details?id=com.dalvivan.altitude";
 	 		}else if(languaje.equals("Italiano")){
 	 				result="Altitude  è l'applicazione più accurata per il vostro telefono Android per calcolare l'altitudine alla quale ci si trovi.\n" +
 	 				 		"Scaricalo da Android Market!\n" +
 	 				 		"https://play.google.com/store/apps/details?id=com.dalvivan.altitude";
 	 		}else if(languaje.equals("Deutsch")){
 	 				result="Altitude ist die genaueste Anwendung für Ihr Android-Handy auf der Höhe, in dem Sie sich zu berechnen.\n" +
 	 				 		"Laden Sie es von Android Market!\n" + 
 	 				 		"https://play.google.com/store/apps/details?id=com.dalvivan.altitude";
 	 		}else if(languaje.equals("中文")){
 	 				result="海拔高度是最準確的為你的Android手機應用程序來計算你的海拔。\n" +
 	 				 		"從Android Market下載吧！\n" +
 	 				 		"https://play.google.com/store/apps/details?id=com.dalvivan.altitude";
 	 		}else if(languaje.equals("русский")){
 	 				result="Высота над уровнем моря является наиболее точным приложение для Android телефон ваш, чтобы рассчитать высоту, на которой вы находитесь.\n" +
 	 				 		"Загрузить его можно с Android Market!\n" +
 	 				 		"https://play.google.com/store/apps/details?id=com.dalvivan.altitude";
 	 		}else if(languaje.equals("português")){
 	 				result="Altitude é a aplicação mais precisa para o seu telefone Android para calcular a altitude em que você está.\n" +
 	 				 		"Faça o download do Android Market!\n" +
 	 				 		"https://play.google.com/store/apps/details?id=com.dalvivan.altitude";
 	 		}
 	 		return result;
 	 	}
 	 	
 	 	
 	 	/**
 	 	 * Método que devuelve el título que aparecerá el mensaje que aparecerá cuando seleccionemos compartir.
 	 	 * El mensaje es mostrado en el idioma seleccionado por el usuario.
 	 	 * 
 	 	 * @param languaje
 	 	 * 		idioma seleccionado por el usuario
 	 	 * 
 	 	 * @return cadena de texto el idioma seleccionado por el usuario con el texto que aparecerá el mensaje que aparecerá cuando seleccionemos compartir
 	 	 */
 	 	public static String shareTitle(String languaje){
 	 		// Unknown keys give "".
 	 		String result="";
 	 		if(languaje.equals("English")){
 	 			 result="Download 'Altitude'";
 	 		
 	 		}else if(languaje.equals("Español")){
 	 			 result="Descargar 'Altitude'";
 	 		}else if(languaje.equals("Français")){
 	 				result="Télécharger 'Altitude'";
 	 		}else if(languaje.equals("Italiano")){
 	 				result="Download 'Altitude'";
 	 		}else if(languaje.equals("Deutsch")){
 	 				result="Download 'Altitude'";
 	 		}else if(languaje.equals("中文")){
 	 				result="下載“高原”";
 	 		}else if(languaje.equals("русский")){
 	 				result="Скачать 'Высота'";
 	 		}else if(languaje.equals("português")){
 	 				result="Download 'Altitude'";
 	 		}
 	 		return result;
 	 	}
 	 	
 	 	/**
 	 	 * Método que devuelve el título que aparecerá el mensaje que aparecerá cuando seleccionemos compartir.
 	 	 * El mensaje es mostrado en el idioma seleccionado por el usuario.
 	 	 * 
 	 	 * @param languaje
 	 	 * 		idioma seleccionado por el usuario
 	 	 * 
 	 	 * @return cadena de texto el idioma seleccionado por el usuario con el texto que aparecerá el mensaje que aparecerá cuando seleccionemos compartir
 	 	 */
 	 	public static String shareText(String languaje){
 	 		String result="";
 	 		if(languaje.equals("English")){
 	 			 result="Share Altitude";
 	 		
 	 		}else if(languaje.equals("Español")){
 	 			 result="Compartir Altitude";
 	 		}else if(languaje.equals("Français")){
 	 				result="Partager Altitude";
 	 		}else if(languaje.equals("Italiano")){
 	 				result="Parte Altitude";
 	 		}else if(languaje.equals("Deutsch")){
 	 				result="Anteil Altitude";
 	 		}else if(languaje.equals("中文")){
 	 				result="分享'海拔'";
 	 		}else if(languaje.equals("русский")){
 	 				result="Доля Высота";
 	 		}else if(languaje.equals("português")){
 	 				result="Compartilhar Altitude";
 	 		}
 	 		return result;
 	 	}
 	 	
 	 	/**
 	 	 * Método que devuelve el texto con el tiempo transcurrido en el trayecto que se muestra en la aplicación en el idioma seleccionado por el usuario.  
 	 	 * El mensaje es mostrado en el idioma seleccionado por el usuario.
 	 	 * 
 	 	 * @param languaje
 	 	 * 		idioma seleccionado por el usuario
 	 	 * 
 	 	 * @return caojena de texto con el texto de tiempo transcurrido en el trayecto que se muestra en la aplicación en el idioma seleccionado por el usuario.
 	 	 */
 	 	public static String tiempoTranscurridoText(String languaje){
 	 		// Unknown keys give "".
 	 		String result="";
 	 		if(languaje.equals("English")){
 	 			 result="Elapsed time: ";
 	 		
 	 		}else if(languaje.equals("Español")){
 	 				result="Tiempo transcurrido: ";
 	 		}else if(languaje.equals("Français")){
 	 				result="Le temps écoulé: ";
 	 		}else if(languaje.equals("Italiano")){
 	 				result="Tempo trascorso";
 	 		}else if(languaje.equals("Deutsch")){
 	 				result="Abgelaufene Zeit: ";
 	 		}else if(languaje.equals("中文")){
 	 				result="經過時間: ";
 	 		}else if(languaje.equals("русский")){
 	 				result="Пройденное время: ";
 	 		}else if(languaje.equals("português")){
 	 				result="Tempo gasto: ";
 	 		}
 	 		return result;
 	 	}
 	 	
	 	
 	 	
 	 	/**
 	 	 * Método que devuelve el title que se mostrará para el menú. El mensaje es mostrado en el idioma seleccionado por el usuario.
 	 	 * 
 	 	 * @param languaje
 	 	 * 		idioma seleccionado por el usuario
 	 	 * 
 	 	 * @return texto de enviar gráfico en el idioma seleccionado por el usuario
 	 	 */
 	 	public static String enviarGrafico(String languaje){
 	 		// Unknown keys give "" for this menu title, as in the other menu-title methods below.
 	 		String result="";
 	 		if(languaje.equals("English")){
 	 			 result="Send Graphic";
 	 		
 	 		}else if(languaje.equals("Español")){
 	 				result="Enviar gráfico";
 	 		}else if(languaje.equals("Français")){
 	 				result="envoyer graphique";
 	 		}else if(languaje.equals("Italiano")){
 	 				result="invia logo";
 	 		}else if(languaje.equals("Deutsch")){
 	 				result="Grafik senden";
 	 		}else if(languaje.equals("中文")){
 	 				result="發送圖形";
 	 		}else if(languaje.equals("русский")){
 	 				result="Отправить Graphic";
 	 		}else if(languaje.equals("português")){
 	 				result="enviar gráfico";
 	 		}
 	 		return result;
 	 	}
 	 	
 	 	
 	 	/**
 	 	 * Método que devuelve el title que se mostrará para el menú. El mensaje es mostrado en el idioma seleccionado por el usuario.
 	 	 * 
 	 	 * @param languaje
 	 	 * 		idioma seleccionado por el usuario
 	 	 * 
 	 	 * @return texto de contacto en el idioma seleccionado por el usuario
 	 	 */
 	 	public static String contacto(String languaje){
 	 		String result="";
 	 		if(languaje.equals("English")){
 	 			 result="Contact";
 	 		
 	 		}else if(languaje.equals("Español")){
 	 				result="Contacto";
 	 		}else if(languaje.equals("Français")){
 	 				result="Contacter";
 	 		}else if(languaje.equals("Italiano")){
 	 				result="Contattare";
 	 		}else if(languaje.equals("Deutsch")){
 	 				result="Kontakt";
 	 		}else if(languaje.equals("中文")){
 	 				result="聯繫";
 	 		}else if(languaje.equals("русский")){
 	 				result="контакт";
 	 		}else if(languaje.equals("português")){
 	 				result="contato";
 	 		}
 	 		return result;
 	 	}
 	 	
 	 	
 	 	/**
 	 	 * Método que devuelve el title que se mostrará para el menú. El mensaje es mostrado en el idioma seleccionado por el usuario.
 	 	 * 
 	 	 * @param languaje
 	 	 * 		idioma seleccionado por el usuario
 	 	 * 
 	 	 * @return texto de compartir en el idioma seleccionado por el usuario
 	 	 */
 	 	public static String compartir(String languaje){
 	 		String result="";
 	 		if(languaje.equals("English")){
 	 			 result="Share";
 	 		
 	 		}else if(languaje.equals("Español")){
 	 				result="Compartir";
 	 		}else if(languaje.equals("Français")){
 	 				result="Part";
 	 		}else if(languaje.equals("Italiano")){
 	 				result="Quota";
 	 		}else if(languaje.equals("Deutsch")){
 	 				result="Aktie";
 	 		}else if(languaje.equals("中文")){
 	 				result="股";
 	 		}else if(languaje.equals("русский")){
 	 				result="доля";
 	 		}else if(languaje.equals("português")){
 	 				result="ação";
 	 		}
 	 		return result;
 	 	}
 	 	
 	 	
 	 	/**
 	 	 * Método que devuelve el title que se mostrará para el menú. El mensaje es mostrado en el idioma seleccionado por el usuario.
 	 	 * 
 	 	 * @param languaje
 	 	 * 		idioma seleccionado por el usuario
 	 	 * 
 	 	 * @return texto del menú gráfica en el idioma seleccionado por el usuario
 	 	 */
 	 	public static String grafica(String languaje){
 	 		String result="";
 	 		if(languaje.equals("English")){
 	 			 result="Graphic";
 	 		
 	 		}else if(languaje.equals("Español")){
 	 				result="Grafica";
 	 		}else if(languaje.equals("Français")){
 	 				result="Graphique";
 	 		}else if(languaje.equals("Italiano")){
 	 				result="Grafico";
 	 		}else if(languaje.equals("Deutsch")){
 	 				result="Grafik";
 	 		}else if(languaje.equals("中文")){
 	 				result="圖形";
 	 		}else if(languaje.equals("русский")){
 	 				result="графический";
 	 		}else if(languaje.equals("português")){
 	 				result="Gráfico";
 	 		}
 	 		return result;
 	 	}
 	 	
 	 	
 	 	/**
 	 	 * Método que devuelve el title que se mostrará para el menú. El mensaje es mostrado en el idioma seleccionado por el usuario.
 	 	 * 
 	 	 * @param languaje
 	 	 * 		idioma seleccionado por el usuario
 	 	 * 
 	 	 * @return texto del menú facebook en el idioma seleccionado por el usuario
 	 	 */
 	 	public static String facebookPost(String languaje){
 	 		String result="";
 	 		if(languaje.equals("English")){
 	 			 result="Post";
 	 		
 	 		}else if(languaje.equals("Español")){
 	 				result="Publicar";
 	 		}else if(languaje.equals("Français")){
 	 				result="Publier";
 	 		}else if(languaje.equals("Italiano")){
 	 				result="pubblicare";
 	 		}else if(languaje.equals("Deutsch")){
 	 				result="veröffentlichen";
 	 		}else if(languaje.equals("中文")){
 	 				result="發布";
 	 		}else if(languaje.equals("русский")){
 	 				result="публиковать";
 	 		}else if(languaje.equals("português")){
 	 				result="publicar";
 	 		}
 	 		return result;
 	 	}
 	 	
 	 	
 	 	/**
 	 	 * Método que devuelve el title que se mostrará para el menú. El mensaje es mostrado en el idioma seleccionado por el usuario.
 	 	 * 
 	 	 * @param languaje
 	 	 * 		idioma seleccionado por el usuario
 	 	 * 
 	 	 * @return texto del menú página en el idioma seleccionado por el usuario
 	 	 */
 	 	public static String facebookPagina(String languaje){
 	 		String result="";
 	 		if(languaje.equals("English")){
 	 			 result="Page";
 	 		
 	 		}else if(languaje.equals("Español")){
 	 				result="Pagina";
 	 		}else if(languaje.equals("Français")){
 	 				result="Page";
 	 		}else if(languaje.equals("Italiano")){
 	 				result="Pagina";
 	 		}else if(languaje.equals("Deutsch")){
 	 				result="Seite";
 	 		}else if(languaje.equals("中文")){
 	 				result="頁";
 	 		}else if(languaje.equals("русский")){
 	 				result="страница";
 	 		}else if(languaje.equals("português")){
 	 				result="página";
 	 		}
 	 		return result;
 	 	}
 	 	
 	 	
 	 	/**
 	 	 * Método que devuelve el title que se mostrará para el menú. El mensaje es mostrado en el idioma seleccionado por el usuario.
 	 	 * 
 	 	 * @param languaje
 	 	 * 		idioma seleccionado por el usuario
 	 	 * 
 	 	 * @return texto del menú configuración  en el idioma seleccionado por el usuario
 	 	 */
 	 	public static String configuration(String languaje){
 	 		String result="";
 	 		if(languaje.equals("English")){
 	 			 result="Configuration";
 	 		
 	 		}else if(languaje.equals("Español")){
 	 				result="Configuración";
 	 		}else if(languaje.equals("Français")){
 	 				result="Configuration";
 	 		}else if(languaje.equals("Italiano")){
 	 				result="Configurazione";
 	 		}else if(languaje.equals("Deutsch")){
 	 				result="Konfiguration";
 	 		}else if(languaje.equals("中文")){
 	 				result="配置";
 	 		}else if(languaje.equals("русский")){
 	 				result="конфигурация";
 	 		}else if(languaje.equals("português")){
 	 				result="Configuração";
 	 		}
 	 		return result;
 	 	}
 	 	
 	 	
 	 	/**
 	 	 * Método que devuelve el title que se mostrará para el menú. El mensaje es mostrado en el idioma seleccionado por el usuario.
 	 	 * 
 	 	 * @param languaje
 	 	 * 		idioma seleccionado por el usuario
 	 	 * 
 	 	 * @return texto del menú donation  en el idioma seleccionado por el usuario
 	 	 */
 	 	public static String donativo(String languaje){
 	 		String result="";
 	 		if(languaje.equals("English")){
 	 			 result="Donate";
 	 		
 	 		}else if(languaje.equals("Español")){
 	 				result="Donar";
 	 		}else if(languaje.equals("Français")){
 	 				result="Faire un don";
 	 		}else if(languaje.equals("Italiano")){
 	 				result="Donare";
 	 		}else if(languaje.equals("Deutsch")){
 	 				result="Spenden";
 	 		}else if(languaje.equals("中文")){
 	 				result="捐贈";
 	 		}else if(languaje.equals("русский")){
 	 				result="жертвовать";
 	 		}else if(languaje.equals("português")){
 	 				result="doar";
 	 		}
 	 		return result;
 	 	}
 	 	
 	 	
 	 	
 	 	/**
 	 	 * Método que devuelve el title que se mostrará para el menú. El mensaje es mostrado en el idioma seleccionado por el usuario.
 	 	 * 
 	 	 * @param languaje
 	 	 * 		idioma seleccionado por el usuario
 	 	 * 
 	 	 * @return texto del menú ver mapa  en el idioma seleccionado por el usuario
 	 	 */
 	 	public static String mapa(String languaje){
 	 		String result="";
 	 		if(languaje.equals("English")){
 	 			 result="View route";
 	 		
 	 		}else if(languaje.equals("Español")){
 	 				result="Ver ruta";
 	 		}else if(languaje.equals("Français")){
 	 				result="voir itinéraire";
 	 		}else if(languaje.equals("Italiano")){
 	 				result="guarda percorso";
 	 		}else if(languaje.equals("Deutsch")){
 	 				result="die Routeninformation";
 	 		}else if(languaje.equals("中文")){
 	 				result="查看路由";
 	 		}else if(languaje.equals("русский")){
 	 				result="вид маршрута";
 	 		}else if(languaje.equals("português")){
 	 				result="vista do percurso";
 	 		}
 	 		return result;
 	 	}
 	 	
 	 	
 	 	/**
 	 	 * Método que devuelve la frase que se muestra cuando se empieza a grabar el trayecto.
 	 	 * 
 	 	 * @param languaje
 	 	 * 		idioma seleccionado por el usuario
 	 	 * 
 	 	 * @return texto que se muestra cuando se empieza a grabar el trayecto.
 	 	 */
 	 	public static String empiezaGrabar(String languaje){
 	 		String result="";
 	 		if(languaje.equals("English")){
 	 			 result="Saving journey";
 	 		
 	 		}else if(languaje.equals("Español")){
 	 				result="Guardando trayecto";
 	 		}else if(languaje.equals("Français")){
 	 				result="Enregistrement voyage";
 	 		}else if(languaje.equals("Italiano")){
 	 				result="Saving Tour";
 	 		}else if(languaje.equals("Deutsch")){
 	 				result="Saving Reise";
 	 		}else if(languaje.equals("中文")){
 	 				result="保存之旅";
 	 		}else if(languaje.equals("русский")){
 	 				result="Сохранение путешествие";
 	 		}else if(languaje.equals("português")){
 	 				result="salvando viagem";
 	 		}
 	 		return result;
 	 	}
 	 	
 	 	
 	 	/**
 	 	 * Método que devuelve la frase que se muestra cuando se para de grabar el trayecto.
 	 	 * 
 	 	 * @param languaje
 	 	 * 		idioma seleccionado por el usuario
 	 	 * 
 	 	 * @return texto que se muestra cuando se para de grabar el trayecto.
 	 	 */
 	 	public static String terminaGrabar(String languaje){
 	 		String result="";
 	 		if(languaje.equals("English")){
 	 			 result="Saved trip";
 	 		
 	 		}else if(languaje.equals("Español")){
 	 				result="Trayecto guardado";
 	 		}else if(languaje.equals("Français")){
 	 				result="Carnet de voyage enregistré";
 	 		}else if(languaje.equals("Italiano")){
 	 				result="Itinerario salvato";
 	 		}else if(languaje.equals("Deutsch")){
 	 				result="Gespeichert Trip";
 	 		}else if(languaje.equals("中文")){
 	 				result="保存的旅程";
 	 		}else if(languaje.equals("русский")){
 	 				result="спас путешествие";
 	 		}else if(languaje.equals("português")){
 	 				result="viagem guardada";
 	 		}
 	 		return result;
 	 	}
	 	
 	 	 /*
	 	  * Método que indica si el idioma seleccionado por el usuario o el del dispositivo es español.
	 	  *
	 	  * @return si el idioma selccionado es español devuelve true, en caso cotnratio false
	 	  */
	 	 public static boolean isLenguajeEspanol(String idioma) {
	 		 // Spanish is detected either from the device's default locale or from the chosen
	 		 // language key, so the result may be true even when another language was picked in
	 		 // the app.
	 		 boolean result=false;
	 		 Locale locale = Locale.getDefault();
	 		 String languajeLocale = locale.getLanguage();
	 		 
			 // The device locale is tested first. When it is Spanish the result is true whatever
			 // idioma holds, and idioma is never dereferenced, so a null idioma only throws when
			 // the locale is not Spanish.
			 if ("es".equals(languajeLocale) || idioma.equals("Español")){
				 result=true;
			 }
			 return result;
	 	 }
	 
	 	 
	 	 /**
	 	 * Método que dado el tiempo inicial y la distancia recorrida calcula la velocidad media que se lleva en dicho momento.
	 	 * @param initTime
	 	 * 			tiempo inicial en milisegundos
	 	 * @param distanciaRecorrida
	 	 * 			distancia recorrida en dicho tiempo
	 	 * @return velocidad media de dicho recorrido
	 	 */
	 	public static float calculaVelocidadMedia(long initTime, float distanciaRecorrida){
	 		float mediaCalculada=0.0f;
	 		long actualTime = System.currentTimeMillis();
	 		// (actualTime - initTime) / 1000 is long integer division, so elapsed time is cut to
	 		// whole seconds before the float division. For example, 1999 ms counts as 1 s.
	 		// Multiplying by 3.6 turns metres per second into km/h, so distanciaRecorrida is taken
	 		// in metres: 1000 m after 100000 ms gives 1000 / 100 * 3.6 = 36. With less than one
	 		// second elapsed the divisor is 0, and the float result is Infinity, or NaN when the
	 		// distance is also 0.
	 		mediaCalculada=distanciaRecorrida / ((actualTime - initTime) / 1000) * 3.6f;
	 		return mediaCalculada; 		
	 	}
	 	
	 	/**
	 	 * Método que devuelve el valor formateado con hasta dos decimales
	 	 * @param value valor a formatear
	 	 * @return cadena con el valor redondeado a como mucho dos decimales
	 	 */
	 	public static String getDecimalValue(double value) {
	     
	    	// "#.##" gives at most two decimals and drops trailing zeros: 2.0 gives "2" and 3.5
	    	// gives "3.5". DecimalFormat rounds HALF_EVEN, so 0.125 gives "0.12", unlike the
	    	// half-up rounding of round and roundDouble. The decimal separator follows the default
	    	// locale, for example "3,5" in a Spanish locale, and there is no digit grouping.
	    	DecimalFormat df = new DecimalFormat("#.##");
	 		return df.format(value);
	    }
	    
	    
	    /**
		 * Método que devuelve el texto de estadística de velocidad media en el idioma seleccionado por el usuario
		 * 
		 * @param languaje
		 * 		idioma seleccionado por el usuario
		 * 
		 * @return cadena de texto con el texto de estadística de velocidad media en el idioma seleccionado por el usuario
		 */
	    public static String getVelocidadMediaText(String languaje){
			// All eight keys are covered; unknown keys give "".
			String result="";
			if (languaje.equals("English")){
				result="Average Speed";
			}else if(languaje.equals("Español")){
				result="Velocidad Media";
			}else if(languaje.equals("Français")){
				result="Vitesse Moyenne";
			}else if(languaje.equals("Italiano")){
				result="Velocità Media";
			}else if(languaje.equals("Deutsch")){
				result="Durch. Geschv";
			}else if(languaje.equals("中文")){
				result="平均速度";
			}else if(languaje.equals("русский")){
				result="Средняя скорость";
			}else if(languaje.equals("português")){
				result="Velocidade média";
			}
			return result;
	    }
	    
	    /**
		 * Método que devuelve el texto de estadística de distancia recorrida en el idioma seleccionado por el usuario
		 * 
		 * @param languaje
		 * 		idioma seleccionado por el usuario
		 * 
		 * @return cadena de texto con el texto de estadística de distancia recorrida en el idioma seleccionado por el usuario
		 */
	    public static String getDistanciaRecorridaText(String languaje){
			// All eight keys are covered; unknown keys give "".
			String result="";
			if (languaje.equals("English")){
				result="Distance";
			}else if(languaje.equals("Español")){
				result="Distancia";
			}else if(languaje.equals("Français")){
				result="Distance";
			}else if(languaje.equals("Italiano")){
				result="Distanza";
			}else if(languaje.equals("Deutsch")){
				result="Abstand";
			}else if(languaje.equals("中文")){
				result="距離";
			}else if(languaje.equals("русский")){
				result="Расстояние";
			}else if(languaje.equals("português")){
				result="Distância";
			}
			return result;
	    }
	    
	
	    
	    /**
		 * Método que devuelve el texto de estadística de tiempo recorrida en el idioma seleccionado por el usuario
		 * 
		 * @param languaje
		 * 		idioma seleccionado por el usuario
		 * 
		 * @return cadena de texto con el texto de estadística de tiempo recorrida en el idioma seleccionado por el usuario
		 */
	    public static String getTimeString(String languaje){
			// All eight keys are covered; unknown keys give "".
			String result="";
			if (languaje.equals("English")){
				result="Time: ";
			}else if(languaje.equals("Español")){
				result="Tiempo: ";
			}else if(languaje.equals("Français")){
				result="Temps: ";
			}else if(languaje.equals("Italiano")){
				result="Tempo: ";
			}else if(languaje.equals("Deutsch")){
				result="Tempo: ";
			}else if(languaje.equals("中文")){
				result="時間: ";
			}else if(languaje.equals("русский")){
				result="время";
			}else if(languaje.equals("português")){
				result="tempo";
			}
			return result;
	    }
		
	
		
		/**
		 * Método que devuelve el texto de la publicacion con las estadísticas de velocidad y altitud en el idioma seleccionado por el usuario
		 * 
		 * @param languaje
		 * 		idioma seleccionado por el usuario
		 * 
		 * @return cadena de texto con el texto de la publicacion en el idioma seleccionado por el usuario
		 */
	    public static String getPublishedBy(String languaje){    	
	    	// Each text ends with a newline after the link, so statistics can follow on the next
	    	// line.
	    	String result="";
			if (languaje.equals("English")){
				result="Posted by Altitude for android\n" +
						"https://play.google.com/store/apps/details?id=com.dalvivan.altitude\n";
				
			}else if(languaje.equals("Español")){ 			
				result="Publicado por Altitude para android\n" +
						"https://play.google.com/store/apps/details?id=com.dalvivan.altitude\n";	
			}else if(languaje.equals("Français")){
				result="Posté par Altitude pour android\n" +
						"https://play.google.com/store/apps/details?id=com.dalvivan.altitude\n";
			}else if(languaje.equals("Italiano")){
				result="Pubblicato da Altitude per android\n" +
						"https://play.google.com/store/apps/details?id=com.dalvivan.altitude\n";
			}else if(languaje.equals("Deutsch")){
				result="Posted by Altitude für android\n" +
						"https://play.google.com/store/apps/details?id=com.dalvivan.altitude\n";
			}else if(languaje.equals("中文")){
				result="出版海拔高度為Android\n" +
						"https://play.google.com/store/apps/details?id=com.dalvivan.altitude\n";
			}else if(languaje.equals("русский")){
				result="Сообщение от высоты для Android\n" +
						"https://play.google.com/store/apps/details?id=com.dalvivan.altitude\n";
			}else if(languaje.equals("português")){
				result="Publicado por Altitude para Android\n" +
				"https://play.google.com/store/apps/details?id=com.dalvivan.altitude\n";
			}
			return result;	    	
	    }
	    
	    
	    /**
		 * Método que devuelve el texto alertando a los usuarios que la posición devuelta por el gps es inexacta 
		 * por si están en una zona como dientro de edificios que no es la ideal para coger la señal y que por eso resultar tan inexacta
		 * @param languaje
		 * 		idioma seleccionado por el usuario
		 * 
		 * @return cadena de texto con el texto alertando imprecisión de la posición en el idioma seleccionado por el usuario
		 */
	    public static String gpsPositionInaccurate(String languaje){
			// English is the fallback for unmatched keys.
			String result="The position returned by the gps is inaccurate. Are you outside?";
			if(languaje.equals("Español")){ 			
				result="La posición devuelta por el gps es inexacta. ¿Estás al aire libre?";	
			}else if(languaje.equals("Deutsch")){
				result="Die Position der gps kehrte inakkurat ist. Sind Sie draußen?";
			}else if(languaje.equals("Italiano")){
				result="La posizione restituita dal gps è imprecisa. Sei fuori?";
			}else if(languaje.equals("Français")){
				result="La position retournée par le gps est inexacte. Vous êtes à l'extérieur?";
			}else if(languaje.equals("中文")){
				result="返回的位置由全球定位系統是不準確的。你外面嗎？";
			}else if(languaje.equals("русский")){
				result="Положение возвращенным GPS является неточной. Ты на улице?";
			}else if(languaje.equals("português")){
				result="A posição devolvida pelos gps é impreciso. Você está do lado de fora?";
			}
			return result;	    	
	    }
	    
	    
	    /**
		 * Método que devuelve el texto por título de las novedades de la aplicación en el idioma seleccionado por el usuario
		 * 
		 * @param languaje
		 * 		idioma seleccionado por el usuario
		 * 
		 * @return cadena de texto con el texto de titulo de novedades en el idioma seleccionado por el usuario
		 */
		public static String whatsNew(String languaje){
	    	// English is the fallback for unmatched keys.
	    	String titleWhatsNew="What's new";
	    	if (languaje.equals("Español")){
	    		titleWhatsNew="Novedades";
	    	}else if(languaje.equals("Deutsch")){
				titleWhatsNew="Was gibt es Neues";
			}else if(languaje.equals("Italiano")){
				titleWhatsNew="Cosa c'è di nuovo";
			}else if(languaje.equals("Français")){
				titleWhatsNew="Quoi de neuf";
			}else if(languaje.equals("中文")){
				titleWhatsNew="什麼是新的";
			}else if(languaje.equals("русский")){
				titleWhatsNew="Что нового";
			}else if(languaje.equals("português")){
				titleWhatsNew="o que há de novo";
			}
	    	return titleWhatsNew;
	    }
	    
	    /**
		 * Método que devuelve el texto de confirmación de salida de la aplicación en el idioma seleccionado por el usuario
		 * 
		 * @param languaje
		 * 		idioma seleccionado por el usuario
		 * 
		 * @return cadena de texto con la pregunta de confirmación de salida en el idioma seleccionado por el usuario
		 */
		public static String exit(String languaje){
	    	// English is the fallback for unmatched keys.
	    	String exit="Are you sure you want to quit?";
	    	if (languaje.equals("Español")){
	    		exit="¿Seguro que quieres salir?";
	    	}else if(languaje.equals("Deutsch")){
	    		exit="Sind Sie sicher, dass Sie aufhören?";
			}else if(languaje.equals("Italiano")){
				exit="Sei sicuro di voler uscire?";
			}else if(languaje.equals("Français")){
				exit="Êtes-vous sûr de vouloir quitter?";
			}else if(languaje.equals("中文")){
				exit="您確定要退出嗎？";
			}else if(languaje.equals("русский")){
				exit="Вы уверены, что хотите выйти?";
			}else if(languaje.equals("português")){
				exit="Tem certeza de que deseja sair?";
			}
	    	return exit;
	    }
	    
	    
	    /**
	     * Texto para el mensaje advirtiendo de la problemática con no tener acceso a internet a la hora de calcular la dirección en la que estás
		 * 
		 * @param languaje
		 * 		idioma seleccionado por el usuario
		 * 
		 * @return cadena de texto con el texto del mensaje advirtiendo de la problemática con no tener acceso a internet
		 */
		public static String addressNeedsInternet(String languaje){
	    	// English is the fallback for unmatched keys.
	    	String noAddressInternet="No internet connection: To find the direction in which you are required internet.";
	    	if (languaje.equals("Español")){
	    		noAddressInternet="No hay conexión a internet: Para saber la dirección en la que te encuentras se necesita internet.";
	    	}else if(languaje.equals("Deutsch")){
	    		noAddressInternet="Keine Internet-Verbindung: Um die Richtung, in der Sie Internet erforderlich finden.";
			}else if(languaje.equals("Italiano")){
				noAddressInternet="Nessuna connessione a Internet:" +
						" Per trovare la direzione in cui sono" +
							" necessari la connessione internet.";
			}else if(languaje.equals("Français")){
				noAddressInternet="Pas de connexion Internet: Pour trouver la direction dans laquelle vous devez internet.";
			}else if(languaje.equals("中文")){
				noAddressInternet="沒有網絡連接：要找到您所需要的互聯網的方向。";
			}else if(languaje.equals("русский")){
				noAddressInternet="Нет подключения к Интернету: Чтобы найти направление, в котором вы найдете интернет необходимо.";
			}else if(languaje.equals("português")){
				noAddressInternet="Sem conexão à Internet: Para encontrar a direção em que se encontra internet necessário.";
			}
	    	return noAddressInternet;
	    }
	    
	    
	    /**
		 * Método que devuelve el texto avisando que el trayecto de tiempo del trayecto sobre la cual está siendo dibujado el gráfico es muy corto y por ello no se puede sacar la gráfica
		 * 
		 * @param languaje
		 * 		idioma seleccionado por el usuario
		 * 
		 * @return cadena de texto con el texto avisando que el trayecto de tiempo del trayecto sobre la cual está siendo dibujado el gráfico es muy corto y por ello no se puede sacar la gráfica
		 */
	    public static String noGraph(String languaje){
			// English is the fallback for unmatched keys.
			String result="Trip too short";
			if (languaje.equals("Español")){
				result="Recorrido demasiado corto";
			}else if(languaje.equals("Deutsch")){
				result="Nur zu kurz";
			}else if(languaje.equals("Italiano")){
				result="Viaggio troppo breve";
			}else if(languaje.equals("Français")){
				result="Voyage trop court";
			}else if(languaje.equals("中文")){
				result="旅程太短";
			}else if(languaje.equals("русский")){
				result="Тур слишком короткий";
			}else if(languaje.equals("português")){
				result="Posto de muito curto";
			}
			return result;
	    }
	    
	    
	    /**
		 * Método que devuelve el texto de estadísticas parciales en el idioma seleccionado por el usuario
		 * 
		 * @param languaje
		 * 		idioma seleccionado por el usuario
		 * 
		 * @return cadena de texto con el texto de estadísticas parciales en el idioma seleccionado por el usuario
		 */
	    public static String getEstadisticasParcialesText(String languaje){
	    	// English is the fallback for unmatched keys.
	    	String result="Partial Statistics";
	    	if (languaje.equals("Español")){
				result="Estadísticas parciales";
			}else if(languaje.equals("Deutsch")){
				result="Teilstatistiken";
			}else if(languaje.equals("Italiano")){
				result="Statistiche Parziali";
			}else if(languaje.equals("Français")){
				result="Statistiques Partielles";
			}else if(languaje.equals("中文")){
				result="部分統計";
			}else if(languaje.equals("русский")){
				result="Частичные Статистика";
			}else if(languaje.equals("português")){
				result="Estatísticas parciais";
			}
	    	return result;
	    }
	    
	    
	    /**
		 * Método que devuelve el texto de tiempo por distancia en el idioma seleccionado por el usuario
		 * 
		 * @param languaje
		 * 		idioma seleccionado por el usuario
		 * 
		 * @return cadena de texto con el texto de tiempo por distancia en el idioma seleccionado por el usuario
		 */
	    public static String getTiempoPorText(String languaje){
	    	// English is the fallback. The label has no trailing space, so the caller must add one
	    	// before the unit.
	    	String result="Time per";
	    	if (languaje.equals("Español")){
				result="Tiempo por";
			}else if(languaje.equals("Deutsch")){
				result="Zeit pro";
			}else if(languaje.equals("Italiano")){
				result="Tempo per";
			}else if(languaje.equals("Français")){
				result="Temps par";
			}else if(languaje.equals("中文")){
				result="時間每";
			}else if(languaje.equals("русский")){
				result="Время на";
			}else if(languaje.equals("português")){
				result="tempo por";
			}
	    	return result;
	    }
	    
	    
	    /**
		 * Método que devuelve el texto de desnivel parcial en el idioma seleccionado por el usuario
		 * 
		 * @param languaje
		 * 		idioma seleccionado por el usuario
		 * 
		 * @return cadena de texto con el texto de desnivel parcial el idioma seleccionado por el usuario
		 */
	    public static String getDesnivelParcialText(String languaje){
	    	// English is the fallback for unmatched keys.
	    	String result="Partial Slope";
	    	if (languaje.equals("Español")){
				result="Desnivel Parcial";
			}else if(languaje.equals("Deutsch")){
				result="Teilweise Slope";
			}else if(languaje.equals("Italiano")){
				result="Slope parziale";
			}else if(languaje.equals("Français")){
				result="Pente partiel";
			}else if(languaje.equals("中文")){
				result="偏坡";
			}else if(languaje.equals("русский")){
				result="частичный наклон";
			}else if(languaje.equals("português")){
				result="inclinação parcial";
			}
	    	return result;
	    }
	    
	    
	    
	    
	    /**
		 * Método que devuelve e drawable correspondiente al Km que del gráfico que pasa el usuario
		 * 
		 * @param numeroKm
		 * 		número del km sobre el cual hemos pulsado en el gráfico 
		 * 
		 * @return drawable correspondiente al km seleccionado en el gráfico
		 */
	    public static int getMarcaMapaDrawablePorKilometro(int numeroKm){
	    	// Numbered markers exist for kilometres 1 to 19. Zero, negative numbers and anything
	    	// from 20 upward keep the plain marca_altitude drawable.
	    	int idDrawable=R.drawable.marca_altitude;
	    	
	    	switch (numeroKm) {
			case 1:
				idDrawable=R.drawable.marca_altitude_1;
				break;
			case 2:
				idDrawable=R.drawable.marca_altitude_2;
				break;
			case 3:
				idDrawable=R.drawable.marca_altitude_3;
				break;
			case 4:
				idDrawable=R.drawable.marca_altitude_4;
				break;
			case 5:
				idDrawable=R.drawable.marca_altitude_5;
				break;
			case 6:
				idDrawable=R.drawable.marca_altitude_6;
				break;
			case 7:
				idDrawable=R.drawable.marca_altitude_7;
				break;
			case 8:
				idDrawable=R.drawable.marca_altitude_8;
				break;
			case 9:
				idDrawable=R.drawable.marca_altitude_9;
				break;
			case 10:
				idDrawable=R.drawable.marca_altitude_10;
				break;
			case 11:
				idDrawable=R.drawable.marca_altitude_11;
				break;
			case 12:
				idDrawable=R.drawable.marca_altitude_12;
				break;
			case 13:
				idDrawable=R.drawable.marca_altitude_13;
				break;
			case 14:
				idDrawable=R.drawable.marca_altitude_14;
				break;
			case 15:
				idDrawable=R.drawable.marca_altitude_15;
				break;
			case 16:
				idDrawable=R.drawable.marca_altitude_16;
				break;
			case 17:
				idDrawable=R.drawable.marca_altitude_17;
				break;
			case 18:
				idDrawable=R.drawable.marca_altitude_18;
				break;
			case 19:
				idDrawable=R.drawable.marca_altitude_19;
				break;
			default:
				break;
			} 
	    	 
	    	return idDrawable;
	    }
	    
	    /**
	     * Turns the device language code into the exact language keys that every text method in
	     * this class compares against. Any code not listed, including "en", gives "English".
	     * Simplified and traditional Chinese locales both report "zh" and so both map to "中文".
	     */
	    public static String getLocaleLanguage(){
	    	Locale locale = Locale.getDefault();
	 	   
	 	   String languajeLocale = locale.getLanguage();
	 	   // "English" is the fallback key, and it matches the default branches of the text
	 	   // methods above.
	 	   String languajePredef="English";
	 	   if (languajeLocale.equals("es")) {
	 		   languajePredef="Español";
	 		}else   if (languajeLocale.equals("fr")) {
	 			languajePredef="Français";
	 		}else   if (languajeLocale.equals("de")) {
	 			languajePredef="Deutsch";
	 		}else   if (languajeLocale.equals("it")) {
	 			languajePredef="Italiano";
	 		}else   if (languajeLocale.equals("zh")) {
	 			languajePredef="中文";
	 		}else   if (languajeLocale.equals("ru")) {
	 			languajePredef="русский";
	 		}else   if (languajeLocale.equals("pt")) {
	 			languajePredef="português";
	 		}
	 	   
	 	  return languajePredef;
	    }

}
