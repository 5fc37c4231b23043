/*
 * Reads a picture file twice: first for its size only, then decoded at a power-of-two reduction.
 * It then compresses the result as JPEG at quality 80 and returns it as unwrapped Base64 text.
 */
package core.module.feature.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A picture file as the Base64 of a JPEG (longest side at most MAX_SIDE), for an upload's data URI.
 */
public class ImageEncoder {
    private static final int MAX_SIDE = 1280;

    public static String encodeToBase64(Context context, String path) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the factor until the longest side divided by it is at most MAX_SIDE. For
        // 4000x3000 the sides go 4000, 2000, then 1000, stopping at factor 4.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A file that cannot be decoded as a picture ends here as an IOException rather than a
        // null result.
        if (bitmap == null) {
            throw new IOException("Not a picture: " + path);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        bitmap.recycle();
        // NO_WRAP keeps the whole output on one line.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
