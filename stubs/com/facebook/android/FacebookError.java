/*
 * Stand-in for the Facebook Android SDK, a sign-in service: an error that Facebook reports.
 */
package com.facebook.android;

public class FacebookError extends RuntimeException {

	private static final long serialVersionUID = 1L;
}
