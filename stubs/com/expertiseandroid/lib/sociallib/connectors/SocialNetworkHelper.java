/*
 * Stand-in for SocialLib's Facebook connector, a sign-in service: makes the connector.
 */
package com.expertiseandroid.lib.sociallib.connectors;

import com.facebook.android.Facebook;

public class SocialNetworkHelper {

	public static FacebookConnector createFacebookConnector(String appId, String[] permissions,
			Facebook.DialogListener listener) {
		// The permissions are ignored here.
		return new FacebookConnector(appId, listener);
	}
}
