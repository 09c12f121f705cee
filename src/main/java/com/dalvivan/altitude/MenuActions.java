/*
 * Static helpers for the main Altitude activity's options menu and about dialog. creaMenu adds six
 * items with ids 1 to 6, and eliminaMenu removes those same ids. cambioUnidades flips the speed
 * unit, saves it through Preferences, then calls eliminaMenu and creaMenu in that order so the
 * menu is rebuilt without duplicates. muestraDialogo builds and shows a localized about dialog
 * with clickable links. MyOtherAlertDialog returns a fixed Spanish one that the caller must show.
 */
package com.dalvivan.altitude;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Menu;
import android.widget.TextView;

import com.dalvivan.storage.Preferences;

public class MenuActions{
	
	
	/**
	 * Chooses the close label and body by exact, case-sensitive match against five language names.
	 * Any other value leaves both empty, so the dialog appears with a blank body and a blank
	 * button. A null idioma throws NullPointerException at the first equals call.
	 */
	public static void muestraDialogo(final Altitude altitude, final String idioma)
	{
		String textoCerrar = "";
		String texto = "";
		if (idioma.equals("English"))
		{
			textoCerrar = "Close";
			texto = "Altitude\nDeveloped by SampleStudio.\nJohn Doe\nJane Roe\n\nhttps://altitude-app.example/page\n\ne-mail: contact@altitude-app.example\n\n";
		}
		else if (idioma.equals("Español"))
		{
			textoCerrar = "Cerrar";
			texto = "Altitude\nDesarrollado por SampleStudio.\nJohn Doe\nJane Roe\n\nhttps://altitude-app.example/page\n\ne-mail: contact@altitude-app.example\n\n";
		}
		else if (idioma.equals("Français"))
		{
			textoCerrar = "Fermer";
			texto = "Altitude\nDéveloppé par SampleStudio.\nJohn Doe\nJane Roe\n\nhttps://altitude-app.example/page\n\ne-mail: contact@altitude-app.example\n\n";
		}
		else if (idioma.equals("Italiano"))
		{
			textoCerrar = "Chiudere";
			texto = "Altitude\nPowered by SampleStudio.\nJohn Doe\nJane Roe\n\nhttps://altitude-app.example/page\n\ne-mail: contact@altitude-app.example\n\n";
		}
		else if (idioma.equals("Deutsch"))
		{
			textoCerrar = "In der Nähe";
			texto = "Altitude\nPräsentiert von SampleStudio.\nJohn Doe\nJane Roe\n\nhttps://altitude-app.example/page\n\ne-mail: contact@altitude-app.example\n\n";
		}
		TextView message = new TextView(altitude); 
        final SpannableString s = new SpannableString(texto); 
        // Linkify.ALL makes both the web address and the e-mail address clickable spans. Without
        // the LinkMovementMethod set below, taps on them would not open anything.
        Linkify.addLinks(s, Linkify.ALL); 
        message.setText(s); 
        message.setPadding(10, 10, 10, 10); 
        message.setMovementMethod(LinkMovementMethod.getInstance()); 
        // Stays empty if the package lookup fails, so the title then reads "Altitude " with
        // nothing after it.
        String versionName = "";
        try {
			PackageInfo pinfo = altitude.getPackageManager().getPackageInfo(altitude.getPackageName(), 0);
			versionName = pinfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("Altitude","Error accessing to packageInfo");
		}
		new AlertDialog.Builder(altitude).setTitle("Altitude "+ versionName)
        				.setView(message).setIcon(R.drawable.altitude).setNeutralButton(textoCerrar, new DialogInterface.OnClickListener() {
       		// An empty handler is enough here because AlertDialog closes itself after a button is
       		// pressed.
       		public void onClick(DialogInterface dlg, int sumthin) {
       		}
       		}).show();
	}
	
	/**
	 * Removes the ids 1 to 6 that creaMenu assigns, so it must be changed along with creaMenu if
	 * items are added.
	 */
	public static void eliminaMenu(Menu menuAltitude)
	{
		menuAltitude.removeItem(1);
		menuAltitude.removeItem(2);
		menuAltitude.removeItem(3);
		menuAltitude.removeItem(4);
		menuAltitude.removeItem(5);
		menuAltitude.removeItem(6);
		
	}
	
	public static void creaMenu(Menu menu, String idioma, String unidadText, Activity activity)
	{
		// Each item gets id n and order n-1, so items appear in the order they are added. Titles
		// come from string resources, not from the language argument.
		menu.add(0, 1, 0, activity.getResources().getText(R.string.history).toString()).setIcon(R.drawable.roadmap_48);
		menu.add(0, 2, 1, activity.getResources().getText(R.string.configuration).toString()).setIcon(R.drawable.conf_48);
		menu.add(0, 3, 2, activity.getResources().getText(R.string.page).toString()).setIcon(R.drawable.facebookpage_48);
		menu.add(0, 4, 3, activity.getResources().getText(R.string.share).toString()).setIcon(R.drawable.blue_share_48);
		menu.add(0, 5, 4, activity.getResources().getText(R.string.donate).toString()).setIcon(R.drawable.regalo_48);
		menu.add(0, 6, 5, activity.getResources().getText(R.string.contact).toString()).setIcon(R.drawable.contact_48);
	}
	
	public static void salir(final Altitude altitude)
	{
		// The result is set before finish so it is delivered to whatever activity started this
		// one.
		altitude.setResult(Activity.RESULT_OK);
		altitude.finish();
		
	}
	
	/**
	 * Toggles the unit: "Km/h" becomes "Mph", and any other value, including "Mph" or an
	 * unexpected string, becomes "Km/h". The new unit is stored both on the activity and in
	 * Preferences.
	 */
	public static void cambioUnidades(final Altitude altitude, Menu menuAltitude){  // Cambio de unidades
    	Preferences preferences = new Preferences();
    	if (altitude.unidadText.equals("Km/h")){
    		altitude.unidadText = "Mph";
    		preferences.setSpeedUnit(altitude, "Mph");
    	}
    	else{
    		altitude.unidadText = "Km/h";
    		preferences.setSpeedUnit(altitude, "Km/h");
    	}
	
	// Menu.add does not reject repeated ids, so the old items must be removed first or each id
	// would appear twice.
	eliminaMenu(menuAltitude);
	MenuActions.creaMenu(menuAltitude, altitude.idioma, altitude.unidadText, altitude);
	}
	
	/**
	 * Builds the dialog without showing it, so the caller must call show(). The title and close
	 * label are fixed whatever the language setting is.
	 */
	public static class MyOtherAlertDialog { 
        public static AlertDialog create(Context context) { 
        	String texto = "Altitude\nDesarrollado por SampleStudio.\nJohn Doe\nJane Roe\n\nhttps://altitude-app.example/page\n\ne-mail: contact@altitude-app.example\n\n";
        	TextView message = new TextView(context); 
            final SpannableString s = new SpannableString(texto); 
            // Only WEB_URLS is linkified here, so the e-mail address stays plain text, unlike in
            // muestraDialogo.
            Linkify.addLinks(s, Linkify.WEB_URLS); 
            message.setText(s); 
            message.setMovementMethod(LinkMovementMethod.getInstance()); 
            AlertDialog.Builder builder = new AlertDialog.Builder(context); 
            return builder 
                    .setTitle("About Altitude") 
                    .setCancelable(true) 
                    .setIcon(
                    	android.R.drawable.ic_dialog_info).setNeutralButton(
                        "Cerrar", new DialogInterface.OnClickListener() { 
                            public void onClick(DialogInterface dlg, int sumthin) {} 
                    }).setView(message).create(); 
        } 
    } 
	
}
