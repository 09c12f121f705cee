/*
 * Checks AltitudeUtils' unit conversions, rounding and formatting, then its lookups, which go
 * through the MapsWebService proxy that Gps.setUp starts before each test. One test briefly
 * repoints the http.proxyPort system property at a local HttpServer to feed broken replies. It
 * must put the property back, since every later lookup in the run depends on it.
 */
package com.dalvivan.altitude;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the screens rest on: units, rounding, decimals, headings and the web-service replies.
 */
@RunWith(RobolectricTestRunner.class)
public class AltitudeUtilsTest {

	AltitudeUtils utils = new AltitudeUtils();

	@Before
	public void setUp() throws Exception {
		// Clears the singletons' ready flags and address, so results left by another test cannot
		// satisfy this one.
		Gps.setUp();
	}

	@Test
	public void unitsConvertOnlyForMphAndFeet() {
		// Metres go to kilometres or miles: 5000 m is about 3.107 mi, and the expected 3.11 shows
		// the result is rounded to two places, as 100 km/h gives 62.14 Mph.
		assertEquals(5.0f, AltitudeUtils.distanciaEnUnidadSeleccionada(5000, "Km/h"), 0);
		assertEquals(3.11f, AltitudeUtils.distanciaEnUnidadSeleccionada(5000, "Mph"), 0);
		assertEquals(62.14, AltitudeUtils.velocidadEnUnidadSeleccionada(100, "Mph"), 0);
		assertEquals(100, AltitudeUtils.velocidadEnUnidadSeleccionada(100, "Km/h"), 0);
		assertEquals("mi", AltitudeUtils.unidadDistanciaUnidadSeleccionada("Mph"));
		assertEquals("km", AltitudeUtils.unidadDistanciaUnidadSeleccionada("Km/h"));
		// 1000 m times about 3.28084 gives 3280.84 feet, while "m" leaves the value as it is.
		assertEquals(3280.84, AltitudeUtils.altitudEnUnidadSeleccionada(1000, "feet"), 0);
		assertEquals(1000, AltitudeUtils.altitudEnUnidadSeleccionada(1000, "m"), 0);
	}

	@Test
	public void roundingIsHalfUpFromThePrintedFloatOrTheExactDouble() {
		// The float is rounded half up from its printed digits "2.345", so it lands on 2.35.
		assertEquals(2.35f, AltitudeUtils.round(2.345f, 2), 0);
		// The double 2.675 is stored slightly below 2.675, so half up on its exact value gives
		// 2.67, and NaN comes back as 0.0.
		assertEquals(2.67, AltitudeUtils.roundDouble(2.675, 2), 0);
		assertEquals(0.0, AltitudeUtils.roundDouble(Double.NaN, 2), 0);
		// The decimals are cut to at most three digits, and a shorter string passes through
		// unchanged.
		assertEquals("123", utils.calculateDecimalToShow("12345"));
		assertEquals("7", utils.calculateDecimalToShow("7"));
		assertEquals("3.5", AltitudeUtils.getDecimalValue(3.5));
	}

	@Test
	public void headingsFallInSectorsOf45DegreesAndZeroHasNone() {
		// Exactly 0 counts as no heading and gives null, while 0.1 is already north.
		assertNull(utils.calculateDirection(0));
		assertEquals("N", utils.calculateDirection(0.1));
		// Sectors are 45 degrees wide and centred on each direction, so their edges sit at 22.5
		// plus multiples of 45, and 337.5 wraps back to N.
		assertEquals("N", utils.calculateDirection(22.49));
		assertEquals("NE", utils.calculateDirection(22.5));
		assertEquals("E", utils.calculateDirection(90));
		assertEquals("SE", utils.calculateDirection(112.5));
		assertEquals("S", utils.calculateDirection(180));
		assertEquals("SW", utils.calculateDirection(202.5));
		assertEquals("W", utils.calculateDirection(292.49));
		assertEquals("NW", utils.calculateDirection(337.49));
		assertEquals("N", utils.calculateDirection(337.5));
	}

	@Test
	public void webServiceAnswersAreReadOnlyWhenOk() {
		assertEquals(1858, utils.calculateAltitude(40.785930, -4.004490, null), 0.001);
		assertEquals("Plaza Mayor, 28012 Madrid, Spain", utils.calculateAddress(40.4155, -3.7070));
		// Far from every place: ZERO_RESULTS.
		assertEquals(-1, utils.calculateAltitude(0, 0, null), 0);
		// Only an OK status is read, so ZERO_RESULTS gives -1 for the altitude and null for the
		// address.
		assertNull(utils.calculateAddress(40.60, -3.85));
	}

	@Test
	public void malformedOrUnreachableRepliesGiveNoAltitudeAndNoAddress() throws Exception {
		// Saved so the finally block can point later tests back at the shared proxy.
		String proxyPort = System.getProperty("http.proxyPort");
		// The first reply has no status at all. The second says OK but has a non-numeric elevation
		// and an unclosed address, so both must give -1 and null.
		String[] replies = {"<html>Service unavailable</html>",
				"<status>OK</status><elevation>high</elevation><formatted_address>Somewhere"};
		try {
			for (final String reply : replies) {
				// Port 0 lets the system pick a free port, which is read back through getAddress.
				HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
				server.createContext("/", exchange -> {
					byte[] body = reply.getBytes(StandardCharsets.UTF_8);
					exchange.sendResponseHeaders(200, body.length);
					OutputStream out = exchange.getResponseBody();
					out.write(body);
					out.close();
				});
				server.start();
				// From here the app's proxied requests reach this server.
				System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
				assertEquals(reply, -1, utils.calculateAltitude(40.4, -3.7, null), 0);
				assertNull(reply, utils.calculateAddress(40.4, -3.7));
				// Stopping with no delay closes the port at once, so the next lookup finds nothing
				// listening and must still give -1.
				server.stop(0);
				// Nothing listens there any more.
				assertEquals(-1, utils.calculateAltitude(40.4, -3.7, null), 0);
			}
		} finally {
			System.setProperty("http.proxyPort", proxyPort);
		}
	}

	@Test
	public void averageSpeedIsKmhFromWholeElapsedSeconds() {
		// The start lies 100.999 s back and only whole seconds count, so 1000 m over 100 s is 10
		// m/s, or 36 km/h.
		assertEquals(36, AltitudeUtils.calculaVelocidadMedia(System.currentTimeMillis() - 100999, 1000), 0.001);
	}
}
