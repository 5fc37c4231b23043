/*
 * Static view helpers: a null-or-blank text check, and a setter that gives a view a solid-colour
 * background with rounded corners.
 */
package com.pelrilin.btoast;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class BToastUtils {
    /**
     * 判断字符串是否为null或全为空格
     */
    public static boolean isTrimEmpty(CharSequence s) {
        return (s == null || s.toString().trim().equals(""));
    }

    /**
     * 控件动态设置圆角和颜色
     */
    public static void setGradientDrawable(View view, float[] cornerRadius, int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        // The radii array uses GradientDrawable's eight-value form, an x and y radius per corner.
        gradientDrawable.setCornerRadii(cornerRadius);
        view.setBackground(gradientDrawable);
    }
}
