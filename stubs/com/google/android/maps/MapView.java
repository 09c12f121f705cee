/*
 * Stand-in for the Google Maps v1 add-on (com.google.android.maps), a renderer that can't be had
 * here: no tiles, only the overlays, drawn over a plain background around the centre and span that
 * the controller sets. A tap is offered to the overlays, topmost first.
 */
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {

	GeoPoint center = new GeoPoint(0, 0);
	int latSpanE6 = 1;
	int lonSpanE6 = 1;
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final MapController controller = new MapController(this);
	private final Projection projection = new Projection(this);

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.rgb(232, 228, 218));
	}

	/**
	 * Does nothing here, while the library shows zoom controls.
	 */
	public void setBuiltInZoomControls(boolean on) {
	}

	/**
	 * Ignored here, while the library switches to satellite tiles.
	 */
	public void setSatellite(boolean on) {
	}

	public MapController getController() {
		return controller;
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public Projection getProjection() {
		return projection;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (Overlay overlay : overlays) {
			overlay.draw(canvas, this, false);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			for (int i = overlays.size() - 1; i >= 0; i--) {
				if (overlays.get(i).onTap((int) event.getX(), (int) event.getY(), this)) {
					return true;
				}
			}
		}
		// Every touch is consumed and none pans the map, unlike the library.
		return true;
	}
}
