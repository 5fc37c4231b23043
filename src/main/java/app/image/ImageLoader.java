package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.sky.sea.util.ImageUtils;

/**
 * 图片加载接口
 *
 */

public interface ImageLoader {

    interface ImageCallback<T> {
    }


    /**
     * 加载图片到ImageView
     *
     * @param context   上下文
     * @param imageUrl  图片url
     * @param imageView 图片控件
     */
    void loadInto(Context context, String imageUrl, ImageView imageView);

    /**
     * 根据路径加载图片的Bitmap,加载成功会回调回来
     *
     * @param context       上下文
     * @param uri           图片路径
     * @param width         期望图片宽
     * @param height        期望图片高
     * @param imageCallback 图片回调
     */
    void loadBitmap(Context context, Uri uri, int width, int height, ImageCallback<Bitmap> imageCallback);

    /**
     * Static loading calls screens make under this name: placeholders and loads go to ImageUtils,
     * with() is Glide's.
     */
    static void setPlaceholders(int loading, int placeholder, int failed) {
        ImageUtils.setPlaceholders(loading, placeholder, failed);
    }

    static void setDefaultImages(int loading, int placeholder, int failed) {
        ImageUtils.setDefaultImages(loading, placeholder, failed);
    }

    static void load(Context context, String url, ImageView imageView) {
        ImageUtils.loadImage(context, url, imageView);
    }

    static void display(Context context, String url, ImageView imageView) {
        ImageUtils.loadImage(context, url, imageView);
    }

    static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
