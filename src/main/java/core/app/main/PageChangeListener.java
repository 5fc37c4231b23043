package core.app.main;

import androidx.viewpager.widget.ViewPager;

import com.sky.sea.SplashActivity;

/** Keeps the tour's current page in the activity, which its continue button reads. */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final SplashActivity activity;

    public PageChangeListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Only selection is tracked; scrolling and state changes keep the empty defaults of
        // SimpleOnPageChangeListener.
        SplashActivity.setPosition(activity, position);
    }
}
