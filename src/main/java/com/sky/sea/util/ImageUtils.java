/*
 * Loads images into ImageViews, mainly through Glide, with xUtils BitmapUtils as a fallback. It
 * keeps shared static state: the last BitmapUtils built and three drawable ids for the loading,
 * placeholder and failure images. All the setters write those ids through setImageIds; Glide
 * requests and newly built BitmapUtils read them when they are created. getBitmapUtils builds a
 * new BitmapUtils on every call over the cache directory from app.storage.CachePaths, asking the
 * application to initialise its file system first when those paths are empty. encodeBase64 reads a
 * file or content URI fully and returns it as Base64 text.
 */
package com.sky.sea.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.sky.sea.MainApplication;
import com.sky.sea.cashzine.R;

public class ImageUtils {

    /**
     * Holds the instance from the latest getBitmapUtils or createBitmapUtils call; each call
     * replaces it.
     */
    public static BitmapUtils bitmapUtils;
    public static int loadingImageId = R.drawable.icon;
    public static int placeholderImageId = R.drawable.icon;
    public static int failedImageId = R.drawable.icon;

    public static void loadImage(Context context, String url, ImageView imageView) {
        if (context != null && url != null && imageView != null) {
            // Glide does not start loads for a destroyed Activity, so the load is skipped. A null
            // context, url or view also makes the method do nothing.
            if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                return;
            }

            try {
                Glide.with(context)
                        .load(url)
                        .dontAnimate()
                        .placeholder(placeholderImageId)
                        .error(loadingImageId)
                        .into(imageView);
            } catch (Exception e) {
                // fall back to xUtils when Glide fails
                BitmapUtils bitmapUtils = getBitmapUtils(context);
                // Shows the same url with the default loading and failure images set in
                // createBitmapUtils.
                bitmapUtils.display(imageView, url);

            }

        }
    }

    public static BitmapUtils getBitmapUtils(Context context) {
        // If either cache path is null or empty, initFileSystem is asked to set them before they
        // are joined. The disk directory is their plain concatenation: for example, root "/a/" and
        // dir "img/" give "/a/img/".
        if (app.storage.CachePaths.cacheRoot == null || TextUtils.isEmpty(app.storage.CachePaths.cacheRoot) ||
                app.storage.CachePaths.imageDir == null || TextUtils.isEmpty(app.storage.CachePaths.imageDir)) {
            MainApplication.getInstance().initFileSystem();
        }
        bitmapUtils = createBitmapUtils(context, app.storage.CachePaths.cacheRoot + app.storage.CachePaths.imageDir);
        return bitmapUtils;
    }

    public static BitmapUtils createBitmapUtils(Context context, String fileDir) {
        // 0.2f is the memory-cache share and 20 * 1024 * 1024 = 20971520 bytes is the disk-cache
        // size passed to the xUtils BitmapUtils constructor.
        bitmapUtils = new BitmapUtils(context, fileDir, 0.2f, 20 * 1024 * 1024).
                configDefaultLoadFailedImage(failedImageId).
                configDefaultLoadingImage(loadingImageId);
        return bitmapUtils;
    }

    public static void setPlaceholderIds(int loading, int placeholder, int failed) {
        setImageIds(loading, placeholder, failed);
    }

    public static void setPlaceholders(int loading, int placeholder, int failed) {
        setImageIds(loading, placeholder, failed);
    }

    public static void setDefaultImageIds(int loading, int placeholder, int failed) {
        setImageIds(loading, placeholder, failed);
    }

    public static void setDefaultImages(int loading, int placeholder, int failed) {
        setImageIds(loading, placeholder, failed);
    }

    /**
     * The four setters above all delegate here. The ids are read only when a load or a BitmapUtils
     * is created, so a change affects later ones only.
     */
    public static void setImageIds(int loading, int placeholder, int failed) {
        loadingImageId = loading;
        placeholderImageId = placeholder;
        failedImageId = failed;
    }

    public static void loadImageWithCallback(Context context, String url, ImageView imageView, BitmapLoadCallBack<? super ImageView> callBack) {
        // Builds a fresh BitmapUtils rather than reusing the static one, then passes load progress
        // and the result to callBack.
        BitmapUtils bitmapUtils = getBitmapUtils(context);
        bitmapUtils.display(imageView, url, callBack);

    }


    /** The file at path (a file path or a content:// address) as Base64 text without line breaks. */
    public static String encodeBase64(Context context, String path) throws java.io.IOException {
        // Paths starting with "content:" are opened through the ContentResolver; anything else is
        // opened as a plain file path.
        java.io.InputStream in = path.startsWith("content:")
                ? context.getContentResolver().openInputStream(android.net.Uri.parse(path))
                : new java.io.FileInputStream(path);
        // Both streams are closed when the block exits, including on an IOException; the whole
        // content is held in memory before encoding.
        try (java.io.InputStream input = in; java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int read;
            // With a non-empty buffer, read returns -1 only at end of stream, so the > 0 test ends
            // the loop there.
            while ((read = input.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return android.util.Base64.encodeToString(out.toByteArray(), android.util.Base64.NO_WRAP);
        }
    }
}
