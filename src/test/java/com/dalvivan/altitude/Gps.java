/*
 * Helpers every Robolectric test here calls. setUp runs before each test; fix builds a location
 * and send delivers it, then waits for the lookups it triggers; click and text drive and read
 * screens. The shared state is the static proxy plus the AltitudeSingleton and AddressSingleton
 * flags that send polls, which is why setUp must clear those flags first.
 */
package com.dalvivan.altitude;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.time.Duration;
import java.util.Date;

import webservice.MapsWebService;

/**
 * What the tests share: the Maps web-service stand-in as the HTTP proxy, GPS fixes delivered as
 * the device does, and the app's shared state set back between tests.
 */
public class Gps {

	/**
	 * Static, so the proxy starts only while this field is still null and is reused after that.
	 */
	private static MapsWebService service;

	/** Starts the web-service stand-in once and clears what one test leaves to the next. */
	public static void setUp() throws IOException {
		if (service == null) {
			service = MapsWebService.startAsHttpProxy();
		}
		// send waits for both ready flags, so a true flag left by an earlier test would let it
		// return before this test's lookups finish.
		AltitudeSingleton.getInstance().setReadyToRead(false);
		AltitudeSingleton.getInstance().setInterstitialShown(false);
		AddressSingleton.getInstance().setReadyToRead(false);
		AddressSingleton.getInstance().setAddress(null);
	}

	/**
	 * Robolectric's clock starts near 0 and moves two seconds a fix, while Calendar reads the real
	 * one: before a recording starts, set the first to the second, so that differences between them
	 * are the elapsed time, as on a device.
	 */
	public static void syncClock() {
		SystemClock.setCurrentTimeMillis(new Date().getTime());
	}

	public static Location fix(double latitude, double longitude, double altitude, float speed,
			float bearing, float accuracy) {
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(latitude);
		fix.setLongitude(longitude);
		fix.setAltitude(altitude);
		fix.setSpeed(speed);
		fix.setBearing(bearing);
		fix.setAccuracy(accuracy);
		return fix;
	}

	/**
	 * Delivers the fix, waits for the web-service answers it asked for, then lets the two seconds
	 * pass that the app asks between fixes.
	 */
	public static void send(Activity activity, Location fix) throws Exception {
		// The location is stamped with the current clocks when it is delivered, not when it is
		// built.
		fix.setTime(System.currentTimeMillis());
		fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locationManager).simulateLocation(fix);
		waitFor(() -> AltitudeSingleton.getInstance().getReadyToRead()
				&& AddressSingleton.getInstance().getReadyToRead());
		// Moving the looper clock on by two seconds runs any delayed work due in that span before
		// the next location arrives.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	/** Lets the main looper run until done holds, as an AsyncTask's result arrives from its thread. */
	public static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
		// The five-second limit runs on the real clock because the lookups run on other threads.
		// On timeout the method just returns, and the caller's asserts report the failure.
		long end = new Date().getTime() + 5000;
		do {
			// Idling first delivers whatever was posted to the main thread, and only then is done
			// checked. sleep runs only while still waiting, and it returns true just so it can sit
			// inside the loop condition.
			shadowOf(Looper.getMainLooper()).idle();
		} while (!done.call() && new Date().getTime() < end && sleep());
	}

	private static boolean sleep() throws InterruptedException {
		Thread.sleep(10);
		return true;
	}

	/** Clicks the view that shows this text, as a finger does. */
	public static void click(Activity activity, String text) {
		java.util.ArrayList<View> found = new java.util.ArrayList<View>();
		// The first matching view is clicked, and with none found get(0) throws.
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
		// Idling runs what the click posted, so its effects are visible when this returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
