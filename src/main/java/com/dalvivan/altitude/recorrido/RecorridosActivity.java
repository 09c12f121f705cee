/*
 * Shows the saved routes, hiding any marked as deleted, and opens LoadingActivity for the route
 * the user taps, sometimes after an interstitial ad. onCreate loads a banner and an interstitial.
 * Each onResume resets the row-to-route map and starts GetRecorridos, which reads the routes off
 * the UI thread. Its onPostExecute filters the routes, fills the map, installs the adapter and
 * click listener, and hides the loading views. The intent field is shared between onItemClick,
 * which builds it, and the ad's close callback, which launches it.
 */
package com.dalvivan.altitude.recorrido;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dalvivan.altitude.AltitudeSingleton;
import com.dalvivan.altitude.AltitudeUtils;
import com.dalvivan.altitude.R;
import com.dalvivan.storage.Eliminado;
import com.dalvivan.storage.Preferences;

import java.util.ArrayList;
import java.util.List;

public class RecorridosActivity extends Activity implements AdapterView.OnItemClickListener{
	
	AltitudeSingleton altitudeSingleton = AltitudeSingleton.getInstance();
	/**
	 * Built in onItemClick and launched later by onAdClosed, so when the ad path is taken, closing
	 * the ad opens the route tapped before it.
	 */
	Intent intent;
	private int position;
	/**
	 * Maps each visible row to its index in the stored route list. For example, with stored routes
	 * 0, 1 and 2 and route 1 deleted, it holds [0, 2], so tapping row 1 sends 2.
	 */
	List<Integer> global;
	private InterstitialAd interstitial;
		
		@Override
		public void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);	setContentView(R.layout.view_recorridos);
			
			AdView adView = (AdView)this.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
		    
		    interstitial = new InterstitialAd(RecorridosActivity.this);
		    interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		    interstitial.loadAd(adRequest);	 
		    // Launching from onAdClosed makes the chosen route open only after the user dismisses
		    // the ad.
		    interstitial.setAdListener(new AdListener() {
		    	   public void onAdClosed() {    
		    	       startActivity(intent);
		    	   }	
		    	});
		}
		
	
		
	    @Override
	    public void onResume(){
	        super.onResume();

	        // Recreated before each reload because onPostExecute only appends to it; returning to
	        // the screen would otherwise stack a second set of indexes after the first.
	        global = new ArrayList<Integer>();
	        new GetRecorridos().execute();
	        
			Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Holmes207.ttf");		
			TextView titulo = (TextView)findViewById(R.id.titulo);
			titulo.setTypeface(typeface);
	    }

	    
		@Override
		public void onItemClick(AdapterView<?> adapterView, View itemView, int itemIndex, long itemId) {
			
			intent = new Intent (RecorridosActivity.this , LoadingActivity.class);	
			
			// No lookup is made when the map is empty.
			if (global.size() > 0) {
				
				position = global.get(itemIndex);
				
				// The extra carries the index in the stored list, not the row position.
				intent.putExtra("trayecto", position);				
								
				// The shown flag lives in the singleton, so it outlasts this activity. If the ad
				// has not loaded yet, the route opens directly and the flag stays false, so a
				// later tap can still show the ad.
				if (!altitudeSingleton.isInterstitialShown()) {
					if(interstitial.isLoaded()) {
						interstitial.show();
						altitudeSingleton.setInterstitialShown(true);
					} else {
						startActivity(intent);
					}
				} else {
					startActivity(intent);
				}
			}
		}
		
		public void back (View view) {
			finish();
		}
		
		private class GetRecorridos extends AsyncTask<Void, Void, List<DetalleRecorrido>> {

			@Override
			protected List<DetalleRecorrido> doInBackground(Void... params) {
				Preferences preferences = new Preferences();
				
				// Runs on the background thread, keeping the stored-route read off the UI thread.
				List<DetalleRecorrido> listaRecorridos = preferences.getDetalleRecorridos(RecorridosActivity.this);
				return listaRecorridos;
			}
			
			protected void onPostExecute(List<DetalleRecorrido> listaRecorridos) {
				
				Preferences preferences = new Preferences();
				String idioma = AltitudeUtils.getLocaleLanguage();
				
				ListView lista = (ListView)findViewById(R.id.recorridos_list);
				
				//array para entrada a ListView, debe de ser del mismo tamaño que "recorridos"
				List<String> bobo = new ArrayList<String>();
				
				// Each deleted entry is matched by getPosicion against the route's index i in the
				// stored list.
				List<Eliminado> trayectosEliminados = preferences.getTrayectosEliminados(RecorridosActivity.this);
				
				List<DetalleRecorrido> definitivos = new ArrayList<DetalleRecorrido>();
				
				if (listaRecorridos != null) {
					
					for (int i=0; i<listaRecorridos.size();i++) {
						
						// Set when any deleted entry names index i. A null deleted list hides
						// nothing.
						boolean flag = false;
						
						if (trayectosEliminados != null){
							for (int j=0;j<trayectosEliminados.size();j++){
								if (trayectosEliminados.get(j).getPosicion() == i) {
									flag = true;
								} 
							}
						}
						
						//Si recorrido nº "i" no está en la lista de trayectos a no mostrar (flag = false), entonces meterlo en definitivos
						if (!flag) {
							// One placeholder per kept route keeps the ArrayAdapter's count equal
							// to the size of definitivos, which holds the real row data.
							bobo.add(" ");
							global.add(i);
							definitivos.add(listaRecorridos.get(i));
						}
					}
				}
				
				TrayectoListAdapter listAdapter = new TrayectoListAdapter(RecorridosActivity.this,R.layout.adapter_trayecto_list,definitivos,bobo,idioma);
				lista.setAdapter(listAdapter);
				lista.setOnItemClickListener(RecorridosActivity.this);
				
				// The progress bar, divider and loading text are hidden only once the list has its
				// adapter.
				ProgressBar cargando = (ProgressBar) findViewById(R.id.cargando);
				cargando.setVisibility(View.GONE);
				LinearLayout raya = (LinearLayout) findViewById(R.id.raya);
				raya.setVisibility(View.GONE);
				TextView cargandotxt = (TextView) findViewById(R.id.cargando_recorridos);	
				cargandotxt.setVisibility(View.GONE);
			} 
		}
}
