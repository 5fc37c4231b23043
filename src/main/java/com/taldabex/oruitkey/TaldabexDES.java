/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, using the fixed iv below
 * on every call. Ciphertext is carried as Base64 text through TaldabexBase64. decryptDES reverses
 * encryptDES only when it is given the same key string.
 */
package com.taldabex.oruitkey;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class TaldabexDES {
    /**
     * 密钥初始向量
     */
    private static byte[] iv = { (byte) 0x12, (byte) 0x34, (byte) 0x56,
            (byte) 0x78, (byte) 0x90, (byte) 0xAB, (byte) 0xCD, (byte) 0xEF };

    /**
     * 对给定字符串进行加密
     *
     * @param encryptString
     *            需要加密的字符串
     * @param encryptKey
     *            加密密钥
     * @return 加密后的字符串
     * @throws Exception
     *             异常
     */
    public static String encryptDES(String encryptString, String encryptKey)
            throws Exception {
        IvParameterSpec zeroIv = new IvParameterSpec(iv);
        // The key is the string's bytes in the platform default charset, and DES expects exactly 8
        // key bytes; TaldabexKey supplies this as eight characters.
        SecretKeySpec key = new SecretKeySpec(encryptKey.getBytes(), "DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, zeroIv);
        // PKCS5 padding always adds 1 to 8 bytes, so a 5-byte input gives 8 bytes of ciphertext
        // and an 8-byte input gives 16.
        byte[] encryptedData = cipher.doFinal(encryptString.getBytes());
        return TaldabexBase64.encode(encryptedData);
    }

    /**
     * 对给定字符串进行解密
     *
     * @param decryptString
     *            需要解密的字符串
     * @param decryptKey
     *            解密密钥
     * @return 解密后的字符串
     * @throws Exception
     *             异常
     */
    public static String decryptDES(String decryptString, String decryptKey)
            throws Exception {
        byte[] byteMi = TaldabexBase64.decode(decryptString);
        IvParameterSpec zeroIv = new IvParameterSpec(iv);
        SecretKeySpec key = new SecretKeySpec(decryptKey.getBytes(), "DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, zeroIv);
        // A wrong key or altered data usually fails the padding check here and throws instead of
        // returning text.
        byte[] decryptedData = cipher.doFinal(byteMi);
        // The default charset is used here, matching getBytes in encryptDES.
        return new String(decryptedData);
    }
}
