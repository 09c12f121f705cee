/*
 * Stand-in for SocialLib's Facebook connector, a sign-in service: thrown by a call that needs a
 * signed-in user.
 */
package com.expertiseandroid.lib.sociallib.exceptions;

public class NotAuthentifiedException extends Exception {

	private static final long serialVersionUID = 1L;

	public NotAuthentifiedException(String message) {
		super(message);
	}
}
