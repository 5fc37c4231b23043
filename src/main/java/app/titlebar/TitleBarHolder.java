/*
 * Looks up a shared title bar's views, either in an Activity or under a root View, then copies the
 * references into alias fields so callers using different names reach the same views. The Activity
 * path also binds the bar layout, the message icon and the review text; the root-view path leaves
 * those null. A field whose id is absent stays null, and a view of a different type makes its cast
 * throw.
 */
package app.titlebar;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sky.sea.cashzine.R;

public class TitleBarHolder {
    /**
     * Set only by the Activity constructor; rootView is set only by the View constructor.
     */
    public Activity activity;
    public ImageView leftImage;
    public ImageView rightImage;
    public TextView leftText;
    public TextView rightText;
    public TextView titleText;
    public ImageView titleImage;
    public RelativeLayout container;
    public LinearLayout titleBarLayout;
    public ImageView messageIcon;
    public TextView reviewText;
    public View bottomLine;
    public View rootView;
    /** Other names callers use for leftImage, titleText and rightText (same views). */
    public ImageView backButton;
    public ImageView backView;
    public ImageView ivBack;
    public TextView titleView;
    public TextView tvTitle;
    public TextView rightButton;
    /** More names for the same views: left icon, right text, right icon, message icon, the bar. */
    public ImageView leftButton, leftIcon;
    public TextView rightBtn;
    public ImageView actionIcon, ivHelp, secondActionIcon;
    public LinearLayout titleBar;

    public TitleBarHolder(Activity activity) {
        this.activity = activity;
        bindViews(activity);
    }

    /**
     * Public and final, so calling it again rebinds every field and refreshes the aliases.
     */
    public final void bindViews(Activity activity) {
        leftImage = (ImageView) activity.findViewById(R.id.title_iv_left_image);
        rightImage = (ImageView) activity.findViewById(R.id.title_iv_right_image);
        titleImage = (ImageView) activity.findViewById(R.id.title_iv_title);
        leftText = (TextView) activity.findViewById(R.id.title_tv_left_text);
        rightText = (TextView) activity.findViewById(R.id.title_tv_right_text);
        titleText = (TextView) activity.findViewById(R.id.title_tv_title);
        titleBarLayout = (LinearLayout) activity.findViewById(R.id.uiComp_title_bar_white_bg_Relative_Layout);
        messageIcon = (ImageView) activity.findViewById(R.id.uiComp_title_bar_white_bg_iv_message);
        reviewText = (TextView) activity.findViewById(R.id.uiComp_title_bar_white_bg_tv_review);
        container = (RelativeLayout) activity.findViewById(R.id.title_rl_container);
        bottomLine = activity.findViewById(R.id.bottom_line);
        bindAliases();
    }

    public TitleBarHolder(View rootView) {
        this.rootView = rootView;
        bindRootViews(rootView);
    }

    public final void bindRootViews(View rootView) {
        leftImage = (ImageView) rootView.findViewById(R.id.title_iv_left_image);
        titleImage = (ImageView) rootView.findViewById(R.id.title_iv_title);
        rightImage = (ImageView) rootView.findViewById(R.id.title_iv_right_image);
        leftText = (TextView) rootView.findViewById(R.id.title_tv_left_text);
        rightText = (TextView) rootView.findViewById(R.id.title_tv_right_text);
        titleText = (TextView) rootView.findViewById(R.id.title_tv_title);
        container = (RelativeLayout) rootView.findViewById(R.id.title_rl_container);
        bottomLine = rootView.findViewById(R.id.bottom_line);
        bindAliases();
    }

    /**
     * Must run after the lookups, because the aliases copy the current values; reassigning
     * leftImage later does not update backButton or the other aliases.
     */
    private void bindAliases() {
        backButton = leftImage;
        backView = leftImage;
        ivBack = leftImage;
        titleView = titleText;
        tvTitle = titleText;
        rightButton = rightText;
        leftButton = leftImage;
        leftIcon = leftImage;
        rightBtn = rightText;
        actionIcon = rightImage;
        ivHelp = rightImage;
        // On the Activity path rootView is null, so messageIcon is used. On the root-view path
        // messageIcon is null, so the icon is looked up under rootView instead, while messageIcon
        // itself stays null.
        secondActionIcon = messageIcon != null || rootView == null ? messageIcon
                : (ImageView) rootView.findViewById(R.id.uiComp_title_bar_white_bg_iv_message);
        // Null on the root-view path, where titleBarLayout is never bound.
        titleBar = titleBarLayout;
    }
}
