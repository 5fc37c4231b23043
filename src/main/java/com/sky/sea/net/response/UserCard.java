/*
 * Holds one card's id, image, type, name and novel id as public fields.
 */
package com.sky.sea.net.response;

import java.io.Serializable;

public class UserCard implements Serializable {

    public String taskCardId;
    public String itemImage;
    public int cardType;
    public String cardName;
    public String novelId;

}
