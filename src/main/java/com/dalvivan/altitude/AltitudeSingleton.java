/*
 * Keeps one shared altitude reading, its time and two flags in a single instance created on first
 * use. Any caller of getInstance sees what another stored there.
 */
package com.dalvivan.altitude;

public class AltitudeSingleton {

	private static AltitudeSingleton instance = null;
	private double altitude;
	/**
	 * A boxed Long that stays null until setTimeMilis is called, so unboxing getTimeMilis() into a
	 * long before then throws NullPointerException.
	 */
	private Long timeMilis;
	private boolean readyToRead = false;
	/**
	 * Starts false and changes only through setInterstitialShown, so it can record across callers
	 * whether an interstitial was already shown.
	 */
	private boolean interstitialShown = false;
	
	 protected AltitudeSingleton() {
		
	 }

	 public boolean isInterstitialShown() {
		return interstitialShown;
	}


	public void setInterstitialShown(boolean interstitialShown) {
		this.interstitialShown = interstitialShown;
	}


	public boolean getReadyToRead() {
		return readyToRead;
	}


	public void setReadyToRead(boolean readyToRead) {
		this.readyToRead = readyToRead;
	}


	public double getAltitude() {
		return altitude;
	}


	public void setAltitude(double altitude) {
		this.altitude = altitude;
	}


	public Long getTimeMilis() {
		return timeMilis;
	}


	public void setTimeMilis(Long timeMilis) {
		this.timeMilis = timeMilis;
	}


	public static AltitudeSingleton getInstance() {
		if(instance == null) {
	         instance = new AltitudeSingleton();
	      }
	      return instance;
	   }
}
