/*
 * Shows a loading screen while a stored route is read from Preferences on a background task, then
 * opens the detail screen with that route and its index. It finishes itself so that back from the
 * detail skips this screen. Without extras it loads route 0.
 */
package com.dalvivan.altitude.recorrido;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalvivan.altitude.R;
import com.dalvivan.storage.Preferences;

public class LoadingActivity extends Activity {

	int indexTrayecto = 0;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading); 
        // Look up the AdView as a resource and load a request.
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        Bundle extras = getIntent().getExtras(); 
        indexTrayecto = 0;
        // Intenta recibir la variable pasada en la llamada
        if(extras !=null)
        {
        	// Here "trayecto" holds the int index, while the detail screen gets the route under
        	// "trayecto" and the index under "indexTrayecto".
        	indexTrayecto = extras.getInt("trayecto");
        }     
	    new GetRecorrido().execute(indexTrayecto);
	    
	}
	
	private class GetRecorrido extends AsyncTask <Integer, Void, DatosRecorrido> {
		
		@Override
	    protected DatosRecorrido doInBackground(Integer ... arg0) {
		    Preferences preferences = new Preferences();
            // arg0[0] is the single index passed to execute in onCreate.
            DatosRecorrido datosRecorrido = 	preferences.getRecorrido(LoadingActivity.this,arg0[0]);
            return datosRecorrido;
	    }
			
		@Override
		protected void onPostExecute(DatosRecorrido recorrido) {
			// After Back, pressed before the route was read, the detail is not opened.
			if (isFinishing()) {
				return;
			}
			Intent intent = new Intent(LoadingActivity.this, DetalleRecorridoActivity.class);	
			intent.putExtra("trayecto", recorrido);
			intent.putExtra("indexTrayecto", indexTrayecto);
			startActivity(intent);
			// Removes this screen from the back stack once the detail screen has been started.
			finish();
			}
	 }
	
	public void back(View view){
		finish();
	}
}
