/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, and carries the
 * ciphertext as Base64 without line breaks. The same 16-character string serves as both key and
 * IV, which gives 128-bit AES. Every method catches all exceptions, prints them and returns ""
 * instead of throwing. That covers null input, bad Base64 and a wrong padding. encode and decode
 * are plain aliases for encrypt and decrypt.
 */
package app.reader;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StringCodec {

    /**
     * The flow is UTF-8 bytes, then AES/CBC/PKCS5 encryption, then Base64 text. For example, a
     * 5-byte input pads to one 16-byte block, which encodes to 24 Base64 characters.
     */
    public static String encrypt(String text) {

        try {
            IvParameterSpec ivParameterSpec = new IvParameterSpec("YOUR_AES_KEY_16B".getBytes());
            SecretKeySpec secretKeySpec = new SecretKeySpec("YOUR_AES_KEY_16B".getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            byte[] data = cipher.doFinal(text.getBytes("UTF-8"));
            byte[] data1 = Base64.encode(data, Base64.NO_WRAP);
            return new String(data1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    /**
     * This reverses encrypt: Base64 text is decoded, then decrypted, then read as UTF-8. Any input
     * that encrypt did not produce with this key usually fails and returns "".
     */
    public static String decrypt(String text) {

        try {

            byte[] bytesrc = Base64.decode(text.getBytes(), Base64.NO_WRAP);

            IvParameterSpec ivParameterSpec = new IvParameterSpec("YOUR_AES_KEY_16B".getBytes());
            SecretKeySpec secretKeySpec = new SecretKeySpec("YOUR_AES_KEY_16B".getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            byte[] data = cipher.doFinal(bytesrc);

            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    /**
     * The body is the same as decrypt, step for step.
     */
    public static String decryptBase64(String text) {

        try {

            byte[] bytesrc = Base64.decode(text.getBytes(), Base64.NO_WRAP);

            IvParameterSpec ivParameterSpec = new IvParameterSpec("YOUR_AES_KEY_16B".getBytes());
            SecretKeySpec secretKeySpec = new SecretKeySpec("YOUR_AES_KEY_16B".getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            byte[] data = cipher.doFinal(bytesrc);

            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }
    public static String encode(String text) {
        return encrypt(text);
    }

    public static String decode(String text) {
        return decrypt(text);
    }
}
