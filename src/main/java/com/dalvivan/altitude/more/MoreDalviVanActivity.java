/*
 * Screen offering two other apps. onCreate fills the texts and button labels in the device's
 * language from AltitudeUtils. The fastest and chistedroid handlers each open the matching store
 * page through an ACTION_VIEW intent.
 */
package com.dalvivan.altitude.more;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalvivan.altitude.AltitudeUtils;
import com.dalvivan.altitude.R;

/**
 * DalviVan's other apps, The Fastest and Chistedroid, each with a button to its store page.
 */
public class MoreDalviVanActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more);
		String idioma = AltitudeUtils.getLocaleLanguage();
		((TextView) findViewById(R.id.textoFastest)).setText(AltitudeUtils.textoDialogFastest(idioma));
		((TextView) findViewById(R.id.textoChistedroid)).setText(AltitudeUtils.textoDialogChistedroid());
		((Button) findViewById(R.id.botonFastest)).setText(AltitudeUtils.downloadFastestText(idioma));
		((Button) findViewById(R.id.botonChistedroid)).setText(AltitudeUtils.downloadFastestText(idioma));
	}

	/**
	 * Public, with a View parameter, which is the signature a layout onClick attribute calls.
	 */
	public void fastest(View view) {
		abreMarket("https://market.android.com/details?id=com.dalvivan.fastest");
	}

	public void chistedroid(View view) {
		abreMarket("https://market.android.com/details?id=com.dalvivan.chistedroid");
	}

	private void abreMarket(String url) {
		// The page opens in whichever activity handles ACTION_VIEW for this URI.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
