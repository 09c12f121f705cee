/*
 * Checks touch handling on a LineGraphView with 101 samples laid out 440 px wide, reading the
 * viewportStart and viewportSize fields after pinch and drag gestures. It also checks the
 * elapsed-time strings GraphViewDemo builds from a duration or from a start time.
 */
package com.dalvivan.altitude.graphView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Graph zoom and scroll, and the elapsed-time texts of the route screens.
 */
@RunWith(RobolectricTestRunner.class)
public class GraphViewTest {

	/**
	 * Each x gets one pointer, with ids from 0 upwards and all at y 100, so only horizontal
	 * distances differ.
	 */
	static MotionEvent event(int action, float... xs) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
		for (int i = 0; i < xs.length; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xs[i];
			coords[i].y = 100;
		}
		long now = SystemClock.uptimeMillis();
		return MotionEvent.obtain(now, now, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void pinchZoomsTheDistanceRangeAndDragMovesItWithinTheData() {
		GraphView graph = new LineGraphView(RuntimeEnvironment.getApplication(), "Altitude");
		GraphView.GraphViewData[] data = new GraphView.GraphViewData[101];
		for (int i = 0; i <= 100; i++) {
			// x runs from 0 to 100, so the full viewport starts at 0 with size 100.
			data[i] = new GraphView.GraphViewData(i, 600 + i % 7);
		}
		graph.addSeries(new GraphView.GraphViewSeries(data));
		graph.setScalable(true);
		graph.setScrollable(true);
		graph.layout(0, 0, 440, 200);
		assertEquals(0, graph.viewportStart, 0);
		assertEquals(100, graph.viewportSize, 0);

		graph.onTouchEvent(event(MotionEvent.ACTION_DOWN, 200));
		// The action code carries index 1 for the second finger, which goes down 40 px from the
		// first.
		graph.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200, 240));
		for (int spread = 50; spread <= 200; spread += 10) {
			// Both fingers spread around x 220 until they are 400 px apart, which zooms in.
			graph.onTouchEvent(event(MotionEvent.ACTION_MOVE, 220 - spread, 220 + spread));
		}
		graph.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 20, 420));
		graph.onTouchEvent(event(MotionEvent.ACTION_UP, 20));
		double size = graph.viewportSize;
		// The zoom shrinks the range below 50 while keeping its centre at x 50.
		assertTrue(size + "", size > 10 && size < 50);
		assertEquals(50, graph.viewportStart + size / 2, 0.001);

		// A drag of 100 px to the left over the 400 px graph shows what lies a quarter range on.
		graph.onTouchEvent(event(MotionEvent.ACTION_DOWN, 300));
		graph.onTouchEvent(event(MotionEvent.ACTION_MOVE, 200));
		graph.onTouchEvent(event(MotionEvent.ACTION_UP, 200));
		// Moving 100 of 400 px shifts the range by a quarter of its size, from 50 - size/2 to 50 -
		// size/4.
		assertEquals(50 - size / 4, graph.viewportStart, 0.001);
		graph.onTouchEvent(event(MotionEvent.ACTION_DOWN, 0));
		// A drag far past the data stops at the last sample, so the range ends at 100 and keeps
		// its size.
		graph.onTouchEvent(event(MotionEvent.ACTION_MOVE, -4000));
		assertEquals(100 - size, graph.viewportStart, 0.001);
		assertEquals(size, graph.viewportSize, 0);
	}

	@Test
	public void elapsedTimesShowSecondsThenMinutesThenHours() {
		assertEquals("59 s.", GraphViewDemo.calculaTiempoStringTimeTotal(59999));
		assertEquals("1 m. 0 s.", GraphViewDemo.calculaTiempoStringTimeTotal(60000));
		assertEquals("59 m. 59 s.", GraphViewDemo.calculaTiempoStringTimeTotal(3599000));
		// From one hour on, the text has two spaces before the minutes.
		assertEquals("1 h.  0 m. 0 s.", GraphViewDemo.calculaTiempoStringTimeTotal(3600000));
		// 7265000 ms is 2 h, 1 min and 5 s. Seconds are truncated, as 59999 ms shows "59 s.".
		assertEquals("2 h. 1 m. 5 s.", GraphViewDemo.calculaTiempoStringTimeTotal(7265000));
		long now = new Date().getTime();
		// This variant takes a start time and measures up to now, and the extra 500 ms keeps the
		// result inside the expected second.
		assertEquals("59 s.", GraphViewDemo.calculaTiempoString(now - 59500));
		assertEquals("1 m. 0 s.", GraphViewDemo.calculaTiempoString(now - 60500));
		assertEquals("1 h.  0 m. 0 s.", GraphViewDemo.calculaTiempoString(now - 3600500));
	}
}
