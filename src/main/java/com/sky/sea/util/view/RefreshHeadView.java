package com.sky.sea.util.view;

import android.content.Context;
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
            // str only gates the update; its content is never shown. The text is two string
            // resources joined, with "appname" replaced by the app's name.
            this.refreshText.setText(this.context.getString(com.sky.sea.cashzine.R.string.share_money_updated).replace("appname", this.context.getResources().getString(R.string.app_name)) + this.context.getString(com.sky.sea.cashzine.R.string.information_for_you));
        }
    }

    protected RefreshHeadView() {
        super(null);
    }
}
