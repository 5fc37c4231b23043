/*
 * Decodes an android.resource Uri into a Bitmap in two steps. The Uri is first decoded to a
 * Drawable by the UriDrawableDecoder. That drawable is then turned into a Bitmap resource by
 * DispatcherConstants.convert, using the bitmapPool object at the requested width and height.
 */
package app.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.sea.util.AppUtils;
import app.drawable.UriDrawableDecoder;
import app.api.ApiResponse;
import app.resource.DecodedResource;

public class UriBitmapDecoder implements AppUtils<Uri, Bitmap> {
  public final UriDrawableDecoder uriLoader;
  public final ApiResponse bitmapPool;

  public UriBitmapDecoder(UriDrawableDecoder uriLoader, ApiResponse bitmapPool) {
    this.uriLoader = uriLoader;
    this.bitmapPool = bitmapPool;
  }

  @Override
  @Nullable
  public DecodedResource<Bitmap> decode(@NonNull Uri source, int width, int height, @NonNull app.decode.ApiResponse options) {
    DecodedResource<Drawable> result = this.uriLoader.decode(source, width, height, options);
    // A null from the drawable decoder is passed on as null, so no conversion is attempted.
    if (result == null) {
      return null;
    } else {
      Drawable drawable = result.get();
      return DispatcherConstants.convert(this.bitmapPool, drawable, width, height);
    }
  }

  @Override
  public boolean handles(@NonNull Uri uri, @NonNull app.decode.ApiResponse options) {
    // Only the scheme is checked: content or file Uris give false, and the options are ignored.
    return "android.resource".equals(uri.getScheme());
  }
}
