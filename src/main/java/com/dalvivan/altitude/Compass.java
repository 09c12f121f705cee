/*
 * Shows the device heading in whole degrees and as a cardinal letter. The accelerometer and
 * magnetic-field callbacks each store their latest reading. Every callback after both readings
 * exist turns them into a rotation matrix and then an azimuth, which is written into two text
 * views. onResume registers this activity for both sensors at UI rate and onPause unregisters it,
 * so callbacks arrive only between those calls. sensorManager is set in onCreate, which runs
 * before the first onResume.
 */
package com.dalvivan.altitude;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The compass: the heading of the device in degrees and its cardinal letter, from the accelerometer
 * and the magnetic field sensor, which are listened to only while the screen is shown.
 */
public class Compass extends Activity implements SensorEventListener {
	
	private SensorManager sensorManager;
	/**
	 * Latest accelerometer values; null until the first accelerometer event, and while either
	 * array is null no heading is computed.
	 */
	private float[] gravity;
	private float[] geomagnetic;
	TextView grados, cardinal;
	AltitudeUtils altitudeUtils = new AltitudeUtils();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.compass);
		grados = (TextView) findViewById(R.id.grados);
		cardinal = (TextView) findViewById(R.id.cardinal);
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
	}

	@Override
	public void onResume() {
		super.onResume();
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_UI);
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
				SensorManager.SENSOR_DELAY_UI);
	}

	@Override
	public void onPause() {
		// One unregister call drops both sensors, so the views get no updates while the screen is
		// hidden.
		sensorManager.unregisterListener(this);
		super.onPause();
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			// clone keeps this reading independent of the event object after the callback returns.
			gravity = event.values.clone();
		} else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
			geomagnetic = event.values.clone();
		}
		float[] rotation = new float[9];
		// The heading needs one reading of each sensor, and fails while the device is in free fall.
		if (gravity != null && geomagnetic != null
				&& SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
			float[] orientation = new float[3];
			SensorManager.getOrientation(rotation, orientation);
			// Azimuth runs from -180 to 180 degrees; the screen shows 0 to 359.
			int degrees = ((int) Math.round(Math.toDegrees(orientation[0])) + 360) % 360;
			String direction = altitudeUtils.calculateDirection(degrees);
			grados.setText(degrees + "º");
			// A null from calculateDirection falls back to "N" rather than showing null.
			cardinal.setText(direction != null ? direction : "N");
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
