/*
 * Guide banner that shows the last-read book: a cover image, title, chapter line, a close button
 * and a go-to-task entry. The constructor inflates a layout into the view and keeps references to
 * its parts. Setters then fill the parts or attach listeners. Setters use those references, so
 * they only work after construction has run initView.
 */
package com.sky.sea.util.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.sky.sea.cashzine.R;

public class GuideBookHistoryView extends RelativeLayout {

    public Context context;
    public ImageView closeView;
    public ImageView bookPhotoView;
    public TextView titleView;
    public TextView chapterNoView;
    public TextView goTaskView;
    public RelativeLayout taskLayout;


    public GuideBookHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public final void initView(Context context) {
        // With attachToRoot true, the inflated views become children of this view, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.guide_book_histroy_view_layout, this, true);
        closeView = (ImageView) findViewById(R.id.iv_close_guide);
        bookPhotoView = (ImageView) findViewById(R.id.iv_bookphoto);
        titleView = (TextView) findViewById(R.id.tv_task_title);
        goTaskView = (TextView) findViewById(R.id.tv_go_task);
        chapterNoView = (TextView) findViewById(R.id.tv_book_chapter_no);
        taskLayout = (RelativeLayout) findViewById(R.id.ll_guide_task);
    }

    public void setBookPhoto(String photoUrl) {
        // Glide rejects a request made with a destroyed Activity, so loading stops here when the
        // view's Activity has been destroyed.
        if (this.context instanceof Activity) {
            if (((Activity) this.context).isDestroyed()) {
                return;
            }
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                .load(photoUrl)
                .error(R.drawable.ic_book_list_default))
                .placeholder(R.drawable.ic_book_list_default))
                .into(bookPhotoView);
    }


    public void setLeftListener(OnClickListener listener) {
        closeView.setOnClickListener(listener);
    }


    /**
     * The go-task text gets the given listener. Taps on the task layout go to the static
     * onRootViewClick instead.
     */
    public void setRootViewListener(OnClickListener onRootViewClick) {
        this.goTaskView.setOnClickListener(onRootViewClick);
        this.taskLayout.setOnClickListener(view -> onRootViewClick(view));
    }

    public static void onRootViewClick(View view) {
    }

    public void setTitle(String title) {
        // Null or empty titles are ignored, so the previous text stays.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    public void setchapterNo(String chapterNo) {
        if (!TextUtils.isEmpty(chapterNo)) {
            // The chapter string is inserted into the last_read_chapter_no resource text, and an
            // empty value keeps the old line.
            chapterNoView.setText(context.getString(R.string.last_read_chapter_no, chapterNo));
        }
    }

}
