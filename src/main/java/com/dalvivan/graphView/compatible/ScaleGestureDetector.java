/*
 * Thin wrapper around RealScaleGestureDetector. The constructor passes this wrapper along, so
 * listener callbacks receive it rather than the inner detector, and onTouchEvent and
 * getScaleFactor only delegate. The base listener's onScale returns false; GraphView overrides it.
 */
package com.dalvivan.graphView.compatible;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Pinch detector of the graphs. The platform's events reach it through RealScaleGestureDetector,
 * which hands each one to the listener together with this detector.
 */
public class ScaleGestureDetector {
	
	private RealScaleGestureDetector realScaleGestureDetector;

	public ScaleGestureDetector(Context context, SimpleOnScaleGestureListener listener) {
		realScaleGestureDetector = new RealScaleGestureDetector(context, this, listener);
	}
	
	public boolean onTouchEvent(MotionEvent event) {
		return realScaleGestureDetector.onTouchEvent(event);
	}
	
	/**
	 * Span now over span at the previous event: above 1 the fingers move apart.
	 */
	public float getScaleFactor() {
		return realScaleGestureDetector.getScaleFactor();
	}

	public static class SimpleOnScaleGestureListener {
		
		public boolean onScale(ScaleGestureDetector detector) {
			return false;
		}
	}
}
