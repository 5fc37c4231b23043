/*
 * Shows toasts built by ToastBuilder from a resource id or from text, with a short or long
 * duration. Each of the four core methods cancels the toast held in the static currentToast field,
 * then builds and shows a new one. Each core method swallows any exception, so failures in
 * building or showing never reach the caller. The remaining overloads are aliases: resource ids go
 * to the short or long resource method, and text is converted to a String and goes to the short
 * message method.
 */
package com.sky.sea.util;

import android.content.Context;
import android.widget.Toast;

import toast.ToastBuilder;

public class ToastUtils {
    /**
     * Holds a toast only between building and clearing it; a show() that throws leaves it set, and
     * the next call cancels it.
     */
    public static Toast currentToast = null;

    /**
     * 短时间 Toast
     *
     * @param ctx
     * @param resId 资源Id
     */
    public static void showShortToast(Context ctx, int resId) {
        try {
            if (currentToast != null) {
                currentToast.cancel();
            }
            // A null context or a resource id of 0 shows nothing and reports nothing.
            if (ctx != null && resId != 0) {
                currentToast = ToastBuilder.makeText(ctx, resId, Toast.LENGTH_SHORT);
                currentToast.show();
                currentToast = null;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * 长时间 Toast
     *
     * @param ctx
     * @param resId 资源Id
     */
    public static void showLongToast(Context ctx, int resId) {
        try {
            if (currentToast != null) {
                currentToast.cancel();
            }
            if (ctx != null && resId != 0) {
                currentToast = ToastBuilder.makeText(ctx, resId, Toast.LENGTH_LONG);
                currentToast.show();
                currentToast = null;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * 长时间 Toast
     *
     * @param ctx
     * @param msg
     */
    public static void showLongMessage(Context ctx, CharSequence msg) {
        try {
            if (currentToast != null) {
                currentToast.cancel();
            }
            // A null context or a null message shows nothing; this is the only core method that
            // accepts a CharSequence directly.
            if (ctx != null && msg != null) {
                currentToast = ToastBuilder.makeText(ctx, msg, Toast.LENGTH_LONG);
                currentToast.show();
                currentToast = null;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * 短时间 Toast
     *
     * @param ctx
     * @param msg
     */
    public static void showShortMessage(Context ctx, String msg) {
        try {
            if (currentToast != null) {
                currentToast.cancel();
            }
            if (ctx != null && msg != null) {
                currentToast = ToastBuilder.makeText(ctx, msg, Toast.LENGTH_SHORT);
                currentToast.show();
                currentToast = null;
            }
        } catch (Exception ex) {
        }
    }
    public static void show(Context ctx, int resId) {
        showShortToast(ctx, resId);
    }

    public static void show(Context ctx, CharSequence msg) {
        // Text overloads convert the CharSequence to a plain String, which drops any styling
        // spans, and pass null through so the null check in showShortMessage applies.
        showShortMessage(ctx, msg == null ? null : msg.toString());
    }

    public static void showMessage(Context ctx, int resId) {
        showShortToast(ctx, resId);
    }

    public static void showMessage(Context ctx, CharSequence msg) {
        showShortMessage(ctx, msg == null ? null : msg.toString());
    }

    public static void showToast(Context ctx, int resId) {
        showShortToast(ctx, resId);
    }

    public static void showToast(Context ctx, CharSequence msg) {
        showShortMessage(ctx, msg == null ? null : msg.toString());
    }

    public static void showText(Context ctx, CharSequence msg) {
        showShortMessage(ctx, msg == null ? null : msg.toString());
    }

    public static void showRes(Context ctx, int resId) {
        showShortToast(ctx, resId);
    }

    public static void showResource(Context ctx, int resId) {
        showShortToast(ctx, resId);
    }

    public static void showShort(Context ctx, int resId) {
        showShortToast(ctx, resId);
    }

    public static void showToastRes(Context ctx, int resId) {
        showShortToast(ctx, resId);
    }

    public static void showLong(Context ctx, int resId) {
        // Only this alias forwards a resource id to the long-duration method; every other resource
        // alias uses the short one.
        showLongToast(ctx, resId);
    }
}
