package com.dalvivan.altitude.graphView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalvivan.altitude.AltitudeUtils;
import com.dalvivan.altitude.Constants;
import com.dalvivan.altitude.R;
import com.dalvivan.altitude.recorrido.DatosRecorrido;
import com.dalvivan.altitude.recorrido.DistanceList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * Shows the summary texts and the altitude and speed graphs of a route received through the intent
 * extras "trayecto" and "distanceList".
 */
public class GraphViewDemo extends Activity {

	TextView distancia;
	TextView tiempo;
	TextView velocidadMaxima;
	TextView velocidadMedia;
	TextView altitudMax;
	TextView altitudMin;
	
	String languaje;
	
	String velocidad= "";
	String altitud= "";
	
	DatosRecorrido trayecto;
	DistanceList distanceList;
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.graphs);
        
        AdView adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

        // trayecto is required. distanceList may be absent, in which case both graphs use the
        // sample index as x axis.
        trayecto = (DatosRecorrido) getIntent().getSerializableExtra("trayecto");	
        distanceList=(DistanceList) getIntent().getSerializableExtra("distanceList");
        
        // Must run before initTexts and the graphs, which read languaje and the translated titles
        // set here.
        getValues();
        
        initTexts(trayecto);
       
       
        
        // Holds one point per altitude. Every slot is filled once, since i runs up to the list
        // size.
        GraphView.GraphViewData[] dataAltitude = new GraphView.GraphViewData[trayecto.getAltitudeList().size()];
	
        Iterator <Double> iteratorAltitude = trayecto.getAltitudeList().iterator();
        
        int roundFactor=2;
        double valueAltitudeDouble ;
        
        List<Double>  altitudeList = new ArrayList<Double>();
        
        
        int i=0;
        double distance = 0.0;
           
        while (iteratorAltitude.hasNext()) {
        	 
        	valueAltitudeDouble= iteratorAltitude.next();
        	
        	//transformamos la altitud si es en feet
         	if(trayecto.getAltitudeUnit().equals("feet")){
         		
         		// Converts metres to feet with 2 decimals, e.g. 100 becomes 328.08.
         		valueAltitudeDouble = AltitudeUtils.roundDouble((valueAltitudeDouble*Constants.FACTOR_CONVERSION_M_PIE), roundFactor);
         	}
         	
         	//agregamos el valor a la nueva lista de altitudes convertidas
         	altitudeList.add(valueAltitudeDouble);
        	
        	//transformamos la distancia en funcion de la unidad de velocidad par saber a que unidad pasar
         	if (distanceList!=null && !Double.isNaN(distanceList.getDistanceElement(i))){
		    		    	
		         	 distance = distanceList.getDistanceElement(i);
		        	//transformamos la distancia si es en millas
		        	 if (trayecto.getSpeedUnit().equals("Mph")){
		 		    		// Divides by 1.609344 km per mile and rounds to whole miles, e.g. 5
		 		    		// becomes 3.
		 		    		distance = AltitudeUtils.roundDouble((distance/Constants.FACTOR_CONVERSION_KM_MILLA),0);
		        	 }
		    		
		     }
         	
        	if (distanceList!=null && !Double.isNaN(distanceList.getDistanceElement(i))){
        	   
        		// x is the distance when a valid one exists at i. A NaN entry falls back to the
        		// index i.
        		dataAltitude[i]=new GraphView.GraphViewData(distance,valueAltitudeDouble);
        	}
        	else{
        		dataAltitude[i]=new GraphView.GraphViewData(i,valueAltitudeDouble);
        	}
        	
        	 i++;
        }

        
        GraphView graphView = new LineGraphView(this , altitud);
       
        GraphView.GraphViewSeries series = new GraphView.GraphViewSeries(dataAltitude );

        graphView.addSeries(series); // data
        
        //permitimos hacer zoom
        graphView.setScalable(true);
        
        //permitimos hacer scroll con el finger
        graphView.setScrollable(true);
        
        LinearLayout layout = (LinearLayout)findViewById (R.id.graph1);
        layout.addView(graphView);

      //creamos el objeto GraphViewData para el la velocidad
        GraphView.GraphViewData[] dataSpeed = new GraphView.GraphViewData[trayecto.getSpeedList().size()];
        
        i=0;
        // The same iterator variable is reused for the speed list. i restarts at 0 so speed and
        // distance indices line up.
        iteratorAltitude = trayecto.getSpeedList().iterator();
        
        //creamos una lista con los nuevos valores de las velocidades convertidas
        List<Double> speedList = new ArrayList<Double>();
        
        while (iteratorAltitude.hasNext()) {
        	 
        	valueAltitudeDouble= iteratorAltitude.next();
        	
        	//transformamos la velocidad si es en mph
         	if(trayecto.getSpeedUnit().equals("Mph")){
         		
         		// Divides by 1.609344 with 2 decimals, e.g. 10 becomes 6.21.
         		valueAltitudeDouble = AltitudeUtils.roundDouble((valueAltitudeDouble/Constants.FACTOR_CONVERSION_KM_MILLA), roundFactor);
         	}
         	
         	//agregamos el valor a la nueva lista de velocidades convertidas
         	speedList.add(valueAltitudeDouble);
         	
         	//transformamos la distancia en funcion de la unidad de velocidad par saber a que unidad pasar
         	if (distanceList!=null && !Double.isNaN(distanceList.getDistanceElement(i))){
	    		    	
	         	 distance = distanceList.getDistanceElement(i);
	        	//transformamos la distancia si es en millas
	        	 if (trayecto.getSpeedUnit().equals("Mph")){
	 		    		distance = AltitudeUtils.roundDouble((distance/Constants.FACTOR_CONVERSION_KM_MILLA),0);
	        	 }
	    		
	     }
        	
        	if (distanceList!=null && !Double.isNaN(distanceList.getDistanceElement(i))){
         	   
        		dataSpeed[i]=new GraphView.GraphViewData(distance,valueAltitudeDouble);	
        		
         	}
         	else{
         		dataSpeed[i]=new GraphView.GraphViewData(i,valueAltitudeDouble);
         	}
        	
        	 i++;
        }
        
       //creamos la grafica y el objeto GraphViewSeries
        GraphView graphView2 = new LineGraphView(this ,velocidad );
        GraphView.GraphViewSeries series2 = new GraphView.GraphViewSeries(dataSpeed);

        graphView2.addSeries(series2); // data
        
        //permitimos hacer zoom
        graphView2.setScalable(true);
        
        //permitimos hacer scroll con el finger
        graphView2.setScrollable(true);
        LinearLayout layout2 = (LinearLayout)findViewById (R.id.graph2);
        layout2.addView(graphView2);
    }
    
    /**
     * Captures the whole window, not just the graphs, writes it to altitude.jpg in external
     * storage and offers it to other apps. saveToSD must finish first so the file exists when the
     * chooser opens; nothing is offered when it could not be written.
     */
    public void share(View v){
    	LinearLayout l = (LinearLayout)findViewById(R.id.grafico_linear);
    	View rootView = l.getRootView();
    	rootView.setDrawingCacheEnabled(true);
    	Bitmap bm = rootView.getDrawingCache();
    	
    	if (!saveToSD(bm)) {
    		return;
    	}

        Intent picMessageIntent = new Intent(android.content.Intent.ACTION_SEND);
        picMessageIntent.setType("image/jpeg");
        // This path must match the one written in saveToSD.
        picMessageIntent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.fromFile(new File(
				Environment.getExternalStorageDirectory() + File.separator+ "altitude"+ ".jpg")));
        startActivity(Intent.createChooser(picMessageIntent, AltitudeUtils.enviarGrafico(languaje)));
    	
    }
    
    /**
     * metodo para calcular la diferencia si es menor a un hora retornamos el texto sin horas, en caso contrario
     * lo devolvemos con horas
     * @param startTime
     * @return
     */
    public static String calculaTiempoString(long startTime){
  		long actualTime =Calendar.getInstance().getTimeInMillis();
  		
  		// Whole seconds. The millisecond remainder is dropped.
  		long extraTime = (actualTime - startTime)/1000;
  		
  		double horas;
  		double minutos;
  		double segundos;
  		String tiempoTimeString = "";
  	
  			    	if (extraTime<60){
  			    		tiempoTimeString = ((int)extraTime)+" s.";
  			    	}
  			    	else if ((extraTime>60) && (extraTime<3600)){
  				            minutos=Math.floor(extraTime/60);
  	  			            segundos=extraTime-(minutos*60);
  				            tiempoTimeString = ((int)minutos)+" m. "+ ((int)segundos)+" s.";
  				    }
  				    else{

  				            horas=Math.floor(extraTime/3600);
  				            segundos=extraTime-(horas*3600);
  				            if (segundos<60){
  				            	tiempoTimeString = ((int)horas) +" h. "+ " 0 m. "+ ((int)segundos)+" s.";
  				            }
  				            else{
  					    		  	    minutos=Math.floor(segundos/60);
  					    			    segundos=segundos-(minutos*60); 
  	  					            	if (horas>0){
  	  					            		tiempoTimeString = ((int)horas) +" h. " +  ((int)minutos) +" m. "+ ((int)segundos)+" s.";
  	  					            	}else{
  	  					            		tiempoTimeString = ((int)minutos) +" m. "+ ((int)segundos)+" s.";
  	  					            	}
  				            }
  				    }
  					return tiempoTimeString;
    }
    
   
    
    /**
     * metodo para calcular la diferencia si es menor a un hora retornamos el texto sin horas, en caso contrario
     * lo devolvemos con horas
     * este metodo se usa cuando el tiempo de inicio y final se conocen por lo tanto en vez de calcular el tiempo
     * recibimos el tiempo como parametro
     * @param timeTotal
     * @return
     */
    public static String calculaTiempoStringTimeTotal(long timeTotal){
  		long extraTime = (timeTotal)/1000;
  		
  		double horas;
  		double minutos;
  		double segundos;
  		String tiempoTimeString="";
  			    	if (extraTime<60){
  			    		tiempoTimeString = ((int)extraTime)+" s.";
  			    	}
  			    	else if ((extraTime>60) && (extraTime<3600)){
  				            minutos=Math.floor(extraTime/60);
  	  			            segundos=extraTime-(minutos*60);
  				            tiempoTimeString = ((int)minutos)+" m. "+ ((int)segundos)+" s.";
  				    }
  				    else{

  				            horas=Math.floor(extraTime/3600);
  				            segundos=extraTime-(horas*3600);
  				            if (segundos<60){
  				            	tiempoTimeString = ((int)horas) +" h. "+ " 0 m. "+ ((int)segundos)+" s.";
  				            }
  				            else{
  					    		  	    minutos=Math.floor(segundos/60);
  					    			    segundos=segundos-(minutos*60);
  	  					            	if (horas>0){
  	  					            		tiempoTimeString = ((int)horas) +" h. " +  ((int)minutos) +" m. "+ ((int)segundos)+" s.";
  	  					            	}else{
  	  					            		tiempoTimeString = ((int)minutos) +" m. "+ ((int)segundos)+" s.";
  	  					            	}
  				            }
  				    }

  				    return tiempoTimeString;
    }
    
  //recuperamos el locale que tiene el sistema para obtener los textos
    private void getValues(){
		// Compared against language display names. Any other value keeps the English titles.
		languaje= AltitudeUtils.getLocaleLanguage();

		velocidad= "Speed";
		altitud= "Altitude";
		
		if (languaje.equals("Español")){
			velocidad= "Velocidad";
			altitud= "Altitud";
		}else if (languaje.equals("Français")){
			velocidad= "Vitesse";
			altitud= "Altitude";
		}else if (languaje.equals("Italiano")){
			velocidad= "Velocità";
			altitud= "Altitudine";
		}else if (languaje.equals("Deutsch")){
			velocidad= "Geschwindigkeit";
			altitud= "Höhe";
		}else if (languaje.equals("中文")){
			velocidad= "速度";
			altitud= "海拔";
		}else if (languaje.equals("русский")){
			velocidad= "скорость";
			altitud= "высоты";
		}else if (languaje.equals("português")){
			velocidad= "Velocidade";
			altitud= "Altitude";
		}	
    }
    
    private boolean saveToSD(Bitmap bitmap){
    	ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    	// Saves at quality 100. The file is overwritten on each share. Any exception is swallowed
    	// and returns false, so that share sends nothing when writing fails.
    	bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

    	File f = new File(Environment.getExternalStorageDirectory() + File.separator+ "altitude"+ ".jpg");

    	FileOutputStream fo;
		try {
			f.createNewFile();
			fo = new FileOutputStream(f);
			try {
				fo.write(bytes.toByteArray());
			} finally {
				fo.close();
			}
			return true;
		} catch (Exception e) {
			return false;
		}
    }
    
    /**
     * Needs setContentView and getValues done first, since it looks up views and uses languaje.
     * Speeds, altitudes and distance are shown in the route's own units.
     */
    private void initTexts(DatosRecorrido trayecto){
        tiempo=(TextView) findViewById(R.id.tiempo);
		tiempo.setText(AltitudeUtils.getTimeString(languaje)+trayecto.getTime());
                        
        velocidadMaxima=(TextView) findViewById(R.id.velocidadMax);
        velocidadMaxima.setText(AltitudeUtils.getSpeedMaxText(languaje)+": "+AltitudeUtils.velocidadEnUnidadSeleccionada(trayecto.getMaxSpeed(),trayecto.getSpeedUnit())+" "+trayecto.getSpeedUnit());              
        
        velocidadMedia=(TextView) findViewById(R.id.velocidadMedia);
        velocidadMedia.setText(AltitudeUtils.getVelocidadMediaText(languaje)+": "+AltitudeUtils.velocidadEnUnidadSeleccionada(trayecto.getVelocidadMedia(),trayecto.getSpeedUnit())+" "+trayecto.getSpeedUnit());              
        
        altitudMax=(TextView) findViewById(R.id.alturaMax);
        altitudMax.setText(AltitudeUtils.getAltitudeMaxText(languaje)+": "+AltitudeUtils.altitudEnUnidadSeleccionada(trayecto.getAltitudeMax(),trayecto.getAltitudeUnit())+" "+trayecto.getAltitudeUnit());              
        
        altitudMin=(TextView) findViewById(R.id.AlturaMin);
        altitudMin.setText(AltitudeUtils.getAltitudeMinText(languaje)+": "+AltitudeUtils.altitudEnUnidadSeleccionada(trayecto.getAltitudeMin(),trayecto.getAltitudeUnit())+" "+trayecto.getAltitudeUnit());              
        
        distancia=(TextView) findViewById(R.id.distanciaRecorrida);
        distancia.setText(AltitudeUtils.getDistanciaRecorridaText(languaje)+": "+AltitudeUtils.distanciaEnUnidadSeleccionada(trayecto.getDistanciaRecorrida(),trayecto.getSpeedUnit())+" "+AltitudeUtils.unidadDistanciaUnidadSeleccionada(trayecto.getSpeedUnit()));              
       
    }
    
    public void back (View v){
    	finish();
    }
}
