/*
 * Describes one card for an adapter list and supplies its view type through ItemTyped.
 */
package com.sky.sea.net.response;

import adapter.ItemTyped;

import java.io.Serializable;
import java.util.List;

public class WordCard implements Serializable, ItemTyped {

    public String taskCardId;
    public String itemImage;
    public int cardType;
    public int cardStatus;
    public String cardName;
    public String cardCode;
    public int itemType;
    public String taskId;
    public int giftStatus;
    public String giftTime;
    public String giftUserId;
    public String giftUserName;

    public List<List<UserCard>> userCardList;

    public boolean mIsShowBack;// 是否显示 背面卡牌
    public String cardMode;
    public long itemId;



    /**
     * There is no no-argument constructor, and each constructor sets cardType, which getItemType
     * reports.
     */
    public WordCard(int cardType) {
        this.cardType = cardType;
    }

    /**
     * Returns cardType rather than the itemType field, so the adapter's view type follows the card
     * type.
     */
    @Override
    public int getItemType() {
        return cardType;
    }


    public WordCard(int cardType, String cardName) {
        this.cardType = cardType;
        this.cardName = cardName;
    }
}
