/*
 * Stores one route point as int microdegrees that cannot change after construction. Serializable
 * lets a route's point list travel as an intent extra.
 */
package com.dalvivan.altitude.recorrido;

import java.io.Serializable;

/**
 * One recorded point of a route, in whole microdegrees (40.416775 is 40416775).
 */
public class GeoPointAltitude implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private int latitude;
	private int longitude;
	
	public GeoPointAltitude(int latitude, int longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public int getLatitude() {
		return latitude;
	}

	public int getLongitude() {
		return longitude;
	}
}
