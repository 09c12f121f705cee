/*
 * Holds the minimum and maximum latitude and longitude of a route as int microdegrees, through
 * plain setters and getters. All four values are 0 until set, so a caller must set all four before
 * reading them as bounds.
 */
package com.dalvivan.altitude.maps;

/**
 * Bounds of a route in whole microdegrees.
 */
public class MapsUtil {

	private int maxLatitude;
	private int minLatitude;
	private int maxLongitude;
	private int minLongitude;
	
	public int getMaxLatitude() {
		return maxLatitude;
	}
	
	public void setMaxLatitude(int maxLatitude) {
		this.maxLatitude = maxLatitude;
	}
	
	public int getMinLatitude() {
		return minLatitude;
	}
	
	public void setMinLatitude(int minLatitude) {
		this.minLatitude = minLatitude;
	}
	
	public int getMaxLongitude() {
		return maxLongitude;
	}
	
	public void setMaxLongitude(int maxLongitude) {
		this.maxLongitude = maxLongitude;
	}
	
	public int getMinLongitude() {
		return minLongitude;
	}
	
	public void setMinLongitude(int minLongitude) {
		this.minLongitude = minLongitude;
	}
}
