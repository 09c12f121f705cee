/*
 * Stand-in for the Facebook Android SDK, a sign-in service: only the listener of its dialogs.
 */
package com.facebook.android;

import android.os.Bundle;

public class Facebook {

	public interface DialogListener {

		void onComplete(Bundle values);

		void onFacebookError(FacebookError e);

		void onError(DialogError e);

		void onCancel();
	}
}
