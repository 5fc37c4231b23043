package sdk;

import android.app.Activity;
import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.ironsource.mediationsdk.IronSource;

/**
 * Starts the ad SDKs: Audience Network once per process (native ads in the lists), and
 * ironSource with the launch activity (reward videos and interstitials).
 */
public class SdkInitializer {
    public static final SdkInitializer instance = new SdkInitializer();

    /**
     * Static and needs only the application, unlike the instance method, which needs an activity.
     */
    public static void init(Application app) {
        AudienceNetworkAds.initialize(app);
    }

    /**
     * Only the reward-video and interstitial units are started.
     */
    public void init(Activity activity) {
        IronSource.init(activity, "YOUR_IRONSOURCE_APP_KEY",
                IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL);
    }
}
