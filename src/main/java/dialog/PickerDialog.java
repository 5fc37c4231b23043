/*
 * Hosts picker content in one of two modes: an Android Dialog built around an inflated dialogView,
 * or a rootView added into config.container, by default the activity's decor view. isDialogMode
 * picks the branch in initView, show, dismiss and setKeyListenerEnabled. The code expects this
 * order: construct with a PickerConfig, set gravity, call initAnimation and initView, then show
 * and dismiss, because config, the animations and the views are used without null checks. In
 * overlay mode the showing and dismissing flags block repeated calls, and dismissImmediately
 * clears them and notifies listener once the view is removed.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.sky.sea.cashzine.R;

import config.PickerConfig;
import listener.DismissCallback;
import utils.PickerUtils;

/**
 * Dialog容器
 */
public class PickerDialog {

    /**
     * Supplies container, backgroundColor, cancelable and context. The PickerDialog(Context)
     * constructor leaves it null, yet initView, addView and dismissImmediately dereference it.
     */
    public PickerConfig config;
    /**
     * Notified by dismissImmediately after the overlay is removed, or by the Dialog's dismiss
     * listener in dialog mode.
     */
    public DismissCallback listener;
    /**
     * 显示在目标View的对齐方式
     */
    public int gravity = Gravity.BOTTOM;
    /**
     * 显示和隐藏动画
     */
    public Animation inAnimation;
    /**
     * Both animations stay null until initAnimation runs. When animationEnabled is true, addView
     * and dismiss use them directly.
     */
    public Animation outAnimation;
    /**
     * When false, show attaches the view without animation and dismiss goes straight to
     * dismissImmediately.
     */
    public boolean animationEnabled = true;
    /**
     * Set once a dismiss is under way so that a second dismiss returns early. The posted removal
     * clears it.
     */
    public boolean dismissing;
    /**
     * Set before rootView is attached, so isVisible reports true even before getParent is
     * non-null.
     */
    public boolean showing;
    /**
     * 根View
     */
    public ViewGroup rootView;
    /**
     * 内容容器
     */
    public ViewGroup contentContainer;
    /**
     * Dialog模式
     */
    public Dialog dialog;
    /**
     * Root of the dialog-mode layout. In the other mode rootView holds the overlay instead, and
     * initView sets only one of the two.
     */
    public ViewGroup dialogView;
    /**
     * Consumes only the back key's ACTION_DOWN, and only while visible; ACTION_UP and other keys
     * pass through. isVisible is false in dialog mode, so this listener never dismisses a dialog.
     */
    public View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // dismiss self when press back.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && isVisible()) {
                dismiss();
                return true;
            }
            return false;
        }
    };
    public View anchorView;
    public Context context;
    /**
     * Dismisses on touch-down but returns false, so the event is not consumed and still reaches
     * the view's normal touch handling.
     */
    public final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                dismiss();
            }
            return false;
        }
    };

    public PickerDialog(Context context) {
        this.context = context;
    }

    /**
     * Reads context from config, so config must be non-null.
     */
    public PickerDialog(PickerConfig config) {
        this(config.context);
        this.config = config;
    }

    /**
     * 初始化Animation
     */
    public void initAnimation() {
        // inAnimation loads the resource chosen by getAnimationResource(gravity, true), and
        // outAnimation loads the one chosen with false. Both depend on gravity, so set gravity
        // before calling this.
        inAnimation = createOutAnimation();
        outAnimation = createInAnimation();
    }

    private Animation createInAnimation() {
        int res = PickerUtils.getAnimationResource(gravity, false);
        return AnimationUtils.loadAnimation(context, res);
    }

    private Animation createOutAnimation() {
        int res = PickerUtils.getAnimationResource(gravity, true);
        return AnimationUtils.loadAnimation(context, res);
    }


    /**
     * Attaches view but animates contentContainer, so initView must have set contentContainer and
     * initAnimation must have set inAnimation.
     */
    public final void addView(View view) {
        //添加根布局到目标View中
        config.container.addView(view);
        if (animationEnabled) {
            //执行进入动画
            contentContainer.startAnimation(inAnimation);
        }
    }

    /**
     * 查找Picker内部View
     *
     * @param id id
     */
    public View findViewById(int id) {
        // Lookup starts at contentContainer, so initView must have run.
        return contentContainer.findViewById(id);
    }

    public void initView() {
        // Content is full width, wraps its height and sits at the bottom. The dialog branch adds
        // 30-pixel side margins to these same params.
        FrameLayout.LayoutParams wrap_params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (isDialogMode()) {
            // Inflated with no parent because the Dialog takes it as its content view; the
            // background is then made transparent.
            dialogView = (ViewGroup) inflater.inflate(R.layout.layout_basepickerview, null, false);
            dialogView.setBackgroundColor(Color.TRANSPARENT);
            contentContainer = (ViewGroup) dialogView.findViewById(R.id.content_container);

            wrap_params.leftMargin = 30;
            wrap_params.rightMargin = 30;
            contentContainer.setLayoutParams(wrap_params);
            createDialog();
            // A click that reaches dialogView itself dismisses the dialog.
            dialogView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else {
            //设置容器
            if (config.container == null) {
                // Falls back to the activity's decor view, which requires context to be an
                // Activity or the cast throws ClassCastException.
                config.container = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            }
            //根布局
            rootView = (ViewGroup) inflater.inflate(R.layout.layout_basepickerview, config.container, false);
            rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            //背景色
            int bgColor = config.backgroundColor;
            // -1 keeps the layout's own background.
            if (bgColor != -1) {
                rootView.setBackgroundColor(bgColor);
            }
            contentContainer = (ViewGroup) rootView.findViewById(R.id.content_container);
            //Pickerview 内容区域
            contentContainer.setLayoutParams(wrap_params);
        }
        // Back-key handling is on by default in both modes.
        setKeyListenerEnabled(true);
    }

    public void setKeyListenerEnabled(boolean isDefault) {
        // Requires initView first so the chosen view is non-null. Focus is what lets it receive
        // key events.
        ViewGroup view = isDialogMode() ? dialogView : rootView;
        //设置根view 获得焦点，监听back按键
        view.setFocusable(isDefault);
        view.setFocusableInTouchMode(isDefault);
        if (isDefault) {
            view.setOnKeyListener(keyListener);
        } else {
            view.setOnKeyListener(null);
        }
    }

    /**
     * 设置dialog 点击空白处和返回键是否可以取消
     */
    public void updateCancelable() {
        // Only the Dialog uses config.cancelable; nothing happens in overlay mode.
        if (dialog != null) {
            dialog.setCancelable(config.cancelable);
        }
    }

    /**
     * 设置点击空白处是否可以取消
     */
    public PickerDialog setTouchOutsideCancelable(boolean isDefault) {
        // In dialog mode rootView stays null, so this does nothing. In overlay mode a touch on
        // outmost_container dismisses.
        if (rootView != null) {
            View view = rootView.findViewById(R.id.outmost_container);
            if (isDefault) {
                view.setOnTouchListener(touchListener);
            } else {
                view.setOnTouchListener(null);
            }
        }
        return this;
    }

    public void show() {
        if (isDialogMode()) {
            showDialog();
        } else {
            // A second show while attached or still flagged as showing is ignored.
            if (isVisible()) {
                return;
            }
            showing = true;
            addView(rootView);
            // Focus lets the back-key listener on rootView receive events.
            rootView.requestFocus();
        }
    }

    public void dismiss() {
        if (isDialogMode()) {
            dismissDialog();
        } else {
            // Repeat calls are ignored until the posted removal resets the flag.
            if (dismissing) {
                return;
            }
            if (animationEnabled) {
                // Removal waits until the out animation on contentContainer ends.
                outAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        dismissImmediately();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                contentContainer.startAnimation(outAnimation);
            } else {
                dismissImmediately();
            }
            // Because dismissImmediately posts its work instead of running it inline, this flag is
            // set before the removal clears it when dismiss runs on the UI thread.
            dismissing = true;
        }
    }

    public boolean isVisible() {
        if (isDialogMode()) {
            // Dialog mode always reports not visible, which also keeps keyListener inactive there.
            return false;
        }
        // Either condition counts as visible, so a show that has been flagged but not yet attached
        // also blocks a second show.
        return rootView.getParent() != null || showing;
    }

    /**
     * 立即关闭
     */
    public void dismissImmediately() {
        // Posted to the container so removal and the flag reset run after the current work
        // finishes, for example after the animation-end callback returns.
        config.container.post(new Runnable() {
            @Override
            public void run() {
                config.container.removeView(rootView);
                showing = false;
                dismissing = false;
                if (listener != null) {
                    // Runs after removal and after both flags are reset, so the callback can show
                    // the picker again and isVisible will not block it.
                    listener.onDismiss(PickerDialog.this);
                }
            }
        });
    }

    public boolean isDialogMode() {
        throw null;
    }

    public void createDialog() {

        // Built only when initView inflated dialogView, that is, in dialog mode.
        if (dialogView != null) {
            dialog = new Dialog(context, R.style.custom_dialog2);
            dialog.setCancelable(config.cancelable);
            dialog.setContentView(dialogView);

            Window window = dialog.getWindow();
            if (window != null) {
                // In this mode the window animation and centered gravity take the place of the
                // contentContainer animations.
                window.setWindowAnimations(R.style.picker_view_scale_anim);
                window.setGravity(Gravity.CENTER);
            }
            // Any dismissal of the Dialog, including a cancel, reaches listener just as
            // dismissImmediately does for the overlay.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (listener != null) {
                        listener.onDismiss(PickerDialog.this);
                    }
                }
            });
        }
    }

    public final void showDialog() {
        // Does nothing if createDialog never built a dialog.
        if (dialog != null) {
            dialog.show();
        }
    }

    public final void dismissDialog() {
        // Same null guard as showDialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
