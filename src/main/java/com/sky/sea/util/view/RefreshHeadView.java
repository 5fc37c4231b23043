/*
 * Holds a hidden, centered TextView exposed as headView through getView, for a caller to place
 * above a list. show reveals it and hides it again after 2000 ms. The list argument to the
 * constructor is not referenced.
 */
package com.sky.sea.util.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sky.sea.cashzine.R;

public class RefreshHeadView extends LinearLayout {

    public Context context;
    public View headView;
    public TextView refreshText;

    public View getView() {
        return this.headView;
    }

    public void setrefreshtext(String str) {
        if (str != null) {
            // A non-null str only triggers the update. The shown text is built from string
            // resources, with "appname" replaced by the app's name.
            this.refreshText.setText(this.context.getString(com.sky.sea.cashzine.R.string.share_money_updated).replace("appname", this.context.getResources().getString(R.string.app_name)) + this.context.getString(com.sky.sea.cashzine.R.string.information_for_you));
        }
    }

    protected RefreshHeadView() {
        super(null);
    }

    /** The "updated" line a refreshable list shows above its rows; it starts hidden. */
    public RefreshHeadView(Context context, View list) {
        super(context);
        this.context = context;
        this.refreshText = new TextView(context);
        this.refreshText.setGravity(Gravity.CENTER);
        // The padding of 16 is in pixels, not dp.
        this.refreshText.setPadding(0, 16, 0, 16);
        this.refreshText.setVisibility(View.GONE);
        this.headView = this.refreshText;
    }

    /** Shows the line for two seconds. */
    public void show() {
        this.headView.setVisibility(View.VISIBLE);
        // Each show posts its own hide. Calling it again within two seconds lets the earlier hide
        // cut the new display short.
        this.headView.postDelayed(() -> this.headView.setVisibility(View.GONE), 2000);
    }
}
