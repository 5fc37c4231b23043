package base.app.common.config;

import com.sky.sea.util.AdTrackingUtils;

/**
 * Reloads the page-menu links (GetWapPageMenu) when the share info page link is not known yet.
 */
public class ShareInfoHelper {

    /**
     * Every call asks again; callers decide whether the link is still unknown.
     */
    public static void requestConfig() {
        AdTrackingUtils.fetchMyPageMenu();
    }
}
