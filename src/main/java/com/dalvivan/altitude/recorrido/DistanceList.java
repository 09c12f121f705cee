/*
 * Holds a list of distances that can be serialized into an intent; for an index past the end it
 * returns NaN instead of throwing.
 */
package com.dalvivan.altitude.recorrido;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DistanceList implements Serializable{

	private static final long serialVersionUID = 1L;
	private List<Double> distanceList = new ArrayList<Double>();
	
	public void add(Double distance){
		distanceList.add(distance);
	}
	
	public double getDistanceElement(int element) {
		return element < distanceList.size() ? distanceList.get(element) : Double.NaN;
	} 
}
