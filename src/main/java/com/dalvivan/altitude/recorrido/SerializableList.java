/*
 * Holds a list of InfoPerKilometer in a Serializable object, written and read through plain
 * accessors.
 */
package com.dalvivan.altitude.recorrido;

import java.io.Serializable;
import java.util.List;

public class SerializableList implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<InfoPerKilometer> list;

	public List<InfoPerKilometer> getList() {
	    return list;
	}

	public void setList(List<InfoPerKilometer> list) {
	    this.list = list;
	}
}
