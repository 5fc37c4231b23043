package com.taldabex.oruitkey;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 digests as hex text.
 */
public class TaldabexMD5 {

    /** The MD5 of the text's UTF-8 bytes as 32 upper-case hex digits. */
    public static String getMD5UpperCaseStr(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // The mask makes each byte non-negative, so every byte gives exactly two digits,
                // e.g. -1 gives "FF".
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // Any failure, including null text, yields an empty string instead of an exception.
            return "";
        }
    }
}
