/*
 * Saves routes into Preferences in the layout the main screen writes. It then drives the history,
 * loading, detail, delete, GPX export, posting and graph screens, following each step through the
 * intents the application records. Every saved route has four points going north, one split at the
 * third point, and distances and timestamps one minute apart. Expected figures follow from those
 * values and each route's units.
 */
package com.dalvivan.altitude.recorrido;

import static com.dalvivan.altitude.Gps.click;
import static com.dalvivan.altitude.Gps.send;
import static com.dalvivan.altitude.Gps.text;
import static com.dalvivan.altitude.Gps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvivan.altitude.Altitude;
import com.dalvivan.altitude.Gps;
import com.dalvivan.altitude.R;
import com.dalvivan.altitude.graphView.GraphViewDemo;
import com.dalvivan.altitude.graphView.LineGraphView;
import com.dalvivan.storage.Eliminado;
import com.dalvivan.storage.Preferences;
import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Saved routes: history, detail with its map, delete, GPX, Facebook and graphs.
 */
@RunWith(RobolectricTestRunner.class)
public class RecorridosTest {

	/** Four points 0.005 degrees (about 555 m) apart, heading north. */
	static final int LAT = 40416775, LON = -3703790, STEP = 5000;

	/**
	 * An activity that is never started, used only as the Context for Preferences.
	 */
	Activity storage;

	@Before
	public void setUp() throws Exception {
		Gps.setUp();
		storage = Robolectric.buildActivity(Activity.class).get();
	}

	/**
	 * Distances are in metres and speeds in km/h. The units set here only change how the screens
	 * show them.
	 */
	static DatosRecorrido route(String speedUnit, String altitudeUnit) {
		DatosRecorrido route = new DatosRecorrido();
		route.setFecha("01/08/2026");
		route.setTime("10 m. 0 s.");
		// 1665 m is three steps of 555 m.
		route.setDistanciaRecorrida(1665);
		route.setVelocidadMedia(10);
		route.setMaxSpeed(20);
		route.setAltitudeMax(700);
		route.setAltitudeMin(650);
		route.setSpeedUnit(speedUnit);
		route.setAltitudeUnit(altitudeUnit);
		List<GeoPointAltitude> points = new ArrayList<GeoPointAltitude>();
		for (int i = 0; i < 4; i++) {
			points.add(new GeoPointAltitude(LAT + STEP * i, LON));
		}
		route.setGeoPointList(points);
		route.setAltitudeList(new ArrayList<Double>(Arrays.asList(650.0, 660.0, 680.0, 700.0)));
		route.setSpeedList(new ArrayList<Double>(Arrays.asList(10.0, 12.0, 15.0, 20.0)));
		return route;
	}

	/** Saves the routes as the main screen does, each with one split at its third point. */
	void save(DatosRecorrido... routes) {
		// Each index gets its route, one split, a distance list and a timestamp list. The
		// summaries are written last, as one list covering all the routes.
		Preferences preferences = new Preferences();
		List<DetalleRecorrido> summaries = new ArrayList<DetalleRecorrido>();
		for (int i = 0; i < routes.length; i++) {
			DetalleRecorrido summary = new DetalleRecorrido();
			summary.setFecha(routes[i].getFecha());
			summary.setDistanciaRecorrida(routes[i].getDistanciaRecorrida());
			summary.setVelocidadMedia(routes[i].getVelocidadMedia());
			summary.setSpeedUnit(routes[i].getSpeedUnit());
			summaries.add(summary);
			preferences.setRecorrido(storage, routes[i], i);
			InfoPerKilometer split = new InfoPerKilometer();
			// The split takes 300000 ms, five minutes, climbing from 650 to 680 m, and sits at the
			// third point.
			split.setTime(300000);
			split.setAltitudInicial(650);
			split.setAltitudFinal(680);
			split.setIndexGeoPoint(2);
			preferences.setParciales(storage, new ArrayList<InfoPerKilometer>(Arrays.asList(split)), i);
			DistanceList distances = new DistanceList();
			TimestampList timestamps = new TimestampList();
			for (int j = 0; j < 4; j++) {
				distances.add(555.0 * j);
				// Timestamps start at a fixed instant and rise by 60000 ms a point.
				timestamps.add(1785578400000L + 60000L * j);
			}
			preferences.setDistanceList(storage, distances, i);
			preferences.setTimestampList(storage, timestamps, i);
		}
		preferences.setDetalleRecorridos(storage, summaries);
	}

	static Intent next() {
		// Returns and removes the oldest intent started through the application, or null when none
		// is left, which the polling below relies on.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** The detail of stored route i, opened as LoadingActivity opens it. */
	DetalleRecorridoActivity detail(int i) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetalleRecorridoActivity.class);
		intent.putExtra("trayecto", new Preferences().getRecorrido(storage, i));
		intent.putExtra("indexTrayecto", i);
		// The index extra ties the screen to route i's stored splits, distances and timestamps.
		return Robolectric.buildActivity(DetalleRecorridoActivity.class, intent).setup().get();
	}

	ListView history() throws Exception {
		final RecorridosActivity history = Robolectric.buildActivity(RecorridosActivity.class).setup().get();
		final ListView list = (ListView) history.findViewById(R.id.recorridos_list);
		// The adapter is set only after loading finishes off the main thread, so the list is
		// polled rather than read at once.
		waitFor(() -> list.getAdapter() != null);
		return list;
	}

	@Test
	public void historySkipsDeletedRoutesAndOpensATapThroughLoading() throws Exception {
		save(route("Km/h", "m"), route("Km/h", "m"), route("Mph", "feet"));
		Eliminado deleted = new Eliminado();
		deleted.setPosicion(1);
		// Position 1 is marked deleted, so the history shows only the first and third routes.
		new Preferences().setTrayectosEliminados(storage, new ArrayList<Eliminado>(Arrays.asList(deleted)));
		ListView list = history();
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		// The second row is the third route, in Mph: 1665 m is about 1.03 mi, and 10 km/h is about
		// 6.21 Mph.
		assertEquals("Distance: 1.03 mi", ((TextView) row.findViewById(R.id.distancia)).getText().toString());
		assertEquals("Average Speed: 6.21 Mph", ((TextView) row.findViewById(R.id.velocidad_media)).getText().toString());
		list.performItemClick(row, 1, 1);
		Intent loading = next();
		assertEquals(LoadingActivity.class.getName(), loading.getComponent().getClassName());
		// The extra holds the stored index 2, not the row 1, because the deleted route is skipped.
		assertEquals(2, loading.getIntExtra("trayecto", -1));

		Robolectric.buildActivity(LoadingActivity.class, loading).setup();
		final Intent[] opened = new Intent[1];
		// The array lets the lambda keep the intent. The loading screen opens the detail only
		// after its own work finishes.
		waitFor(() -> (opened[0] = next()) != null);
		assertEquals(DetalleRecorridoActivity.class.getName(), opened[0].getComponent().getClassName());
		assertEquals(2, opened[0].getIntExtra("indexTrayecto", -1));
		assertEquals("Mph", ((DatosRecorrido) opened[0].getSerializableExtra("trayecto")).getSpeedUnit());
	}

	@Test
	public void detailShowsTheRouteOnTheMapAndATappedSplit() throws Exception {
		save(route("Km/h", "m"));
		DetalleRecorridoActivity detail = detail(0);
		// Values stay in Km/h and metres, and 1665 m rounds to 1.67 km.
		assertEquals("Max Speed:  20.0 Km/h", text(detail, R.id.velocidadMax));
		assertEquals("Distance: 1.67 km", text(detail, R.id.distanciaRecorrida));
		assertEquals("Time: 10 m. 0 s.", text(detail, R.id.tiempo));

		MapView map = (MapView) detail.findViewById(R.id.mapview);
		// The route line, one marker a split, and the start and end dots.
		assertEquals(4, map.getOverlays().size());
		// The map is centred halfway between the first and last points, LAT plus one and a half
		// steps. 5000 * 3 / 2 is exactly 7500 in integer arithmetic.
		Point middle = map.getProjection().toPixels(new GeoPoint(LAT + STEP * 3 / 2, LON), null);
		assertEquals(new Point(map.getWidth() / 2, map.getHeight() / 2), middle);
		Canvas canvas = new Canvas(Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888));
		map.draw(canvas);
		// Drawing the map must paint three paths through its overlays.
		assertEquals(3, shadowOf(canvas).getPathPaintHistoryCount());

		Point split = map.getProjection().toPixels(new GeoPoint(LAT + STEP * 2, LON), null);
		long now = SystemClock.uptimeMillis();
		// The tap lands 10 px above the third point, where the split is, and must still hit its
		// marker.
		map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, split.x, split.y - 10, 0));
		map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, split.x, split.y - 10, 0));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Partial Statistics - 1 km", shadowOf(dialog).getTitle().toString());
		// 300000 ms shows as 5 m. 0 s., one kilometre in five minutes is 12.0 km/h, and 680 - 650
		// gives the 30 m slope.
		assertEquals("Time per km : 5 m. 0 s.", ((TextView) dialog.findViewById(R.id.tiempo_km)).getText().toString());
		assertEquals("Average Speed: 12.0 Km/h", ((TextView) dialog.findViewById(R.id.velocidad_media_parcial)).getText().toString());
		assertEquals("Partial Slope: 30.0 m", ((TextView) dialog.findViewById(R.id.desnivel_parcial)).getText().toString());
	}

	@Test
	public void routeDeletedFromTheDetailThatSaveOpenedLeavesTheHistory() throws Exception {
		save(route("Km/h", "m"));
		ActivityController<Altitude> main = Robolectric.buildActivity(Altitude.class).setup();
		Altitude altitude = main.get();
		send(altitude, Gps.fix(40.416775, -3.703790, 600, 5, 0, 10));
		altitude.findViewById(R.id.boton_guardar).performClick();
		send(altitude, Gps.fix(40.417775, -3.703790, 600, 5, 0, 10));
		send(altitude, Gps.fix(40.418775, -3.703790, 600, 5, 0, 10));
		altitude.findViewById(R.id.boton_guardar).performClick();
		main.pause();
		// The detail is built from the oldest intent the application started during this flow on
		// the main screen.
		DetalleRecorridoActivity detail = Robolectric.buildActivity(DetalleRecorridoActivity.class, next()).setup().get();
		click(detail, "Delete");
		// Confirming performs the delete, and idling runs what it posted before finishing is
		// checked.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(detail.isFinishing());
		// The route saved in this flow went to index 1, after the one saved at the start, and that
		// index is marked deleted.
		assertEquals(1, new Preferences().getTrayectosEliminados(storage).get(0).getPosicion());
		assertEquals(1, history().getAdapter().getCount());
	}

	@Test
	public void gpxExportWritesTheRouteAndOffersIt() throws Exception {
		save(route("Km/h", "m"));
		DetalleRecorridoActivity detail = detail(0);
		detail.findViewById(R.id.export_button).performClick();
		// The export writes altitude.gpx to external storage before offering it.
		String gpx = new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "altitude.gpx").toPath()),
				StandardCharsets.UTF_8);
		// Latitude spans LAT to LAT + 3 * STEP, and longitude never changes, so both longitude
		// bounds are equal.
		assertTrue(gpx.contains("<bounds minlat=\"40.416775\" maxlat=\"40.431775\" minlon=\"-3.70379\" maxlon=\"-3.70379\"/>"));
		// The third point carries the third altitude, 680, and the timestamp two minutes after the
		// first.
		assertTrue(gpx.contains("<trkpt lat=\"40.426775\" lon=\"-3.70379\"><ele>680.0</ele><time>2026-08-01T10:02:00Z</time></trkpt>"));
		Intent chooser = next();
		// The started intent is a chooser, and the send intent is unpacked from inside it.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/xml", send.getType());
		assertEquals("altitude.gpx", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());

		// Without timestamps there is nothing to export.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetalleRecorridoActivity.class);
		// With no indexTrayecto extra, no stored timestamps belong to this route, so the export
		// button stays hidden.
		intent.putExtra("trayecto", route("Km/h", "m"));
		DetalleRecorridoActivity fresh = Robolectric.buildActivity(DetalleRecorridoActivity.class, intent).setup().get();
		assertEquals(View.INVISIBLE, fresh.findViewById(R.id.export_button).getVisibility());
	}

	@Test
	public void facebookPostsTheRouteFigures() {
		save(route("Mph", "feet"));
		click(detail(0), "Facebook");
		String posted = ShadowLog.getLogsForTag("FacebookConnector").get(0).msg;
		// The Mph and feet route converts on output: 20 km/h is about 12.43 Mph, and 700 m is
		// about 2296.59 feet.
		assertTrue(posted, posted.startsWith("01/08/2026\nTime: 10 m. 0 s.\nMax Speed:  12.43 Mph\n"));
		assertTrue(posted, posted.contains("Max Altitude:  2296.59 feet\n"));
		// In Italian too, the post ends with this app's link.
		Locale.setDefault(Locale.ITALY);
		detail(0).facebook(null);
		// The locale is restored before the assertion, so a failure cannot leave Italian labels
		// for later tests.
		Locale.setDefault(Locale.US);
		posted = ShadowLog.getLogsForTag("FacebookConnector").get(1).msg;
		// The second post logged under the FacebookConnector tag comes from the Italian run.
		assertTrue(posted, posted.endsWith("Pubblicato da Altitude per android\nhttps://play.google.com/store/apps/details?id=com.dalvivan.altitude\n"));
	}

	@Test
	public void graphsDrawAltitudeAndSpeedAgainstDistance() {
		save(route("Km/h", "feet"));
		click(detail(0), "Graph");
		Intent intent = next();
		assertEquals(GraphViewDemo.class.getName(), intent.getComponent().getClassName());
		GraphViewDemo graphs = Robolectric.buildActivity(GraphViewDemo.class, intent).setup().get();
		// The maximum altitude of 700 m is shown in feet, the route's altitude unit, while speeds
		// stay in Km/h.
		assertEquals("Max Altitude:  : 2296.59 feet", text(graphs, R.id.alturaMax));
		LinearLayout altitudes = (LinearLayout) graphs.findViewById(R.id.graph1);
		// The altitude and speed graphs are each a LineGraphView added as the first child of its
		// container.
		assertTrue(altitudes.getChildAt(0) instanceof LineGraphView);
		assertTrue(((LinearLayout) graphs.findViewById(R.id.graph2)).getChildAt(0) instanceof LineGraphView);

		click(graphs, "Share");
		// Sharing first writes altitude.jpg, then starts a chooser around an image/jpeg send
		// intent.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "altitude.jpg").length() > 0);
		Intent send = next().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/jpeg", send.getType());
	}

	@Test
	public void routeWithoutSamplesHasNoGraph() {
		DatosRecorrido route = route("Km/h", "m");
		// An empty altitude list leaves nothing to plot, so a dialog appears instead of the graph
		// screen.
		route.setAltitudeList(new ArrayList<Double>());
		save(route);
		click(detail(0), "Graph");
		assertEquals("Trip too short", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
