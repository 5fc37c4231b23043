/*
 * Shows and hides the soft keyboard through the InputMethodManager and watches its height by
 * measuring the window. Height comes from keyboardHeight, which compares the decor view with its
 * visible display frame; the listener methods run that measurement on the decor view's global
 * layout pass. Registered layout listeners are kept in weak maps, keyed by window or by decor
 * view, so the matching unregister call can find and remove them; each register needs its
 * unregister once the screen goes.
 */
package com.sky.sea.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/** Shows and hides the soft keyboard. */
public class KeyboardUtils {

    public static void showKeyboard(View view) {
        view.requestFocus();
        // Focus comes first so the keyboard opens for this view.
        imm(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showKeyboardDefault(View view) {
        showKeyboard(view);
    }

    public static void showSoftInput(View view) {
        showKeyboard(view);
    }

    public static void hideKeyboard(View view) {
        // Only the view's window token is used, so any view in the window serves; flag 0 hides the
        // keyboard however it was shown.
        imm(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view still supplies the window's token.
        hideKeyboard(focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void hideSoftInput(View view) {
        hideKeyboard(view);
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }

    /** Puts the window's keyboard mode back to the default once its screen is gone. */
    public static void resetWindowKeyboard(Window window) {
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
        }
    }

    /** Told the soft keyboard's height (0 when it is closed) whenever the window's layout changes. */
    public interface KeyboardHeightListener {
        void onKeyboardHeightChanged(int height);
    }

    /** Whether the soft keyboard covers part of the activity's window. */
    public static boolean isSoftKeyboardShowing(Activity activity) {
        return keyboardHeight(activity) > 0;
    }

    /**
     * Shares LISTENERS with registerKeyboardListener, so unregisterKeyboardListener(window)
     * removes it too.
     */
    public static void setKeyboardHeightListener(Activity activity, KeyboardHeightListener listener) {
        registerKeyboardListener(activity, listener::onKeyboardHeightChanged);
    }

    /** Told the soft keyboard's height (0 when it is closed) until unregisterKeyboardListener. */
    public interface OnKeyboardListener {
        void onKeyboardHeightChanged(int height);
    }

    /**
     * Weak keys let a finished window's entry drop away; one layout listener is remembered per
     * window.
     */
    private static final java.util.Map<Window, android.view.ViewTreeObserver.OnGlobalLayoutListener> LISTENERS = new java.util.WeakHashMap<>();

    public static void registerKeyboardListener(Activity activity, OnKeyboardListener listener) {
        if (activity == null) {
            return;
        }
        // Runs on every layout pass of the window, so the listener may hear the same height many
        // times, including 0 while the keyboard is closed.
        android.view.ViewTreeObserver.OnGlobalLayoutListener layout = () -> listener.onKeyboardHeightChanged(keyboardHeight(activity));
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layout);
        LISTENERS.put(activity.getWindow(), layout);
    }

    public static void unregisterKeyboardListener(Window window) {
        android.view.ViewTreeObserver.OnGlobalLayoutListener layout = window == null ? null : LISTENERS.remove(window);
        if (layout != null) {
            window.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layout);
        }
    }

    /** Told the soft keyboard's height (0 when it is closed) when it changes. */
    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    private static final java.util.Map<View, android.view.ViewTreeObserver.OnGlobalLayoutListener> SOFT_INPUT_LISTENERS = new java.util.WeakHashMap<>();

    /** Listens to the activity window's keyboard until unregisterSoftInputChangedListener(window). */
    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        View decor = activity.getWindow().getDecorView();
        // Starts from the current height so only later changes are reported, not the state at
        // registration.
        int[] last = {keyboardHeight(activity)};
        android.view.ViewTreeObserver.OnGlobalLayoutListener layout = () -> {
            int height = keyboardHeight(activity);
            if (height != last[0]) {
                last[0] = height;
                listener.onSoftInputChanged(height);
            }
        };
        SOFT_INPUT_LISTENERS.put(decor, layout);
        decor.getViewTreeObserver().addOnGlobalLayoutListener(layout);
    }

    public static void unregisterSoftInputChangedListener(Window window) {
        View decor = window.getDecorView();
        // Looked up by the decor view, the same key that registration used.
        android.view.ViewTreeObserver.OnGlobalLayoutListener layout = SOFT_INPUT_LISTENERS.remove(decor);
        if (layout != null) {
            decor.getViewTreeObserver().removeOnGlobalLayoutListener(layout);
        }
    }

    /** The part of the window under its visible frame, counted as the keyboard when over a quarter of the window. */
    private static int keyboardHeight(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        android.graphics.Rect visible = new android.graphics.Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int covered = decor.getHeight() - visible.bottom;
        // Example: a decor view 2000 px high with visible bottom 1200 gives 800 covered, above
        // 500, so 800; a 130 px navigation bar alone stays under the quarter and gives 0.
        return covered > decor.getHeight() / 4 ? covered : 0;
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
