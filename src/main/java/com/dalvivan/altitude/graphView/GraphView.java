/*
 * Draws one or more series of points inside a margin. The title goes at the top, the y extremes at
 * the left and the ends of the visible x range along the bottom, while subclasses plot each series
 * in the box that drawSeries is given. viewportStart and viewportSize are package-visible so
 * drawSeries can map x. They are reset to the full data range by addSeries, rescaled around their
 * centre by the pinch listener that setScalable installs, and shifted by one-finger drags once
 * setScrollable(true) is called. Every pinch and drag goes through moveViewport, which clamps the
 * range and redraws.
 */
package com.dalvivan.altitude.graphView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.dalvivan.altitude.AltitudeUtils;
import com.dalvivan.graphView.compatible.ScaleGestureDetector;

import java.util.ArrayList;
import java.util.List;

/**
 * A graph of a series of (x, y) points. Shows the x range [viewportStart, viewportStart +
 * viewportSize], all of it at first; a pinch changes that range and a horizontal drag moves it,
 * never past the data.
 */
public abstract class GraphView extends View {

	/**
	 * Margin in pixels around the plot box; it also sets the text size (0.8 of it) and the title's
	 * baseline.
	 */
	static final float BORDER = 20;

	/**
	 * Fields are package-visible so subclasses in this package read x and y directly.
	 */
	public static class GraphViewData {
		double valueX;
		double valueY;

		public GraphViewData(double valueX, double valueY) {
			this.valueX = valueX;
			this.valueY = valueY;
		}
	}

	public static class GraphViewSeries {
		GraphViewData[] values;

		public GraphViewSeries(GraphViewData[] values) {
			this.values = values;
		}
	}

	private String title;
	List<GraphViewSeries> series = new ArrayList<GraphViewSeries>();
	/**
	 * Left end of the visible x range. moveViewport keeps it between getMinX and getMaxX -
	 * viewportSize.
	 */
	double viewportStart;
	double viewportSize;
	private ScaleGestureDetector scaleDetector;
	private boolean scrollable;
	private float lastTouchX;

	public GraphView(Context context, String title) {
		super(context);
		this.title = title;
	}

	public void addSeries(GraphViewSeries graphViewSeries) {
		series.add(graphViewSeries);
		// Each added series resets the view to the whole x range of all series, undoing any zoom
		// or scroll.
		viewportStart = getMinX();
		viewportSize = getMaxX() - viewportStart;
		invalidate();
	}

	public void setScalable(boolean scalable) {
		scaleDetector = !scalable ? null : new ScaleGestureDetector(getContext(),
				new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				double center = viewportStart + viewportSize / 2;
				// A factor above 1 shrinks the range: factor 2 on a width of 100 gives 50,
				// re-centred on the old middle. The min caps zooming out at the full data width.
				viewportSize = Math.min(viewportSize / detector.getScaleFactor(), getMaxX() - getMinX());
				viewportStart = center - viewportSize / 2;
				// A zero move only clamps the re-centred start back inside the data and redraws.
				moveViewport(0);
				return true;
			}
		});
	}

	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (scaleDetector != null) {
			scaleDetector.onTouchEvent(event);
		}
		// Only one-finger events scroll, so a pinch does not also drag. lastTouchX is stored on
		// every one-finger event, including the first touch, so the first MOVE measures from
		// there.
		if (scrollable && event.getPointerCount() == 1) {
			if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
				float width = getWidth() - 2 * BORDER;
				// Pixels become x units through viewportSize / plot width, and a drag to the right
				// moves the range left: with a 400 px plot and a range of 100, a 40 px right drag
				// gives dx = -10.
				moveViewport(-(event.getX() - lastTouchX) * viewportSize / width);
			}
			lastTouchX = event.getX();
		}
		return true;
	}

	/** Moves the visible range by dx, kept inside the data. */
	private void moveViewport(double dx) {
		// min is applied before max, so if viewportSize equals the whole data width, the start
		// lands on getMinX.
		viewportStart = Math.max(getMinX(), Math.min(viewportStart + dx, getMaxX() - viewportSize));
		invalidate();
	}

	private double getMinX() {
		// With no series, getMinX returns Double.MAX_VALUE and getMaxX returns -Double.MAX_VALUE.
		double min = Double.MAX_VALUE;
		for (GraphViewSeries s : series) {
			for (GraphViewData data : s.values) {
				min = Math.min(min, data.valueX);
			}
		}
		return min;
	}

	private double getMaxX() {
		double max = -Double.MAX_VALUE;
		for (GraphViewSeries s : series) {
			for (GraphViewData data : s.values) {
				max = Math.max(max, data.valueX);
			}
		}
		return max;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		paint.setTextSize(BORDER * 0.8f);
		canvas.drawText(title, BORDER, BORDER * 0.8f, paint);
		// Only the title is drawn when there are no series or the first series has no points.
		if (series.isEmpty() || series.get(0).values.length == 0) {
			return;
		}
		// The y bounds come from every point of every series, not just the visible ones, so
		// scrolling never rescales y.
		double minY = Double.MAX_VALUE;
		double maxY = -Double.MAX_VALUE;
		for (GraphViewSeries s : series) {
			for (GraphViewData data : s.values) {
				minY = Math.min(minY, data.valueY);
				maxY = Math.max(maxY, data.valueY);
			}
		}
		float graphWidth = getWidth() - 2 * BORDER;
		// The plot box spans from 2 * BORDER at the top (below the title and max label) down to
		// BORDER above the bottom, where the x labels sit.
		float graphHeight = getHeight() - 3 * BORDER;
		canvas.drawText(AltitudeUtils.getDecimalValue(maxY), BORDER, 2 * BORDER, paint);
		canvas.drawText(AltitudeUtils.getDecimalValue(minY), BORDER, getHeight() - BORDER * 1.2f, paint);
		canvas.drawText(AltitudeUtils.getDecimalValue(viewportStart), BORDER, getHeight() - 2, paint);
		String maxX = AltitudeUtils.getDecimalValue(viewportStart + viewportSize);
		// The end of the visible range is right-aligned by its measured text width.
		canvas.drawText(maxX, getWidth() - BORDER - paint.measureText(maxX), getHeight() - 2, paint);
		for (GraphViewSeries s : series) {
			drawSeries(canvas, s.values, BORDER, 2 * BORDER, graphWidth, graphHeight, minY, maxY);
		}
	}

	/**
	 * Draws values in the box at (left, top) of the given size: viewportStart at its left edge,
	 * minY at its bottom.
	 */
	protected abstract void drawSeries(Canvas canvas, GraphViewData[] values, float left, float top,
			float graphWidth, float graphHeight, double minY, double maxY);
}
