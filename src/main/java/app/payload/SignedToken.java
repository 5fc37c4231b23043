/*
 * Holds a prefix, a suffix and a timestamp, and derives a signature by hashing their concatenation
 * with SHA-256 and Base64-encoding the digest.
 */
package app.payload;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class SignedToken {
    public String prefix;
    public String suffix;
    public long timestamp;

    public SignedToken(String prefix, String suffix, long timestamp) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.timestamp = timestamp;
    }

    public String computeSignature() throws NoSuchAlgorithmException {
        // The parts are joined with no separator, so "a", "b" and 5 give "ab5"; Locale.ENGLISH
        // keeps the digits ASCII on any device.
        String rawPayload = String.format(Locale.ENGLISH, "%s%s%d", prefix, suffix, timestamp);
        // URL_SAFE with NO_WRAP turns the 32-byte digest into 44 characters on one line, one of
        // them padding.
        return Base64.encodeToString(rawPayload == null ? new byte[0]
                : MessageDigest.getInstance("SHA-256").digest(rawPayload.getBytes(Charset.forName("UTF-8"))),
                Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public long getTimestamp() {
        return timestamp;
    }
}
