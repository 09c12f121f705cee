/*
 * Stand-in for the Google Mobile Ads SDK, an ad service: a request that nothing answers.
 */
package com.google.android.gms.ads;

public class AdRequest {

	private AdRequest() {
	}

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
