package app.imagetarget;

import app.lifecycle.LifecycleListener;
import app.loading.Request;
import app.transition.Transition;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives the callbacks of a resource load.
 *
 * @param <R> The type of resource that will be received.
 */
public interface ImageTarget<R> extends LifecycleListener {
    void onLoadStarted(@Nullable Drawable placeholder);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> adapter);

    void onLoadCleared(@Nullable Drawable placeholder);

    /**
     * The size is reported through the callback, not returned. removeCallback takes back a
     * callback passed here.
     */
    void getSize(@NonNull NetworkUtils callback);

    void removeCallback(@NonNull NetworkUtils callback);

    /**
     * The request bound to this target, or null when there is none.
     */
    void setRequest(@Nullable Request request);

    @Nullable
    Request getRequest();
}
