/*
 * Bundles a catalog id, an article list item and a MoreType into one Serializable value. The
 * constructor sets all three, and each setter replaces one of them.
 */
package com.sky.sea.net;

import com.sky.sea.net.response.ArticleNewPageListResponse;

import java.io.Serializable;

public class ArticleRemoveBean implements Serializable {

    private String mCatalogid;
    /**
     * Java serialization of this bean also writes the item and the type, so both of their classes
     * must be serializable too.
     */
    private ArticleNewPageListResponse item;
    private MoreType type;

    public ArticleRemoveBean(String mCatalogid, ArticleNewPageListResponse item, MoreType type) {
        this.mCatalogid = mCatalogid;
        this.item = item;
        this.type = type;
    }

    public ArticleNewPageListResponse getItem() {
        return item;
    }

    public MoreType getType() {
        return type;
    }

    public String getmCatalogid() {
        return mCatalogid;
    }

    public void setItem(ArticleNewPageListResponse item) {
        this.item = item;
    }

    public void setType(MoreType type) {
        this.type = type;
    }

    public void setmCatalogid(String mCatalogid) {
        this.mCatalogid = mCatalogid;
    }
}
