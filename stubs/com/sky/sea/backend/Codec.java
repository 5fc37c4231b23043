// Part of the backend stand-in (stands in for the app's own server): the DES/Base64 form the client code uses.
package com.sky.sea.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** DES/CBC/PKCS5Padding with the client's IV, Base64 around it (as com.taldabex.oruitkey.TaldabexDES). */
final class Codec {
    /** The body key as it appears in cynoZa.ApiClient (the code's placeholder literal). */
    static final String BODY_KEY = "SECRET_B";

    private static final byte[] IV = {(byte) 0x12, (byte) 0x34, (byte) 0x56, (byte) 0x78,
            (byte) 0x90, (byte) 0xAB, (byte) 0xCD, (byte) 0xEF};

    private Codec() {
    }

    /** A request body: the Base64 DES text ApiClient posts, or plain JSON when it starts with '{'. */
    static JsonObject decodeRequest(String body) throws Exception {
        String text = body.trim();
        if (!text.startsWith("{")) {
            text = decrypt(text, BODY_KEY);
        }
        return JsonParser.parseString(text).getAsJsonObject();
    }

    static String encrypt(String plain, String key) throws Exception {
        return Base64.getEncoder().encodeToString(
                cipher(Cipher.ENCRYPT_MODE, key).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    static String decrypt(String base64, String key) throws Exception {
        byte[] bytes = Base64.getMimeDecoder().decode(base64);
        return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(bytes), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "DES"), new IvParameterSpec(IV));
        return cipher;
    }
}
