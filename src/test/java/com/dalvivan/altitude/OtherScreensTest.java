/*
 * Drives three screens on their own. Compass is fed synthetic accelerometer and magnetic events
 * through the shadow SensorManager. MoreDalviVanActivity's buttons are checked through the intents
 * they start. The WaitingView inside LoadingActivity is checked by recording the text that each
 * draw call paints on a bitmap canvas.
 */
package com.dalvivan.altitude;

import static com.dalvivan.altitude.Gps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.ViewGroup;

import com.dalvivan.altitude.more.MoreDalviVanActivity;
import com.dalvivan.altitude.recorrido.LoadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * Compass, more apps and the loading screen's waiting view.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

	@Test
	public void compassFollowsTheSensorsWhileShown() {
		SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
		// Both sensors must be registered before the activity is built, so Compass finds them when
		// it starts listening.
		shadowOf(sensors).addSensor(accelerometer);
		shadowOf(sensors).addSensor(magnetic);
		ActivityController<Compass> controller = Robolectric.buildActivity(Compass.class).setup();
		Compass compass = controller.get();
		// Lying flat, with magnetic north along the device's x axis: its top points west.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0, 0, 9.81f}).build());
		// With gravity along z, the field's z component of -40 drops out of the heading, so only
		// the horizontal 30 along x decides it.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, new float[] {30, 0, -40}).build());
		assertEquals("270º", text(compass, R.id.grados));
		assertEquals("W", text(compass, R.id.cardinal));
		// Turning the horizontal part onto the y axis puts north at the device's top, which gives
		// 0.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, new float[] {0, 30, -40}).build());
		assertEquals("0º", text(compass, R.id.grados));
		assertEquals("N", text(compass, R.id.cardinal));
		// Pausing must unregister Compass, so a hidden screen gets no more sensor events.
		controller.pause();
		assertFalse(shadowOf(sensors).hasListener(compass));
	}

	@Test
	public void moreAppsOpenEachStorePage() {
		MoreDalviVanActivity more = Robolectric.buildActivity(MoreDalviVanActivity.class).setup().get();
		// The expected text comes from the same helper the screen uses, so this checks the wiring
		// rather than the wording.
		assertEquals(AltitudeUtils.textoDialogChistedroid(), text(more, R.id.textoChistedroid));
		more.findViewById(R.id.botonFastest).performClick();
		// Each button starts an intent whose data is the store page of that app.
		assertEquals("https://market.android.com/details?id=com.dalvivan.fastest",
				shadowOf(more).getNextStartedActivity().getData().toString());
		more.findViewById(R.id.botonChistedroid).performClick();
		assertEquals("https://market.android.com/details?id=com.dalvivan.chistedroid",
				shadowOf(more).getNextStartedActivity().getData().toString());
	}

	@Test
	public void loadingScreenShowsTheWaitingViewCyclingOneTwoAndThreeDots() {
		LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		// The view is taken as the first child of the ad view's parent, so this depends on the
		// layout's order.
		WaitingView view = (WaitingView) ((ViewGroup) loading.findViewById(R.id.adView).getParent()).getChildAt(0);
		Canvas canvas = new Canvas(Bitmap.createBitmap(100, 30, Bitmap.Config.ARGB_8888));
		StringBuilder shown = new StringBuilder();
		for (int i = 0; i < 31 * 4; i++) {
			view.draw(canvas);
			// Reading event i works only because each draw paints exactly one text.
			String text = shadowOf(canvas).getDrawnTextEvent(i).text;
			// Sampling every 31st draw over four cycles gives the empty text, then one, two and
			// three dots.
			if (i % 31 == 0) {
				shown.append('[').append(text).append(']');
			}
		}
		assertEquals("[][ .][ . .][ . . .]", shown.toString());
	}
}
