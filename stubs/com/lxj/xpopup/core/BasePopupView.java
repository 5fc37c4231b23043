// Stands in for XPopup's com.lxj.xpopup.core.BasePopupView (library not served): a full-screen overlay added to
// the activity's decor view. The subclass's getImplLayoutId() is inflated once into a content container (placed by
// the subclass type); the inflated layout's root is the popup's content view. onCreate() runs once, then each show() animates the content in and calls onShow(); dismiss()
// animates it out, removes the overlay and calls onDismiss(). popupInfo.popupCallback hears every step. A tap
// outside the content or the back key dismisses, unless popupInfo says otherwise.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.animator.TranslateAlphaAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.KeyboardUtils;

public class BasePopupView extends FrameLayout implements LifecycleOwner {

    private static final int SHADOW_COLOR = 0x7F000000;
    private static final int DEFAULT_DURATION = 300;

    private enum Status { Showing, Show, Dismissing, Dismiss }

    public PopupInfo popupInfo = new PopupInfo();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ContentContainer contentContainer;
    private View popupContentView;
    private PopupAnimator popupContentAnimator;
    private boolean created;
    private Status status = Status.Dismiss;
    // Started while shown, stopped once dismissed (lifecycleScope work of a popup runs while it shows).
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public BasePopupView(@NonNull Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    // ---- what subclasses override ---------------------------------------------------------------------------

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    /** A fixed content width, 0 to size by the content. */
    protected int getPopupWidth() {
        return 0;
    }

    /** A fixed content height, 0 to size by the content. */
    protected int getPopupHeight() {
        return 0;
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void doAfterShow() {
    }

    protected void doAfterDismiss() {
    }

    /** Where the content container sits in the overlay; subclasses set gravity, size and margins. */
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER);
    }

    /** The animation used when neither getPopupAnimator() nor popupInfo.popupAnimation chooses one. */
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    // ---- what subclasses and callers call -------------------------------------------------------------------

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public View getPopupContentView() {
        ensureContent();
        return popupContentView;
    }

    protected int getAnimationDuration() {
        return DEFAULT_DURATION;
    }

    public boolean isShow() {
        return status != Status.Dismiss;
    }

    public boolean isDismiss() {
        return status == Status.Dismiss;
    }

    public BasePopupView show() {
        if (status != Status.Dismiss) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        status = Status.Showing;
        ensureContent();
        if (!created) {
            created = true;
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
            if (popupInfo.popupCallback != null) popupInfo.popupCallback.onCreated(this);
        }
        if (popupInfo.popupCallback != null) popupInfo.popupCallback.beforeShow(this);
        setBackgroundColor(Boolean.FALSE.equals(popupInfo.hasShadowBg) ? 0 : SHADOW_COLOR);
        popupContentAnimator = createAnimator();
        if (popupContentAnimator != null) {
            popupContentAnimator.initAnimator();
            post(new Runnable() {
                @Override
                public void run() {
                    if (status == Status.Showing) popupContentAnimator.animateShow();
                }
            });
        }
        requestFocus();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (status != Status.Showing) return;
                status = Status.Show;
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                onShow();
                if (popupInfo.popupCallback != null) popupInfo.popupCallback.onShow(BasePopupView.this);
                doAfterShow();
            }
        }, animatorDuration());
        return this;
    }

    public void dismiss() {
        if (status == Status.Dismiss || status == Status.Dismissing) return;
        status = Status.Dismissing;
        if (popupInfo.popupCallback != null) popupInfo.popupCallback.beforeDismiss(this);
        KeyboardUtils.hideSoftInput(this);
        if (popupContentAnimator != null) popupContentAnimator.animateDismiss();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (status != Status.Dismissing) return;
                status = Status.Dismiss;
                // Dismissing only stops the lifecycle; this stub ignores
                // popupInfo.destroyOnDismiss and never sends ON_DESTROY. In XPopup, a popup built
                // with destroyOnDismiss is destroyed after it is dismissed.
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(BasePopupView.this);
                onDismiss();
                if (popupInfo.popupCallback != null) popupInfo.popupCallback.onDismiss(BasePopupView.this);
                doAfterDismiss();
            }
        }, animatorDuration());
    }

    public void delayDismiss(long delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, delay);
    }

    // ---- internals ------------------------------------------------------------------------------------------

    private void ensureContent() {
        if (contentContainer != null) return;
        contentContainer = new ContentContainer(getContext());
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentContainer, true);
        }
        popupContentView = contentContainer.getChildCount() > 0 ? contentContainer.getChildAt(0) : contentContainer;
        addView(contentContainer, createContentLayoutParams());
    }

    /** What holds the content view and is placed in the overlay. */
    View getContentContainer() {
        ensureContent();
        return contentContainer;
    }

    private PopupAnimator createAnimator() {
        PopupAnimator animator = getPopupAnimator();
        if (animator != null) return animator;
        PopupAnimation animation = popupInfo.popupAnimation != null ? popupInfo.popupAnimation : getDefaultAnimation();
        switch (animation) {
            case NoAnimation:
                return null;
            case ScaleAlphaFromCenter:
                return new ScaleAlphaAnimator(contentContainer, getAnimationDuration(), animation);
            default:
                return new TranslateAlphaAnimator(contentContainer, getAnimationDuration(), animation);
        }
    }

    private long animatorDuration() {
        return popupContentAnimator == null ? 0 : Math.max(0, popupContentAnimator.getDuration());
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && status == Status.Show && contentContainer != null) {
            float x = event.getX(), y = event.getY();
            boolean inside = x >= contentContainer.getLeft() && x < contentContainer.getRight()
                    && y >= contentContainer.getTop() && y < contentContainer.getBottom();
            if (!inside) {
                if (popupInfo.popupCallback != null) popupInfo.popupCallback.onClickOutside(this);
                if (!Boolean.FALSE.equals(popupInfo.dismissOnTouchOutside)) dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && status != Status.Dismiss) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                boolean consumed = popupInfo.popupCallback != null && popupInfo.popupCallback.onBackPressed(this);
                if (!consumed && !Boolean.FALSE.equals(popupInfo.dismissOnBackPressed)) dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Holds the inflated layout and keeps it within getMaxWidth()/getMaxHeight() and getPopupWidth()/Height(). */
    private class ContentContainer extends FrameLayout {
        ContentContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()),
                    limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
        }

        private int limit(int spec, int fixed, int max) {
            if (fixed > 0) return MeasureSpec.makeMeasureSpec(fixed, MeasureSpec.EXACTLY);
            if (max <= 0) return spec;
            int mode = MeasureSpec.getMode(spec), size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
    }
}
