/*
 * Gives screens many field names for the same four title bar views: each alias is filled from the
 * holder's leftImage, titleText, rightText or rightImage.
 */
package core.ui.common.title;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.titlebar.TitleBarHolder;

/**
 * The title bar views under the names screens use: the back/left icon, the title, the right
 * text button and the right icon are TitleBarHolder's views.
 */
public class TitleBar extends TitleBarHolder {
    public ImageView backButton;
    public ImageView backView;
    public ImageView leftImageView;
    public ImageView leftIcon;
    public ImageView ivLeft;
    public ImageView ivBack;
    public TextView titleView;
    public TextView tvTitle;
    public TextView titleTextView;
    public TextView rightButton;
    public TextView tvRight;
    public TextView rightTextView;
    public TextView actionText;
    public TextView publishView;
    public ImageView rightView;
    public ImageView rightImageView;
    public ImageView shareMoneyImage;
    public ImageView helpIcon;
    public ImageView checkInIcon;
    public View extraView;

    public TitleBar(Activity activity) {
        super(activity);
        setAliases();
    }

    public TitleBar(View rootView) {
        super(rootView);
        setAliases();
    }

    /**
     * Called at the end of both constructors, so the aliases are set before the bar is used. The
     * aliases share the view objects, so a text or visibility change made through tvTitle also
     * shows through titleView; reassigning one field moves only that field.
     */
    private void setAliases() {
        backButton = backView = leftImageView = leftIcon = ivLeft = ivBack = leftImage;
        titleView = tvTitle = titleTextView = titleText;
        rightButton = tvRight = rightTextView = actionText = publishView = rightText;
        rightView = rightImageView = shareMoneyImage = helpIcon = checkInIcon = rightImage;
        // extraView also refers to rightImage, the same view as rightView and its aliases.
        extraView = rightImage;
    }
}
