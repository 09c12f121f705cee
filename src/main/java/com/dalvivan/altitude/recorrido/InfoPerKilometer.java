/*
 * Holds one kilometre of a route: its time, the altitudes at its start and end, and the position
 * in the route's point list where the detail screen places its map marker; it can be serialized.
 */
package com.dalvivan.altitude.recorrido;

import java.io.Serializable;

public class InfoPerKilometer implements Serializable{

	private static final long serialVersionUID = 1L;
	private long time;
	private double altitudInicial;
	private double altitudFinal;
	private int indexGeoPoint;
	
	public long getTime() {
		return time;
	}
	public void setTime(long time) {
		this.time = time;
	}
	public double getAltitudInicial() {
		return altitudInicial;
	}
	public void setAltitudInicial(double altitudInicial) {
		this.altitudInicial = altitudInicial;
	}
	public double getAltitudFinal() {
		return altitudFinal;
	}
	public void setAltitudFinal(double altitudFinal) {
		this.altitudFinal = altitudFinal;
	}
	public int getIndexGeoPoint() {
		return indexGeoPoint;
	}
	public void setIndexGeoPoint(int indexGeoPoint) {
		this.indexGeoPoint = indexGeoPoint;
	}
}
