/*
 * Drives the Configuration screen through its two spinners and its save button, then reads the
 * saved values back through Preferences, with a bare Activity as the storage context. Spinner
 * order depends on the units stored when the screen opens, and the labels depend on the default
 * Locale. Tests that change the locale reset it to US afterwards. One test carries the saved units
 * on to the main Altitude screen.
 */
package com.dalvivan.altitude.config;

import static com.dalvivan.altitude.Gps.fix;
import static com.dalvivan.altitude.Gps.send;
import static com.dalvivan.altitude.Gps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;

import com.dalvivan.altitude.Altitude;
import com.dalvivan.altitude.Gps;
import com.dalvivan.altitude.R;
import com.dalvivan.storage.Preferences;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Settings: units labelled in the device language, saved, and shown by the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationTest {

	Activity storage;

	@Before
	public void setUp() throws Exception {
		Gps.setUp();
		// Built but never set up, it serves only as the Context for Preferences.
		storage = Robolectric.buildActivity(Activity.class).get();
	}

	@After
	public void tearDown() {
		// The default locale is shared by the whole process, so without this later tests would see
		// Spanish or Russian labels.
		Locale.setDefault(Locale.US);
	}

	static String item(Configuration screen, int spinner, int position) {
		return (String) ((Spinner) screen.findViewById(spinner)).getItemAtPosition(position);
	}

	/**
	 * Positions count from the unit stored when the screen opened, which always comes first, not
	 * from a fixed label order.
	 */
	static void save(Configuration screen, int speed, int altitude) {
		((Spinner) screen.findViewById(R.id.speedUnitSpinner)).setSelection(speed);
		((Spinner) screen.findViewById(R.id.altitudeUnitSpinner)).setSelection(altitude);
		screen.findViewById(R.id.buttonSave).performClick();
	}

	@Test
	public void savedUnitsAreShownByTheMainScreen() throws Exception {
		Configuration screen = Robolectric.buildActivity(Configuration.class).setup().get();
		assertEquals("Km/h", item(screen, R.id.speedUnitSpinner, 0));
		assertEquals("m (Meter)", item(screen, R.id.altitudeUnitSpinner, 0));
		save(screen, 1, 1);
		assertTrue(screen.isFinishing());
		Preferences preferences = new Preferences();
		assertEquals("Mph", preferences.getSpeedUnit(storage));
		assertEquals("feet", preferences.getAltitudeUnit(storage));
		// Saving also stores a language name taken from the device locale.
		assertEquals("English", preferences.getLanguaje(storage));

		Altitude main = Robolectric.buildActivity(Altitude.class).setup().get();
		main.correccionAltura(null);
		// Android speeds are in m/s: 10 m/s is 36 km/h, about 22.37 Mph, so the decimal part shows
		// ".37".
		send(main, fix(40.4, -3.7, 1000, 10, 0, 10));
		// 1000 m is 3280.84 feet, shown split into the whole part and a decimal part that carries
		// the unit.
		assertEquals("3280", text(main, R.id.altitudNumero));
		assertEquals(".84 feet", text(main, R.id.altitudDecimal));
		assertEquals(".37 Mph", text(main, R.id.speedDecimal));
	}

	@Test
	public void savedUnitComesFirstAndLeavingRestoresTheLabelOrder() {
		Preferences preferences = new Preferences();
		preferences.setSpeedUnit(storage, "Mph");
		preferences.setAltitudeUnit(storage, "feet");
		ActivityController<Configuration> controller = Robolectric.buildActivity(Configuration.class).setup();
		assertEquals("MPH(Miles per Hour)", item(controller.get(), R.id.speedUnitSpinner, 0));
		assertEquals("Feet", item(controller.get(), R.id.altitudeUnitSpinner, 0));
		// Saving the first items keeps the units as they were, also after a rotation.
		controller.recreate();
		// The activity was rebuilt as a rotation does, and saving position 0 must still write the
		// stored units.
		save(controller.get(), 0, 0);
		assertEquals("Mph", preferences.getSpeedUnit(storage));
		assertEquals("feet", preferences.getAltitudeUnit(storage));

		preferences.setSpeedUnit(storage, "Km/h");
		preferences.setAltitudeUnit(storage, "m");
		Configuration screen = Robolectric.buildActivity(Configuration.class).setup().get();
		assertEquals("Km/h", item(screen, R.id.speedUnitSpinner, 0));
		preferences.setSpeedUnit(storage, "Mph");
		// Back leaves without saving, and the next screen puts the newly stored Mph first because
		// the order is read from preferences when the screen is created.
		screen.onBackPressed();
		screen = Robolectric.buildActivity(Configuration.class).setup().get();
		assertEquals("MPH(Miles per Hour)", item(screen, R.id.speedUnitSpinner, 0));
		// back(null) is the screen's own leave button, checked the same way.
		screen.back(null);
		preferences.setSpeedUnit(storage, "Km/h");
		screen = Robolectric.buildActivity(Configuration.class).setup().get();
		assertEquals("Km/h", item(screen, R.id.speedUnitSpinner, 0));
	}

	@Test
	public void spanishAndRussianLabelsMapToTheStoredUnits() {
		Preferences preferences = new Preferences();
		Locale.setDefault(new Locale("es", "ES"));
		Configuration screen = Robolectric.buildActivity(Configuration.class).setup().get();
		// With the default units stored, index 1 holds the other unit, here the Spanish labels for
		// miles and feet.
		assertEquals("MPH(Millas por Hora)", item(screen, R.id.speedUnitSpinner, 1));
		assertEquals("Pies", item(screen, R.id.altitudeUnitSpinner, 1));
		save(screen, 1, 1);
		assertEquals("Mph", preferences.getSpeedUnit(storage));
		assertEquals("feet", preferences.getAltitudeUnit(storage));
		assertEquals("Español", preferences.getLanguaje(storage));

		Locale.setDefault(new Locale("ru", "RU"));
		screen = Robolectric.buildActivity(Configuration.class).setup().get();
		// The Spanish save stored Mph and feet, so those now come first and index 1 is the
		// kilometre and metre entry. Saving it stores the locale-independent "Km/h" and "m".
		assertEquals("Км / ч", item(screen, R.id.speedUnitSpinner, 1));
		assertEquals("м (метр)", item(screen, R.id.altitudeUnitSpinner, 1));
		save(screen, 1, 1);
		assertEquals("Km/h", preferences.getSpeedUnit(storage));
		assertEquals("m", preferences.getAltitudeUnit(storage));
	}
}
