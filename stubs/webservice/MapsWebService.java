/*
 * Stand-in for the Maps elevation and geocoding web services, which can't be reached here. A small
 * HTTP server on a free 127.0.0.1 port, reached as the JVM's HTTP proxy, so the app's URLs
 * (http://maps.google.com/maps/api/elevation/xml?locations=LAT,LON and
 * .../geocode/xml?latlng=LAT,LON) stay as they are. It answers from the places in places.csv: the
 * elevation weighted by inverse distance from the nearest places within ELEVATION_KM, the address
 * of the nearest place within ADDRESS_KM, and ZERO_RESULTS when no place is near enough.
 */
package webservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class MapsWebService implements HttpHandler {

	static final double ELEVATION_KM = 20;
	static final double ADDRESS_KM = 3;
	static final int NEAREST = 3;

	private static class Place {
		String address;
		double latitude, longitude, elevation, distanceKm;
	}

	private final List<Place> places = new ArrayList<Place>();
	private final HttpServer server;

	private MapsWebService() throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				MapsWebService.class.getResourceAsStream("places.csv"), StandardCharsets.UTF_8));
		for (String line; (line = reader.readLine()) != null;) {
			if (line.startsWith("#") || line.trim().isEmpty()) {
				continue;
			}
			String[] fields = line.split(";");
			Place place = new Place();
			place.address = fields[0];
			place.latitude = Double.parseDouble(fields[1]);
			place.longitude = Double.parseDouble(fields[2]);
			place.elevation = Double.parseDouble(fields[3]);
			places.add(place);
		}
		reader.close();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this);
		server.start();
	}

	/** Starts the server and points the JVM's HTTP proxy at it. */
	public static MapsWebService startAsHttpProxy() throws IOException {
		MapsWebService service = new MapsWebService();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(service.server.getAddress().getPort()));
		return service;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String query = exchange.getRequestURI().getRawQuery();
		String reply;
		int code = 200;
		if (path.equals("/maps/api/elevation/xml")) {
			reply = elevation(parameter(query, "locations"));
		} else if (path.equals("/maps/api/geocode/xml")) {
			reply = geocode(parameter(query, "latlng"));
		} else {
			code = 404;
			reply = "";
		}
		byte[] body = reply.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/xml; charset=UTF-8");
		exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private static String parameter(String query, String name) {
		if (query != null) {
			for (String pair : query.split("&")) {
				if (pair.startsWith(name + "=")) {
					return pair.substring(name.length() + 1);
				}
			}
		}
		return null;
	}

	/** The position's places nearest first, with their distances; null for a position that doesn't parse. */
	private List<Place> nearest(String position) {
		double latitude, longitude;
		try {
			// The raw query is not URL-decoded and only one position is read, so an encoded comma
			// or several positions joined by | give INVALID_REQUEST, where the real service
			// accepts both.
			String[] parts = position.split(",");
			latitude = Double.parseDouble(parts[0]);
			longitude = Double.parseDouble(parts[1]);
		} catch (RuntimeException e) {
			return null;
		}
		List<Place> result = new ArrayList<Place>();
		for (Place place : places) {
			place.distanceKm = distanceKm(latitude, longitude, place.latitude, place.longitude);
			int i = 0;
			while (i < result.size() && result.get(i).distanceKm <= place.distanceKm) {
				i++;
			}
			result.add(i, place);
		}
		return result;
	}

	private synchronized String elevation(String position) {
		List<Place> near = nearest(position);
		String status = near == null ? "INVALID_REQUEST" : "ZERO_RESULTS";
		String result = "";
		if (near != null && near.get(0).distanceKm <= ELEVATION_KM) {
			double weights = 0, sum = 0;
			for (Place place : near.subList(0, Math.min(NEAREST, near.size()))) {
				if (place.distanceKm > ELEVATION_KM) {
					break;
				}
				double weight = 1 / Math.max(place.distanceKm, 1e-6);
				weights += weight;
				sum += weight * place.elevation;
			}
			status = "OK";
			// The result holds only the elevation, without the location and resolution that the
			// real service also returns.
			result = "<result><elevation>" + sum / weights + "</elevation></result>";
		}
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ElevationResponse>\n <status>" + status
				+ "</status>\n " + result + "\n</ElevationResponse>\n";
	}

	private synchronized String geocode(String position) {
		List<Place> near = nearest(position);
		String status = near == null ? "INVALID_REQUEST" : "ZERO_RESULTS";
		String result = "";
		if (near != null && near.get(0).distanceKm <= ADDRESS_KM) {
			status = "OK";
			// One result with only formatted_address, where the real service can list several
			// results with address components and geometry.
			result = "<result><formatted_address>" + near.get(0).address.replace("&", "&amp;")
					.replace("<", "&lt;").replace(">", "&gt;") + "</formatted_address></result>";
		}
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<GeocodeResponse>\n <status>" + status
				+ "</status>\n " + result + "\n</GeocodeResponse>\n";
	}

	/** Great-circle distance on a sphere of the Earth's mean radius. */
	private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
		double dLat = Math.toRadians(lat2 - lat1);
		double dLon = Math.toRadians(lon2 - lon1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
				* Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}
}
