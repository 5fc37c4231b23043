// Stand-in for the NewbieGuide library (com.app.hubert.guide, not served by any registry): shows and removes a guide.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

/**
 * Shows the guide's first page as a dimmed overlay on the activity's window: the page layout is
 * inflated over it, a tap on a highlighted view runs that highlight's click listener, a tap
 * elsewhere closes the guide when the page allows it. Without alwaysShow a label is shown once.
 */
public class Controller {
    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private FrameLayout overlay;

    Controller(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        if (overlay != null || builder.pages.isEmpty() || builder.activity.isFinishing()) {
            return;
        }
        SharedPreferences prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!builder.alwaysShow && prefs.getInt(builder.label, 0) > 0) {
            return;
        }
        prefs.edit().putInt(builder.label, prefs.getInt(builder.label, 0) + 1).apply();
        // Only the first page is ever shown, unlike NewbieGuide, which steps through all added
        // pages.
        GuidePage page = builder.pages.get(0);
        ViewGroup decor = (ViewGroup) builder.activity.getWindow().getDecorView();
        overlay = new FrameLayout(builder.activity);
        overlay.setBackgroundColor(page.getBackgroundColor() != 0 ? page.getBackgroundColor() : Color.parseColor("#b2000000"));
        overlay.setClickable(true);
        if (page.getLayoutResId() != 0) {
            View content = LayoutInflater.from(builder.activity).inflate(page.getLayoutResId(), overlay, false);
            overlay.addView(content);
            if (page.getOnLayoutInflatedListener() != null) {
                page.getOnLayoutInflatedListener().onLayoutInflated(content, this);
            }
        }
        overlay.setOnTouchListener((v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            for (HighLight highLight : page.getHighLights()) {
                RectF rect = highLight.getRectF(overlay);
                if (rect.contains(event.getX(), event.getY()) && highLight.getOptions() != null
                        && highLight.getOptions().onClickListener != null) {
                    highLight.getOptions().onClickListener.onClick(highLight.getView());
                    return true;
                }
            }
            if (page.isEverywhereCancelable()) {
                remove();
            }
            return true;
        });
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
    }

    public void remove() {
        if (overlay == null) {
            return;
        }
        if (overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }
}
