/*
 * Stand-in for SocialLib's Facebook connector, a sign-in service that can't be reached here. The
 * authorization completes at once, as if the user had allowed it; a post is written to the log
 * under the tag FacebookConnector instead of being sent, and is refused before authentify.
 */
package com.expertiseandroid.lib.sociallib.connectors;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.expertiseandroid.lib.sociallib.exceptions.NotAuthentifiedException;
import com.expertiseandroid.lib.sociallib.model.Post;
import com.facebook.android.Facebook;

import java.io.IOException;
import java.util.UUID;

import org.json.JSONException;
import org.scribe.oauth.Token;

public class FacebookConnector {

	public static final String TAG = "FacebookConnector";

	private final String appId;
	private final Facebook.DialogListener listener;
	private Token accessToken;
	private Token authentified;

	FacebookConnector(String appId, Facebook.DialogListener listener) {
		this.appId = appId;
		this.listener = listener;
	}

	public void requestAuthorization(Activity activity) {
		// Made up here from the app id and a random UUID, with an empty secret, where the library
		// gets the token from Facebook.
		accessToken = new Token(appId + "-" + UUID.randomUUID(), "");
		listener.onComplete(new Bundle());
	}

	public Token getAccessToken() {
		return accessToken;
	}

	public void authentify(Token token) {
		authentified = token;
	}

	public void post(Post post) throws IOException, JSONException, NotAuthentifiedException {
		if (authentified == null || accessToken == null
				|| !authentified.getToken().equals(accessToken.getToken())) {
			throw new NotAuthentifiedException("Not authentified");
		}
		Log.i(TAG, post.getContents());
	}

	public void logout(Activity activity) throws IOException, JSONException {
		accessToken = null;
		authentified = null;
	}
}
