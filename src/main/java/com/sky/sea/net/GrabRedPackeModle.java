/*
 * Mutable holder of a red packet id and a user's name and photo, all strings. The constructor sets
 * all three, and they can be read as public fields or through the getters and setters.
 */
package com.sky.sea.net;

public class GrabRedPackeModle {

    public String redPagekageid;
    public String username;
    public String userphoto;

    public GrabRedPackeModle(String redPagekageid, String username, String userphoto) {
        this.redPagekageid = redPagekageid;
        this.username = username;
        this.userphoto = userphoto;
    }

    public String getRedPagekageid() {
        return redPagekageid;
    }

    public void setRedPagekageid(String redPagekageid) {
        this.redPagekageid = redPagekageid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserphoto() {
        return userphoto;
    }

    public void setUserphoto(String userphoto) {
        this.userphoto = userphoto;
    }

    /**
     * Prints the three fields in bracket form, and a null field appears as the text null.
     */
    @Override
    public String toString() {
        return "GrabRedPackeModle [redPagekageid=" + redPagekageid
                + ", username=" + username + ", userphoto=" + userphoto + "]";
    }

}
