package base.common.tools.util.device;

import android.content.Context;

import com.sky.sea.util.AppUtils;

/**
 * Whether an app is installed on the device.
 */
public class PackageUtils {

    /**
     * This gives the same answer as AppUtils.isPackageInstalled for the same arguments.
     */
    public static boolean isInstalled(Context context, String packageName) {
        return AppUtils.isPackageInstalled(context, packageName);
    }
}
