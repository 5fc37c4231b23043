/*
 * Reports when an app bar inside a CoordinatorLayout is fully expanded or fully collapsed. For a
 * CoordinatorLayout, it turns off nested scrolling on the host's refresh layout and adds an offset
 * listener to each direct AppBarLayout child. Any other view is left untouched, and any exception
 * is caught and printed.
 */
package app.scroll;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import callback.AppBarOffsetCallback;
import api.RefreshLayoutHost;

/**
 * AppBarBinder绑定
 */
public class AppBarBinder {
    /**
     * code ofbind应用bar偏移量
     *
     * @param contentView       内容查看
     * @param refreshLayout     刷新布局
     * @param callback          回调
     */
    public static void bindAppBarOffset(View contentView, RefreshLayoutHost refreshLayout, AppBarOffsetCallback callback) {
        try {
            if(contentView instanceof CoordinatorLayout) {
                // This is turned off as soon as the content is a CoordinatorLayout, even when no
                // AppBarLayout child is found.
                refreshLayout.getRefreshLayout().setEnableNestedScroll(false);
                ViewGroup coordinatorLayout = (ViewGroup) contentView;
                int childCount = coordinatorLayout.getChildCount();
                for (int i = childCount - 1; i >= 0; i--) {
                    View view = coordinatorLayout.getChildAt(i);
                    if(view instanceof AppBarLayout) {
                        ((AppBarLayout)view).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                                // The offset is 0 when the bar is fully expanded and falls to
                                // minus the total scroll range when it is fully collapsed. With a
                                // range of 200, offset 0 gives atTop, -200 gives atBottom, and -80
                                // gives neither.
                                boolean atTop = i >= 0;
                                boolean atBottom = appBarLayout.getTotalScrollRange() + i <= 0;
                                callback.onAppBarOffsetChanged(atTop, atBottom);
                            }
                        });
                    }
                }
            }
        }
        catch (Throwable ignored) {
            ignored.printStackTrace();
        }
    }

}
