/*
 * Main screen that shows live GPS altitude, speed, bearing and address, and records a route when
 * the user asks. Fixes arrive in onLocationChanged. It updates the fields, starts background
 * lookups for corrected altitude and address, and repaints through pintaPantalla; those lookups'
 * results are read back on later fixes from AltitudeSingleton and AddressSingleton once their
 * ready flags are set. While guardando is true, each accurate fix adds distance, one-unit segments
 * and samples to parallel lists, and stopping saves them through Preferences and opens the route
 * detail screen. View fields are bound only by initScreen, which the overridden setContentView
 * runs, so no view may be touched before setContentView. onResume registers the GPS listener and
 * onPause removes it.
 */
package com.dalvivan.altitude;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.FloatMath;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalvivan.altitude.config.Configuration;
import com.dalvivan.altitude.graphView.GraphViewDemo;
import com.dalvivan.altitude.more.MoreDalviVanActivity;
import com.dalvivan.altitude.recorrido.DatosRecorrido;
import com.dalvivan.altitude.recorrido.DetalleRecorrido;
import com.dalvivan.altitude.recorrido.DetalleRecorridoActivity;
import com.dalvivan.altitude.recorrido.DistanceList;
import com.dalvivan.altitude.recorrido.GeoPointAltitude;
import com.dalvivan.altitude.recorrido.InfoPerKilometer;
import com.dalvivan.altitude.recorrido.RecorridosActivity;
import com.dalvivan.altitude.recorrido.SerializableList;
import com.dalvivan.altitude.recorrido.TimestampList;
import com.dalvivan.facebook.FacebookComment;
import com.dalvivan.storage.Preferences;
import com.dalvivan.thread.CalculateAddressThread;
import com.dalvivan.thread.RefinateAltitudeThread;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Altitude extends Activity implements LocationListener {
	private LocationManager lm;
	/**
	 * Bound by initScreen on every setContentView and onResume; they are null until then.
	 */
	TextView tiempoText,titulo, altitudeText, altitudeNumero, altitudeDecimal, 
	speedText, speedNumero, speedDecimal, direccionText, gpsStatusText, 
	direccionCardinal, direccionCardinalText, distanciaRecorridaText, addressText, address,
	distanciaRecorridaNumero, distanciaRecorridaDecimal, velocidadMediaText, velocidadMediaDecimal, 
	velocidadMediaTexto;
	Button guardar, correccionButton;
	TextView correccionText;
	/**
	 * -1.0 means no altitude is known yet: pintaPantalla blanks the altitude labels for it, and
	 * the minimum and sample checks skip it.
	 */
	double altitude = -1.0;
	float speed = -1.0f;
	/**
	 * All-time extremes, overwritten from Preferences by loadPreferences and written back whenever
	 * a fix beats them.
	 */
	double altitudMax = -1.0;
	double altitudMin = 9000.0;
	double velocidadMax = -1.0;
	/**
	 * Per-recording extremes. reset() restores the max values to 0.0 and altitudMinEjecucion to
	 * 9000.0 so the first real reading replaces them.
	 */
	double velocidadMaxEjecucion = 0.0;
	double altitudMaxEjecucion = 0.0;
	double velocidadMinEjecucion = 9000.0;
	double altitudMinEjecucion = 9000.0;
	int degrees;
	ProgressBar progressSmall;
	String direction = null;
	List<Double> altitudesList = new ArrayList<Double>();
	List<Double> velocidadesList = new ArrayList<Double>();
	DistanceList distanceList = new DistanceList();
	TimestampList timestampList = new TimestampList();
	List<GeoPointAltitude> geoPointAltitudeList;
	private PopupWindow pw;
	private PopupWindow pw2;
	/**
	 * 0 means provider off, 1 means searching or unavailable, 2 means a fix arrived, 3 means
	 * provider available. pintaPantalla shows red below 2 and green otherwise, and shows the
	 * spinner for 1 and 3.
	 */
	int statusMachine = 1;
	ImageView circuloStatus, btn1;
	String addressSt = "";
	/**
	 * While 0, the first fix starts both network lookups without waiting for a ready flag. It
	 * grows only on fixes where no lookup found the device offline.
	 */
	int executionCounter = 0;
	double alturaAnterior = -1;
	boolean isFirstTime = false;
	float distanciaRecorrida = 0.0f;
	/**
	 * Distance since the last closed segment. It is compared against 1.0 in the selected unit and
	 * set back to 0 when a segment closes.
	 */
	float distanciaRecorridaParcial = 0.0f;
	/**
	 * Altitude at the start of the current segment. It is taken whenever altitude is set while the
	 * partial distance is still 0.
	 */
	double alturaInitParcial;
	List<InfoPerKilometer> infoParciales = new ArrayList<InfoPerKilometer>();
	Location locAnterior = null;
	/**
	 * Sum of the durations of all segments before the one being closed, brought up to date just
	 * before a new segment's time is computed.
	 */
	long prevTime = 0;
	Float velocidadMedia = 0.0f;
	boolean correccionAltitud = true;
	boolean mostrarDialog = true;
	private LayoutInflater inflater;
	Menu menuAltitude = null;
	/**
	 * True between the start and stop clicks of the record button. It decides whether fixes add to
	 * the route and what the distance and average labels show.
	 */
	boolean guardando = false;
	/**
	 * Last speed in km/h before any mph conversion. Route extremes and velocidadesList use it, and
	 * it keeps its old value on fixes without speed.
	 */
	double speedKm;
	String unidadText = "Km/h";
	String altitudUnidad =  "m";
	String idioma = "Español"; 
	AltitudeSingleton altitudeSingleton = AltitudeSingleton.getInstance();
	AddressSingleton addressSingleton = AddressSingleton.getInstance();
	boolean inicioApp = true;
	AltitudeUtils altitudeUtils = null;
	Preferences preferences = null;
	private View popupView;
	private View popupView2;
	/**
	 * Start of the current recording in milliseconds, or 0 when not recording. It is static so the
	 * static mHandler can read it.
	 */
	static long time = 0;
	static TextView tiempo;
	
	/**
	 * Once-per-resume flags and counter for the offline dialogs. onResume clears all three.
	 */
	private boolean isShownAddressNoInternet = false;
	private boolean isShownAltitudeNoInternet = false;
	private int contadorNoInternetAltitude = 0;

	
    /**
     * Every layout change rebinds the view fields and repaints at once, so labels and colours
     * match the current field values.
     */
    @Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		initScreen();
		pintaTextos();
		pintaPantalla();
	}




	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both popup contents are inflated once here and reused by each showPopup and information
		// call.
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		popupView = inflater.inflate(R.layout.menu_layout, null,false);
		popupView2 = inflater.inflate(R.layout.menu_info, null,false);
		altitudeUtils = new AltitudeUtils();
		// This paints with the field defaults, such as idioma "Español", because loadPreferences
		// only runs further down.
		setContentView(R.layout.main2);
		
		AdView adView = (AdView)findViewById(R.id.adView);
		
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Preferences must load before the repaint so units, language and all-time extremes come
		// from storage. This paint passes altitude 0.0 rather than the field value.
		loadPreferences();
		pintaTextos();
		pintaPantalla(0.0, speed, altitudMax, altitudMin, velocidadMax, false);

		// Replaced again by reset() when a recording starts.
		geoPointAltitudeList = new ArrayList<GeoPointAltitude>();
		if(correccionAltitud==false){
			correccionButton.setBackgroundResource(R.drawable.boton_off);
		}
		// dialogWhatsNew is given the don't-show button here; its handler writes mostrarDialog
		// false through preferences, which loadPreferences has just set.
		if(mostrarDialog){
			dialogWhatsNew(true);
		}
	}
    
    
    Timer timer;

    
    /**
     * The first tick comes after one second and then one per second. Each call builds a new Timer
     * because a cancelled Timer cannot be scheduled again.
     */
    private void startTimer() {
        int delay = 1000; // delay for 1 sec.
        
        int period = 1000; // repeat every 1 sec.
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {

        // TimerTask.run executes on the Timer's own thread, so it only posts message 1 and lets
        // mHandler touch the view.
        public void run() {
        	  mHandler.obtainMessage(1).sendToTarget(); 
        }

        }, delay, period);
    }
    
    /**
     * Cancel stops later ticks. The field keeps the cancelled instance, and the next startTimer
     * replaces it.
     */
    private void stopTimer() {
        if(timer != null) { timer.cancel(); }
    }
    
    
    // Refreshes the elapsed-time label on the UI thread
    static Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) { 
            	// The message code is ignored. The label is whichever TextView initScreen last
            	// stored in the static tiempo, and the text is derived from the static start time.
            	tiempo.setText(GraphViewDemo.calculaTiempoString(time));
            } 
    };

    
	/**
	 * Promotional dialog. Its positive button opens a store listing in the browser and its neutral
	 * button only closes it.
	 */
	public void dialogFastest() {
		TextView message = new TextView(this);
		message.setText(AltitudeUtils.textoDialogFastest(idioma));
		message.setPadding(5, 5, 5, 5);
		new AlertDialog.Builder(this)
				.setTitle("The Fastest")
				.setView(message)
				.setPositiveButton(AltitudeUtils.downloadFastestText(idioma),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dlg, int sumthin) {
								String url = "https://market.android.com/details?id=com.dalvivan.fastest";
								Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
								startActivity(i);
							}
						})
				.setNeutralButton(AltitudeUtils.closeFastestText(idioma),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dlg, int sumthin) {
							}
						}).show();
	}

	/**
	 * Shown from onCreate with the don't-show button and from help without it. Only that button
	 * writes the preference; OK changes nothing.
	 */
	private void dialogWhatsNew(boolean buttonDontShowAgain) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View viewWhatsNew = ((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.novedades, null);
        builder.setView(viewWhatsNew);
        builder.setTitle(AltitudeUtils.whatsNew(idioma));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
        {
          public void onClick(DialogInterface dialog, int id)
          {
          }
        });
        
        if(buttonDontShowAgain){
            builder.setNegativeButton(getResources().getString(R.string.dontShow), new DialogInterface.OnClickListener()
            {
              public void onClick(DialogInterface dialog, int id)
              {
            	  preferences.setMostrarDialog(Altitude.this, false);
              }
            });
            
        }
        
        builder.show();

	}
	
	/**
	 * Shown by muestraDialogErrorInternet when repeated offline fixes switch altitude correction
	 * off.
	 */
	private void dialogNoInternetAltitudeNotRefinate() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View viewNoInternet = ((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.no_internet_not_refinate, null);
        builder.setView(viewNoInternet);
        builder.setTitle(getResources().getString(R.string.no_internet));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
        {
          public void onClick(DialogInterface dialog, int id)
          {
          }
        });
        
        
        builder.show();

	}
	
	
	/**
	 * Same layout as dialogFastest, with a fixed text and another store listing.
	 */
	public void dialogChistedroid() {
		TextView message = new TextView(this);
		message.setText(AltitudeUtils.textoDialogChistedroid());
		message.setPadding(5, 5, 5, 5);
		new AlertDialog.Builder(this)
				.setTitle("Chistedroid")
				.setView(message)
				.setPositiveButton(AltitudeUtils.downloadFastestText(idioma),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dlg, int sumthin) {
								String url = "https://market.android.com/details?id=com.dalvivan.chistedroid";
								Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
								startActivity(i);
							}
						})
				.setNeutralButton(AltitudeUtils.closeFastestText(idioma),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dlg, int sumthin) {
							}
						}).show();
	}
	

	/**
	 * Informational dialog whose OK button only closes it.
	 */
	public void dialogGrafica() {
		TextView message = new TextView(this);
		message.setText(AltitudeUtils.textoGraficaSinDatos(idioma));
		message.setPadding(5, 5, 5, 5);
		new AlertDialog.Builder(this)
				.setTitle(AltitudeUtils.textoGrafico(idioma))
				.setView(message)
				.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dlg, int sumthin) {
							}
						}).show();
	}

	
	@Override
	public void onResume() {
		super.onResume();
		// Rebinds views before anything below paints or reads them.
		initScreen();

		// lm is null on first start and after onPause. Updates are requested from the GPS provider
		// at most every 2000 ms and 2 m.
		if (lm == null) {
			lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
			lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 2,
					this);
		}
		// A fresh AltitudeUtils and preferences pick up changes made on the configuration screen.
		altitudeUtils = new AltitudeUtils();

		loadPreferences();
		// The stored choice is back in force, also after an automatic switch-off, so the button
		// shows it.
		correccionButton.setBackgroundResource(correccionAltitud ? R.drawable.boton_on : R.drawable.boton_off);
		pintaTextos();
		pintaPantalla(altitude, speed, altitudMax, altitudMin, velocidadMax, false);

		// The menu is rebuilt because its texts depend on idioma and unidadText, which
		// loadPreferences may have changed.
		if (menuAltitude != null) {
			MenuActions.eliminaMenu(menuAltitude);
			MenuActions.creaMenu(menuAltitude, idioma, unidadText, this);
		}
		// With GPS off the user is asked to open location settings; otherwise the spinner shows
		// until a fix arrives.
		if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			buildAlertMessageNoGps();
		} else {
			progressSmall.setVisibility(View.VISIBLE);
		}
		// A recording in progress is kept across pause and resume, and its label refresh, stopped
		// by onPause, starts again. Otherwise all per-route data is cleared.
		if (!guardando) {
			reset();
		} else {
			startTimer();
		}
		
		// Cleared so each resume can show the offline warnings again and counts offline fixes from
		// zero.
		this.isShownAddressNoInternet = false;
		this.isShownAltitudeNoInternet = false;
		this.contadorNoInternetAltitude = 0;
	}

	
	
	@Override
	public void onPause() {
		// Listener removal runs before the timer stops and before the super call.
		removeGpsListener();
		 stopTimer();
		super.onPause();
	}

	/**
	 * lm is set to null so the next onResume requests updates again.
	 */
	private void removeGpsListener() {
		if (lm != null) {
			lm.removeUpdates(this);
			lm = null;
		}
	}

	
	@Override
	public void onLocationChanged(Location loc) {
		// Stays true unless a lookup below finds no network. It decides between counting the fix
		// and warning the user.
		boolean internetConnection = true;
		// Any fix, accurate or not, marks the GPS as fixed and swaps the spinner for the green
		// circle.
		statusMachine = 2;
		progressSmall.setVisibility(View.INVISIBLE);
		circuloStatus.setBackgroundResource(R.drawable.circulo_verde);
		// Fixes with an accuracy radius above 50 m only raise a toast. Distance, altitude, speed
		// and the screen stay as they were.
		if (loc.getAccuracy() > 50) {
			Toast toast = Toast.makeText(getBaseContext(),
					AltitudeUtils.gpsPositionInaccurate(idioma), Toast.LENGTH_LONG);
			toast.show();

		} else {
			
		
			
			if (guardando) {
				// The first recording fix only becomes locAnterior, so distance starts counting
				// from the second fix.
				if (locAnterior != null) {
					// The running distance is rounded to two decimals after each addition. The
					// partial distance below gets the unrounded step.
					distanciaRecorrida += loc.distanceTo(locAnterior);
					distanciaRecorrida = AltitudeUtils.round(
							distanciaRecorrida, 2);
					// The average is derived from the start time in time and the rounded total
					// distance.
					velocidadMedia = AltitudeUtils
							.calculaVelocidadMedia(time, distanciaRecorrida);
					distanciaRecorridaParcial += loc.distanceTo(locAnterior);
					// The partial distance is converted to the selected unit before the 1.0 test.
					// For example, a partial of 0.97 units plus a step of 0.05 gives 1.02, closes
					// the segment, and the 0.02 is not carried into the next one.
					if (AltitudeUtils.distanciaEnUnidadSeleccionada(
							distanciaRecorridaParcial, unidadText) >= 1.0f) {
						distanciaRecorridaParcial = 0.0f;
						InfoPerKilometer info = new InfoPerKilometer();
						// The segment's end altitude is the current altitude field, which this fix
						// may still update further down.
						info.setAltitudFinal(altitude);
						info.setAltitudInicial(alturaInitParcial);
						// This fix's point is only added at the end of the method, so the index
						// names the previous fix's point. With 120 points stored, it is 119.
						info.setIndexGeoPoint(geoPointAltitudeList.size() - 1);
						// Segment times are durations. The first is now minus the start time.
						// Later ones subtract the start time and all earlier segments: with
						// segments closing 300 s and 650 s after start, the second gets 650 − 300
						// = 350 s.
						if (infoParciales.size() == 0) {
							info.setTime(Calendar.getInstance()
									.getTimeInMillis()
									- time);
						} else {
							prevTime += infoParciales.get(
									infoParciales.size() - 1).getTime();
							info.setTime(Calendar.getInstance()
									.getTimeInMillis()
									- prevTime - time);
						}
						infoParciales.add(info);
					}
				}
				// Only recorded while guardando, so a new recording starts with a null previous
				// point after reset().
				locAnterior = loc;
			} else {
				// When idle, each accurate fix sets the play image, reinstalls the click listener
				// and restarts the bounce.
				guardar.setBackgroundResource(R.drawable.boton_play);
				listenerGuardarButton();
				animaview(guardar);
			}

			direction = altitudeUtils.calculateDirection(loc
					.getBearing());
			// getBearing returns 0.0 when the location has no bearing. floor cuts fractions, so
			// 271.8 becomes 271.
			degrees = (int) FloatMath.floor(loc.getBearing());
			// The block runs when AltitudeSingleton is ready to read or executionCounter is still
			// 0, so the first fix always starts a lookup.
			if ((AltitudeSingleton.getInstance().getReadyToRead() || executionCounter == 0)
					|| (correccionAltitud && AltitudeSingleton.getInstance()
							.getReadyToRead())) {
				// On the first fix nothing has been looked up yet, so the singleton is not read.
				// Later ready results replace altitude.
				if (executionCounter != 0
						&& AltitudeSingleton.getInstance().getReadyToRead()) {
					altitude = AltitudeSingleton.getInstance().getAltitude();
					if (distanciaRecorridaParcial == 0.0f) {
						alturaInitParcial = altitude;
					}
				}
				// Cleared before a new lookup starts, so the next fixes skip this block until the
				// flag is set again.
				AltitudeSingleton.getInstance().setReadyToRead(false);

				// The lookup runs on a plain new Thread with this fix's coordinates. A later fix
				// picks up the result through the singleton.
				if (AltitudeUtils.isInternetConnection(this)) {
					RefinateAltitudeThread altitudeThread = new RefinateAltitudeThread(
							loc.getLatitude(), loc.getLongitude());
					Thread thread = new Thread(altitudeThread);
					thread.start();

				} else {
					// Offline, the GPS altitude rounded to two decimals is used, and the flag is
					// set back to ready so the next fix retries the network.
					internetConnection = false;
					altitude = AltitudeUtils.roundDouble(loc.getAltitude(), 2);
					AltitudeSingleton.getInstance().setReadyToRead(true);

					if (distanciaRecorridaParcial == 0.0f) {
						alturaInitParcial = altitude;
					}

				}
			}

			// With correction off, the raw GPS altitude replaces whatever the block above took
			// from the singleton.
			if (correccionAltitud == false) {
				altitude = AltitudeUtils.roundDouble(loc.getAltitude(), 2);
				if (distanciaRecorridaParcial == 0.0f) {
					alturaInitParcial = altitude;
				}
			}

			// Address lookups follow the same ready-flag cycle as altitude. The text shown is the
			// one a previous lookup left in AddressSingleton, and it is skipped while null.
			if (AddressSingleton.getInstance().getReadyToRead()
					|| executionCounter == 0) {

				AddressSingleton.getInstance().setReadyToRead(false);
				addressSt = AddressSingleton.getInstance().getAddress();
				if (addressSt != null) {
					address.setText(addressSt);
				}

				if (AltitudeUtils.isInternetConnection(this)) {
					CalculateAddressThread addressThread = new CalculateAddressThread(
							loc.getLatitude(), loc.getLongitude());
					Thread thread = new Thread(addressThread);
					thread.start();
				} else {
					internetConnection = false;
					AddressSingleton.getInstance().setReadyToRead(true);
				}
			}

			// Offline fixes do not advance executionCounter. If neither lookup ran, the fix is
			// counted.
			if (internetConnection) {
				executionCounter++;
			} else {
				muestraDialogErrorInternet();
			}

			// Without a speed the speed fields keep their last values, and the speed labels are
			// not repainted.
			if (loc.hasSpeed()) {

				// Location.getSpeed is in m/s. Multiplying by 36/10 gives km/h, so 5 m/s becomes
				// 18.0.
				speed = loc.getSpeed() * 36.0f / 10.0f;
				speed = AltitudeUtils.round(speed, 2);
				speedKm = speed;
				// The all-time maximum is compared and stored in km/h, before any conversion to
				// mph.
				if (speed > velocidadMax) {
					velocidadMax = speed;
					preferences.setMaxSpeed(this, speed);
				}
				// Only the displayed speed is converted. Route values keep speedKm.
				if (unidadText.equals("Mph")) {
					speed = (float) (speed / Constants.FACTOR_CONVERSION_KM_MILLA);
					speed = AltitudeUtils.round(speed, 2);
				}

				if (speedKm > velocidadMaxEjecucion) {
					velocidadMaxEjecucion = speedKm;
				}
				if (speedKm < velocidadMinEjecucion) {
					velocidadMinEjecucion = speedKm;
				}
			}

			// The all-time and route extremes are updated on every accurate fix, recording or not.
			// Route values are cleared by reset() when recording starts.
			if (altitude > altitudMax) {
				altitudMax = altitude;
				preferences.setMaxAltitude(this, altitude);

			}
			// The -1.0 test keeps the no-reading marker out of the minimums. The maximums need no
			// test since -1.0 never beats them.
			if (altitude != -1.0 && (altitude < altitudMin)) {
				altitudMin = altitude;
				preferences.setMinAltitude(this, altitude);

			}

			if (altitude > altitudMaxEjecucion) {
				altitudMaxEjecucion = altitude;

			}
			if (altitude != -1.0 && altitude < altitudMinEjecucion) {
				altitudMinEjecucion = altitude;

			}

			// These four lists are appended together and only with a known altitude, so they stay
			// the same length. Geo points below are added on every recording fix, so that list can
			// be longer.
			if (altitude != -1.0 && guardando) {
				altitudesList.add(altitude);
				velocidadesList.add(speedKm);
				distanceList.add((double) distanciaRecorrida);
				timestampList.add(Calendar.getInstance().getTimeInMillis());

			}

			if (guardando) {
				// Coordinates are kept as integer millionths of a degree, and the cast truncates:
				// 40.4168 becomes 40416800.
				geoPointAltitudeList.add(new GeoPointAltitude(
						(int) (loc.getLatitude() * 1E6),
						(int) (loc.getLongitude() * 1E6)));
			}

			pintaPantalla(altitude, speed, altitudMax, altitudMin,
					velocidadMax, loc.hasSpeed());
		}

	}

	@Override
	public void onProviderDisabled(String provider) {
		// Only five language names are matched. For any other language the toast is shown with
		// empty text.
		String text = "";
		if (idioma.equals("Español"))
			text = "Altitude: GPS desconectado";
		else if (idioma.equals("English"))
			text = "Altitude: GPS Off";
		else if (idioma.equals("Français"))
			text = "Altitude: Gps Déconnecté";
		else if (idioma.equals("Italiano"))
			text = "Altitude: GPS offline";
		else if (idioma.equals("Deutsch"))
			text = "Altitude: GPS offline";

		// State 0 keeps the circle red and hides the spinner on later repaints.
		statusMachine = 0;
		Toast.makeText(getBaseContext(), text, Toast.LENGTH_LONG).show();
		progressSmall.setVisibility(View.INVISIBLE);
		circuloStatus.setBackgroundResource(R.drawable.circulo_rojo);
	}

	/**
	 * Builds two records from the same route values: a full one with samples and points, and a
	 * short summary for the route list.
	 */
	private void guardarRecorrido() {
		SimpleDateFormat sdf = new SimpleDateFormat(Constants.DATE_FORMAT);

		DatosRecorrido recorrido = new DatosRecorrido();
		recorrido.setAltitudeMax(altitudMaxEjecucion);
		recorrido.setAltitudeMin(altitudMinEjecucion);
		recorrido.setDistanciaRecorrida(distanciaRecorrida);
		recorrido.setFecha(sdf.format(Calendar.getInstance().getTime()));
		recorrido.setGeoPointList(geoPointAltitudeList);
		recorrido.setMaxSpeed(velocidadMaxEjecucion);
		recorrido.setTime(GraphViewDemo.calculaTiempoString(time));
		recorrido.setVelocidadMedia(velocidadMedia);
		recorrido.setSpeedUnit(unidadText);
		recorrido.setAltitudeUnit(altitudUnidad);
		recorrido.setAltitudeList(altitudesList);
		recorrido.setSpeedList(velocidadesList);

		DetalleRecorrido detalleRecorrido = new DetalleRecorrido();
		detalleRecorrido.setAltitudeMax(altitudMaxEjecucion);
		detalleRecorrido.setAltitudeMin(altitudMinEjecucion);
		detalleRecorrido.setDistanciaRecorrida(distanciaRecorrida);
		detalleRecorrido.setFecha(sdf.format(Calendar.getInstance().getTime()));
		detalleRecorrido.setMaxSpeed(velocidadMaxEjecucion);
		detalleRecorrido
				.setTime(GraphViewDemo.calculaTiempoString(time));
		detalleRecorrido.setVelocidadMedia(velocidadMedia);
		detalleRecorrido.setSpeedUnit(unidadText);
		detalleRecorrido.setAltitudeUnit(altitudUnidad);

		Preferences preferences = new Preferences();
		// The stored summary list is read fresh from Preferences, separate from the field.
		List<DetalleRecorrido> detalleRecorridos = preferences
				.getDetalleRecorridos(this);
		if (detalleRecorridos != null) {
			// The new route's slot is the current number of summaries. Route data, segments,
			// distances and timestamps are all saved under it. Appending the summary afterwards
			// puts it at that same position, so index n in the list matches slot n.
			int index = detalleRecorridos.size();
			preferences.setRecorrido(this, recorrido, index);
			preferences.setParciales(this, infoParciales, index);
			preferences.setDistanceList(this, distanceList, index);
			preferences.setTimestampList(this, timestampList, index);
		} else {
			// With no stored list, the first route goes to slot 0 and a new list is started.
			detalleRecorridos = new ArrayList<DetalleRecorrido>();
			preferences.setRecorrido(this, recorrido, 0);
			preferences.setParciales(this, infoParciales, 0);
			preferences.setDistanceList(this, distanceList, 0);
			preferences.setTimestampList(this, timestampList, 0);
		}
		detalleRecorridos.add(detalleRecorrido);
		preferences.setDetalleRecorridos(this, detalleRecorridos);

	}

	@Override
	public void onProviderEnabled(String provider) {
		// Same five-language table as onProviderDisabled. The circle stays red because no fix has
		// arrived yet.
		String text = "";
		if (idioma.equals("Español"))
			text = "Altitude: Gps Activado";
		else if (idioma.equals("English"))
			text = "Altitude: Gps On";
		else if (idioma.equals("Français"))
			text = "Altitude: Gps Connecté";
		else if (idioma.equals("Italiano"))
			text = "Altitude: Gps su";
		else if (idioma.equals("Deutsch"))
			text = "Altitude: Gps auf";

		statusMachine = 1;
		Toast.makeText(getBaseContext(), text, Toast.LENGTH_LONG).show();
		progressSmall.setVisibility(View.VISIBLE);
		circuloStatus.setBackgroundResource(R.drawable.circulo_rojo);
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		// AVAILABLE sets state 3, green with spinner. Any other status drops back to state 1, red
		// with spinner.
		if (status == LocationProvider.AVAILABLE) {
			statusMachine = 3;
			progressSmall.setVisibility(View.VISIBLE);
			circuloStatus.setBackgroundResource(R.drawable.circulo_verde);
		} else {
			statusMachine = 1;
			progressSmall.setVisibility(View.VISIBLE);
			circuloStatus.setBackgroundResource(R.drawable.circulo_rojo);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuActions.creaMenu(menu, idioma, unidadText, this);
		// Kept so onResume can rebuild the items when language or unit changes.
		menuAltitude = menu;
		return true;

	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		super.onMenuItemSelected(featureId, item);
		Intent intent = null;
		Intent intentBrowser = null;
		// Each known id starts a screen, intent or chooser. An unknown id does nothing, and the
		// method returns true in every case.
		switch (item.getItemId()) {
			case 2:
				configuration();
				break;
				
			case 5:
				donacion();
				break;
				
			case 1:
				intent = new Intent(this, RecorridosActivity.class);
				startActivity(intent);
				break;
				
			case 3:
				intentBrowser = new Intent(
						android.content.Intent.ACTION_VIEW,
						Uri.parse("https://www.facebook.com/pages/Altitude/000000000000000"));
				startActivity(intentBrowser);
				break;
				
			case 6:
				Uri uri = Uri.parse("mailto:contact@mail.example");
				intent = new Intent(Intent.ACTION_VIEW, uri).putExtra(
						Intent.EXTRA_SUBJECT, "Altitude");
				startActivity(intent);
				break;
				
			case 4:
				intent = new Intent(android.content.Intent.ACTION_SEND).putExtra(
						android.content.Intent.EXTRA_TEXT,
						AltitudeUtils.textToShare(idioma)).putExtra(
						Intent.EXTRA_SUBJECT, AltitudeUtils.shareTitle(idioma))
						.setType("text/plain");
				startActivity(Intent.createChooser(intent,
						AltitudeUtils.shareText(idioma)));
				break;
				
			case 8:
				intent = new Intent(this, MoreDalviVanActivity.class);
				startActivity(intent);
				break;
				
			case 7:
				intentBrowser = new Intent(
						android.content.Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=com.dalvivan.altitude"));
				startActivity(intentBrowser);
				break;	
					
		}
		return true;
	}

	/**
	 * Repaints from the current field values with hasSpeed false, so the speed labels are left as
	 * they are.
	 */
	public void pintaPantalla() {
		pintaPantalla(altitude, speed, altitudMax, altitudMin, velocidadMax, false);

	}

	/**
	 * The parameters shadow the fields of the same names, so callers decide which values are
	 * drawn. guardando, direction, degrees, distance and average speed still come from the fields.
	 */
	public void pintaPantalla(double altitude, float speed, double altitudMax,
			double altitudMin, double velocidadMax, boolean hasSpeed) {
		if (statusMachine < 2) {
			circuloStatus.setBackgroundResource(R.drawable.circulo_rojo);
		} else {
			circuloStatus.setBackgroundResource(R.drawable.circulo_verde);
		}
		
		if (statusMachine == 1 || statusMachine == 3) {
			progressSmall.setVisibility(View.VISIBLE);
		} else {
			progressSmall.setVisibility(View.INVISIBLE);
		}
		
		if (direction != null) {
			direccionCardinal.setVisibility(View.VISIBLE);
			direccionCardinal.setText(degrees + "º");
			direccionCardinalText.setText(direction);
		} else {
			direccionCardinal.setText("");
			direccionCardinalText.setText("--");
		}

		if (altitude != -1.0) {
			// The whole part is floored in the selected unit and its trailing ".0" is removed:
			// 1234.56 becomes "1234.0" and then "1234".
			altitudeNumero.setText(String.valueOf(Math
					.floor(AltitudeUtils.altitudEnUnidadSeleccionada(altitude,
							altitudUnidad))).replace(".0", ""));
			// The fraction is built as "." plus the remainder, so 1234.56 gives
			// ".0.5599999999999454", and removing "0." leaves ".5599999999999454".
			// calculateDecimalToShow then formats it before the unit is appended.
			altitudeDecimal
					.setText(altitudeUtils
							.calculateDecimalToShow(
									String.valueOf(
											("." + (AltitudeUtils
													.altitudEnUnidadSeleccionada(
															altitude,
															altitudUnidad) - Math
													.floor(AltitudeUtils
															.altitudEnUnidadSeleccionada(
																	altitude,
																	altitudUnidad)))))
											.replace("0.", ""))
							+ " " + altitudUnidad);
		} else {
			altitudeNumero.setText("");
			altitudeDecimal.setText("");
		}

		// Speed labels change only on fixes that carry a speed.
		if (hasSpeed) {
			speedNumero.setText(String.valueOf(Math.floor(speed)).replace(".0",
					""));
			// speed is already in the selected unit, like the whole part above.
			speedDecimal
					.setText(altitudeUtils
							.calculateDecimalToShow(
									String.valueOf(
											("." + (AltitudeUtils.roundDouble(speed, 2) - Math
													.floor(speed))))
											.replace("0.", ""))
							+ " " + unidadText);

		}

		// When not recording, distance and average show "--" with empty decimals, whatever the
		// fields hold.
		if (!guardando) {
			distanciaRecorridaNumero.setText("--");
			distanciaRecorridaDecimal.setText("");
		} else {
			// FloatMath.floor works on the float distance, then the same ".0" removal as the
			// altitude whole part applies.
			distanciaRecorridaNumero
					.setText(String.valueOf(
							FloatMath.floor(AltitudeUtils
									.distanciaEnUnidadSeleccionada(
											distanciaRecorrida, unidadText)))
							.replace(".0", ""));

			distanciaRecorridaDecimal
					.setText(altitudeUtils
							.calculateDecimalToShow(
									String.valueOf(
											("." + (AltitudeUtils
													.distanciaEnUnidadSeleccionada(
															distanciaRecorrida,
															unidadText) - Math
													.floor(AltitudeUtils
															.distanciaEnUnidadSeleccionada(
																	distanciaRecorrida,
																	unidadText)))))
											.replace("0.", ""))
							+ " "
							+ AltitudeUtils
									.unidadDistanciaUnidadSeleccionada(unidadText));
		}

		// The average goes through velocidadEnUnidadSeleccionada before being split into whole and
		// decimal parts like the other values.
		if (guardando) {
			velocidadMediaText
					.setText(String.valueOf(
							Math.floor(AltitudeUtils
									.velocidadEnUnidadSeleccionada(
											velocidadMedia, unidadText)))
							.replace(".0", ""));
			velocidadMediaDecimal
					.setText(altitudeUtils
							.calculateDecimalToShow(
									String.valueOf(
											("." + (AltitudeUtils
													.velocidadEnUnidadSeleccionada(
															velocidadMedia,
															unidadText) - Math
													.floor(AltitudeUtils
															.velocidadEnUnidadSeleccionada(
																	velocidadMedia,
																	unidadText)))))
											.replace("0.", ""))
							+ " " + unidadText);

		} else {
			velocidadMediaText.setText("--");
			velocidadMediaDecimal.setText("");
		}

	}

	/**
	 * Sets label texts for eight language names. For any other name, the layout's own texts stay.
	 */
	public void pintaTextos() {
		if (idioma.equals("Español")) {
			altitudeText.setText("Altitud");
			speedText.setText("Velocidad");
			gpsStatusText.setText("Estado del GPS:  ");
			direccionText.setText("Direccion Movimiento");
			distanciaRecorridaText.setText("Distancia");
			addressText.setText("Direccion");
			velocidadMediaTexto.setText("Velocidad Media");
			tiempoText.setText("Tiempo");
			correccionText.setText("Correccion de Altitud");
		} else if (idioma.equals("English")) {
			altitudeText.setText("Altitude");
			speedText.setText("Speed");
			gpsStatusText.setText("GPS Status:  ");
			direccionText.setText("Movement Direction");
			distanciaRecorridaText.setText("Distance");
			addressText.setText("Address");
			velocidadMediaTexto.setText("Average Speed");
			tiempoText.setText("Time");
			correccionText.setText("Altitude correction");
		} else if (idioma.equals("Français")) {
			altitudeText.setText("Altitude");
			speedText.setText("Vitesse");
			gpsStatusText.setText("État du GPS:  ");
			direccionText.setText("Direction du Mouvement");
			distanciaRecorridaText.setText("Distance");
			addressText.setText("adresse");
			velocidadMediaTexto.setText("Vitesse Moyenne");
			tiempoText.setText("Temps");
			correccionText.setText("Correction d'altitude");
		} else if (idioma.equals("Italiano")) {
			altitudeText.setText("Altitudine");
			speedText.setText("Velocità");
			gpsStatusText.setText("Stato GPS:  ");
			direccionText.setText("Direzione del Movimento");
			distanciaRecorridaText.setText("Distanza");
			addressText.setText("indirizzo");
			velocidadMediaTexto.setText("Velocità Media");
			tiempoText.setText("Tempo");
			correccionText.setText("Altitudine correzione");
		} else if (idioma.equals("Deutsch")) {
			altitudeText.setText("Höhe");
			speedText.setText("Geschwindigkeit");
			gpsStatusText.setText("GPS-Status:  ");
			direccionText.setText("Richtung der Bewegung");
			distanciaRecorridaText.setText("Abstand");
			addressText.setText("Adresse");
			velocidadMediaTexto.setText("Durch. Geschv");
			tiempoText.setText("Zeit");
			correccionText.setText("Höhenkorrektur");
		} else if (idioma.equals("中文")) {
			altitudeText.setText("海拔");
			speedText.setText("速度");
			gpsStatusText.setText("GPS状況:  ");
			direccionText.setText("动作导演");
			distanciaRecorridaText.setText("距離");
			addressText.setText("地址");
			velocidadMediaTexto.setText("平均速度");
			tiempoText.setText("時間");
			correccionText.setText("海拔高度修正");
		} else if (idioma.equals("русский")) {
			altitudeText.setText("высоты");
			speedText.setText("скорость");
			gpsStatusText.setText("Статус GPS:  ");
			direccionText.setText("Движение Направление");
			distanciaRecorridaText.setText("Расстояние");
			addressText.setText("адрес");
			velocidadMediaTexto.setText("Средняя скорость");
			tiempoText.setText("время");
			correccionText.setText("поправка на высоту");
		} else if (idioma.equals("português")) {
			altitudeText.setText("Altitude");
			speedText.setText("Velocidade");
			gpsStatusText.setText("Estado do GPS:  ");
			direccionText.setText("Direção de movimento");
			distanciaRecorridaText.setText("Distância");
			addressText.setText("endereço");
			velocidadMediaTexto.setText("Velocidade média");
			tiempoText.setText("tempo");
			correccionText.setText("correção da altitude");
		}

	}

	/**
	 * Must run after each setContentView, since every other method reads these fields. The font
	 * asset is loaded again on every call.
	 */
	public void initScreen() {
		Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Holmes207.ttf");  
		addressText = (TextView) findViewById(R.id.addressText);
		gpsStatusText = (TextView) findViewById(R.id.gpsStatus);
		altitudeText = (TextView) findViewById(R.id.altitudText);
		altitudeNumero = (TextView) findViewById(R.id.altitudNumero);
		altitudeDecimal = (TextView) findViewById(R.id.altitudDecimal);
		speedText = (TextView) findViewById(R.id.speedText);
		speedNumero = (TextView) findViewById(R.id.speedNumero);
		speedDecimal = (TextView) findViewById(R.id.speedDecimal);
		direccionText = (TextView) findViewById(R.id.direccionText);
		address = (TextView) findViewById(R.id.address);
		direccionCardinal = (TextView) findViewById(R.id.direccionCardinal);
		direccionCardinalText = (TextView) findViewById(R.id.direccionCardinalLetra);
		progressSmall = (ProgressBar) findViewById(R.id.progress_small);
		circuloStatus = (ImageView) findViewById(R.id.circuloStatus);
		distanciaRecorridaText = (TextView) findViewById(R.id.distancia);
		distanciaRecorridaNumero = (TextView) findViewById(R.id.distanciaNumero);
		distanciaRecorridaDecimal = (TextView) findViewById(R.id.distanciaDecimal);
		velocidadMediaText = (TextView) findViewById(R.id.velocidad_media);
		velocidadMediaDecimal = (TextView) findViewById(R.id.velocidad_media_decimal);
		velocidadMediaTexto = (TextView) findViewById(R.id.velocidad_media_text);
		// tiempo is static, so rebinding here also redirects where the timer handler writes.
		tiempo = (TextView) findViewById(R.id.tiempo);
		tiempoText = (TextView) findViewById(R.id.tiempo_text);
		correccionText = (TextView) findViewById(R.id.correccion);
		titulo = (TextView) findViewById(R.id.titulo);
		titulo.setTypeface(typeface);
		guardar = (Button) findViewById(R.id.boton_guardar);
		correccionButton = (Button) findViewById(R.id.correccionBoton);

	}

	/**
	 * Overwrites extremes, units and flags with stored values, and takes the language from the
	 * device locale rather than from preferences.
	 */
	public void loadPreferences() {

		preferences = new Preferences();
		altitudMax = preferences.getMaxAltitude(this);
		altitudMin = preferences.getMinAltitude(this);
		velocidadMax = preferences.getMaxSpeed(this);
		unidadText = preferences.getSpeedUnit(this);
		altitudUnidad = preferences.getAltitudeUnit(this);
		idioma = AltitudeUtils.getLocaleLanguage();
		isFirstTime = preferences.getIsFirstTime(this);
		correccionAltitud = preferences.getCorrecionAltitud(this);
		mostrarDialog = preferences.getMostrarDialog(this);
	}

	/**
	 * The text comes from facebookText for the current language and is handed to FacebookComment
	 * for posting.
	 */
	public void publicarFacebook() {
		String comment = facebookText();
		FacebookComment facebook = new FacebookComment("YOUR_FACEBOOK_APP_ID",
				comment);
		facebook.postToFacebook(this);
	}

	/**
	 * Six languages get a text; any other returns an empty string. Altitudes are written as stored
	 * with a metre suffix, and the maximum speed is converted to the selected unit.
	 */
	public String facebookText() {
		String result = "";
		if (idioma.equals("Español")) {
			result = "\nAltitud Max: "
					+ altitudMax
					+ " m."
					+ "\nAltitud Min: "
					+ altitudMin
					+ " m."
					+ "\nVelocidad Max: "
					+ AltitudeUtils.velocidadEnUnidadSeleccionada(velocidadMax,
							unidadText) + " " + unidadText
					+ "\nPublicado por Altitude para android"
					+ "\nhttps://market.android.com/details?id=com.dalvivan.altitude"
					+ "\n";

		} else if (idioma.equals("English")) {
			result = "\nMax Altitude: " + altitudMax + " m." + "\nMin Altitude: "
					+ altitudMin + " m." + "\nMax Speed: "
					+ AltitudeUtils.velocidadEnUnidadSeleccionada(velocidadMax, unidadText)
					+ " " + unidadText + "\nPosted by Altitude for android"
					+ "\nhttps://market.android.com/details?id=com.dalvivan.altitude"
					+ "\n";

		} else if (idioma.equals("Français")) {
			result = "\nAltitude Max: "
					+ altitudMax
					+ " m."
					+ "\nAltitude Min: "
					+ altitudMin
					+ " m."
					+ "\nVitesse Max: "
					+ AltitudeUtils.velocidadEnUnidadSeleccionada(velocidadMax,
							unidadText) + " " + unidadText
					+ "\nPosté par Altitude pour android"
					+ "\nhttps://market.android.com/details?id=com.dalvivan.altitude"
					+ "\n";

		} else if (idioma.equals("Italiano")) {
			result = "\nAltitudine Massima: "
					+ altitudMax
					+ " m."
					+ "\nAltitudine Minima: "
					+ altitudMin
					+ " m."
					+ "\nVelocità Massima: "
					+ AltitudeUtils.velocidadEnUnidadSeleccionada(velocidadMax,
							unidadText) + " " + unidadText
					+ "\nPubblicato da Altitude per android"
					+ "\nhttps://market.android.com/details?id=com.dalvivan.altitude"
					+ "\n";

		} else if (idioma.equals("Deutsch")) {
			result = "\nMaximale Höhe: "
					+ altitudMax
					+ " m."
					+ "\nMinimum Altitude: "
					+ altitudMin
					+ " m."
					+ "\nHöchstgeschwindigkeit: "
					+ AltitudeUtils.velocidadEnUnidadSeleccionada(velocidadMax,
							unidadText) + " " + unidadText
					+ "\nPosted by Altitude für android"
					+ "\nhttps://market.android.com/details?id=com.dalvivan.altitude"
					+ "\n";

		} else if (idioma.equals("中文")) {
			result = "\n最大高度: "
					+ altitudMax
					+ " 米"
					+ "\n最小高度: "
					+ altitudMin
					+ " 米"
					+ "\n最大速度: "
					+ AltitudeUtils.velocidadEnUnidadSeleccionada(velocidadMax,
							unidadText) + " " + unidadText
					+ "\n出版海拔為Android"
					+ "\nhttps://market.android.com/details?id=com.dalvivan.altitude"
					+ "\n";

		}

		return result;
	}

	/**
	 * One listener toggles between start and stop using guardando.
	 */
	private void listenerGuardarButton() {
		guardar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Starting a recording cancels the idle bounce, clears what fixes before it left in
				// the route's values, stores the start time in milliseconds, and starts the
				// one-second label refresh.
				if (guardando == false) {
					Toast.makeText(Altitude.this,
							AltitudeUtils.empiezaGrabar(idioma),
							Toast.LENGTH_LONG).show();
					// The listener is only installed right before animaview on the same fix, so an
					// animation is attached by the time a click arrives.
					guardar.getAnimation().cancel();
					guardar.setBackgroundResource(R.drawable.boton_stop);
					guardando = true;
					// reset() zeroes time, so the start time must be stored after it, not before.
					reset();
					time = System.currentTimeMillis();
					startTimer();
					
				} else if (guardando) {
					// Stopping saves first and then opens the detail screen, which reads the
					// stored route count to find the route just saved.
					guardar.setBackgroundResource(R.drawable.boton_play);
					guardando = false;
					guardarRecorrido();
					Toast.makeText(Altitude.this,
							AltitudeUtils.terminaGrabar(idioma),
							Toast.LENGTH_LONG).show();
					abreRecorrido();

				}

			}
		});
	}

	/**
	 * Gives every per-route value a fresh start. New list objects are created rather than cleared,
	 * so lists already handed to saved records are not changed.
	 */
	private void reset() {
		altitudMaxEjecucion = 0.0;
		altitudMinEjecucion = 9000.0;
		distanciaRecorrida = 0.0f;
		geoPointAltitudeList = new ArrayList<GeoPointAltitude>();
		velocidadMaxEjecucion = 0.0;
		time = 0;
		velocidadMedia = 0.0f;
		altitudesList = new ArrayList<Double>();
		velocidadesList = new ArrayList<Double>();
		// Writes through the static tiempo bound by initScreen, so views must be bound before this
		// runs.
		tiempo.setText("--");
		locAnterior = null;
		prevTime = 0;
		distanciaRecorridaParcial = 0.0f;
		infoParciales = new ArrayList<InfoPerKilometer>();
		distanceList = new DistanceList();
		timestampList = new TimestampList();

	}

	/**
	 * Opens the donation page in the browser. It is used by menu id 5 and by the popup handler of
	 * the same name.
	 */
	private void donacion() {
		Intent intentBrowser = new Intent(
				android.content.Intent.ACTION_VIEW,
				Uri.parse("https://www.paypal.com/cgi-bin/webscr?cmd=_s-xclick&hosted_button_id=YOUR_BUTTON_ID"));
		startActivity(intentBrowser);

	}

	private void configuration() { // ir a configuracion de altitude
		Intent intent = new Intent(this, Configuration.class);
		startActivity(intent);

	}

	/**
	 * The dialog cannot be dismissed by back or outside touch. Yes opens location settings and No
	 * only closes it.
	 */
	private void buildAlertMessageNoGps() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(altitudeUtils.enableGpsText(idioma))
				.setCancelable(false)
				.setPositiveButton(altitudeUtils.sayYes(idioma),
						new DialogInterface.OnClickListener() {
							public void onClick(
									@SuppressWarnings("unused") final DialogInterface dialog,
									@SuppressWarnings("unused") final int id) {
								launchGPSOptions();
							}
						})
				.setNegativeButton(altitudeUtils.sayNo(idioma),
						new DialogInterface.OnClickListener() {
							public void onClick(final DialogInterface dialog,
									@SuppressWarnings("unused") final int id) {
								dialog.cancel();
							}
						});
		final AlertDialog alert = builder.create();
		alert.show();
	}

	private void muestraDialogErrorInternet() {
		// With correction off, only the first offline fix shows the address warning, and later
		// ones return here.
		if (!this.correccionAltitud && this.isShownAddressNoInternet){
			return;
		}
		
		// With correction on, the first offline fix shows the altitude warning. Later offline
		// fixes only count. At the sixth offline fix the counter reaches 5, correction is switched
		// off until the next resume, and the explanatory dialog is shown. The preference is not
		// written here.
		if (correccionAltitud == false || !this.isShownAltitudeNoInternet){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			
			String textoMostrarEnDialog = altitudeUtils.noInternetText(idioma);
			
			if (!this.correccionAltitud){
				textoMostrarEnDialog = AltitudeUtils.addressNeedsInternet(idioma);
				this.isShownAddressNoInternet = true; 
			}else{
				this.isShownAltitudeNoInternet = true;
			}
			
			builder.setMessage(textoMostrarEnDialog).setCancelable(false)
	        .setPositiveButton("OK", new DialogInterface.OnClickListener()
	        {
	          public void onClick(DialogInterface dialog, int id)
	          {
	        	  dialog.cancel();
	          }
	        });
			
			AlertDialog alert = builder.create();
			alert.show();
		}else if (correccionAltitud && this.isShownAltitudeNoInternet){
			contadorNoInternetAltitude++;
			if (contadorNoInternetAltitude >= Constants.CONTADOR_MAX_NO_INTERNET_ALTITUDE){
				this.correccionButton.setBackgroundResource(R.drawable.boton_off);
				this.correccionAltitud = false;
				this.dialogNoInternetAltitudeNotRefinate();
			}
			
		}
	}

	private void launchGPSOptions() {
		final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		startActivity(intent);
	}

	/**
	 * Shows the menu popup below the given view. The handlers below that call pw.dismiss expect
	 * this method to have created pw first.
	 */
	public void showPopup(View this_) {
		pw = new PopupWindow(getApplicationContext());
		pw.setTouchable(true);
		pw.setFocusable(true);
		pw.setOutsideTouchable(true);
		pw.setTouchInterceptor(new OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				boolean res = false;
				// Touches outside the popup close it, and the event counts as handled.
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					pw.dismiss();
					res = true;
				}
				return res;
			}
		});

		pw.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
		pw.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		pw.setOutsideTouchable(false);
		pw.setContentView(popupView);
		pw.showAsDropDown(this_, 0, 0);
	}

	/**
	 * Popup item handlers each take the clicked view, close pw and then open their target.
	 */
	public void menuHistoria(View this_) {
		pw.dismiss();
		Intent intent = new Intent(this, RecorridosActivity.class);
		startActivity(intent);

	}

	public void brujula(View this_) {
		pw.dismiss();
		Intent intent = new Intent(this, Compass.class);
		startActivity(intent);

	}

	public void facebookPage(View this_) {
		pw.dismiss();
		Intent intentBrowser = new Intent(
				android.content.Intent.ACTION_VIEW,
				Uri.parse("https://www.facebook.com/pages/Altitude/000000000000000"));
		startActivity(intentBrowser);

	}

	public void share(View this_) {
		pw.dismiss();
		Intent intent = new Intent(android.content.Intent.ACTION_SEND)
				.putExtra(android.content.Intent.EXTRA_TEXT,
						AltitudeUtils.textToShare(idioma))
				.putExtra(Intent.EXTRA_SUBJECT,
						AltitudeUtils.shareTitle(idioma)).setType("text/plain");
		startActivity(Intent.createChooser(intent,
				AltitudeUtils.shareText(idioma)));

	}

	public void donacion(View this_) {
		pw.dismiss();
		donacion();
	}

	public void contact(View this_) {
		pw.dismiss();
		Uri uri = Uri.parse("mailto:contact@mail.example");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri).putExtra(
				Intent.EXTRA_SUBJECT, "Altitude");
		startActivity(intent);

	}

	public void config(View this_) {
		pw.dismiss();
		Intent intent = new Intent(this, Configuration.class);
		startActivity(intent);

	}

	/**
	 * A manual toggle is written to preferences at once, unlike the automatic switch-off in
	 * muestraDialogErrorInternet, which only changes the field.
	 */
	public void correccionAltura(View this_) {

		if (correccionAltitud == true) {
			correccionButton.setBackgroundResource(R.drawable.boton_off);
			correccionAltitud = false;
			preferences.setCorrecionAltitud(this, false);
		} else {
			correccionButton.setBackgroundResource(R.drawable.boton_on);
			correccionAltitud = true;
			preferences.setCorrecionAltitud(this, true);

		}

	}

	/**
	 * Same setup as showPopup with the information content. It uses its own pw2, so it does not
	 * depend on pw.
	 */
	public void information(View this_) {
		pw2 = new PopupWindow(getApplicationContext());
		pw2.setTouchable(true);
		pw2.setFocusable(true);
		pw2.setOutsideTouchable(true);
		pw2.setTouchInterceptor(new OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				boolean res = false;
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					pw2.dismiss();
					res = true;
				}
				return res;
			}
		});

		pw2.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
		pw2.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		pw2.setOutsideTouchable(false);
		pw2.setContentView(popupView2);
		pw2.showAsDropDown(this_, 0, 0);
	}

	public void morepygdroid(View v) {
		pw.dismiss();
		Intent intent2 = new Intent(this, MoreDalviVanActivity.class);
		startActivity(intent2);
	}

	/**
	 * Opens the store listing without dismissing any popup.
	 */
	public void rateAltitude(View v) {
		Intent intentBrowser = new Intent(
				android.content.Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=com.dalvivan.altitude"));
		startActivity(intentBrowser);
	}

	public void help(View this_) {
		pw.dismiss();
		dialogWhatsNew(false);

	}

	/**
	 * Scales the view from 90% to full size around its centre, once a second with a bounce,
	 * repeating until cancelled.
	 */
	private void animaview(View animateMe) {

		ScaleAnimation differentAnimation = new ScaleAnimation(0.9f, 1f, 0.9f,
				1f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		differentAnimation.setDuration(1000);
		differentAnimation.setInterpolator(new BounceInterpolator());
		differentAnimation.setRepeatCount(ScaleAnimation.INFINITE);
		animateMe.startAnimation(differentAnimation);

	}

	/**
	 * Rebuilds the same full route record as guardarRecorrido and passes it, the distance and
	 * timestamp lists and the segment list to the detail screen.
	 */
	private void abreRecorrido() {
		SimpleDateFormat sdf = new SimpleDateFormat(Constants.DATE_FORMAT);

		DatosRecorrido recorrido = new DatosRecorrido();
		recorrido.setAltitudeMax(altitudMaxEjecucion);
		recorrido.setAltitudeMin(altitudMinEjecucion);
		recorrido.setDistanciaRecorrida(distanciaRecorrida);
		recorrido.setFecha(sdf.format(Calendar.getInstance().getTime()));
		recorrido.setGeoPointList(geoPointAltitudeList);
		recorrido.setMaxSpeed(velocidadMaxEjecucion);
		recorrido.setTime(GraphViewDemo.calculaTiempoString(time));
		recorrido.setVelocidadMedia(velocidadMedia);
		recorrido.setSpeedUnit(unidadText);
		recorrido.setAltitudeUnit(altitudUnidad);
		recorrido.setAltitudeList(altitudesList);
		recorrido.setSpeedList(velocidadesList);

		Intent intent = new Intent(this, DetalleRecorridoActivity.class);
		intent.putExtra("trayecto", recorrido);
		intent.putExtra("distanceList", distanceList);
		intent.putExtra("timestampList", timestampList);
		// Read after guardarRecorrido has appended the summary, so size minus 1 is the slot the
		// new route was saved under.
		intent.putExtra("indexTrayecto", new Preferences().getDetalleRecorridos(this).size() - 1);
		SerializableList obj = new SerializableList();
		// The segment list is wrapped in SerializableList to pass as a single extra.
		obj.setList(infoParciales);
		intent.putExtra("Info_Per_Kilometer", obj);
		startActivity(intent);

	}
	
	 @Override
	 public void onBackPressed() {
	        // Back press only asks for confirmation; the activity closes from the dialog's Yes
	        // button.
	        buildAlertExit();
	    }

	
	private void buildAlertExit(){
	      final AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        builder.setMessage(AltitudeUtils.exit(idioma))
	               .setCancelable(false)
	               .setPositiveButton(altitudeUtils.sayYes(idioma), new DialogInterface.OnClickListener() {
	                   public void onClick(final DialogInterface dialog, final int id) {
	                       
	                	    // Back press arrives while the activity is resumed, when onResume has
	                	    // set lm. Updates are removed before finish so no fix reaches a
	                	    // closing activity.
	                	    lm.removeUpdates(Altitude.this);
			        		finish();
	                   }
	               })
	               .setNegativeButton(altitudeUtils.sayNo(idioma), new DialogInterface.OnClickListener() {
	                   public void onClick(final DialogInterface dialog, final int id) {
	                        dialog.cancel();
	                   }
	               });
	        final AlertDialog alert = builder.create();
	        alert.show();
	}

}
