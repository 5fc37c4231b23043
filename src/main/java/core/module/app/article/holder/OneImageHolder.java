package core.module.app.article.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.sky.sea.cashzine.R;

/**
 * The views of a one-picture article row of the older home feed; the reward line and origin button, hidden
 * in the layout for the current rows, are shown.
 */
public class OneImageHolder {
    @ViewInject(R.id.v_line_last)
    public View bottomLine;
    @ViewInject(R.id.tv_article_title)
    public TextView titleText;
    @ViewInject(R.id.tv_time_one)
    public TextView dateText;
    @ViewInject(R.id.tv_authonname_one)
    public TextView authorText;
    @ViewInject(R.id.tv_item_count)
    public TextView readCountText;
    /**
     * tv_row_reward and tv_row_origin are the same ids in all three row holders.
     */
    @ViewInject(R.id.tv_row_reward)
    public TextView rewardText;
    @ViewInject(R.id.iv_article_icon)
    public ImageView imageView;
    @ViewInject(R.id.tv_row_origin)
    public View originButton;
    @ViewInject(R.id.iv_item_share_more_small)
    public View shareButton;

    /**
     * ViewUtils.inject fills the fields from the view's ids, so it must run before any field is
     * used below.
     */
    public void bind(View view) {
        ViewUtils.inject(this, view);
        rewardText.setVisibility(View.VISIBLE);
        originButton.setVisibility(View.VISIBLE);
    }
}
