/*
 * Stand-in for the Facebook Android SDK, a sign-in service: an error of its dialog.
 */
package com.facebook.android;

public class DialogError extends Exception {

	private static final long serialVersionUID = 1L;
}
