package core.ad.display.helper;

import android.app.Activity;
import android.widget.LinearLayout;

import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.util.AdBannerLoader;

/**
 * The banner loader (AdBannerLoader) under the names the article, topic, reward and bookshelf
 * screens call: each of load/showAd/loadAd/init loads the position's banner into the container,
 * and setActive/setResumed/onVisibleChanged turn the banner's auto refresh on or off.
 */
public class BannerAdUtil extends AdBannerLoader {

    public BannerAdUtil(Activity activity, LinearLayout container) {
        super(activity, container);
    }

    /**
     * These four loaders make the same call. Only their names differ, for the screens that use
     * them.
     */
    public void load(String positionCode, AdListPositionResponse position) {
        loadBanner(positionCode, position);
    }

    public void showAd(String positionCode, AdListPositionResponse position) {
        loadBanner(positionCode, position);
    }

    public void loadAd(String positionCode, AdListPositionResponse position) {
        loadBanner(positionCode, position);
    }

    public void init(String positionCode, AdListPositionResponse position) {
        loadBanner(positionCode, position);
    }

    /**
     * All three switches set the same flag, so whichever of them is called last decides whether
     * auto refresh runs.
     */
    public void setActive(boolean active) {
        setAutoRefresh(active);
    }

    public void setResumed(boolean resumed) {
        setAutoRefresh(resumed);
    }

    public void onVisibleChanged(boolean visible) {
        setAutoRefresh(visible);
    }
}
