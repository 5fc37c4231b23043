/*
 * Every method forwards straight to ToastUtils.show. The int overloads pass a string resource id
 * and the CharSequence ones pass the text, so show, showText, showToast and showMessage all behave
 * the same.
 */
package com.common.core.util;

import android.content.Context;

import com.sky.sea.util.ToastUtils;

/**
 * Short toasts, through ToastUtils.
 */
public class ToastUtil {

    public static void show(Context ctx, int resId) {
        ToastUtils.show(ctx, resId);
    }

    public static void show(Context ctx, CharSequence msg) {
        ToastUtils.show(ctx, msg);
    }

    public static void showText(Context ctx, CharSequence msg) {
        ToastUtils.show(ctx, msg);
    }

    public static void showToast(Context ctx, CharSequence msg) {
        ToastUtils.show(ctx, msg);
    }

    public static void showMessage(Context ctx, CharSequence msg) {
        ToastUtils.show(ctx, msg);
    }

    /**
     * Same as show(ctx, resId).
     */
    public static void showResource(Context ctx, int resId) {
        ToastUtils.show(ctx, resId);
    }
}
