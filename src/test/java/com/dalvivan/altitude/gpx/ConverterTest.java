/*
 * Builds a three-point route with two altitudes, three timestamps and integer bounds, then checks
 * the whole GPX string that Converter.generateGPX returns.
 */
package com.dalvivan.altitude.gpx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalvivan.altitude.maps.MapsUtil;
import com.dalvivan.altitude.recorrido.GeoPointAltitude;
import com.dalvivan.altitude.recorrido.TimestampList;

import java.util.Arrays;

import org.junit.Test;

/**
 * The GPX document of a route.
 */
public class ConverterTest {

	@Test
	public void gpxHoldsEscapedNameBoundsAndOneTimedPointEach() {
		MapsUtil bounds = new MapsUtil();
		// Bounds and points are in millionths of a degree: 40416775 becomes 40.416775, and
		// trailing zeros are dropped, as -3703790 becomes -3.70379.
		bounds.setMinLatitude(40416775);
		bounds.setMaxLatitude(40426775);
		bounds.setMinLongitude(-3707398);
		bounds.setMaxLongitude(-3703790);
		TimestampList timestamps = new TimestampList();
		timestamps.add(0L);
		// Timestamps are milliseconds since the epoch: 3723000 ms is 1 h 2 min 3 s, and 86399000
		// is one second short of a day.
		timestamps.add(3723000L);
		timestamps.add(86399000L);
		// The name holds &, quotes and angle brackets, so the escaping of all four is checked in
		// both name elements.
		String gpx = new Converter().generateGPX(
				Arrays.asList(new GeoPointAltitude(40416775, -3703790), new GeoPointAltitude(40421775, -3707398),
						new GeoPointAltitude(40426775, -3705000)),
				Arrays.asList(650.5, 660.25), timestamps, "Sol & \"Mayor\" <1 km>", bounds);

		assertTrue(gpx.startsWith("<?xml version=\"1.0\"?><gpx version=\"1.1\" creator=\"Altitude\" "));
		assertTrue(gpx.contains("<metadata><name>Sol &amp; &quot;Mayor&quot; &lt;1 km&gt;</name>"
				+ "<bounds minlat=\"40.416775\" maxlat=\"40.426775\" minlon=\"-3.707398\" maxlon=\"-3.70379\"/></metadata>"));
		assertTrue(gpx.endsWith("<trk><name>Sol &amp; &quot;Mayor&quot; &lt;1 km&gt;</name><trkseg>"
				+ "<trkpt lat=\"40.416775\" lon=\"-3.70379\"><ele>650.5</ele><time>1970-01-01T00:00:00Z</time></trkpt>"
				+ "<trkpt lat=\"40.421775\" lon=\"-3.707398\"><ele>660.25</ele><time>1970-01-01T01:02:03Z</time></trkpt>"
				// Altitudes ran out: the last one is repeated.
				+ "<trkpt lat=\"40.426775\" lon=\"-3.705\"><ele>660.25</ele><time>1970-01-01T23:59:59Z</time></trkpt>"
				+ "</trkseg></trk></gpx>"));
		// Splitting on "<trkpt " gives one more piece than there are points, so exactly three
		// points were written.
		assertEquals(3, gpx.split("<trkpt ").length - 1);
	}
}
