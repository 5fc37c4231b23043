package com.sky.sea.weight;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

/**
 * An attached popup laid out left to right in every language, so its arrow and rows keep their
 * places next to the anchor in right-to-left locales too.
 */
public class OnlyLTRAttachPopupView extends AttachPopupView {

    public OnlyLTRAttachPopupView(@NonNull Context context) {
        super(context);
        // Set in the constructor, so the direction holds from the popup's first layout.
        setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }
}
