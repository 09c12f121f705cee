/*
 * Stand-in for the Google Maps v1 add-on (com.google.android.maps): something drawn over the map.
 */
package com.google.android.maps;

import android.graphics.Canvas;

public abstract class Overlay {

	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
	}

	/** A tap at view pixel (x, y); true when this overlay took it. */
	boolean onTap(int x, int y, MapView mapView) {
		return false;
	}
}
