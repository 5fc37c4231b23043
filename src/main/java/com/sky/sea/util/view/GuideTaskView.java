/*
 * Guide banner for a task, with a title, a gold amount, a close button and a tappable root area.
 * The constructor inflates the layout and keeps references to its parts. Setters fill the text or
 * attach listeners, and ignore empty strings.
 */
package com.sky.sea.util.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sky.sea.cashzine.R;

public class GuideTaskView extends RelativeLayout {

    public Context context;
    public TextView titleView;
    public TextView goldView;
    public ImageView closeView;
    public RelativeLayout rootLayout;

    public GuideTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.guide_task_view_layout, this, true);
        closeView = (ImageView) findViewById(R.id.iv_close_guide);
        titleView = (TextView) findViewById(R.id.tv_task_title);
        goldView = (TextView) findViewById(R.id.tv_task_gold);
        // The whole task area is one click target, set through setRootViewListener.
        rootLayout = (RelativeLayout) findViewById(R.id.ll_guide_task);
    }


    public void setLeftListener(OnClickListener listener) {
        closeView.setOnClickListener(listener);
    }


    public void setRootViewListener(OnClickListener onRootViewClick) {
        this.rootLayout.setOnClickListener(onRootViewClick);
    }

    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    /**
     * The string is shown exactly as given. Null or empty input leaves the current gold text in
     * place.
     */
    public void setGold(String chapterNo) {
        if (!TextUtils.isEmpty(chapterNo)) {
            goldView.setText(chapterNo);
        }
    }

}
