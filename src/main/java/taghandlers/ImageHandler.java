package taghandlers;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.Log;

import org.htmlcleaner.TagNode;

import java.io.InputStream;
import java.net.URL;

import htmltext.AppUtils;
import htmltext.TagHandler;

/**
 * img: the picture at src as an image in the text. It is fetched only off the main thread (no
 * network there); a picture that cannot be had is left out.
 */
public class ImageHandler extends TagHandler {

    @Override
    public void handleNode(TagNode node, SpannableStringBuilder builder, int start, int end, AppUtils appUtils) {
        Bitmap bitmap = loadBitmap(node.getAttributeByName("src"));
        if (bitmap != null) {
            // The object-replacement character is the text the ImageSpan draws over; without it
            // the span would cover nothing.
            builder.append("\uFFFC");
            // System resources set the density; the bounds are the bitmap's own pixel size.
            BitmapDrawable drawable = new BitmapDrawable(Resources.getSystem(), bitmap);
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            appUtils.pushSpan(new ImageSpan(drawable), start, builder.length());
        }
    }

    protected Bitmap loadBitmap(String src) {
        // Any call on the main thread skips the image, however small it is.
        if (src == null || Looper.myLooper() == Looper.getMainLooper()) {
            return null;
        }
        try (InputStream in = new URL(src).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.w("ImageHandler", "image not loaded: " + src);
            return null;
        }
    }
}
