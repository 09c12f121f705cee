/*
 * Stand-in for the Google Maps v1 add-on (com.google.android.maps): moves and zooms its MapView.
 */
package com.google.android.maps;

public class MapController {

	private final MapView mapView;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public void zoomToSpan(int latSpanE6, int lonSpanE6) {
		mapView.latSpanE6 = latSpanE6;
		mapView.lonSpanE6 = lonSpanE6;
		mapView.invalidate();
	}

	public void animateTo(GeoPoint point) {
		// Jumps at once, while the library animates.
		mapView.center = point;
		mapView.invalidate();
	}
}
