/*
 * Stand-in for Scribe's OAuth token, which the served org.scribe:scribe keeps in another package:
 * a token and its secret.
 */
package org.scribe.oauth;

public class Token {

	private final String token;
	private final String secret;

	public Token(String token, String secret) {
		this.token = token;
		this.secret = secret;
	}

	public String getToken() {
		return token;
	}

	public String getSecret() {
		return secret;
	}
}
