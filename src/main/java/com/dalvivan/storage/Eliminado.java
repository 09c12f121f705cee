/*
 * Holds one int position, which is 0 until setPosicion is called.
 */
package com.dalvivan.storage;

/**
 * Posición, en la lista guardada, de un recorrido eliminado.
 */
public class Eliminado {

	private int posicion;

	public int getPosicion() {
		return posicion;
	}

	public void setPosicion(int posicion) {
		this.posicion = posicion;
	}
}
