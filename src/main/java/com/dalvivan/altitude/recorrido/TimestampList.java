/*
 * Keeps an ordered, Serializable list of timestamps that are appended with add and read back by
 * index.
 */
package com.dalvivan.altitude.recorrido;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TimestampList implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<Long> timestampList = new ArrayList<Long>();

	public void add(Long timestamp) {
	   timestampList.add(timestamp);
	}	
	
	/**
	 * An index at or past the end returns Long.MIN_VALUE instead of throwing. With two entries,
	 * for example, element 2 gives Long.MIN_VALUE.
	 */
	public Long getTimestampElement(int element){
		Long valor;
		if (element < timestampList.size()) {
			valor = timestampList.get(element);
		} else {
			valor = Long.MIN_VALUE;
		}
		return valor;
	}
	
}
