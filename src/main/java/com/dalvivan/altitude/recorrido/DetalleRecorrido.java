/*
 * Serializable summary of one route: distance, average and top speed, altitude range, time and
 * date as text, and the unit labels. It has the same summary fields as DatosRecorrido but holds no
 * point or sample lists. It only stores values through plain getters and setters.
 */
package com.dalvivan.altitude.recorrido;

import java.io.Serializable;

public class DetalleRecorrido implements Serializable {

	/**
	 * Changing this value makes instances that were serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;	
	
	private float distanciaRecorrida;
	private float velocidadMedia;
	/**
	 * Kept as text, like fecha; no parsing or validation happens here.
	 */
	private String time;
	private double maxSpeed;
	private double altitudeMax;
	private double altitudeMin;	
	private String fecha;
	private String altitudeUnit;
	private String speedUnit;
	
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
}
