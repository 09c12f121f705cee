/*
 * Drives the Altitude activity through Robolectric. Each test starts it with start(), feeds GPS
 * fixes through Gps.send, and checks the views, stored preferences, toasts, dialogs and started
 * intents. Gps.setUp runs before every test. The fix arguments are latitude, longitude, altitude,
 * speed in m/s, bearing and accuracy, so a speed of 10 shows as 36 km/h. Several tests call
 * pause/resume or start a second activity to check what is kept or reloaded across those steps.
 */
package com.dalvivan.altitude;

import static com.dalvivan.altitude.Gps.fix;
import static com.dalvivan.altitude.Gps.send;
import static com.dalvivan.altitude.Gps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dalvivan.altitude.config.Configuration;
import com.dalvivan.altitude.more.MoreDalviVanActivity;
import com.dalvivan.altitude.recorrido.DatosRecorrido;
import com.dalvivan.altitude.recorrido.DetalleRecorridoActivity;
import com.dalvivan.altitude.recorrido.DistanceList;
import com.dalvivan.altitude.recorrido.InfoPerKilometer;
import com.dalvivan.altitude.recorrido.RecorridosActivity;
import com.dalvivan.altitude.recorrido.SerializableList;
import com.dalvivan.altitude.recorrido.TimestampList;
import com.dalvivan.storage.Preferences;

import java.util.Collections;
import java.util.Date;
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
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen: live readout, recording, altitude correction, menus and dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class AltitudeTest {

	/**
	 * Base position. Each 0.001 of latitude added in the tests is about 111 m to the north.
	 */
	static final double LAT = 40.416775, LON = -3.703790;

	ActivityController<Altitude> controller;
	Altitude altitude;

	@Before
	public void setUp() throws Exception {
		Gps.setUp();
	}

	/**
	 * Each call builds a new controller and activity, so a second call in a test sees only what
	 * the first stored in preferences.
	 */
	private Altitude start() {
		controller = Robolectric.buildActivity(Altitude.class).setup();
		altitude = controller.get();
		return altitude;
	}

	/**
	 * The most recent dialog from the whole test; comparing instances shows whether a new dialog
	 * appeared.
	 */
	private static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Idling the main looper runs the work posted by the click before the test checks its
		// result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Each call consumes one started intent, so calls must follow the order in which activities
	 * were started.
	 */
	private static Intent next() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/**
	 * Matches a popup button by its text and fails with that text if none matches; it casts every
	 * child to Button.
	 */
	private static Button popupButton(String text) {
		ViewGroup popup = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		for (int i = 0; i < popup.getChildCount(); i++) {
			if (((Button) popup.getChildAt(i)).getText().toString().equals(text)) {
				return (Button) popup.getChildAt(i);
			}
		}
		throw new AssertionError(text);
	}

	private int light() {
		return shadowOf(altitude.findViewById(R.id.circuloStatus).getBackground()).getCreatedFromResId();
	}

	private void offline() {
		ConnectivityManager cm = (ConnectivityManager) altitude.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the activity see no connection.
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	@Test
	public void liveReadoutShowsRefinedAltitudeSpeedHeadingAndAddress() throws Exception {
		start();
		// 10 m/s is 36.0 km/h, split into "36" and ".0 Km/h"; a bearing of 90 gives "90º" and "E".
		send(altitude, fix(LAT, LON, 600, 10, 90, 10));
		assertEquals("36", text(altitude, R.id.speedNumero));
		assertEquals(".0 Km/h", text(altitude, R.id.speedDecimal));
		assertEquals("90º", text(altitude, R.id.direccionCardinal));
		assertEquals("E", text(altitude, R.id.direccionCardinalLetra));
		assertEquals(R.drawable.circulo_verde, light());
		// The second fix shows the answers to the first one's requests.
		send(altitude, fix(LAT + 0.0001, LON, 600, 10, 90, 10));
		// 650 rather than the GPS value of 600 is the refined altitude, and it is also saved as
		// the all-time maximum.
		assertEquals("650", text(altitude, R.id.altitudNumero));
		assertEquals(".0 m", text(altitude, R.id.altitudDecimal));
		assertEquals("Puerta del Sol, 28013 Madrid, Spain", text(altitude, R.id.address));
		assertEquals(650.0, new Preferences().getMaxAltitude(altitude), 0.001);
		assertEquals(36.0, new Preferences().getMaxSpeed(altitude), 0.001);
	}

	@Test
	public void fixWorseThan50mIsIgnoredWithAToast() throws Exception {
		start();
		// Accuracy 50.5 exceeds the limit, so nothing is displayed and the heading letter stays
		// "--".
		send(altitude, fix(LAT, LON, 600, 10, 90, 50.5f));
		assertEquals(AltitudeUtils.gpsPositionInaccurate("English"), ShadowToast.getTextOfLatestToast());
		assertEquals("", text(altitude, R.id.speedNumero));
		assertEquals("--", text(altitude, R.id.direccionCardinalLetra));
		// Accuracy of exactly 50 is accepted and the speed appears.
		send(altitude, fix(LAT + 0.001, LON, 600, 10, 90, 50));
		assertEquals("36", text(altitude, R.id.speedNumero));
	}

	@Test
	public void providerOffAndOnGiveTheirToastAndTheRedLight() throws Exception {
		start();
		send(altitude, fix(LAT, LON, 600, 10, 90, 10));
		altitude.onProviderDisabled(LocationManager.GPS_PROVIDER);
		assertEquals("Altitude: GPS Off", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.circulo_rojo, light());
		altitude.onProviderEnabled(LocationManager.GPS_PROVIDER);
		assertEquals("Altitude: Gps On", ShadowToast.getTextOfLatestToast());
		// Enabling the provider gives its toast but leaves the light red; the earlier fix was what
		// turned it green.
		assertEquals(R.drawable.circulo_rojo, light());
	}

	@Test
	public void gpsOffAtResumeAsksToOpenTheLocationSettings() {
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		// The GPS provider is disabled before start, so the resume dialog appears, and its
		// positive button opens the location settings.
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		start();
		assertEquals(new AltitudeUtils().enableGpsText("English"), shadowOf(dialog()).getMessage().toString());
		click(dialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next().getAction());
	}

	@Test
	public void allTimeRecordsAreKeptOnlyWhenBeaten() throws Exception {
		start();
		Preferences preferences = new Preferences();
		preferences.setMaxAltitude(altitude, 2000);
		preferences.setMinAltitude(altitude, 100);
		preferences.setMaxSpeed(altitude, 50);
		// Switching correction off makes the records follow the GPS altitudes sent below.
		altitude.correccionAltura(null);
		controller.pause().resume();
		// 600 m lies between 100 and 2000 and 36 km/h is under 50, so no record changes.
		send(altitude, fix(LAT, LON, 600, 10, 0, 10));
		assertEquals(2000, preferences.getMaxAltitude(altitude), 0);
		assertEquals(100, preferences.getMinAltitude(altitude), 0);
		assertEquals(50, preferences.getMaxSpeed(altitude), 0);
		// 20 m/s is 72 km/h, beating 50; 2500 m beats 2000, and the next fix's 50 m beats the
		// minimum of 100.
		send(altitude, fix(LAT + 0.001, LON, 2500, 20, 0, 10));
		send(altitude, fix(LAT + 0.002, LON, 50, 5, 0, 10));
		assertEquals(2500, preferences.getMaxAltitude(altitude), 0);
		assertEquals(50, preferences.getMinAltitude(altitude), 0);
		assertEquals(72, preferences.getMaxSpeed(altitude), 0);
	}

	@Test
	public void recordingSavesTheRouteAndOpensItsDetail() throws Exception {
		start();
		// Faster and higher, at the Retiro, before Rec: not part of the route.
		send(altitude, fix(40.415260, -3.684416, 600, 15, 0, 10));
		send(altitude, fix(40.415260, -3.684416, 600, 15, 0, 10));
		send(altitude, fix(LAT - 0.001, LON, 600, 5, 0, 10));
		Gps.syncClock();
		altitude.findViewById(R.id.boton_guardar).performClick();
		assertEquals(AltitudeUtils.empiezaGrabar("English"), ShadowToast.getTextOfLatestToast());
		// Leaving the screen and coming back keeps the elapsed time running.
		controller.pause().resume();
		// Sleeping past one second and then idling lets the timer update the label to "1 s.".
		Thread.sleep(1100);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("1 s.", text(altitude, R.id.tiempo));
		// About 555 m a fix to the north: the first km closes at the third fix.
		for (int i = 0; i < 4; i++) {
			send(altitude, fix(LAT + 0.005 * i, LON, 600 + i, 5, 0, 10));
		}
		// Three gaps of about 555 m give roughly 1.66 km, split into "1" and ".66 km".
		assertEquals("1", text(altitude, R.id.distanciaNumero));
		assertEquals(".66 km", text(altitude, R.id.distanciaDecimal));
		// The second press stops recording, saves the route and starts the detail screen, which
		// next() then reads.
		altitude.findViewById(R.id.boton_guardar).performClick();
		controller.pause();

		Intent detail = next();
		assertEquals(DetalleRecorridoActivity.class.getName(), detail.getComponent().getClassName());
		DatosRecorrido shown = (DatosRecorrido) detail.getSerializableExtra("trayecto");
		// Four points: the fixes sent before Rec are not part of the route.
		assertEquals(4, shown.getGeoPointList().size());
		assertEquals(1, ((SerializableList) detail.getSerializableExtra("Info_Per_Kilometer")).getList().size());
		Preferences preferences = new Preferences();
		assertEquals(1, preferences.getDetalleRecorridos(altitude).size());
		DatosRecorrido saved = preferences.getRecorrido(altitude, 0);
		assertEquals(shown.getDistanciaRecorrida(), saved.getDistanciaRecorrida(), 0);
		// The first route point is LAT in microdegrees.
		assertEquals(40416775, saved.getGeoPointList().get(0).getLatitude());
		assertEquals(shown.getAltitudeList().size(), saved.getAltitudeList().size());
		// 5 m/s is 18 km/h; the 15 m/s fixes before Rec would have given 54.
		assertEquals(18.0, saved.getMaxSpeed(), 0);
		assertEquals(Collections.max(saved.getAltitudeList()), saved.getAltitudeMax(), 0);
		InfoPerKilometer split = preferences.getParciales(altitude, 0).get(0);
		assertEquals(1, split.getIndexGeoPoint());
		// The split climbs from the refined altitude at its start.
		assertTrue(split.getAltitudInicial() > 600);
		assertTrue(Math.abs(split.getAltitudFinal() - split.getAltitudInicial()) < 50);
		// The cumulative distance at the third point is about 1110 m.
		assertTrue(preferences.getDistanceList(altitude, 0).getDistanceElement(2) > 1000);
		assertTrue(preferences.getTimestampList(altitude, 0).getTimestampElement(0) > 0);
	}

	@Test
	public void splitsCloseAtEachMileWithTimesRelativeToTheLastSplit() throws Exception {
		start();
		// In miles, splits close every mile instead of every kilometre.
		MenuActions.cambioUnidades(altitude, shadowOf(altitude).getOptionsMenu());
		send(altitude, fix(LAT - 0.001, LON, 600, 5, 0, 10));
		Gps.syncClock();
		altitude.findViewById(R.id.boton_guardar).performClick();
		// About 900 m a fix: the partial passes one mile at the third fix and again at the fifth.
		for (int i = 0; i < 5; i++) {
			send(altitude, fix(LAT + 0.0081 * i, LON, 600, 5, 0, 10));
			Thread.sleep(100);
		}
		// elapsed is measured from Altitude.time and bounds the sum of both split times, since
		// each split counts from the one before it.
		long elapsed = new Date().getTime() - Altitude.time;
		List<InfoPerKilometer> splits = altitude.infoParciales;
		// Two splits, closing at point indexes 1 and 3.
		assertEquals(2, splits.size());
		assertEquals(1, splits.get(0).getIndexGeoPoint());
		assertEquals(3, splits.get(1).getIndexGeoPoint());
		assertTrue(splits.get(1).getTime() > 0);
		assertTrue(splits.get(0).getTime() + splits.get(1).getTime() <= elapsed);
		controller.pause();
	}

	@Test
	public void secondRouteKeepsOnlyItsOwnDistancesAndTimestamps() throws Exception {
		start();
		// Each route is one fix, Rec, two fixes, then stop, with pause/resume between routes.
		for (int route = 0; route < 2; route++) {
			send(altitude, fix(LAT, LON, 600, 5, 0, 10));
			altitude.findViewById(R.id.boton_guardar).performClick();
			send(altitude, fix(LAT + 0.001, LON, 600, 5, 0, 10));
			send(altitude, fix(LAT + 0.002, LON, 600, 5, 0, 10));
			altitude.findViewById(R.id.boton_guardar).performClick();
			controller.pause().resume();
		}
		Preferences preferences = new Preferences();
		// Index 2 of the second route's lists holds the empty markers NaN and Long.MIN_VALUE, not
		// values left over from the first route.
		assertTrue(Double.isNaN(preferences.getDistanceList(altitude, 1).getDistanceElement(2)));
		assertEquals(Long.MIN_VALUE, (long) preferences.getTimestampList(altitude, 1).getTimestampElement(2));
		assertEquals(preferences.getDistanceList(altitude, 0).getDistanceElement(1),
				preferences.getDistanceList(altitude, 1).getDistanceElement(1), 0);
	}

	@Test
	public void correctionButtonSwitchesToGpsAltitudeAndKeepsTheChoice() throws Exception {
		start();
		// One click turns correction off: the button shows boton_off and the preference becomes
		// false, and a restarted activity keeps both.
		altitude.findViewById(R.id.correccionBoton).performClick();
		assertEquals(R.drawable.boton_off, shadowOf(altitude.findViewById(R.id.correccionBoton).getBackground()).getCreatedFromResId());
		assertFalse(new Preferences().getCorrecionAltitud(altitude));
		controller.pause();
		start();
		assertEquals(R.drawable.boton_off, shadowOf(altitude.findViewById(R.id.correccionBoton).getBackground()).getCreatedFromResId());
		send(altitude, fix(LAT, LON, 600.5, 5, 0, 10));
		send(altitude, fix(LAT + 0.001, LON, 612.25, 5, 0, 10));
		// With correction off, the GPS altitude 612.25 is shown directly as "612" and ".25 m".
		assertEquals("612", text(altitude, R.id.altitudNumero));
		assertEquals(".25 m", text(altitude, R.id.altitudDecimal));
		altitude.findViewById(R.id.correccionBoton).performClick();
		assertTrue(new Preferences().getCorrecionAltitud(altitude));
	}

	@Test
	public void offlineFixesShowGpsAltitudeWarnAndSwitchCorrectionOffAfterFiveMore() throws Exception {
		start();
		// Offline from the first fix: the GPS altitude 600.5 shows as "600" and the no-internet
		// dialog appears.
		offline();
		send(altitude, fix(LAT, LON, 600.5, 5, 0, 10));
		assertEquals("600", text(altitude, R.id.altitudNumero));
		assertEquals(new AltitudeUtils().noInternetText("English"), shadowOf(dialog()).getMessage().toString());
		AlertDialog warning = dialog();
		for (int i = 1; i <= 4; i++) {
			send(altitude, fix(LAT + 0.001 * i, LON, 600, 5, 0, 10));
		}
		// Four more offline fixes bring no new dialog.
		assertEquals(warning, dialog());
		// The fifth fix after the warning shows the titled no-internet dialog and switches
		// correction off.
		send(altitude, fix(LAT + 0.005, LON, 600, 5, 0, 10));
		assertEquals(altitude.getString(R.string.no_internet), shadowOf(dialog()).getTitle().toString());
		assertEquals(R.drawable.boton_off, shadowOf(altitude.findViewById(R.id.correccionBoton).getBackground()).getCreatedFromResId());
		// With correction off, the address warning comes once.
		send(altitude, fix(LAT + 0.006, LON, 600, 5, 0, 10));
		AlertDialog address = dialog();
		assertEquals(AltitudeUtils.addressNeedsInternet("English"), shadowOf(address).getMessage().toString());
		send(altitude, fix(LAT + 0.007, LON, 600, 5, 0, 10));
		assertEquals(address, dialog());
	}

	@Test
	public void optionsMenuOpensEachScreen() {
		start();
		Menu menu = shadowOf(altitude).getOptionsMenu();
		assertEquals(6, menu.size());
		assertEquals(altitude.getString(R.string.history), menu.getItem(0).getTitle().toString());
		// clickMenuItem takes an item id, not a position, hence 1, 2, 4, 6 and 8.
		shadowOf(altitude).clickMenuItem(1);
		assertEquals(RecorridosActivity.class.getName(), next().getComponent().getClassName());
		shadowOf(altitude).clickMenuItem(2);
		assertEquals(Configuration.class.getName(), next().getComponent().getClassName());
		shadowOf(altitude).clickMenuItem(4);
		assertEquals(Intent.ACTION_CHOOSER, next().getAction());
		shadowOf(altitude).clickMenuItem(6);
		assertEquals("mailto:contact@mail.example", next().getData().toString());
		shadowOf(altitude).clickMenuItem(8);
		assertEquals(MoreDalviVanActivity.class.getName(), next().getComponent().getClassName());
	}

	@Test
	public void popupMenusOpenEachScreen() {
		start();
		// Each pair is a popup button's text and the value its intent should give: component
		// class, then data URI, then action, in the order the lookup below tries them.
		Object[][] items = {{"History", RecorridosActivity.class.getName()}, {"Compass", Compass.class.getName()},
				{"Configuration", Configuration.class.getName()}, {"More apps", MoreDalviVanActivity.class.getName()},
				{"Facebook page", "https://www.facebook.com/pages/Altitude/000000000000000"},
				{"Donate", "https://www.paypal.com/cgi-bin/webscr?cmd=_s-xclick&hosted_button_id=YOUR_BUTTON_ID"},
				{"Contact", "mailto:contact@mail.example"}, {"Share", Intent.ACTION_CHOOSER}};
		for (Object[] item : items) {
			// The popup is reopened before each click, so popupButton reads a newly shown popup.
			altitude.showPopup(altitude.findViewById(R.id.titulo));
			popupButton((String) item[0]).performClick();
			Intent intent = next();
			String got = intent.getComponent() != null ? intent.getComponent().getClassName()
					: intent.getData() != null ? intent.getData().toString() : intent.getAction();
			assertEquals(item[0] + "", item[1], got);
		}
		altitude.showPopup(altitude.findViewById(R.id.titulo));
		popupButton("Help").performClick();
		assertEquals(AltitudeUtils.whatsNew("English"), shadowOf(dialog()).getTitle().toString());
		// Help shows the what's-new dialog with its negative button hidden.
		assertEquals(View.GONE, dialog().getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
		// information opens a different popup, which holds the rating button.
		altitude.information(altitude.findViewById(R.id.titulo));
		popupButton("Rate Altitude").performClick();
		assertEquals("https://play.google.com/store/apps/details?id=com.dalvivan.altitude", next().getData().toString());
	}

	@Test
	public void backAsksBeforeLeaving() {
		start();
		// Back does not finish the activity by itself; only the confirm dialog's positive button
		// does.
		altitude.onBackPressed();
		assertFalse(altitude.isFinishing());
		assertEquals(AltitudeUtils.exit("English"), shadowOf(dialog()).getMessage().toString());
		click(dialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(altitude.isFinishing());
	}

	@Test
	public void whatsNewAtStartCanBeTurnedOff() {
		start();
		AlertDialog whatsNew = dialog();
		assertEquals(AltitudeUtils.whatsNew("English"), shadowOf(whatsNew).getTitle().toString());
		assertEquals(altitude.getString(R.string.dontShow), whatsNew.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		// The "don't show" button stores false. reset clears earlier dialogs, so the restarted
		// activity showing none reads as null.
		click(whatsNew, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(new Preferences().getMostrarDialog(altitude));
		ShadowAlertDialog.reset();
		start();
		assertNull(dialog());
	}

	@Test
	public void publicCallsPostToFacebookAndShowTheirDialogs() {
		start();
		altitude.publicarFacebook();
		// The post is checked through its log tag; -1.0 is the stored max speed before any fix.
		assertTrue(ShadowLog.getLogsForTag("FacebookConnector").get(0).msg.contains("Max Speed: -1.0 Km/h"));
		altitude.dialogFastest();
		click(dialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals("https://market.android.com/details?id=com.dalvivan.fastest", next().getData().toString());
		altitude.dialogChistedroid();
		click(dialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals("https://market.android.com/details?id=com.dalvivan.chistedroid", next().getData().toString());
		altitude.dialogGrafica();
		assertEquals(AltitudeUtils.textoGrafico("English"), shadowOf(dialog()).getTitle().toString());
		// Once the other app's package is installed, its dialog is no longer offered.
		shadowOf(altitude.getPackageManager()).installPackage(packageInfo("com.dalvivan.fastest"));
		assertFalse(altitude.altitudeUtils.muestraDialogFastest(altitude));
		shadowOf(altitude.getPackageManager()).installPackage(packageInfo("com.dalvivan.chistedroid"));
		assertFalse(altitude.altitudeUtils.muestraDialogChistedroid(altitude));
		// In Italian and German too, the post links to this app.
		for (Locale locale : new Locale[] {Locale.ITALY, Locale.GERMANY}) {
			// The locale is switched before resume so the post is built in that language, then
			// restored to US right after so later assertions stay in English.
			Locale.setDefault(locale);
			controller.pause().resume();
			altitude.publicarFacebook();
			Locale.setDefault(Locale.US);
			List<ShadowLog.LogItem> posts = ShadowLog.getLogsForTag("FacebookConnector");
			assertTrue(posts.get(posts.size() - 1).msg.contains("details?id=com.dalvivan.altitude\n"));
		}
	}

	/**
	 * A PackageInfo carrying only the package name, which is enough for installPackage.
	 */
	private static android.content.pm.PackageInfo packageInfo(String name) {
		android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
		info.packageName = name;
		return info;
	}

	@Test
	public void menuActionsSwapUnitsShowAboutAndLeave() throws Exception {
		start();
		Menu menu = shadowOf(altitude).getOptionsMenu();
		// Switching to Mph keeps six menu items. 10 m/s then shows as 22.37 mph, split into "22"
		// and ".37 Mph".
		MenuActions.cambioUnidades(altitude, menu);
		assertEquals("Mph", new Preferences().getSpeedUnit(altitude));
		assertEquals(6, menu.size());
		send(altitude, fix(LAT, LON, 600, 10, 0, 10));
		assertEquals("22", text(altitude, R.id.speedNumero));
		assertEquals(".37 Mph", text(altitude, R.id.speedDecimal));
		// A second switch returns the unit text to Km/h.
		MenuActions.cambioUnidades(altitude, menu);
		assertEquals("Km/h", altitude.unidadText);
		MenuActions.muestraDialogo(altitude, "English");
		assertEquals("Altitude 1.0", shadowOf(dialog()).getTitle().toString());
		assertEquals("About Altitude", shadowOf(MenuActions.MyOtherAlertDialog.create(altitude)).getTitle().toString());
		// salir finishes the activity without a confirm dialog.
		MenuActions.salir(altitude);
		assertTrue(altitude.isFinishing());
	}
}
