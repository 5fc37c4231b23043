package com.sky.sea.net;

import android.net.Uri;

/**
 * The Facebook profile of the signed-in user, as read from the Graph "/me" answer.
 */
public class User {
    private final String id;
    private final String name;
    private final String email;
    private final Uri picture;

    /**
     * All fields are final, so a changed profile means a new User. Email and picture may be null.
     */
    public User(String id, String name, String email, Uri picture) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.picture = picture;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** Null when the user did not grant the email permission. */
    public String getEmail() {
        return email;
    }

    /** Null when the profile has no picture. */
    public Uri getPicture() {
        return picture;
    }
}
