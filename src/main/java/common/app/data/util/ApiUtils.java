package common.app.data.util;

import com.sky.sea.net.request.ContentShieldRequest;

import app.log.Logger;
import base.common.utils.tools.ContentShieldHelper;

/**
 * Small request helpers of the share and report dialogs.
 */
public class ApiUtils {

    /** Sends a block (contentShield); the reply is not awaited. */
    public static void shieldContent(ContentShieldRequest request) {
        // Returns at once; the caller gets no result or error from this call.
        ContentShieldHelper.shield(request);
    }

    /** Notes that a page link the server menu should hold is missing. */
    public static void handleNullLink() {
        // Only logs; the caller still has to cope with the missing link.
        Logger.logInfo("report page link missing from the page menu");
    }
}
