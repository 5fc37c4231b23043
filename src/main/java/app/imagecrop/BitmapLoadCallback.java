package app.imagecrop;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yalantis.ucrop.model.ExifInfo;

/**
 * Receives a decoded bitmap with its EXIF info and URIs. The output URI may be null on success.
 */
public interface BitmapLoadCallback {
    
    /**
     * @param bitmap        加载的位图
     * @param exifInfo      图片的exif信息
     * @param imageInputUri 输入图片URI
     * @param imageOutputUri 输出图片URI
     */
    void onLoaded(@NonNull Bitmap bitmap, @NonNull ExifInfo exifInfo, @NonNull Uri imageInputUri, @Nullable Uri imageOutputUri);
    
    void onFailure(@NonNull Exception bitmapWorkerException);
    
}
