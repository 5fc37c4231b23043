// Stands in for MagicIndicator's ...titles.badge.BadgePagerTitleView (library not served): wraps a title view and
// shows a badge view positioned by the X/Y badge rules against the title's text; page events go to the inner
// title, and with autoCancelBadge the badge goes away once the tab is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {

    private IPagerTitleView mInnerPagerTitleView;
    private View mBadgeView;
    private BadgeRule mXBadgeRule;
    private BadgeRule mYBadgeRule;
    private boolean mAutoCancelBadge = true;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        if (mInnerPagerTitleView == innerPagerTitleView) return;
        if (mInnerPagerTitleView instanceof View) removeView((View) mInnerPagerTitleView);
        mInnerPagerTitleView = innerPagerTitleView;
        if (innerPagerTitleView instanceof View) {
            addView((View) innerPagerTitleView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setBadgeView(View badgeView) {
        if (mBadgeView == badgeView) return;
        if (mBadgeView != null) removeView(mBadgeView);
        mBadgeView = badgeView;
        if (badgeView != null) addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setXBadgeRule(BadgeRule rule) {
        mXBadgeRule = rule;
    }

    public void setYBadgeRule(BadgeRule rule) {
        mYBadgeRule = rule;
    }

    public void setAutoCancelBadge(boolean autoCancelBadge) {
        mAutoCancelBadge = autoCancelBadge;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!(mInnerPagerTitleView instanceof View) || mBadgeView == null) return;
        View inner = (View) mInnerPagerTitleView;
        int contentRight = inner.getRight(), contentTop = inner.getTop();
        // Text edges are worked out here from the TextView's paint and font metrics; the library
        // reads them from an IMeasurablePagerTitleView inner title.
        if (inner instanceof TextView) {
            TextView tv = (TextView) inner;
            Paint.FontMetrics fm = tv.getPaint().getFontMetrics();
            float textWidth = tv.getPaint().measureText(tv.getText().toString());
            contentRight = (int) (inner.getLeft() + inner.getWidth() / 2f + textWidth / 2f);
            contentTop = (int) (inner.getTop() + inner.getHeight() / 2f - (fm.descent - fm.ascent) / 2f);
        }
        int x = mBadgeView.getLeft(), y = mBadgeView.getTop();
        if (mXBadgeRule != null) x = anchor(mXBadgeRule.getAnchor(), contentRight, contentTop) + mXBadgeRule.getOffset();
        if (mYBadgeRule != null) y = anchor(mYBadgeRule.getAnchor(), contentRight, contentTop) + mYBadgeRule.getOffset();
        mBadgeView.offsetLeftAndRight(x - mBadgeView.getLeft());
        mBadgeView.offsetTopAndBottom(y - mBadgeView.getTop());
    }

    /**
     * Only the stub's two anchors exist, so anything but CONTENT_RIGHT means the text top; the
     * library's BadgeAnchor also has view edges and centres.
     */
    private static int anchor(BadgeAnchor anchor, int contentRight, int contentTop) {
        return anchor == BadgeAnchor.CONTENT_RIGHT ? contentRight : contentTop;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (mInnerPagerTitleView != null) mInnerPagerTitleView.onSelected(index, totalCount);
        if (mAutoCancelBadge) setBadgeView(null);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (mInnerPagerTitleView != null) mInnerPagerTitleView.onDeselected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (mInnerPagerTitleView != null) mInnerPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (mInnerPagerTitleView != null) mInnerPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
    }
}
