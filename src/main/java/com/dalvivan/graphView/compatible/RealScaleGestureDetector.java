/*
 * Wraps the platform ScaleGestureDetector. Each real onScale call is forwarded to the package
 * listener, with the package detector passed in place of the real one.
 */
package com.dalvivan.graphView.compatible;

import android.content.Context;

public class RealScaleGestureDetector extends android.view.ScaleGestureDetector {
	
	public RealScaleGestureDetector(Context context, final ScaleGestureDetector fakeScaleGestureDetector, final ScaleGestureDetector.SimpleOnScaleGestureListener fakeListener) {
		super(context, new android.view.ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(android.view.ScaleGestureDetector realDetector) {
				return fakeListener.onScale(fakeScaleGestureDetector);
			}
		});
	}
}
