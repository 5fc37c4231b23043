/*
 * Static slot for the app's ImageLoader; clear() resets it to null.
 */
package app.image;

public final class ImageLoaderHolder {
    public static ImageLoader loader;

    public static void clear() {
        loader = null;
    }
}
