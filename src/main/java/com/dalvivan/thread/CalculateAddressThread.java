/*
 * Looks up the address for one coordinate pair on its own thread and publishes it through the
 * shared AddressSingleton, for code that checks that singleton's ready flag.
 */
package com.dalvivan.thread;

import com.dalvivan.altitude.AddressSingleton;
import com.dalvivan.altitude.AltitudeUtils;

public class CalculateAddressThread implements Runnable{

	double latitude;
	double longitude;
	
	public CalculateAddressThread(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
	
	@Override
	public void run() {		
		AltitudeUtils altUtils = new AltitudeUtils();
		
		String address = altUtils.calculateAddress(latitude, longitude);
		
		AddressSingleton instance;
		instance = AddressSingleton.getInstance();
		instance.setAddress(address);
		// Set only after the address has been stored, so the flag is raised once the value is
		// already in place.
		instance.setReadyToRead(true);		
	}

}
