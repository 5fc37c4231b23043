package com.sky.sea.util;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Base64 text of an image file for the upload requests (the callers put the "data:image/..;base64,"
 * prefix in front). Returns "" when the file can't be read.
 */
public class Base64Util {

    public static String encodeFileToBase64(String path) {
        if (path == null) {
            return "";
        }
        // try-with-resources closes the stream on every path, the failing ones included.
        try (InputStream in = new FileInputStream(path)) {
            return encode(in);
        } catch (IOException e) {
            return "";
        }
    }

    public static String encodeUriToBase64(Context context, Uri uri) {
        if (context == null || uri == null) {
            return "";
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // A provider may return null instead of a stream; that counts as unreadable.
            return in == null ? "" : encode(in);
        } catch (IOException | SecurityException e) {
            return "";
        }
    }

    /** What the image viewer loads for a picked image: a web or content URL as it is, a file path as a file URI. */
    public static String getImageUrl(Context context, String image) {
        if (image == null || image.contains("://")) {
            return image;
        }
        return Uri.fromFile(new java.io.File(image)).toString();
    }

    private static String encode(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
        // NO_WRAP keeps the text on one line, so it can follow a data-URI prefix directly.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
