/*
 * Null-or-empty checks for text and objects, and masking of a stored phone number for display;
 * every method is static and keeps no state.
 */
package com.sky.sea.util;

public class StringUtils {
    public static boolean isEmpty(CharSequence str) {
        // Null, length zero, and the literal texts "null", "[]" and "{}" all count as empty. The
        // literal checks use equals, so they match only when str is a String: a StringBuilder
        // holding "null" is not empty here.
        if (str == null || str.length() == 0||str.equals("null")||str.equals("")||str.equals("[]")||str.equals("{}"))
            return true;
        else
            return false;
    }

    /**
     * 处理Preferences中保存的手机号码显示。
     * 长度大于9时，第7到第9位替换为四个星号后返回，否则原样返回
     */
    public static String maskPhone(String phone) {
        // Throws on null input. For "13812345678": keeps "138123", drops positions 7 to 9, appends
        // "78", giving "138123****78".
        if (phone.length() > 9) {
            String p1 = phone.substring(0, 6);
            String p2 = phone.substring(9, phone.length());
            return p1 + "****" + p2;
        } else {
            return phone;
        }
    }

    /**
     *  判断String类型的Object是否为空
     */
    public static boolean isEmptyObject(Object object) {
        // Any non-String, including null, counts as empty.
        if (object != null && object instanceof String) {
            return ((String) object).isEmpty();
        }
        return true;
    }
}
