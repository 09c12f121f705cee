/*
 * Launches the app's launcher activity under Robolectric, then replays GPS fixes from a CSV and
 * prints the main screen's readout after each one. Gps.setUp runs first. The activity to start is
 * found by resolving a MAIN/LAUNCHER intent within the app's own package, then it is built and
 * taken through setup. Every non-comment line of the file then goes through Gps.send. At the end,
 * the window's decor view is drawn into a PNG.
 */
package com.dalvivan.altitude;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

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
		Gps.setUp();
		Application application = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(application.getPackageName());
		// get(0) throws if no launcher activity resolves; otherwise the first match is the one
		// started.
		ResolveInfo launcher = application.getPackageManager().queryIntentActivities(launch, 0).get(0);
		// The resolved class name makes the intent explicit, and the started activity receives it
		// as its launch intent.
		launch.setClassName(application, launcher.activityInfo.name);
		Activity activity = Robolectric.buildActivity(
				Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
		System.out.println("Started " + launcher.activityInfo.name);

		String file = System.getProperty("fixes");
		// A -Dfixes path takes precedence. Without one, a missing resource makes
		// getResourceAsStream return null, and the InputStreamReader constructor then throws.
		Reader in = file != null ? new FileReader(file)
				: new InputStreamReader(getClass().getResourceAsStream("/fixes.csv"), "UTF-8");
		BufferedReader reader = new BufferedReader(in);
		int n = 0;
		for (String line; (line = reader.readLine()) != null;) {
			// Lines starting with # and blank lines are skipped, so n counts only fixes actually
			// sent.
			if (line.startsWith("#") || line.trim().isEmpty()) {
				continue;
			}
			// Columns: latitude, longitude and altitude as doubles, then three floats that the
			// tests use as speed in m/s, bearing and accuracy. Extra columns are ignored; fewer
			// than six throw ArrayIndexOutOfBoundsException.
			String[] f = line.split(",");
			// The app asks for a fix every two seconds; the web-service answers arrive meanwhile.
			Gps.send(activity, Gps.fix(Double.parseDouble(f[0].trim()), Double.parseDouble(f[1].trim()),
					Double.parseDouble(f[2].trim()), Float.parseFloat(f[3].trim()), Float.parseFloat(f[4].trim()),
					Float.parseFloat(f[5].trim())));
			System.out.println("Fix " + (++n) + " (" + line + "): " + screen(activity));
		}
		reader.close();
		saveScreen(activity);
	}

	private static String screen(Activity a) {
		// The status light is identified by the drawable resource its background came from, and
		// anything other than the green circle prints as red.
		int light = shadowOf(a.findViewById(R.id.circuloStatus).getBackground()).getCreatedFromResId();
		return "altitude " + Gps.text(a, R.id.altitudNumero) + Gps.text(a, R.id.altitudDecimal)
				+ " | speed " + Gps.text(a, R.id.speedNumero) + Gps.text(a, R.id.speedDecimal)
				+ " | heading " + Gps.text(a, R.id.direccionCardinal) + " " + Gps.text(a, R.id.direccionCardinalLetra)
				+ " | address " + Gps.text(a, R.id.address)
				+ " | distance " + Gps.text(a, R.id.distanciaNumero) + Gps.text(a, R.id.distanciaDecimal)
				+ " | GPS light " + (light == R.drawable.circulo_verde ? "green" : "red");
	}

	/** A PNG of the screen in target/, where native graphics load. */
	private static void saveScreen(Activity activity) {
		try {
			View root = activity.getWindow().getDecorView();
			// The decor view must already be laid out; a zero width or height makes createBitmap
			// throw, and the catch turns that into a message.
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
