/*
 * Holds an author entry with profile text, photo, counts and a collection id; isFans starts true
 * for every new instance.
 */
package com.sky.novel.bean;

import java.io.Serializable;

public class Follow implements Serializable {

    public String penName;
    public String homePageIntro;
    public int authonId;
    public String authonPhoto;
    public String authonName;
    public String collectionId;
    public int fansNum;
    public int bookNum;
    public boolean isFans = true;
}
