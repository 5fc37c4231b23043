package core.main.app.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 helper of the request classes that send a hashed password (UserLoginRequest,
 * ResetUserPasswordRequest).
 */
public class CryptoUtils {

    /** The upper-case hex MD5 of the UTF-8 bytes of data; "" for null. */
    public static String encryptMD5ToString(String data) {
        if (data == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff makes the byte unsigned, so each byte gives two hex digits; e.g. -1
                // gives FF.
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
