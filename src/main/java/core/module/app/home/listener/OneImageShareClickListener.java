/*
 * Builds a share popup for the tapped row's article. The builder is anchored at the tapped view
 * with its flag off. MediaShareDialog receives the article's id, click-gold text and reward state,
 * is bound to the builder and then shown.
 */
package core.module.app.home.listener;

import android.app.Activity;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.sky.sea.home.main.HomeWorkingFragment;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.util.dialog.MediaShareDialog;

import popup.config.PopupBuilder;

/** A row's share button: opens the article's share popup at the button. */
public class OneImageShareClickListener implements View.OnClickListener {
    private final HomeWorkingFragment.ArticleListAdapter adapter;
    private final int position;

    public OneImageShareClickListener(HomeWorkingFragment.ArticleListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must be an Activity, or this cast throws. The item is read at tap
        // time.
        Activity activity = (Activity) adapter.accessContext();
        ArticleNewPageListResponse item = adapter.getItem(position);
        PopupBuilder builder = new PopupBuilder(activity);
        builder.atView(v);
        builder.setFlag(false);
        BasePopupView popup = new MediaShareDialog(activity, null, item.getArticleid(), item.getClickgoldStr(), item.getRewardState());
        builder.bindPopup(popup);
        popup.show();
    }
}
