package app.mvp.module.adapter;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import ui.tabs.BadgeTabAdapter;

/**
 * The "my comments / replies to me" tab strip; a red dot marks a tab with unread items ("1").
 */
public class CommentNavigatorAdapter extends BadgeTabAdapter {
    public CommentNavigatorAdapter(Context context, List<String> titles, ViewPager viewPager, String isShowRedHotCommcnd, String isShowRedHotReplyCommcnd) {
        super(context, titles, viewPager, isShowRedHotCommcnd, isShowRedHotReplyCommcnd);
    }

    /**
     * Only stores the value; the strip shows it after refresh().
     */
    public void setShowRedHotCommcnd(String isShowRedHotCommcnd) {
        badgeFirst = isShowRedHotCommcnd;
    }

    /**
     * The second tab's dot; it also waits for refresh().
     */
    public void setShowRedHotReplyCommcnd(String isShowRedHotReplyCommcnd) {
        badgeSecond = isShowRedHotReplyCommcnd;
    }

    /** Rebuilds the strip with the current dots. */
    public void refresh() {
        // Needed after either setter, since the setters do not redraw.
        notifyDataSetChanged();
    }
}
