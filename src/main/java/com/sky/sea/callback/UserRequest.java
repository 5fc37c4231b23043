/*
 * Sends an asynchronous Graph API GET to /me with the current access token, asking for a 1080-wide
 * picture, name, id, email and permissions, and delivers the result to the caller's callback.
 */
package com.sky.sea.callback;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

public class UserRequest {

    private static final String ME_ENDPOINT = "/me";

    public static void makeUserRequest(GraphRequest.Callback callback) {
        Bundle parameters = new Bundle();
        parameters.putString("fields", "picture.width(1080),name,id,email,permissions");
        GraphRequest graphRequest = new GraphRequest(AccessToken.getCurrentAccessToken(), ME_ENDPOINT, parameters, HttpMethod.GET,
                callback);
        graphRequest.executeAsync();
    }
}
