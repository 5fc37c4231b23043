/*
 * Reads the stored invite code from preferences, never returning null; a null value becomes an
 * empty string.
 */
package com.sky.sea.util;

import android.content.Context;

import com.sky.sea.util.PreferenceStore;

public class InviteCodeUtils {
    public static String getInviteCode(Context context) {
        String str = PreferenceStore.getString("invite_code", "");
        if (str == null) {
            return "";
        }
        return str;
    }
}
