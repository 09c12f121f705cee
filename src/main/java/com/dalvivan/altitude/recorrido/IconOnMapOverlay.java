/*
 * Marker overlay that reuses the parent's markers with a null third constructor argument, and
 * whose onTap returns false, reporting every tap as not handled.
 */
package com.dalvivan.altitude.recorrido;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * An icon on the map (the route's start or end): the markers of AltitudeItemizedOverlay without
 * its split dialog, so a tap on it does nothing.
 */
public class IconOnMapOverlay extends AltitudeItemizedOverlay {
	
	public IconOnMapOverlay(Drawable defaultMarker, Context context) {
		super(defaultMarker, context, null);
	}
	
	@Override
	protected boolean onTap(int index) {
		return false;
	}
}
