/*
 * Posts a text comment to Facebook through the sociallib connector. postToFacebook creates the
 * connector with a dialog listener and asks for authorization. When the dialog completes for the
 * first time, returningFromWebPage re-authenticates with the connector's access token and posts a
 * Post whose contents are comentario. A later completion after a successful post logs out instead.
 * The facebookConnector and posted fields are shared between these steps, and every exception is
 * caught and dropped.
 */
package com.dalvivan.facebook;

import android.app.Activity;
import android.os.Bundle;

import com.expertiseandroid.lib.sociallib.connectors.FacebookConnector;
import com.expertiseandroid.lib.sociallib.connectors.SocialNetworkHelper;
import com.expertiseandroid.lib.sociallib.exceptions.NotAuthentifiedException;
import com.expertiseandroid.lib.sociallib.model.Post;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

import java.io.IOException;
import java.net.MalformedURLException;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.scribe.oauth.Token;

public class FacebookComment {

	private FacebookConnector facebookConnector;
    private String appId ="";
    /**
     * Only set true, once a post returns without an exception. After that, every later onComplete
     * logs out.
     */
    private boolean posted = false;
    private String comentario = "";
	 
	public FacebookComment(String appId,String comentario){
		this.appId = appId;
		this.comentario = comentario;
	}
	  
    public String getComentario() {
		return comentario;
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}	
	
	public void postToFacebook (final Activity activity) {		
    	Facebook.DialogListener listener =	new Facebook.DialogListener() {
			@Override
			public void onFacebookError(FacebookError e) {}
	
			@Override
			public void onError(DialogError e) {}
	
			@Override
			public void onComplete(Bundle values) {
			
				// While no post has succeeded, each completion tries to post again.
				if (!posted) {
									
					returningFromWebPage();
					
				} else {									
					
					try {
						facebookConnector.logout(activity);		
						
					} catch (MalformedURLException e) {
						
					} catch (IOException e) {
						
					} catch (JSONException e) {
						
					}
				}	
			}			
	
			@Override
			public void onCancel() {}
		};
		
		
		// An empty permissions array is passed. The connector is kept in the field for
		// returningFromWebPage and logout.
		facebookConnector = SocialNetworkHelper.createFacebookConnector(appId, new String[]{}, listener);
	    facebookConnector.requestAuthorization(activity);
	  }
	    
    
    private void returningFromWebPage() {
    	Token at = facebookConnector.getAccessToken();
		String token = at.getToken();
		String secret = at.getSecret();
		
		// Rebuilds the access token from its token and secret before passing it to authentify.
		Token myAccessToken = new Token(token, secret);
		
		facebookConnector.authentify(myAccessToken);			
		
		try {
			
		    // Only getContents carries data. The setters ignore their input and getId returns
		    // null.
		    Post post = new Post() {
				
				@Override
				public void setId(String id) {
				}
				
				@Override
				public void setContents(String contents) {
				}
				
				@Override
				public String getId() {
					return null;
				}
				
				@Override
				public String getContents() {
					return comentario;
				}
			};
			
			facebookConnector.post(post);
			
			// Skipped when post throws, so posted stays false and the next completion retries.
			posted = true;	
			
		} catch (ClientProtocolException e) {
			
        } catch (MalformedURLException e) {
            
        } catch (IOException e) {
            
        } catch (JSONException e) {
            
        } catch (NotAuthentifiedException e) {
			
		}	
	}
	  
}
