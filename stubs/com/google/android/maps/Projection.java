/*
 * Stand-in for the Google Maps v1 add-on (com.google.android.maps): maps a point linearly into the
 * view, the map's centre in the middle and its span across the whole width and height.
 */
package com.google.android.maps;

import android.graphics.Point;

public class Projection {

	private final MapView mapView;

	Projection(MapView mapView) {
		this.mapView = mapView;
	}

	public Point toPixels(GeoPoint in, Point out) {
		if (out == null) {
			out = new Point();
		}
		double lonSpan = Math.max(mapView.lonSpanE6, 1);
		double latSpan = Math.max(mapView.latSpanE6, 1);
		// Linear in degrees, unlike the library's Mercator projection.
		out.x = (int) Math.round(mapView.getWidth() / 2.0
				+ (in.getLongitudeE6() - mapView.center.getLongitudeE6()) * mapView.getWidth() / lonSpan);
		out.y = (int) Math.round(mapView.getHeight() / 2.0
				- (in.getLatitudeE6() - mapView.center.getLatitudeE6()) * mapView.getHeight() / latSpan);
		return out;
	}
}
