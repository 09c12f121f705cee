/*
 * Shows a settings screen where the user picks a speed unit and an altitude unit, with labels
 * written in the device's language. On creation it loads a banner ad, binds the views, reads the
 * saved units through Preferences and fills two spinners from static two-entry label arrays. It
 * swaps an array's two entries in place when needed, so that the saved unit sits at index 0. Save
 * maps the chosen labels back to the stored codes "Km/h"/"Mph" and "m"/"feet" and writes them
 * together with the language. Because the arrays are static and shared by every instance, their
 * declared order is restored before each build, on Save and on Back.
 */
package com.dalvivan.altitude.config;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalvivan.altitude.AltitudeUtils;
import com.dalvivan.altitude.R;
import com.dalvivan.storage.Preferences;

/**
 * Each instance keeps its views and the values read in muestraMenu as fields, so the Save listener
 * can still reach them after the menu has been built.
 */
public class Configuration extends Activity {

	/**
	 * Speed labels, one array per language, with the km/h label at index 0 and the mph label at
	 * index 1 in declared order. obtainSpeedUnit treats only the exact labels "Km/h" and "Км / ч"
	 * as km/h, so every other label saves as "Mph".
	 */
	private static String[] unidadesVelocidadEnglish = {"Km/h", "MPH(Miles per Hour)"};
	private static String[] unidadesVelocidadEspanol = {"Km/h", "MPH(Millas por Hora)"};
	private static String[] unidadesVelocidadPortugues = {"Km/h", "Mph (milhas por hora)"};
	private static String[] unidadesVelocidadFrances = {"Km/h", "MPH"};
	private static String[] unidadesVelocidadItaliano = {"Km/h", "MPH (Miglia all'ora)"};
	private static String[] unidadesVelocidadAleman = {"Km/h", "MPH (Meilen pro Stunde)"};
	private static String[] unidadesVelocidadChino = {"Km/h", "MPH"};
	private static String[] unidadesVelocidadRuso = {"Км / ч", "MPH"};
	
	/**
	 * Altitude labels per language, with the metre label first. Each metre label must also appear
	 * in the list checked by obtainAltitudeUnit, or choosing it would store "feet". A swap made by
	 * one screen on these static arrays stays in place for the next screen until
	 * dejarListasOriginales runs.
	 */
	private static String[] unidadesAlturaEspanol = {"m (Metro)", "Pies"};
	private static String[] unidadesAlturaRuso = {"м (метр)", "ноги"};
	private static String[] unidadesAlturaPortugues = {"m (Metro)", "pés"};
	private static String[] unidadesAlturaEnglish = {"m (Meter)", "Feet"};
	private static String[] unidadesAlturaFrances = {"m (Mètres)", "Pieds"};
	private static String[] unidadesAlturaItaliano = {"m (Metri)", "Piedi"};
	private static String[] unidadesAlturaAleman = {"m", "Füße"};
	private static String[] unidadesAlturaChino = {"m (米)", "英尺"};
	
	  /**
	   * These are the title texts above each spinner; each construyeMenu method sets their
	   * wording.
	   */
	  TextView speedUnitSeparator, altitudeUnitSeparator;
	  Spinner speedUnitSpinner, altitudeUnitSpinner;
	  Button botonGuardar;

	  /**
	   * language comes from the device locale rather than from a choice on this screen. The two
	   * unit fields hold the stored codes ("Km/h" or "Mph", "m" or "feet") that decide whether the
	   * arrays get swapped.
	   */
	  String language, unidadAltitud, unidadVelocidad;
	  
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout must be in place before the findViewById calls below, since they look up
		// views inside it.
		setContentView(R.layout.configuration);
		
		 // A default ad request is loaded into the banner declared in the layout.
		 AdView adView = (AdView) findViewById(R.id.adView);
	      AdRequest adRequest = new AdRequest.Builder().build();
	      adView.loadAd(adRequest);
	      
	     // Views are bound before muestraMenu because it sets texts and adapters on them and
	     // registers the Save listener.
	     initScreenElements();
	      
	      muestraMenu();
		
	}
	
	private void muestraMenu() {
		
		// A fresh Preferences object is used for reading here; Save creates its own when tapped.
		Preferences preferences = new Preferences();
		
		// The result is matched below against exact native names such as "Español" or "中文" with
		// case-sensitive equals, so "português" must stay lowercase to match.
		language = AltitudeUtils.getLocaleLanguage();
	    // The builders compare these stored codes with equals, so case matters: only "Mph" and
	    // "feet" cause a swap.
	    unidadAltitud = preferences.getAltitudeUnit(this);
		unidadVelocidad = preferences.getSpeedUnit(this);
		// The arrays may still hold the order of a screen that closed without Save or Back, such as
		// one recreated on rotation, so the swaps below start from the declared order.
		dejarListasOriginales();
		
		 // Exactly one builder runs for a matching language, and each one repeats the same steps
		 // on its own pair of arrays.
		 if (language.equals("Español")) {  
			 construyeMenuEspanol(unidadAltitud, unidadVelocidad);}
		 
		 else if (language.equals("English")) { 
			 construyeMenuIngles(unidadAltitud, unidadVelocidad);
		 
		 
		 }else if (language.equals("Français")) { 
			 construyeMenuFrances(unidadAltitud, unidadVelocidad);
		 }
		 else if (language.equals("Italiano")) { 
			 construyeMenuItaliano(unidadAltitud, unidadVelocidad);
		  }
		 else if (language.equals("Deutsch")) { 
			 construyeMenuAleman(unidadAltitud, unidadVelocidad);
		  }
		  else if (language.equals("中文")) { 
			 construyeMenuChino(unidadAltitud, unidadVelocidad);
		  }
		  else if (language.equals("русский")) { 
			 construyeMenuRuso(unidadAltitud, unidadVelocidad);
		  }
		  else if (language.equals("português")) { 

			 construyeMenuPortugues(unidadAltitud, unidadVelocidad);
			 
		  }
		
		   // The listener reads the spinners only when tapped, so it sees whatever the user
		   // selected after the menu was built.
		   botonGuardar.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// The selected items are the visible labels rather than codes, which is why
					// they pass through obtainSpeedUnit and obtainAltitudeUnit before being
					// stored.
					String speedUnit =  (String) speedUnitSpinner.getSelectedItem();
					String altitudeUnit =  (String) altitudeUnitSpinner.getSelectedItem();
					
					Preferences preferences = new Preferences();
					// The saved language is the locale name read at start, unchanged by anything
					// on this screen.
					preferences.setLanguaje(Configuration.this, language);
					preferences.setSpeedUnit(Configuration.this,  obtainSpeedUnit(speedUnit));
					preferences.setAltitudeUnit(Configuration.this, obtainAltitudeUnit(altitudeUnit));
					
					// The arrays are put back in their declared order before finishing, as the next
					// screen also does before it swaps them.
					dejarListasOriginales();
					// The screen closes only after all three values have been written.
					finish();
					
				}
	          
	     });
		
	}
	
	private void initScreenElements() {
		
	   speedUnitSeparator = (TextView) findViewById(R.id.speedUnitSeparator);
	   speedUnitSpinner = (Spinner) findViewById(R.id.speedUnitSpinner);
	
	   altitudeUnitSeparator = (TextView) findViewById(R.id.altitudeUnitSeparator);
	   altitudeUnitSpinner = (Spinner) findViewById(R.id.altitudeUnitSpinner);
	  
	   botonGuardar = (Button) findViewById(R.id.buttonSave);
	 	// The font is loaded from the app's assets and applied to the title alone; the spinners
	 	// and button keep the default typeface.
	 	Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Holmes207.ttf");
	 	
	 	TextView titulo = (TextView)findViewById(R.id.titulo);
	     titulo.setTypeface(typeface); 
		
	}

	/**
	 * Builds the Spanish menu: it sets the titles, puts the saved unit first by swapping two
	 * entries, then wraps each array in an ArrayAdapter using the platform's plain spinner
	 * layouts. For example, a stored speed of "Mph" turns {"Km/h", "MPH(Millas por Hora)"} into
	 * {"MPH(Millas por Hora)", "Km/h"}, so the spinner opens on the mph label.
	 */
	private void construyeMenuEspanol(String unidadAltitud,
			String unidadVelocidad) {
		// Velocidad
				speedUnitSeparator.setText("Unidad de velocidad");
		        // Only the exact code "Mph" swaps; a stored "Km/h" or any other value keeps km/h
		        // first.
		        if (unidadVelocidad.equals("Mph")) {
		        	String temp = unidadesVelocidadEspanol[0];
		        	unidadesVelocidadEspanol[0] = unidadesVelocidadEspanol[1];
		        	unidadesVelocidadEspanol[1]= temp;
		        }
		      	ArrayAdapter<String> adapterUnidadVelocidad =
		      	  new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unidadesVelocidadEspanol);
		      	// simple_spinner_item draws the closed spinner, and this dropdown layout draws the
		      	// open list.
		      	adapterUnidadVelocidad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		      	
		      	
		      	// Setting the adapter makes position 0 the initial selection, so the swap above
		      	// decides which unit is shown.
		      	speedUnitSpinner.setAdapter(adapterUnidadVelocidad);
		      	
		      	// Altura
		      	altitudeUnitSeparator.setText("Unidad de altura");
		      	// A stored "feet" moves "Pies" to index 0; "m" keeps the metre label first.
		      	if (unidadAltitud.equals("feet")) {
		      		String temp = unidadesAlturaEspanol[0];
		      		unidadesAlturaEspanol[0] = unidadesAlturaEspanol[1];
		      		unidadesAlturaEspanol[1] = temp;
		      	}
		      	ArrayAdapter<String> adapterUnidadAltura =
		      	  new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unidadesAlturaEspanol);
		      	adapterUnidadAltura.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		      	
		      	altitudeUnitSpinner.setAdapter(adapterUnidadAltura);
		      	
		      	
		      	// The button text is set last, once both spinners are ready.
		      	botonGuardar.setText("Guardar");
	}
	
	
	/**
	 * Follows the same steps as the Spanish builder on the Russian arrays. Its km/h label is the
	 * Cyrillic "Км / ч", which obtainSpeedUnit accepts as km/h.
	 */
	private void construyeMenuRuso(String unidadAltitud,
			String unidadVelocidad) {
		// Velocidad
				speedUnitSeparator.setText("единицы измерения скорости");
		        if (unidadVelocidad.equals("Mph")) {
		        	String temp = unidadesVelocidadRuso[0];
		        	unidadesVelocidadRuso[0] = unidadesVelocidadRuso[1];
		        	unidadesVelocidadRuso[1]= temp;
		        }
		      	ArrayAdapter<String> adapterUnidadVelocidad =
		      	  new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unidadesVelocidadRuso);
		      	adapterUnidadVelocidad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		      	
		      	
		      	speedUnitSpinner.setAdapter(adapterUnidadVelocidad);
		      	
		      	// Altura
		      	altitudeUnitSeparator.setText("высота установки");
		      	if (unidadAltitud.equals("feet")) {
		      		String temp = unidadesAlturaRuso[0];
		      		unidadesAlturaRuso[0] = unidadesAlturaRuso[1];
		      		unidadesAlturaRuso[1] = temp;
		      	}
		      	ArrayAdapter<String> adapterUnidadAltura =
		      	  new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unidadesAlturaRuso);
		      	adapterUnidadAltura.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		      	
		      	altitudeUnitSpinner.setAdapter(adapterUnidadAltura);
		      	
		      	
		      	botonGuardar.setText("экономить");
	}
	
	
	/**
	 * Follows the same steps on the Portuguese arrays. Its metre label equals the Spanish "m
	 * (Metro)", so one check in obtainAltitudeUnit maps both to "m".
	 */
	private void construyeMenuPortugues(String unidadAltitud,
			String unidadVelocidad) {
		// Velocidad
				speedUnitSeparator.setText("Unidade de velocidade");
		        if (unidadVelocidad.equals("Mph")) {
		        	String temp = unidadesVelocidadPortugues[0];
		        	unidadesVelocidadPortugues[0] = unidadesVelocidadPortugues[1];
		        	unidadesVelocidadPortugues[1]= temp;
		        }
		      	ArrayAdapter<String> adapterUnidadVelocidad =
		      	  new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unidadesVelocidadPortugues);
		      	adapterUnidadVelocidad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		      	
		      	
		      	speedUnitSpinner.setAdapter(adapterUnidadVelocidad);
		      	
		      	// Altura
		      	altitudeUnitSeparator.setText("Altura unidade");
		      	if (unidadAltitud.equals("feet")) {
		      		String temp = unidadesAlturaPortugues[0];
		      		unidadesAlturaPortugues[0] = unidadesAlturaPortugues[1];
		      		unidadesAlturaPortugues[1] = temp;
		      	}
		      	ArrayAdapter<String> adapterUnidadAltura =
		      	  new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unidadesAlturaPortugues);
		      	adapterUnidadAltura.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		      	
		      	altitudeUnitSpinner.setAdapter(adapterUnidadAltura);
		      	
		      	
		      	botonGuardar.setText("salvar");
	}
	/**
	 * Follows the same steps on the English arrays; "m (Meter)" is the metre label that
	 * obtainAltitudeUnit matches.
	 */
	private void construyeMenuIngles(String unidadAltitud,
			String unidadVelocidad) {
	 
    //Velocidad
    speedUnitSeparator.setText("Speed Unit");
    
    if (unidadVelocidad.equals("Mph")) {
    	String temp = unidadesVelocidadEnglish[0];
    	unidadesVelocidadEnglish[0] = unidadesVelocidadEnglish[1];
    	unidadesVelocidadEnglish[1]= temp;
    }
  	ArrayAdapter<String> adapterUnidadVelocidad =
  	  new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unidadesVelocidadEnglish);
  	adapterUnidadVelocidad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
  	
  	speedUnitSpinner.setAdapter(adapterUnidadVelocidad);
  	
  	// Altura
  	altitudeUnitSeparator.setText("altitude Unit");
  	if (unidadAltitud.equals("feet")) {
  		String temp = unidadesAlturaEnglish[0];
  		unidadesAlturaEnglish[0] = unidadesAlturaEnglish[1];
  		unidadesAlturaEnglish[1] = temp;
  	}
  	ArrayAdapter<String> adapterUnidadAltura =
  	  new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unidadesAlturaEnglish);
  	adapterUnidadAltura.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
  	
  	altitudeUnitSpinner.setAdapter(adapterUnidadAltura);
  	
  	
  	botonGuardar.setText("Save");
		
	}
	

	/**
	 * Follows the same steps on the French arrays. The mph label is the bare "MPH", which saves as
	 * "Mph" because it is not a km/h label.
	 */
	private void construyeMenuFrances(String unidadAltitud,
			String unidadVelocidad) {
	
	  	 //Velocidad
	      speedUnitSeparator.setText("Unité de Vitesse");
	      if (unidadVelocidad.equals("Mph")) {
	      	String temp = unidadesVelocidadFrances[0];
	      	unidadesVelocidadFrances[0] = unidadesVelocidadFrances[1];
	    	unidadesVelocidadFrances[1] = temp;
	      }
	    	ArrayAdapter<String> adapterUnidadVelocidad =
	    	  new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unidadesVelocidadFrances);
	    	adapterUnidadVelocidad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    	
	    	speedUnitSpinner.setAdapter(adapterUnidadVelocidad);
	    	
	    	// Altura
	    	altitudeUnitSeparator.setText("Unité de l'altitude");
	    	if (unidadAltitud.equals("feet")) {
	    		String temp = unidadesAlturaFrances[0];
	    		unidadesAlturaFrances[0] = unidadesAlturaFrances[1];
	    		unidadesAlturaFrances[1] = temp;
	    	}
	    	ArrayAdapter<String> adapterUnidadAltura =
	    	  new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unidadesAlturaFrances);
	    	adapterUnidadAltura.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    	
	    	altitudeUnitSpinner.setAdapter(adapterUnidadAltura);
	    	
	    	
	    	botonGuardar.setText("Enregistrer");
	}

	/**
	 * Follows the same steps on the Italian arrays; the metre label "m (Metri)" has its own entry
	 * in obtainAltitudeUnit.
	 */
	private void construyeMenuItaliano(String unidadAltitud,
			String unidadVelocidad) {
		
	  	 //Velocidad
      speedUnitSeparator.setText("Unità di Velocità");
      if (unidadVelocidad.equals("Mph")) {
      	String temp = unidadesVelocidadItaliano[0];
      	unidadesVelocidadItaliano[0] = unidadesVelocidadItaliano[1];
      	unidadesVelocidadItaliano[1] = temp;
      }
    	ArrayAdapter<String> adapterUnidadVelocidad =
    	  new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unidadesVelocidadItaliano);
    	adapterUnidadVelocidad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	
    	speedUnitSpinner.setAdapter(adapterUnidadVelocidad);
    	
    	// Altura
    	altitudeUnitSeparator.setText("Altitudine unità");
    	if (unidadAltitud.equals("feet")) {
    		String temp = unidadesAlturaItaliano[0];
    		unidadesAlturaItaliano[0] = unidadesAlturaItaliano[1];
    		unidadesAlturaItaliano[1] = temp;
    	}
    	ArrayAdapter<String> adapterUnidadAltura =
    	  new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unidadesAlturaItaliano);
    	adapterUnidadAltura.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	
    	altitudeUnitSpinner.setAdapter(adapterUnidadAltura);
    	
    	
    	botonGuardar.setText("Salvare");
	}

	/**
	 * Follows the same steps on the German arrays. The metre label is the plain "m", matched by
	 * the bare "m" test in obtainAltitudeUnit.
	 */
	private void construyeMenuAleman(String unidadAltitud,
			String unidadVelocidad) {
		
	  	 //Velocidad
     speedUnitSeparator.setText("Speed-Einheit");
     if (unidadVelocidad.equals("Mph")) {
     	String temp = unidadesVelocidadAleman[0];
     	unidadesVelocidadAleman[0] = unidadesVelocidadAleman[1];
     	unidadesVelocidadAleman[1] = temp;
     }
   	ArrayAdapter<String> adapterUnidadVelocidad =
   	  new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unidadesVelocidadAleman);
   	adapterUnidadVelocidad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
   	
   	speedUnitSpinner.setAdapter(adapterUnidadVelocidad);
   	
   	// Altura
   	altitudeUnitSeparator.setText("Höheneinheit");
   	if (unidadAltitud.equals("feet")) {
   		String temp = unidadesAlturaAleman[0];
   		unidadesAlturaAleman[0] = unidadesAlturaAleman[1];
   		unidadesAlturaAleman[1] = temp;
   	}
   	ArrayAdapter<String> adapterUnidadAltura =
   	  new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unidadesAlturaAleman);
   	adapterUnidadAltura.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
   	
   	altitudeUnitSpinner.setAdapter(adapterUnidadAltura);
   	
   	
   	botonGuardar.setText("Sparen");
	}

	/**
	 * Follows the same steps on the Chinese arrays. Both labels carry Chinese text for altitude,
	 * and "m (米)" is listed in obtainAltitudeUnit.
	 */
	private void construyeMenuChino(String unidadAltitud,
			String unidadVelocidad) {
		
	  	 //Velocidad
    speedUnitSeparator.setText("速度单位");
    if (unidadVelocidad.equals("Mph")) {
    	String temp = unidadesVelocidadChino[0];
    	unidadesVelocidadChino[0] = unidadesVelocidadChino[1];
    	unidadesVelocidadChino[1] = temp;
    }
  	ArrayAdapter<String> adapterUnidadVelocidad =
  	  new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unidadesVelocidadChino);
  	adapterUnidadVelocidad.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
  	
  	speedUnitSpinner.setAdapter(adapterUnidadVelocidad);
  	
  	// Altura
  	altitudeUnitSeparator.setText("高度單位");
  	if (unidadAltitud.equals("feet")) {
  		String temp = unidadesAlturaChino[0];
  		unidadesAlturaChino[0] = unidadesAlturaChino[1];
  		unidadesAlturaChino[1] = temp;
  	}
  	ArrayAdapter<String> adapterUnidadAltura =
  	  new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unidadesAlturaChino);
  	adapterUnidadAltura.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
  	
  	altitudeUnitSpinner.setAdapter(adapterUnidadAltura);
  	
  	
  	botonGuardar.setText("保存");
	}


	/**
	 * Maps a displayed speed label to its stored code: only the two km/h spellings give "Km/h".
	 * Any other label, for example "MPH(Miles per Hour)" or "MPH", gives "Mph".
	 */
	private String obtainSpeedUnit(String speedUnit) {
		String speedValue;
		
		if (speedUnit.equals("Km/h") || speedUnit.equals("Км / ч")) {
			speedValue = "Km/h";
		} else {
			speedValue = "Mph";
		}
		
		return speedValue;
	}
	

	/**
	 * Maps a displayed altitude label to "m" if it is one of the seven metre spellings. These
	 * cover all eight languages because Spanish and Portuguese share "m (Metro)". Any other label,
	 * for example "Pies" or "英尺", gives "feet".
	 */
	private String obtainAltitudeUnit(String altitudeUnit) {
		String altitudeValue;
		
		if (altitudeUnit.equals("m (Metro)") || altitudeUnit.equals("m (Meter)") || altitudeUnit.equals("m (Mètres)")|| altitudeUnit.equals("m (Metri)") ||  altitudeUnit.equals("m") || altitudeUnit.equals("m (米)") || altitudeUnit.equals("м (метр)")) {
			altitudeValue = "m";
		}else  {
		   altitudeValue = "feet";
		}
	
		return altitudeValue;
	}
	
	
	 /**
	  * Writes both entries of all sixteen arrays back to their declared values, undoing any swap
	  * whichever language was built. A swap only exchanges the two entries, so setting index 0 and
	  * index 1 restores each array from either state. Any label changed in the field declarations
	  * must be changed here too, or the restored order will differ from the declared one.
	  */
	 public void dejarListasOriginales(){
	    	
	    	unidadesAlturaEnglish[0] = "m (Meter)";
			unidadesAlturaEnglish[1] = "Feet";
			
			unidadesAlturaEspanol[0] = "m (Metro)";
			unidadesAlturaEspanol[1] = "Pies";
			
			unidadesAlturaFrances[0] = "m (Mètres)";
			unidadesAlturaFrances[1] = "Pieds";
			
			unidadesVelocidadFrances[0] = "Km/h";
			unidadesVelocidadFrances[1] = "MPH";
			
			unidadesVelocidadEspanol[0] = "Km/h";
			unidadesVelocidadEspanol[1] = "MPH(Millas por Hora)";
			
			unidadesVelocidadEnglish[0] = "Km/h";
			unidadesVelocidadEnglish[1] = "MPH(Miles per Hour)";
			
			 unidadesAlturaItaliano[0] = "m (Metri)";
			 unidadesAlturaItaliano[1] = "Piedi";
			 
			 unidadesVelocidadItaliano[0] = "Km/h";
			 unidadesVelocidadItaliano[1] = "MPH (Miglia all'ora)";
			 
			 
			 unidadesAlturaAleman[0] = "m";
			 unidadesAlturaAleman[1] = "Füße";
			 
			 unidadesVelocidadAleman[0] = "Km/h";
			 unidadesVelocidadAleman[1] = "MPH (Meilen pro Stunde)";
			 
			 unidadesVelocidadChino[0] = "Km/h";
			 unidadesVelocidadChino[1] = "MPH";
			 
			 unidadesAlturaChino[0] = "m (米)";
			 unidadesAlturaChino[1] = "英尺";
			 
			 // The Russian speed array is the only one whose index 0 is not "Km/h", so it is
			 // restored to its Cyrillic label.
			 unidadesVelocidadRuso[0] = "Км / ч";
		 	  unidadesVelocidadRuso[1] = "MPH";
		 	  
		 	  unidadesAlturaRuso[0] = "м (метр)"; 
		 	  unidadesAlturaRuso[1] = "ноги";
		 	  
		 	 unidadesAlturaPortugues[0] =  "m (Metro)";
		 	 unidadesAlturaPortugues[1] =  "pés";
		 	 
		 	 unidadesVelocidadPortugues[0] = "Km/h";
		 	 unidadesVelocidadPortugues[1] = "Mph (milhas por hora)";

	    }
	 
	 
		// Restaura las listas y cierra la pantalla al teclear boton de back
		   @Override
	        public void onBackPressed() {
		   		// finish is called directly instead of the superclass method, so the restore
		   		// always runs before the screen closes.
		   		dejarListasOriginales();
		        finish();   
		   }
		
		   /**
		    * Does the same restore-then-close as the back key for an exit started from a view; the
		    * View argument is not read.
		    */
		   public void back(View view) {
			   dejarListasOriginales();
		        finish(); 
		    }
	
}
