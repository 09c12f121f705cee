/*
 * Serializable holder for one recorded route: its geo points, the summary figures (distance,
 * average and maximum speed, highest and lowest altitude, time and date as text), the unit labels
 * those figures use, and lists of altitude and speed samples. Values are only stored and returned
 * through getters and setters; nothing is computed or checked here. Compared with
 * DetalleRecorrido, it holds the same summary fields plus the three lists.
 */
package com.dalvivan.altitude.recorrido;

import java.io.Serializable;
import java.util.List;

public class DatosRecorrido implements Serializable {

	/**
	 * Changing this value makes instances that were serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;	
	/**
	 * Setters keep the list passed in rather than a copy, so later changes made by the caller show
	 * through here.
	 */
	private List<GeoPointAltitude> geoPointList;	
	private float distanciaRecorrida;
	private float velocidadMedia;
	/**
	 * Held as ready-made text; this class never parses or checks it.
	 */
	private String time;
	private double maxSpeed;
	private double altitudeMax;
	private double altitudeMin;	
	private String fecha;
	/**
	 * Labels for the units the numeric fields are in; no conversion between units happens in this
	 * class.
	 */
	private String altitudeUnit;
	private String speedUnit;
	private List<Double> altitudeList;
	private List<Double> speedList;
	
	public List<GeoPointAltitude> getGeoPointList() {
		return geoPointList;
	}
	public void setGeoPointList(List<GeoPointAltitude> geoPointList) {
		this.geoPointList = geoPointList;
	}
	public float getDistanciaRecorrida() {
		return distanciaRecorrida;
	}
	public void setDistanciaRecorrida(float distanciaRecorrida) {
		this.distanciaRecorrida = distanciaRecorrida;
	}
	public float getVelocidadMedia() {
		return velocidadMedia;
	}
	public void setVelocidadMedia(float velocidadMedia) {
		this.velocidadMedia = velocidadMedia;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public double getMaxSpeed() {
		return maxSpeed;
	}
	public void setMaxSpeed(double maxSpeed) {
		this.maxSpeed = maxSpeed;
	}
	public double getAltitudeMax() {
		return altitudeMax;
	}
	public void setAltitudeMax(double altitudeMax) {
		this.altitudeMax = altitudeMax;
	}
	public double getAltitudeMin() {
		return altitudeMin;
	}
	public void setAltitudeMin(double altitudeMin) {
		this.altitudeMin = altitudeMin;
	}
	public String getFecha() {
		return fecha;
	}
	public void setFecha(String fecha) {
		this.fecha = fecha;
	}
	public String getAltitudeUnit() {
		return altitudeUnit;
	}
	public void setAltitudeUnit(String altitudeUnit) {
		this.altitudeUnit = altitudeUnit;
	}
	public String getSpeedUnit() {
		return speedUnit;
	}
	public void setSpeedUnit(String speedUnit) {
		this.speedUnit = speedUnit;
	}
	public List<Double> getAltitudeList() {
		return altitudeList;
	}
	public void setAltitudeList(List<Double> altitudeList) {
		this.altitudeList = altitudeList;
	}
	public List<Double> getSpeedList() {
		return speedList;
	}
	public void setSpeedList(List<Double> speedList) {
		this.speedList = speedList;
	}
}
