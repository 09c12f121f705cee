/*
 * Keeps shared settings and session data in one instance created on first use: altitude and speed
 * unit names, a language name, altitude and speed lists, share text, a list of map points and a
 * start time. Getters return the stored references themselves, so a change to a returned list is
 * seen by every other caller.
 */
package com.dalvivan.altitude;

import com.google.android.maps.GeoPoint;

import java.util.List;

public class ClassicSingleton {

	private static ClassicSingleton instance = null;
	private String altitudeUnit;
	private String speedUnit; 
	private String idioma;
	/**
	 * A raw List, so the element type is not checked here. Getters and setters hand out and store
	 * this reference without copying it.
	 */
	private List altitudesList;
	private List velocidadesList;
	private String facebookText;
	private List<GeoPoint> geoPointList;
	/**
	 * A primitive long, so it reads 0 until setTiempoInicio is called.
	 */
	private long tiempoInicio;
	
	 protected ClassicSingleton() {
		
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


		public String getIdioma() {
			return idioma;
		}


		public void setIdioma(String idioma) {
			this.idioma = idioma;
		}


		public List getAltitudesList() {
			return altitudesList;
		}

		public void setAltitudesList(List altitudesList) {
			this.altitudesList = altitudesList;
		}

		public List getVelocidadesList() {
			return velocidadesList;
		}

		public void setVelocidadesList(List velocidadesList) {
			this.velocidadesList = velocidadesList;
		}

		public long getTiempoInicio() {
			return tiempoInicio;
		}

		public void setTiempoInicio(long tiempoInicio) {
			this.tiempoInicio = tiempoInicio;
		}

	/**
	 * The null check runs only on the first call, and later calls return that same object.
	 */
	public static ClassicSingleton getInstance() {
		if(instance == null) {
	         instance = new ClassicSingleton();
	      }
	      return instance;
	   }
	
	public String getFacebookText() {
		return facebookText;
	}

	public void setFacebookText(String facebookText) {
		this.facebookText = facebookText;
	}

	public List<GeoPoint> getGeoPointList() {
		return geoPointList;
	}

	public void setGeoPointList(List<GeoPoint> geoPointList) {
		this.geoPointList = geoPointList;
	}
	
}
