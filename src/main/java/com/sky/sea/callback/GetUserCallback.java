/*
 * The constructor builds one GraphRequest.Callback, which getCallback hands out. That callback
 * checks the response for an error, converts its JSON with jsonToUser and calls the listener only
 * when it has a User. Failed or id-less answers end silently; the listener never hears of them.
 */
package com.sky.sea.callback;

import android.net.Uri;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.sky.sea.net.User;

import org.json.JSONObject;

/**
 * Turns the Graph "/me" answer of UserRequest.makeUserRequest into a User and hands it to the
 * screen. An answer with an error or without an id is not passed on.
 */
public class GetUserCallback {

    public interface IGetUserResponse {
        void onCompleted(User user);
    }

    private final IGetUserResponse mGetUserResponse;
    private final GraphRequest.Callback mCallback;

    public GetUserCallback(final IGetUserResponse getUserResponse) {
        mGetUserResponse = getUserResponse;
        mCallback = new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                if (response.getError() != null) {
                    return;
                }
                User user = jsonToUser(response.getJSONObject());
                if (user != null) {
                    mGetUserResponse.onCompleted(user);
                }
            }
        };
    }

    public GraphRequest.Callback getCallback() {
        return mCallback;
    }

    private User jsonToUser(JSONObject user) {
        // A missing id comes back from optString as "" and is rejected like a null object.
        if (user == null || user.optString("id").isEmpty()) {
            return null;
        }
        Uri picture = null;
        // The picture URL is nested as picture.data.url; if any level is missing, picture stays
        // null.
        JSONObject data = user.optJSONObject("picture") == null ? null : user.optJSONObject("picture").optJSONObject("data");
        if (data != null && !data.optString("url").isEmpty()) {
            picture = Uri.parse(data.optString("url"));
        }
        // Email is null when the key is absent, while a missing name comes back from optString as
        // "".
        String email = user.has("email") ? user.optString("email") : null;
        return new User(user.optString("id"), user.optString("name"), email, picture);
    }
}
