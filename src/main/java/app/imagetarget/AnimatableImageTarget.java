/*
 * Shows load results in an ImageView and keeps any Animatable resource running in step with the
 * start and stop calls. A load start, failure or clear passes null to setResource and then shows
 * the given placeholder or error drawable. setResource first lets the subclass apply the resource
 * through onResourceSet, then startAnimation records and starts it. currentAnimatable is the only
 * shared state: startAnimation sets it, and onStart and onStop restart or stop it.
 */
package app.imagetarget;

import app.transition.Transition;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A base {@link ImageTarget} class for the {@link ImageView} that handles animations. */
public abstract class AnimatableImageTarget<Z> extends ViewTarget<ImageView, Z>
        implements Transition.ViewAdapter {
    @Nullable public Animatable currentAnimatable;

    public AnimatableImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        setResource(null);
        setDrawable(placeholder);
    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> animation) {
        // When the transition's animate returns true, it has already shown the resource, so
        // onResourceSet is skipped and only startAnimation runs.
        if (animation == null || !animation.animate(resource, this)) {
            setResource(resource);
        } else {
            startAnimation(resource);
        }
    }

    public final void startAnimation(@Nullable Z resource) {
        if (resource instanceof Animatable) {
            currentAnimatable = (Animatable) resource;
            currentAnimatable.start();
        } else {
            currentAnimatable = null;
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        super.onLoadCleared(placeholder);
        // Stops the running animation before setResource(null) resets currentAnimatable, because
        // after that it can no longer be reached.
        if (currentAnimatable != null) {
            currentAnimatable.stop();
        }
        setResource(null);
        setDrawable(placeholder);
    }

    public void setDrawable(Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        setResource(null);
        setDrawable(errorDrawable);
    }

    public final void setResource(@Nullable Z resource) {
        // The order matters: the subclass shows the resource first, then startAnimation starts it
        // if it is Animatable. A null or non-Animatable resource clears currentAnimatable.
        onResourceSet(resource);
        startAnimation(resource);
    }

    public abstract void onResourceSet(@Nullable Z resource);

    @Override
    public void onStart() {
        if (currentAnimatable != null) {
            currentAnimatable.start();
        }
    }

    @Override
    public void onStop() {
        if (currentAnimatable != null) {
            currentAnimatable.stop();
        }
    }
}
