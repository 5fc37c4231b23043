package cc.sky.utils.sdk.file;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * File helpers for picked images: the local path behind a content Uri, and a file's extension.
 */
public class FileUtil {

    /**
     * The file path behind uri. A content Uri without a readable path is copied into the app's
     * cache and that copy's path is returned; null when nothing can be read.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        // A null Uri gives null before any resolver lookup.
        if (uri == null) return null;
        // A file Uri already carries its path, so the resolver isn't asked.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        // Any failure of the DATA lookup, such as a missing column or a refused query, falls
        // through to copying the stream.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // A negative index means the provider has no DATA column.
                if (index >= 0 && cursor.getString(index) != null) return cursor.getString(index);
            }
        } catch (Exception ignored) {
        }
        String type = context.getContentResolver().getType(uri);
        // Only a MIME type ending in "png" keeps .png; any other type, or none, gets .jpg, e.g.
        // "image/webp" gives ".jpg".
        String ext = type != null && type.endsWith("png") ? ".png" : ".jpg";
        // The time in the name gives picks made at different milliseconds different files in the
        // cache.
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ext);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return copy.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /** The extension with its dot, lower case (".jpg"); "" when the name has none. */
    public static String getExtension(String path) {
        if (path == null) return "";
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        // A dot before the last slash belongs to a folder name, e.g. "a.b/c" gives "".
        if (dot < 0 || dot < slash) return "";
        // Locale.ROOT keeps the lower-casing the same under every device language, e.g. ".JPG"
        // gives ".jpg".
        return path.substring(dot).toLowerCase(Locale.ROOT);
    }
}
