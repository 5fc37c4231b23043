/*
 * Builds each tour page on demand as a plain ImageView. The adapter reads SplashActivity.getImages
 * on every call, so the page count and the pictures follow whatever that list holds at the time.
 */
package core.app.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.sky.sea.SplashActivity;

/** The first-run tour's pages: one full-screen image each, from the activity's image list. */
public class EmailPagerAdapter extends PagerAdapter {
    private final SplashActivity activity;

    public EmailPagerAdapter(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return SplashActivity.getImages(activity).size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so comparing identity is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // List entries are drawable resource ids, unboxed through the Integer cast.
        image.setImageResource((Integer) SplashActivity.getImages(activity).get(position));
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page object is the view that instantiateItem added, so that same view is removed.
        container.removeView((View) object);
    }
}
