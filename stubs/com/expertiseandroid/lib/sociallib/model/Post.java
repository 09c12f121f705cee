/*
 * Stand-in for SocialLib's Facebook connector, a sign-in service: a post and its contents.
 */
package com.expertiseandroid.lib.sociallib.model;

public interface Post {

	String getId();

	void setId(String id);

	String getContents();

	void setContents(String contents);
}
