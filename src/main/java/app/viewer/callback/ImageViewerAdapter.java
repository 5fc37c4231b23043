/*
 * Lets callers plug image handling into an image viewer popup. loadImage fills a PhotoView, with
 * an optional item view, from any model object. createView builds a page from a layout id with its
 * progress bar, and getCacheFile maps a model to a File.
 */
package app.viewer.callback;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface ImageViewerAdapter {

    void loadImage(@NonNull Object model, @NonNull PhotoView photoView, @Nullable ImageView itemView);

    View createView(int layoutResId, @NonNull Object model, @NonNull ImageViewerPopupView popupView, @NonNull PhotoView boundImageView, @NonNull ProgressBar progress);

    File getCacheFile(@NonNull Context context, @NonNull Object model);

}
