/*
 * Draws a series as straight segments between consecutive points. x is mapped through the parent's
 * viewport and y through the given range into the plot box. Drawing is clipped to that box, so
 * segments beyond the viewport do not spill into the margins.
 */
package com.dalvivan.altitude.graphView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * A line graph: the points joined in order.
 */
public class LineGraphView extends GraphView {

	public LineGraphView(Context context, String title) {
		super(context, title);
	}

	@Override
	protected void drawSeries(Canvas canvas, GraphViewData[] values, float left, float top,
			float graphWidth, float graphHeight, double minY, double maxY) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(Color.rgb(0, 200, 255));
		paint.setStrokeWidth(3);
		// A flat series or a single x is drawn in the middle instead of dividing by zero.
		double rangeY = maxY > minY ? maxY - minY : 2;
		double baseY = maxY > minY ? minY : minY - 1;
		double rangeX = viewportSize > 0 ? viewportSize : 2;
		double baseX = viewportSize > 0 ? viewportStart : viewportStart - 1;
		// save and restore keep the clip from reaching anything drawn on the canvas after this
		// series.
		canvas.save();
		canvas.clipRect(left, top, left + graphWidth, top + graphHeight);
		// Each segment joins point i - 1 to point i, so a series with one point draws nothing.
		for (int i = 1; i < values.length; i++) {
			canvas.drawLine(
					(float) (left + (values[i - 1].valueX - baseX) * graphWidth / rangeX),
					(float) (top + graphHeight - (values[i - 1].valueY - baseY) * graphHeight / rangeY),
					(float) (left + (values[i].valueX - baseX) * graphWidth / rangeX),
					(float) (top + graphHeight - (values[i].valueY - baseY) * graphHeight / rangeY),
					paint);
		}
		canvas.restore();
	}
}
