/*
 * Gathers the app's shared compile-time values into one interface: seed values for maximum and
 * minimum altitude, refresh intervals for altitude and address lookups under good or poor
 * connectivity, unit conversion factors, a connection timeout, date pattern strings, user-facing
 * text in several languages, and integer ids for menu entries. Nothing here runs code or holds
 * mutable state, so there is no call order to respect. Other classes read the fields as
 * Constants.NAME or by implementing the interface. Translations are mostly grouped by language.
 * One meaning is carried by a shared name stem, and the language is marked by a suffix.
 */
package com.dalvivan.altitude;

/**
 * Every field declared in an interface is implicitly public, static and final. A class that
 * implements Constants can therefore use these names unqualified, and any other class can reach
 * them as Constants.NAME. Each field is a primitive or String set from a constant expression, so
 * javac copies its value into every class that reads it. After changing a value, recompile all of
 * those classes, or they keep the old one in their compiled code.
 */
public interface Constants {
	
	/*-----------------------------------------
	Inicialización de acturas máximas y mínimas
	-----------------------------------------*/
	
	public static final float INIT_MAX = (float) 9000;
	
	/**
	 * Casting an int literal gives an exact float: (float) 9000 equals 9000f and (float) -1 equals
	 * -1f. A float represents every integer up to 2^24 exactly, so comparisons against either seed
	 * are exact. INIT_MAX is the larger of the pair and INIT_MIN the smaller.
	 */
	public static final float INIT_MIN = (float) -1;
	
	
	/*----------------------------------------
	Constantes temporales
	----------------------------------------*/
	
	public static final int INTERVALO_REFINAMIENTO_ALTURA_GOOD_INTERNET = 50;
	
	/**
	 * The address interval is twice the altitude interval in both connectivity settings: 100
	 * against 50 here, and 300 against 150 in the poor-connection pair below.
	 */
	public static final int INTERVALO_REFINAMIENTO_ADDRESS_GOOD_INTERNET = 100;
	
	/**
	 * Each poor-connection interval is three times its good-connection counterpart: 50 × 3 = 150
	 * for altitude, and 100 × 3 = 300 for address. When tuning one of the four, adjust the others
	 * to keep those ratios. The unit is whatever the code reading these ints applies, since
	 * nothing in this interface fixes it.
	 */
	public static final int INTERVALO_REFINAMIENTO_ALTURA_BAD_INTERNET = 150;
	
	public static final int INTERVALO_REFINAMIENTO_ADDRESS_BAD_INTERNET = 300;
	
	public static final int MINIMUN_ACCEPTABLE_TIME_RESPONSE = 1000;
	
	public static final int CONTADOR_MAX_NO_INTERNET_ALTITUDE = 5;
	
	
	/*----------------------------------------
	Constantes numéricas
	----------------------------------------*/
	
	public static final double FACTOR_CONVERSION_M_PIE = 3.28084;
	
	/**
	 * FACTOR_CONVERSION_M_PIE above is feet per metre, so metres are multiplied by it: 1000 m ×
	 * 3.28084 = 3280.84 ft. This value is kilometres per mile, the exact international mile. Going
	 * from kilometres to miles therefore divides (100 km / 1.609344 ≈ 62.14 mi), and going from
	 * miles to kilometres multiplies (10 mi × 1.609344 = 16.09344 km). Both factors are double, so
	 * a float multiplied by one is widened to double and needs a cast to be stored back into a
	 * float.
	 */
	public static final double FACTOR_CONVERSION_KM_MILLA = 1.609344;
	
	/**
	 * Declared as int. java.net.URLConnection.setConnectTimeout and setReadTimeout take an int in
	 * milliseconds, where 3000 means three seconds and 0 means wait forever. If this value is
	 * passed there, keep it positive.
	 */
	public static final int DEFAULT_URL_CONECTION_TIMEOUT = 3000;
	
	/*---------------------------------------
	  ------------ Literales en los idiomas-----
	  ---------------------------------------*/

	public static final String DATE_FORMAT = "dd/MM/yyyy";
	/**
	 * Pattern letters follow java.text.SimpleDateFormat and are case sensitive: MM is the month,
	 * mm the minutes, and yyyy the four-digit year. This year-month-day order sorts correctly as
	 * plain text, while DATE_FORMAT's day/month/year order does not.
	 */
	public static final String TIMESTAMP_FORMAT = "yyyy-MM-dd";
	/**
	 * HH is the hour from 0 to 23. hh would give 1 to 12, and with no AM/PM letter in the pattern
	 * an afternoon time would print the same as the morning one.
	 */
	public static final String TIMESTAMP_FORMAT2 = "HH:mm:ss";
	/**
	 * Spanish literals usually carry no suffix, and the English twin adds _ENGLISH. Other
	 * languages switch between a Spanish-style and an English-style suffix, such as _ALEMAN and
	 * _GERMAN, _ITALIANO and _ITALIAN, or _FRANCES and _FRENCH. Search for both spellings before
	 * adding or renaming a translation.
	 */
	public static final String ALTITUD = "Altitud";
	public static final String ALTITUD_ENGLISH = "Altitude";
	/**
	 * Labels that end in a colon and two spaces leave room for a value appended directly:
	 * ALTITUD_MAX + "1250 m" gives "Altitud Max:  1250 m". Every translated twin keeps the same
	 * two trailing spaces, so values land the same way in each language.
	 */
	public static final String ALTITUD_MAX = "Altitud Max:  ";
	public static final String ALTITUD_MAX_ENGLISH = "Max Altitude:  ";
	public static final String ALTITUD_MIN = "Altitud Min:  ";
	public static final String ALTITUD_MIN_ENGLISH = "Min Altitude:  ";
	public static final String ALTITUD_MED = "Altitud Media:  ";
	public static final String ALTITUD_MED_ENGLISH = "Average Altitude:  ";

	public static final String ESTADISTICA = "Estadisticas";
	public static final String ESTADISTICA_ENGLISH = "Statistics";
	public static final String ESTADISTICAS_PARCIALES = "Estadísticas parciales";
	public static final String ESTADISTICAS_PARCIALES_ENGLISH = "Partial Statistics";
	public static final String DIRECCION = "Direccion";
	public static final String DIRECCION_ENGLISH = "Address";
	public static final String CERRAR = "Cerrar";
	/**
	 * The English close label uses the suffix _INGLES rather than _ENGLISH. LOGIN_FACEBOOK_INGLES
	 * and PUBLICADO_FACEBOOK_INGLES do the same.
	 */
	public static final String CERRAR_INGLES = "Close";
	public static final String DONAR_TEXT = "Donar";
	public static final String DONAR_TEXT_ENGLISH = "Donate";
	public static final String MAPA = "Ver ruta";
	public static final String MAPA_ENGLISH = "View route";
	public static final String SALIR_TEXT = "Salir";
	public static final String SALIR_TEXT_ENGLISH = "Exit";
	/**
	 * These two are the full exit-confirmation questions, while the SALIR_TEXT names hold the
	 * short one-word label. Here the Spanish version carries an explicit _SPANISH suffix instead
	 * of none.
	 */
	public static final String SALIR_ENGLISH = "Are you sure you want to quit?";
	public static final String SALIR_SPANISH = "¿Seguro que quieres salir?";
	public static final String CONFIGURATION_TEXT = "Configuración";
	public static final String CONFIGURATION_TEXT_ENGLISH = "Configuration";
	public static final String SPEED_UNIT = "Unidad de Velocidad";
	public static final String SPEED_UNIT_ENGLISH = "Speed Unit";
	public static final String VELOCIDAD_MAX = "Velocidad Max:  ";
	public static final String VELOCIDAD_MAX_ENGLISH = "Max Speed:  ";
	/**
	 * Unlike VELOCIDAD_MAX, this label has no colon or trailing spaces. Code that appends a value
	 * to it must add its own separator, or the number runs straight into the last letter.
	 */
	public static final String VELOCIDAD_MEDIA = "Velocidad Media";	
	public static final String VELOCIDAD_MEDIA_ENGLISH = "Average Speed";
	public static final String RESET_BUTTON = "Resetear Max/Min";
	public static final String RESET_BUTTON_ENGLISH = "Restart Max/Min";
	public static final String DIRECCION_TEXT = "Direccion Movimiento";
	public static final String DIRECCION_TEXT_ENGLISH = "Movement Direction";
	public static final String VELOCIDAD = "Velocidad";
	public static final String VELOCIDAD_ENGLISH = "Speed";
	public static final String WAITING = "Esperando señal GPS";
	public static final String WAITING_ENGLISH = "Waiting for GPS signal";
	public static final String WAITING_ALTITUDE = "Esperando altitud precisa";
	public static final String WAITING_ALTITUDE_ENGLISH = "Waiting for precise altitude";
	/**
	 * The Portuguese correction and altitude labels live here beside the Spanish and English ones,
	 * not in the Portuguese block further down. CORRECCION_SPANISH is also suffixed, so there is
	 * no bare CORRECCION name.
	 */
	public static final String CORRECCION_PORTUGUES = "correção da altitude";
	public static final String ALTITUD_PORTUGES = "Altitude";
	public static final String CORRECCION_SPANISH = "Correccion de Altitud";
	public static final String CORRECCION_ENGLISH = "Altitude correction";
	public static final String DESNIVEL_PARCIAL = "Desnivel Parcial";
	public static final String DESNIVEL_PARCIAL_ENGLISH = "Partial Slope";
	/**
	 * These speed unit labels are shared by all languages. A km/h value shown in Mph is divided by
	 * FACTOR_CONVERSION_KM_MILLA: 80 km/h / 1.609344 ≈ 49.71 Mph.
	 */
	public static final String KM_HORA_TEXT = "Km/h";
	public static final String MILLAS_HORA_TEXT = "Mph";
	/**
	 * The TIEMPO_ names end in a colon and a space, ready to be followed by a value. The _TEXT
	 * names hold the bare word for titles and headers. Pick the form that matches whether a value
	 * follows.
	 */
	public static final String TIEMPO_SPANISH = "Tiempo: ";
	public static final String TIEMPO_ENGLISH = "Time: ";
	public static final String TIEMPO_SPANISH_TEXT = "Tiempo";
	public static final String TIEMPO_ENGLISH_TEXT = "Time";
	public static final String ESTADO_GPS = "Estado del GPS:  ";
	public static final String ESTADO_GPS_ENGLISH = "GPS Status:  ";
	/**
	 * Distance unit suffixes are not translated per language, so every language shows km or mi.
	 * The only unit translations in this interface are METROS_CHINO and FEET_CHINO.
	 */
	public static final String KILOMETROS = "km";
	public static final String MILLAS = "mi";
	public static final String GRAFICA2_TEXT = "Grafica";
	public static final String GRAFICA2_TEXT_ENGLISH = "Graphic";
	public static final String DISTANCIA_RECORRIDA_TEXT = "Distancia";
	public static final String DISTANCIA_RECORRIDA_TEXT_ENGLISH = "Distance";
	/**
	 * METROS and FEET differ in style: one is a symbol and the other a full lowercase word. A
	 * value formatted with either needs its own spacing before the unit.
	 */
	public static final String METROS = "m";
	public static final String FEET = "feet";
	public static final String NO_GRAPH = "Recorrido demasiado corto";
	public static final String NO_GRAPH_ENGLISH = "Trip too short";
	/**
	 * The phrase stops before its unit and has no trailing space. A caller must add a space and
	 * the unit, such as KILOMETROS or MILLAS, to finish it. Its English twin is declared further
	 * down, after the about text.
	 */
	public static final String TIEMPO_POR_KILOMETRO = "Tiempo por";
	public static final String FACEBOOK_TEXT = "Publicar en Facebook";
	public static final String FACEBOOK_TEXT_ENGLISH = "Publish in Facebook";
	/**
	 * The login and publish confirmations exist only in Spanish, English and French (suffix
	 * _FRANCES). No Italian, German, Chinese, Russian or Portuguese versions of these two messages
	 * are declared in this interface.
	 */
	public static final String LOGIN_FACEBOOK_INGLES = "Facebook Login success!";
	public static final String LOGIN_FACEBOOK = "Login OK en Facebook!";
	public static final String LOGIN_FACEBOOK_FRANCES = "Facebook Login succès!";
	public static final String PUBLICADO_FACEBOOK_INGLES = "Your statistics have been published in Facebook";
	public static final String PUBLICADO_FACEBOOK = "Estadísticas publicadas en Facebook";
	public static final String PUBLICADO_FACEBOOK_FRANCES = "Vos statistiques ont été publiées dans Facebook";
	public static final String FACEBOOK_API_KEY = "YOUR_FACEBOOK_APP_ID";
	public static final String WHATS_NEW = "Novedades";
	public static final String WHATS_NEW_ENGLISH = "What's new";
	public static final String SOBRE_NOSOTROS = "Sobre Altitude";
	public static final String SOBRE_NOSOTROS_ENGLISH = "About Altitude";
	/**
	 * Built from adjacent literals joined with +, which javac folds into a single compile-time
	 * constant. Each \n starts a new line, and each \n\n leaves a blank line between blocks. The
	 * five translated variants repeat the same layout and differ only in the second line, plus the
	 * mail label in the Chinese one. An edit to any other line must be repeated in all six.
	 */
	public static final String SOBRE_NOSOTROS_DESC = "Altitude\n"+
	"Desarrollado por Summitware.\n"+
	"Alex Sample\n" +
	"Sam Example\n\n" +
	"https://altitude.example/\n\n" +
	"e-mail: contact@altitude.example\n\n";

	public static final String SOBRE_NOSOTROS_DESC_ENGLISH = "Altitude\n"+
	"Developed by Summitware.\n"+
	"Alex Sample\n" +
	"Sam Example\n\n" +
	"https://altitude.example/\n\n" +
	"e-mail: contact@altitude.example\n\n";

	/**
	 * English counterpart of TIEMPO_POR_KILOMETRO. Like that one, it ends without a trailing
	 * space, so the caller supplies the space before the unit.
	 */
	public static final String TIEMPO_POR_KILOMETRO_ENGLISH = "Time per";
	/**
	 * The connection and error status messages share a fixed prefix with the app name and a colon.
	 * The prefix is repeated inside every translation rather than joined at runtime, so changing
	 * it means editing each variant.
	 */
	public static final String GPS_CONECTADO = "Altitude: Gps Activado";
	public static final String GPS_CONECTADO_ENGLISH = "Altitude: Gps On";
	public static final String GPS_DESCONECTADO = "Altitude: GPS desconectado";
	public static final String GPS_DESCONECTADO_ENGLISH = "Altitude: GPS Off";
	public static final String NETWORK_ERROR = "Altitude: Error en la conexión de red...Reintentando";
	public static final String NETWORK_ERROR_ENGLISH = "Altitude: Network Error...Retrying";
	public static final String GPS_UNAVAILABLE = "Altitude: Señal GPS no disponible";
	public static final String GPS_UNAVAILABLE_ENGLISH = "Altitude: GPS signal not available";
	/**
	 * A full sentence, unlike the short labels. It is written to be shown on its own rather than
	 * joined with a value.
	 */
	public static final String ADDRESS_NO_INTERNET = "No hay conexión a internet: Para saber la dirección en la que te encuentras se necesita internet.";
	public static final String ADDRESS_NO_INTERNET_ENGLISH = "No internet connection: To find the direction in which you are required internet.";
	/**
	 * Unlike its neighbours, this is a single token with underscores and no spaces, and it has no
	 * translations. It reads as an identifier string rather than display text. If it is used as a
	 * key, changing it breaks lookups of anything already stored under the old value.
	 */
	public static final String INFO_PER_KILOMETER_LITERAL = "Info_Per_Kilometer";
	
	
	/*-----------------------------------------
	  ----------------Publi--------------------
	  -----------------------------------------*/
	public static final String PUBLI = "Altitude para Android. Descargar en: https://play.google.com/store/apps/details?id=com.dalvivan.altitude";
	/**
	 * Share text variants exist for Spanish, English, Italian, Chinese, German and French. No
	 * Portuguese or Russian PUBLI is declared, so code choosing among them needs a fallback for
	 * those languages.
	 */
	public static final String PUBLI_ENGLISH = "Altitude for Android. Download in: https://play.google.com/store/apps/details?id=com.dalvivan.altitude";
	/**
	 * Each PUBLISHED_BY variant ends with \n, so any text appended after it starts on its own
	 * line. Variants are declared for eight languages: Spanish, English, Italian, Chinese, German,
	 * French, Portuguese and Russian.
	 */
	public static final String PUBLISHED_BY_SPANISH = "Publicado por Altitude para android\n" +
	                                                  "https://play.google.com/store/apps/details?id=com.dalvivan.altitude\n";
	public static final String PUBLISHED_BY_ENGLISH = "Posted by Altitude for android\n" +
	                                                  "https://play.google.com/store/apps/details?id=com.dalvivan.altitude\n";
	
	
	/*-----------------------------------------
	  -----------------Idiomas------------------
	  ------------------------------------------*/
	public static final String IDIOMA_ITALIANO = "Italiano";
	/**
	 * Java allows letters such as Ñ in identifiers and non-Latin characters in literals. The
	 * source must be compiled with the encoding it was saved in, for example javac -encoding
	 * UTF-8, or these names and the translated strings further down are read as different
	 * characters.
	 */
	public static final String IDIOMA_ESPAÑOL = "Español";
	public static final String IDIOMA_FRANCES = "Français";
	public static final String IDIOMA_INGLES = "English";
	/**
	 * Each IDIOMA_ value is the language's name in its own language and script. A String.equals
	 * comparison against one must match case and accents exactly: this one is lowercase, while
	 * Français and Español are capitalised.
	 */
	public static final String IDIOMA_PORTUGUES = "português";
	/**
	 * This value and IDIOMA_RUSO are outside Latin script. Any storage or comparison of them
	 * relies on the text being kept as Unicode throughout.
	 */
	public static final String IDIOMA_CHINO = "中文";
	public static final String IDIOMA_RUSO = "русский";
	
	
	
	/*------------------------------------------
	  -------------Literales Italianos----------
	  ------------------------------------------*/
	public static final String ALTITUD_ITALIANO = "Altitudine";
	/**
	 * Italian labels keep the same colon-and-two-spaces ending as the Spanish ALTITUD_MAX, so a
	 * value appended to either lines up the same way.
	 */
	public static final String ALTITUD_MAX_ITALIANO = "Altitudine Massima:  ";
	public static final String ALTITUD_MIN_ITALIANO = "Altitudine Minima:  ";
	public static final String ALTITUD_MED_ITALIANO = "Altitudine Media:  ";
	public static final String ESTADISTICA_ITALIANO = "Statistica";
	/**
	 * The Italian suffix switches between _ITALIANO and _ITALIAN within this block.
	 * ESTADISTICAS_PARCIALES, SALIR, CORRECCION, DESNIVEL_PARCIAL, NO_GRAPH, TIEMPO_POR_KILOMETRO,
	 * WHATS_NEW and ADDRESS_NO_INTERNET use the shorter form.
	 */
	public static final String ESTADISTICAS_PARCIALES_ITALIAN = "Statistiche Parziali";
	public static final String DIRECCION_ITALIANO = "indirizzo";
	public static final String SALIR_ITALIAN = "Sei sicuro di voler uscire?";
	public static final String CERRAR_ITALIANO = "Chiudere";
	public static final String DONAR_TEXT_ITALIANO = "Donare";
	public static final String MAPA_ITALIANO = "guarda percorso";
	public static final String SALIR_TEXT_ITALIANO = "Uscita";
	public static final String CONFIGURATION_TEXT_ITALIANO = "Configurazione";
	public static final String SPEED_UNIT_ITALIANO = "Unità di Velocità";
	public static final String VELOCIDAD_MAX_ITALIANO = "Velocità Massima:  ";
	public static final String VELOCIDAD_MEDIA_ITALIANO = "Velocità Media";	
	public static final String RESET_BUTTON_ITALIANO = "Ripristina Max/Min";
	public static final String DIRECCION_TEXT_ITALIANO = "Direzione del Movimento";
	public static final String VELOCIDAD_ITALIANO = "Velocità";
	public static final String WAITING_ITALIANO = "in attesa di segnale GPS";
	public static final String WAITING_ALTITUDE_ITALIANO = "In attesa di altitudine precisa";
	public static final String CORRECCION_ITALIAN = "Altitudine correzione";
	public static final String DESNIVEL_PARCIAL_ITALIAN = "Slope parziale";
	public static final String TIEMPO_ITALIANO = "Tempo: ";
	public static final String TIEMPO_ITALIANO_TEXT = "Tempo";
	public static final String ESTADO_GPS_ITALIANO = "Stato GPS:  ";
	public static final String GRAFICA2_TEXT_ITALIANO = "Grafico";
	public static final String DISTANCIA_RECORRIDA_TEXT_ITALIANO = "Distanza";
	public static final String NO_GRAPH_ITALIAN = "Viaggio troppo breve";
	public static final String TIEMPO_POR_KILOMETRO_ITALIAN = "Tempo per";
	public static final String FACEBOOK_TEXT_ITALIANO = "Pubblicare su Facebook";
	public static final String WHATS_NEW_ITALIAN = "Cosa c'è di nuovo";
	public static final String SOBRE_NOSOTROS_ITALIANO = "A proposito di Altitude";
	public static final String SOBRE_NOSOTROS_DESC_ITALIANO = "Altitude\n"+
	"Powered by Summitware.\n"+
	"Alex Sample\n" +
	"Sam Example\n\n" +
	"https://altitude.example/\n\n" +
	"e-mail: contact@altitude.example\n\n";
	
	public static final String GPS_CONECTADO_ITALIANO = "Altitude: Gps su";
	public static final String GPS_DESCONECTADO_ITALIANO = "Altitude: GPS offline";
	public static final String NETWORK_ERROR_ITALIANO = "Altitude: Errore di rete ... Ripetizione";
	public static final String GPS_UNAVAILABLE_ITALIANO = "Altitude: Segnale GPS non è disponibile";
	public static final String ADDRESS_NO_INTERNET_ITALIAN = "Nessuna connessione a Internet: Per trovare la direzione in cui sono necessari la connessione internet.";
	
	/**
	 * Italian twin of PUBLI. Like the others, it is a single line with no trailing newline, unlike
	 * the PUBLISHED_BY variants.
	 */
	public static final String PUBLI_ITALIANO = "Altitude per Android. Scarica in: https://play.google.com/store/apps/details?id=com.dalvivan.altitude";
	public static final String PUBLISHED_BY_ITALIANO = "Pubblicato da Altitude per android\n" +
	                                                  "https://play.google.com/store/apps/details?id=com.dalvivan.altitude\n";
	
	/**
	 * This progress message and GUARDADO_RECORRIDO below each come in eight variants: Spanish
	 * unsuffixed, then English, German, Chinese, French, Italian, Portuguese and Russian. That
	 * matches the eight IDIOMA_ names, although the group sits inside the Italian block.
	 */
	public static final String GUARDANDO_RECORRIDO = "Guardando trayecto";
	public static final String GUARDANDO_RECORRIDO_ENGLISH = "Saving journey";
	public static final String GUARDANDO_RECORRIDO_ALEMAN = "Saving Reise";
	public static final String GUARDANDO_RECORRIDO_CHINO = "保存之旅";
	public static final String GUARDANDO_RECORRIDO_FRANCES = "Enregistrement voyage";
	public static final String GUARDANDO_RECORRIDO_ITALIANO = "Saving Tour";
	public static final String GUARDANDO_RECORRIDO_PORTUGUES = "salvando viagem";
	public static final String GUARDANDO_RECORRIDO_RUSO = "Сохранение путешествие";
	
	/**
	 * Completion message paired with GUARDANDO_RECORRIDO. The two groups use the same eight
	 * suffixes, so a language added to one should be added to the other.
	 */
	public static final String GUARDADO_RECORRIDO = "Trayecto guardado";
	public static final String GUARDADO_RECORRIDO_ENGLISH = "Saved trip";
	public static final String GUARDADO_RECORRIDO_ALEMAN = "Gespeichert Trip";
	public static final String GUARDADO_RECORRIDO_CHINO = "保存的旅程";
	public static final String GUARDADO_RECORRIDO_FRANCES = "Carnet de voyage enregistré";
	public static final String GUARDADO_RECORRIDO_ITALIANO = "Itinerario salvato";
	public static final String GUARDADO_RECORRIDO_PORTUGUES = "viagem guardada";
	public static final String GUARDADO_RECORRIDO_RUSO = "спас путешествие";
	
	
	/*-----------------------------------------
	  -----------------Literales chinos-------
	  ------------------------------------------*/
	public static final String ALTITUD_CHINO = "海拔";
	public static final String ALTITUD_MAX_CHINO = "最大高度:  ";
	public static final String ALTITUD_MIN_CHINO = "最小高度:  ";
	public static final String ALTITUD_MED_CHINO = "平均海拔:  ";
	public static final String ESTADISTICA_CHINO = "统计";
	public static final String ESTADISTICAS_PARCIALES_CHINO = "部分統計";
	public static final String DIRECCION_CHINO = "地址";
	public static final String SALIR_CHINO = "您確定要退出嗎？";
	public static final String CERRAR_CHINO = "关闭";
	public static final String DONAR_TEXT_CHINO = "捐赠";
	public static final String MAPA_CHINO = "查看路由";
	public static final String SALIR_TEXT_CHINO = "离开";
	public static final String CONFIGURATION_TEXT_CHINO = "配置";
	public static final String SPEED_UNIT_CHINO = "速度单位";
	public static final String VELOCIDAD_MAX_CHINO = "最大速度:  ";
	public static final String VELOCIDAD_MEDIA_CHINO = "平均速度";	
	public static final String RESET_BUTTON_CHINO = "重启 最大/最小";
	public static final String DIRECCION_TEXT_CHINO = "动作导演";
	public static final String VELOCIDAD_CHINO = "速度";
	public static final String WAITING_CHINO = "等待GPS信号";
	public static final String WAITING_ALTITUDE_CHINO = "等待精确高度";
	public static final String CORRECCION_CHINO = "海拔高度修正";
	public static final String DESNIVEL_PARCIAL_CHINO = "偏坡";
	public static final String TIEMPO_CHINO_TEXT = "時間";
	public static final String ESTADO_GPS_CHINO = "GPS状况:  ";
	public static final String GRAFICA2_TEXT_CHINO = "圖形";
	public static final String DISTANCIA_RECORRIDA_TEXT_CHINO = "距離";
	/**
	 * The only translated unit labels in this interface. Other languages fall back to the shared
	 * METROS and FEET.
	 */
	public static final String METROS_CHINO = "米";
	public static final String FEET_CHINO = "英尺";
	public static final String NO_GRAPH_CHINO = "旅程太短";
	public static final String TIEMPO_POR_KILOMETRO_CHINO = "時間每";
	public static final String FACEBOOK_TEXT_CHINO = "公布在Facebook";
	public static final String WHATS_NEW_CHINO = "什麼是新的";
	public static final String SOBRE_NOSOTROS_CHINO = "关于高度";
	public static final String SOBRE_NOSOTROS_DESC_CHINO = "Altitude\n"+
		"Summitware开发.\n"+
		"Alex Sample\n" +
		"Sam Example\n\n" +
		"https://altitude.example/\n\n" +
		"邮箱: contact@altitude.example\n\n";
	
	public static final String GPS_CONECTADO_CHINO = "高度: GPS 打开";
	public static final String GPS_DESCONECTADO_CHINO = "高度: GPS 关闭";
	public static final String NETWORK_ERROR_CHINO = "高度: 网络错误...再次尝试";
	public static final String GPS_UNAVAILABLE_CHINO = "高度:GPS信号不可用";
	public static final String ADDRESS_NO_INTERNET_CHINO = "沒有網絡連接：要找到您所需要的互聯網的方向。";
	/**
	 * This warning group sits inside the Chinese block but covers eight languages. Its suffixes
	 * are _ENGLISH, _SPANISH, _PORTUGUES, _GERMAN, _CHINO, _RUSO, _FRENCH and _ITALIAN, so here
	 * Spanish and German are named in English.
	 */
	public static final String GPS_POSITION_INACCURATE_ENGLISH = "The position returned by the gps is inaccurate. Are you outside?";
	public static final String GPS_POSITION_INACCURATE_SPANISH = "La posición devuelta por el gps es inexacta. ¿Estás al aire libre?";
	public static final String GPS_POSITION_INACCURATE_PORTUGUES = "A posição devolvida pelos gps é impreciso. Você está do lado de fora?";
	public static final String GPS_POSITION_INACCURATE_GERMAN = "Die Position der gps kehrte inakkurat ist. Sind Sie draußen?";
	public static final String GPS_POSITION_INACCURATE_CHINO = "返回的位置由全球定位系統是不準確的。你外面嗎？";
	public static final String GPS_POSITION_INACCURATE_RUSO = "Положение возвращенным GPS является неточной. Ты на улице?";
	public static final String GPS_POSITION_INACCURATE_FRENCH = "La position retournée par le gps est inexacte. Vous êtes à l'extérieur?";
	public static final String GPS_POSITION_INACCURATE_ITALIAN = "La posizione restituita dal gps è imprecisa. Sei fuori?";
	
	/**
	 * Chinese twin of PUBLI. It uses a full-width colon before the link, unlike the ASCII colon in
	 * the other variants.
	 */
	public static final String PUBLI_CHINO = "海拔高度為Android。下載：https://play.google.com/store/apps/details?id=com.dalvivan.altitude";
	public static final String PUBLISHED_BY_CHINO = "出版海拔為Android\n" +
                                                    "https://play.google.com/store/apps/details?id=com.dalvivan.altitude\n";


	/*-----------------------------------------------
	 ------------------Literales Alemanes------------
	 ----------------------------------------------*/
	public static final String ALTITUD_ALEMAN = "Höhe";
	public static final String ALTITUD_MAX_ALEMAN = "Maximale Höhe:  ";
	public static final String ALTITUD_MIN_ALEMAN = "Minimum Altitude:  ";
	public static final String ALTITUD_MED_ALEMAN = "durchschnittliche Höhe:  ";
	public static final String ESTADISTICA_ALEMAN = "Statistik";
	public static final String ESTADISTICAS_PARCIALES_GERMAN = "Teilstatistiken";
	public static final String DIRECCION_ALEMAN = "Adresse";
	public static final String CERRAR_ALEMAN = "In der Nähe";
	public static final String SALIR_GERMAN = "Sind Sie sicher, dass Sie aufhören?";
	public static final String DONAR_TEXT_ALEMAN = "Spenden";
	public static final String MAPA_ALEMAN = "die Routeninformation";
	public static final String SALIR_TEXT_ALEMAN = "Ausfahrt";
	public static final String CONFIGURATION_TEXT_ALEMAN = "Konfiguration";
	public static final String VELOCIDAD_MAX_ALEMAN = "Höchstgeschwindigkeit:  ";
	public static final String VELOCIDAD_MEDIA_ALEMAN = "Durch. Geschv";	
	public static final String RESET_BUTTON_ALEMAN = "Zurücksetzen";
	public static final String DIRECCION_TEXT_ALEMAN = "Richtung der Bewegung";
	public static final String VELOCIDAD_ALEMAN = "Geschwindigkeit";
	public static final String WAITING_ALEMAN = "Warten auf GPS-Signal";
	public static final String WAITING_ALTITUDE_ALEMAN = "Waiting for exakte geografische Höhe";
	public static final String CORRECCION_GERMAN = "Höhenkorrektur";
	public static final String DESNIVEL_PARCIAL_GERMAN = "Teilweise Slope";
	public static final String SPEED_UNIT_ALEMAN = "Speed-Einheit";
	public static final String DISTANCIA_RECORRIDA_TEXT_ALEMAN = "Abstand";
	public static final String NO_GRAPH_GERMAN = "Nur zu kurz";
	public static final String FACEBOOK_TEXT_ALEMAN = "Veröffentlichen in Facebook";
	public static final String WHATS_NEW_GERMAN = "Was gibt es Neues";
	public static final String SOBRE_NOSOTROS_ALEMAN = "Über Altitude";
	public static final String SOBRE_NOSOTROS_DESC_ALEMAN = "Altitude\n"+
		"Präsentiert von Summitware.\n"+
		"Alex Sample\n" +
		"Sam Example\n\n" +
		"https://altitude.example/\n\n" +
		"e-mail: contact@altitude.example\n\n";

	public static final String TIEMPO_ALEMAN = "Zeit: ";
	public static final String TIEMPO_ALEMAN_TEXT = "Zeit";
	public static final String ESTADO_GPS_ALEMAN = "GPS-Status:  ";
	public static final String GRAFICA2_TEXT_ALEMAN = "Grafik";
	public static final String TIEMPO_POR_KILOMETRO_GERMAN = "Zeit pro";
	public static final String GPS_CONECTADO_ALEMAN = "Altitude: Gps auf";
	public static final String GPS_DESCONECTADO_ALEMAN = "Altitude: GPS offline";
	public static final String NETWORK_ERROR_ALEMAN = "Altitude: Network Error ... Retrying";
	public static final String GPS_UNAVAILABLE_ALEMAN = "Altitude: GPS-Signal nicht verfügbar";
	public static final String ADDRESS_NO_INTERNET_GERMAN = "Keine Internet-Verbindung: Um die Richtung, in der Sie Internet erforderlich finden.";
	
	public static final String PUBLI_ALEMAN = "Altitude für Android. Laden Sie in: https://play.google.com/store/apps/details?id=com.dalvivan.altitude";
	public static final String PUBLISHED_BY_ALEMAN = "Posted by Altitude für android\n" +
	                                                  "https://play.google.com/store/apps/details?id=com.dalvivan.altitude\n";
	/**
	 * The German language name is declared here, apart from the other IDIOMA_ names, which brings
	 * their total to eight.
	 */
	public static final String IDIOMA_ALEMAN = "Deutsch";
	
	/**
	 * Chinese counterpart of TIEMPO_SPANISH, kept here rather than in the Chinese block. Like the
	 * other TIEMPO labels, it ends with an ASCII colon and a space.
	 */
	public static final String TIEMPO_CHINO = "時間: ";
	
	/*-----------------------------------------------
	 ------------------Literales Francesces------------
	 ----------------------------------------------*/
	public static final String ALTITUD_FRANCES = "Altitude";
	/**
	 * French labels reuse the same colon-and-two-spaces ending. Their suffix alternates between
	 * _FRANCES and _FRENCH.
	 */
	public static final String ALTITUD_MAX_FRANCES = "Altitude Max:  ";
	public static final String ALTITUD_MIN_FRANCES = "Altitude Min:  ";
	public static final String ALTITUD_MED_FRANCES = "Altitude Moyenne:  ";
	public static final String ESTADISTICA_FRANCES = "Statistiques";
	public static final String ESTADISTICAS_PARCIALES_FRENCH = "Statistiques Partielles";
	public static final String DIRECCION_FRANCES = "adresse";
	public static final String SALIR_FRENCH = "Êtes-vous sûr de vouloir quitter?";
	public static final String DONAR_TEXT_FRENCH = "Faire un don";
	public static final String MAPA_FRENCH = "voir itinéraire";
	public static final String SALIR_TEXT_FRANCES = "Sortir";
	public static final String SPEED_UNIT_FRANCES = "Unité de Vitesse";
	public static final String VELOCIDAD_MAX_FRANCES = "Vitesse Max:  ";
	public static final String VELOCIDAD_MEDIA_FRANCES = "Vitesse Moyenne";	
	public static final String RESET_BUTTON_FRENCH = "Reboot Max/Min";
	public static final String DIRECCION_TEXT_FRANCES = "Direction du Mouvement";
	public static final String VELOCIDAD_FRANCES = "Vitesse";
	public static final String WAITING_FRENCH = "d'attente pour le signal GPS";
	public static final String WAITING_ALTITUDE_FRENCH = "Attente de l'altitude précise";
	public static final String CORRECCION_FRENCH = "Correction d'altitude";
	public static final String DESNIVEL_PARCIAL_FRENCH = "Pente partiel";
	public static final String TIEMPO_FRANCES = "Temps: ";
	public static final String TIEMPO_FRANCES_TEXT = "Temps";
	public static final String ESTADO_GPS_FRANCES = "État du GPS:  ";
	public static final String DISTANCIA_RECORRIDA_TEXT_FRANCES = "Distance";
	public static final String NO_GRAPH_FRENCH = "Voyage trop court";
	public static final String TIEMPO_POR_KILOMETRO_FRENCH = "Temps par";
	public static final String FACEBOOK_TEXT_FRANCES = "Publier sur Facebook";
	public static final String WHATS_NEW_FRENCH = "Quoi de neuf";
	public static final String SOBRE_NOSOTROS_FRANCES = "A propos Altitude";
	public static final String SOBRE_NOSOTROS_DESC_FRANCES = "Altitude\n"+
		"Développé par Summitware.\n"+
		"Alex Sample\n" +
		"Sam Example\n\n" +
		"https://altitude.example/\n\n" +
		"e-mail: contact@altitude.example\n\n";
	public static final String GRAFICA2_TEXT_FRANCES = "Graphique";
	public static final String GPS_CONECTADO_FRANCES = "Altitude: Gps Connecté";
	public static final String GPS_DESCONECTADO_FRANCES = "Altitude: Gps Déconnecté";
	public static final String NETWORK_ERROR_FRANCES = "Altitude: Erreur réseau ... Nouvelle tentative";
	public static final String GPS_UNAVAILABLE_FRANCES = "Altitude: signal GPS n'est pas disponible";
	public static final String ADDRESS_NO_INTERNET_FRENCH = "Pas de connexion Internet: Pour trouver la direction dans laquelle vous devez internet.";
	
	/**
	 * French twin of PUBLI. It uses _FRENCH, while the matching PUBLISHED_BY below uses _FRANCES.
	 */
	public static final String PUBLI_FRENCH = "Altitude pour Android. Télécharger en: https://play.google.com/store/apps/details?id=com.dalvivan.altitude";
	public static final String PUBLISHED_BY_FRANCES = "Posté par Altitude pour android\n" +
	                                                  "https://play.google.com/store/apps/details?id=com.dalvivan.altitude\n";

	/*-----------------------------------------------
	 ------------------Literales Portugueses----------
	 ----------------------------------------------*/
	public static final String ALTITUD_MAX_PORTUGUES = "Max Altitude:  ";
	/**
	 * The Portuguese ALTITUD and CORRECCION are the earlier ALTITUD_PORTUGES and
	 * CORRECCION_PORTUGUES. Within this block the suffix alternates between _PORTUGUES and
	 * _PORTUGES (ESTADISTICA, MAPA, SALIR_TEXT, SPEED_UNIT, VELOCIDAD, FACEBOOK_TEXT,
	 * SOBRE_NOSOTROS), so check both spellings.
	 */
	public static final String ALTITUD_MIN_PORTUGUES = "Altitude mínima:  ";
	public static final String ALTITUD_MED_PORTUGUES = "Altitude média:  ";
	public static final String ESTADISTICA_PORTUGES = "estatística";
	public static final String ESTADISTICAS_PARCIALES_PORTUGUES = "Estatísticas parciais";
	public static final String DIRECCION_PORTUGUES = "endereço";
	public static final String SALIR_PORTUGUES = "Tem certeza de que deseja sair?";
	public static final String DONAR_TEXT_PORTUGUES = "doar";
	public static final String MAPA_PORTUGES = "vista do percurso";
	public static final String SALIR_TEXT_PORTUGES = "saída";
	public static final String CONFIGURATION_TEXT_PORTUGUES = "Configuração";
	public static final String SPEED_UNIT_PORTUGES = "Unidade de velocidade";
	public static final String VELOCIDAD_MAX_PORTUGUES = "Velocidade máxima:  ";
	public static final String VELOCIDAD_MEDIA_PORTUGUES = "Velocidade média";
	public static final String DIRECCION_TEXT_PORTUGUES = "Direção de movimento";
	public static final String VELOCIDAD_PORTUGES = "Velocidade";
	public static final String WAITING_PORTUGUES = "À espera de sinal de GPS";
	public static final String WAITING_ALTITUDE_PORTUGUES = "Aguardando a altitude precisa";
	public static final String DESNIVEL_PARCIAL_PORTUGUES = "inclinação parcial";
	public static final String TIEMPO_PORTUGUES_TEXT = "tempo";
	public static final String ESTADO_GPS_PORTUGUES = "Estado do GPS:  ";
	public static final String GRAFICA2_TEXT_PORTUGUES = "Gráfico";
	public static final String DISTANCIA_RECORRIDA_TEXT_PORTUGUES = "Distância";
	public static final String NO_GRAPH_PORTUGUES = "Posto de muito curto";
	public static final String TIEMPO_POR_KILOMETRO_PORTUGUES = "tempo por";
	public static final String FACEBOOK_TEXT_PORTUGES = "Postar no Facebook";
	public static final String WHATS_NEW_PORTUGUES = "o que há de novo";
	public static final String SOBRE_NOSOTROS_PORTUGES = "Sobre Altitude";
	public static final String GPS_CONECTADO_PORTUGUES = "Altitude: GPS em";
	public static final String GPS_DESCONECTADO_PORTUGUES = "Altitude: desconectado GPS";
	public static final String ADDRESS_NO_INTERNET_PORTUGUES = "Sem conexão à Internet: Para encontrar a direção em que se encontra internet necessário.";
	public static final String PUBLISHED_BY_PORTUGUES = "Publicado por Altitude para Android\n" +
	                                                    "https://play.google.com/store/apps/details?id=com.dalvivan.altitude\n";

	/*-----------------------------------------------
	 ------------------Literales Árabes---------------
	 ----------------------------------------------*/
	public static final String ALTITUD_ARABE = "ارتفاع";
	/**
	 * Arabic is written right to left. A value appended after the trailing colon and spaces is
	 * placed by the Unicode bidirectional algorithm, so in right-to-left text the digits can
	 * appear to the visual left of the label. This block declares thirteen labels and has no
	 * IDIOMA_ entry.
	 */
	public static final String ALTITUD_MED_ARABE = "متوسط الارتفاع:  ";
	public static final String ALTITUD_MIN_ARABE = "الحد الأدنى الارتفاع:  ";
	public static final String ESTADISTICA_ARABE = "إحصائيات";
	public static final String SALIR_TEXT_ARABE = "خروج";
	public static final String CONFIGURATION_TEXT_ARABE = "ترتيب";
	public static final String SPEED_UNIT_ARABE = "وحدة السرعة";
	public static final String VELOCIDAD_ARABE = "سرعة";
	public static final String GRAFICA2_TEXT_ARABE = "بياني";
	public static final String MAPA_ARABE = "عرض الطريق";
	public static final String DONAR_TEXT_ARABE = "تبرع";
	public static final String FACEBOOK_TEXT_ARABE = "آخر في الفيسبوك";
	public static final String SOBRE_NOSOTROS_ARABE = "حول الارتفاع";

	/*-----------------------------------------------
	 ------------------Literales Rusos---------------
	 ----------------------------------------------*/
	public static final String ALTITUD_RUSO = "высоты";
	/**
	 * Russian labels keep the same colon-and-two-spaces ending for appended values. The Russian
	 * names all use the _RUSO suffix.
	 */
	public static final String ALTITUD_MAX_RUSO = "Максимальная высота:  ";
	public static final String ALTITUD_MIN_RUSO = "Минимальная высота:  ";
	public static final String ALTITUD_MED_RUSO = "Средняя высота:  ";
	public static final String ESTADISTICA_RUSO = "статистика";
	public static final String ESTADISTICAS_PARCIALES_RUSO = "Частичные Статистика";
	public static final String DIRECCION_RUSO = "адрес";
	public static final String SALIR_RUSO = "Вы уверены, что хотите выйти?";
	public static final String DONAR_TEXT_RUSO = "жертвовать";
	public static final String MAPA_RUSO = "вид маршрута";
	public static final String SALIR_TEXT_RUSO = "выход";
	public static final String CONFIGURATION_TEXT_RUSO = "конфигурация";
	public static final String VELOCIDAD_MAX_RUSO = "Максимальная скорость:  ";
	public static final String DISTANCIA_RECORRIDA_TEXT_RUSO = "Расстояние";
	public static final String GRAFICA2_TEXT_RUSO = "графический";
	public static final String VELOCIDAD_MEDIA_RUSO = "Средняя скорость";	
	public static final String VELOCIDAD_RUSO = "скорость";	
	public static final String WAITING_RUSO = "Ожидание сигнала GPS";
	public static final String WAITING_ALTITUDE_RUSO = "В ожидании точной высоты";
	public static final String ESTADO_GPS_RUSO = "Статус GPS:  ";
	public static final String NO_GRAPH_RUSO = "Тур слишком короткий";
	public static final String TIEMPO_POR_KILOMETRO_RUSO = "Время на";
	public static final String TIEMPO_RUSO_TEXT = "время";
	public static final String SOBRE_NOSOTROS_RUSO = "О Altitude";

	public static final String FACEBOOK_TEXT_RUSO = "Сообщение на Facebook";
	public static final String WHATS_NEW_RUSO = "Что нового";
	public static final String DIRECCION_TEXT_RUSO = "Движение Направление";
	public static final String CORRECCION_RUSO = "поправка на высоту";
	public static final String DESNIVEL_PARCIAL_RUSO = "частичный наклон";
	public static final String SPEED_UNIT_RUSO = "единицы измерения скорости";
	public static final String GPS_CONECTADO_RUSO = "Высота: Gps На";
	public static final String GPS_DESCONECTADO_RUSO = "Высота: GPS отсутствует";
	public static final String ADDRESS_NO_INTERNET_RUSO = "Нет подключения к Интернету: Чтобы найти направление, в котором вы найдете интернет необходимо.";
	/**
	 * Russian twin of PUBLISHED_BY. It likewise ends with \n, so appended text starts on a new
	 * line.
	 */
	public static final String PUBLISHED_BY_RUSO = "Сообщение от высоты для Android\n" +
	                                               "https://play.google.com/store/apps/details?id=com.dalvivan.altitude\n";

	/*-----------------------------------------
	  ----------------Constantes---------------
	  -----------------------------------------*/

	/*Constantes usadas para el menu*/
	public static final int HISTORY = 1;
	
	/**
	 * HISTORY above is 1, and each following id adds one, up to MORE_DALVIVAN at 8. The values
	 * must stay distinct, because a handler that tells menu entries apart by id cannot separate
	 * two that share a number. A new entry can take 9.
	 */
	public static final int CONFIGURATION = 2;
	
	public static final int PAGE = 3;
	
	public static final int SHARE = 4;
	
	public static final int DONATE = 5;
	
	public static final int CONTACT = 6;
	
	public static final int GIVE_ME_FIVE = 7;
	
	public static final int MORE_DALVIVAN = 8;
	
}
