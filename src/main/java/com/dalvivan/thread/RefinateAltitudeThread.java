/*
 * Computes an altitude for one coordinate pair on its own thread, rounds it and publishes it with
 * a timestamp through the shared AltitudeSingleton.
 */
package com.dalvivan.thread;

import com.dalvivan.altitude.AltitudeSingleton;
import com.dalvivan.altitude.AltitudeUtils;

public class RefinateAltitudeThread implements Runnable{

	double latitude;
	double longitude;
	
	public RefinateAltitudeThread(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
	
	@Override
	public void run() {
		
		// calculateAltitude cannot reassign this local, so it stays null and null is what gets
		// stored as the time.
		Long timeMilis = null;
		AltitudeUtils altUtils = new AltitudeUtils();
		double altitude = altUtils.calculateAltitude(latitude, longitude,timeMilis);
		
		AltitudeSingleton instance;
		instance = AltitudeSingleton.getInstance();
		
		// Rounded before it is stored, so the singleton never holds the unrounded value.
		altitude = AltitudeUtils.roundDouble(altitude, 2);
		instance.setAltitude(altitude);
		instance.setTimeMilis(timeMilis);
		// Set last, after altitude and time are stored.
		instance.setReadyToRead(true);
		
		
	}

}
