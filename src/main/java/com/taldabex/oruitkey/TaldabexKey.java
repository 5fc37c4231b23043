/*
 * Wraps TaldabexDES with a key derived from any string. The first argument goes through
 * TaldabexMD5, and an eight-character slice of the result becomes the DES key, so both methods
 * must be given the same key string.
 */
package com.taldabex.oruitkey;

public class TaldabexKey {

    /**
     * 对给定字符串进行加密
     *
     * @param encryptKey
     *            加密密钥
     * @param encryptString
     *            需要加密的字符串
     * @return 加密后的字符串
     */
    public static String encrypt(String encryptKey, String encryptString) {
        try {
            // substring(1, 9) skips the first character and keeps the next eight, which gives DES
            // its eight key bytes.
            String keys = TaldabexMD5
                    .getMD5UpperCaseStr(encryptKey).substring(1, 9);
            String encryptValue = TaldabexDES.encryptDES(encryptString, keys);
            return encryptValue;
        } catch (Exception e) {
            // Any failure, including a wrong key, is printed and turned into null, so callers must
            // check for null.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 对给定字符串进行解密
     *
     * @param encryptKey
     *            解密密钥
     * @param decryptString
     *            需要解密的字符串
     * @return 解密后的字符串
     */
    public static String decrypt(String encryptKey, String decryptString) {
        try {
            String keys = TaldabexMD5
                    .getMD5UpperCaseStr(encryptKey).substring(1, 9);
            String encryptValue = TaldabexDES.decryptDES(decryptString, keys);
            return encryptValue;
        } catch (Exception e) {
            e.printStackTrace();
            // Failures return null here too, as they do in encrypt.
            return null;
        }
    }
}
