/*
 * Reads and writes the cached "my page" menu. The menu is stored as one JSON string under the
 * "GetWapPageMenuRequest" preference key and parsed into GetMyPageMenuItemBean items on every
 * read.
 */
package com.sky.sea.util;

import android.text.TextUtils;

import com.sky.sea.net.response.GetMyPageMenuItemBean;

import java.util.List;

import com.sky.sea.util.PreferenceStore;

public class MyPageMenuUtils {

    /**
     * Parses the stored menu afresh on each call and returns the first item whose menucode equals
     * the given code. With no match or no stored menu it returns a new empty bean, never null.
     * Every stored item needs a non-null menucode.
     */
    public static GetMyPageMenuItemBean getMenuItemByCode(String menuCode) {
        List<GetMyPageMenuItemBean> items = getMenuItems();
        GetMyPageMenuItemBean target = new GetMyPageMenuItemBean();
        if (items != null && items.size() > 0) {
            for (GetMyPageMenuItemBean item : items) {
                if (item.getMenucode().equals(menuCode)) {
                    target = item;
                    break;
                }
            }
            return target;
        }
        return target;
    }

    public static List<GetMyPageMenuItemBean> getMenuItems() {
        String str = PreferenceStore.getString("GetWapPageMenuRequest", "");
        return GetMyPageMenuItemBean.getclazz2(str);
    }

    public static String getLinkUrlByCode(String menuCode) {
        GetMyPageMenuItemBean item = getMenuItemByCode(menuCode);
        // Returns "" rather than null when the item or its link is missing or empty.
        return item == null ? "" : (!TextUtils.isEmpty(item.getLinkurl()) ? item.getLinkurl() : "");
    }

    public static void saveMenuItems(String data) {
        PreferenceStore.putString("GetWapPageMenuRequest", data);
    }
}
