package com.dalvivan.altitude.recorrido;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Marca un icono en el mapa (inicio y fin del recorrido): the markers of AltitudeItemizedOverlay
 * without its split dialog, so a tap on it does nothing.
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
