// Stands in for xUtils 2's com.lidroid.xutils.BitmapUtils (library not served): the display calls the app makes,
// handed on to Glide (served). The cache path and sizes are kept only as given; Glide manages its own caches.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;

public class BitmapUtils {

    private final Context context;
    private int loadingImage;
    private int loadFailedImage;

    public BitmapUtils(Context context, String diskCachePath, float memoryCachePercent, int diskCacheSize) {
        this.context = context.getApplicationContext();
    }

    public BitmapUtils configDefaultLoadingImage(int resId) {
        loadingImage = resId;
        return this;
    }

    public BitmapUtils configDefaultLoadFailedImage(int resId) {
        loadFailedImage = resId;
        return this;
    }

    public <T extends View> void display(T container, String uri) {
        if (container instanceof ImageView) {
            RequestBuilder<Drawable> request = Glide.with(context).load(uri);
            if (loadingImage != 0) request = request.placeholder(loadingImage);
            if (loadFailedImage != 0) request = request.error(loadFailedImage);
            request.into((ImageView) container);
        } else {
            display(container, uri, new BitmapLoadCallBack<T>() {
                @Override
                public void onLoadCompleted(T view, String u, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
                    view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
                }

                @Override
                public void onLoadFailed(T view, String u, Drawable drawable) {
                    if (drawable != null) view.setBackground(drawable);
                }
            });
        }
    }

    public <T extends View> void display(final T container, final String uri, final BitmapLoadCallBack<? super T> callBack) {
        // The loading image set on this object is not applied on this callback path, unlike
        // xUtils, which shows it while the load runs.
        final BitmapDisplayConfig config = new BitmapDisplayConfig();
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(uri);
        if (loadFailedImage != 0) request = request.error(loadFailedImage);
        request.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Every load is reported as coming from URI, even when Glide served it from a
                // cache, where xUtils reports MEMORY_CACHE or DISK_CACHE.
                callBack.onLoadCompleted(container, uri, resource, config, BitmapLoadFrom.URI);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callBack.onLoadFailed(container, uri, errorDrawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
