/*
 * Keeps one shared address string and a ready flag in a single instance that is created on first
 * use, so every caller of getInstance reads and writes the same values.
 */
package com.dalvivan.altitude;

public class AddressSingleton {

	private static AddressSingleton instance = null;
	private String address;
	/**
	 * Starts false, and only a call to setReadyToRead changes it.
	 */
	private boolean readyToRead = false;
	
	 protected AddressSingleton(){
		
	 }
	
	 public String getAddress() {
		return address;
	}


	public void setAddress(String address) {
		this.address = address;
	}


	public boolean getReadyToRead() {
		return readyToRead;
	}


	public void setReadyToRead(boolean readyToRead) {
		this.readyToRead = readyToRead;
	}


	public static AddressSingleton getInstance() {
		if(instance == null) {
	         instance = new AddressSingleton();
	      }
	      return instance;
	   }
}
