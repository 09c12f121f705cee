package com.dalvivan.altitude;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import webservice.MapsWebService;

/**
 * The start: runs the app on Robolectric, its host here, with the Maps web-service stand-in as the
 * JVM's HTTP proxy, and feeds it the GPS fixes of a CSV file (-Dfixes=FILE, or fixes.csv beside
 * this class's resources) one every two seconds, printing what the main screen shows after each.
 * Run it with: mvn test -Dtest=AltitudeStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AltitudeStart {

	@Test
	public void start() throws Exception {
		MapsWebService service = MapsWebService.startAsHttpProxy();
		Application application = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(application.getPackageName());
		ResolveInfo launcher = application.getPackageManager().queryIntentActivities(launch, 0).get(0);
		launch.setClassName(application, launcher.activityInfo.name);
		Activity activity = Robolectric.buildActivity(
				Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
		System.out.println("Started " + launcher.activityInfo.name);
		LocationManager locationManager = (LocationManager) activity.getSystemService(Application.LOCATION_SERVICE);

		String file = System.getProperty("fixes");
		Reader in = file != null ? new FileReader(file)
				: new InputStreamReader(getClass().getResourceAsStream("/fixes.csv"), "UTF-8");
		BufferedReader reader = new BufferedReader(in);
		int n = 0;
		for (String line; (line = reader.readLine()) != null;) {
			if (line.startsWith("#") || line.trim().isEmpty()) {
				continue;
			}
			String[] f = line.split(",");
			Location fix = new Location(LocationManager.GPS_PROVIDER);
			fix.setLatitude(Double.parseDouble(f[0].trim()));
			fix.setLongitude(Double.parseDouble(f[1].trim()));
			fix.setAltitude(Double.parseDouble(f[2].trim()));
			fix.setSpeed(Float.parseFloat(f[3].trim()));
			fix.setBearing(Float.parseFloat(f[4].trim()));
			fix.setAccuracy(Float.parseFloat(f[5].trim()));
			fix.setTime(System.currentTimeMillis());
			fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
			shadowOf(locationManager).simulateLocation(fix);
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("Fix " + (++n) + " (" + line + "): " + screen(activity));
			// The app asks for a fix every two seconds; the web-service answers arrive meanwhile.
			long end = System.currentTimeMillis() + 3000;
			while (System.currentTimeMillis() < end && !(AltitudeSingleton.getInstance().getReadyToRead()
					&& AddressSingleton.getInstance().getReadyToRead())) {
				Thread.sleep(20);
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		}
		reader.close();
		saveScreen(activity);
		service.stop();
	}

	private static String screen(Activity a) {
		int light = shadowOf(a.findViewById(R.id.circuloStatus).getBackground()).getCreatedFromResId();
		return "altitude " + text(a, R.id.altitudNumero) + text(a, R.id.altitudDecimal)
				+ " | speed " + text(a, R.id.speedNumero) + text(a, R.id.speedDecimal)
				+ " | heading " + text(a, R.id.direccionCardinal) + " " + text(a, R.id.direccionCardinalLetra)
				+ " | address " + text(a, R.id.address)
				+ " | distance " + text(a, R.id.distanciaNumero) + text(a, R.id.distanciaDecimal)
				+ " | GPS light " + (light == R.drawable.circulo_verde ? "green" : "red");
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** A PNG of the screen in target/, where native graphics load. */
	private static void saveScreen(Activity activity) {
		try {
			View root = activity.getWindow().getDecorView();
			Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			FileOutputStream out = new FileOutputStream(new File("target", "altitude-screen.png"));
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			System.out.println("Screen saved in target/altitude-screen.png");
		} catch (Throwable e) {
			System.out.println("No screen image: " + e);
		}
	}
}
