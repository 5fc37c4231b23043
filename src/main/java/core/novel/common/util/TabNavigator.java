package core.novel.common.util;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * The tab strip navigator of a MagicIndicator (a CommonNavigator under the name the tab screens use).
 */
public class TabNavigator extends CommonNavigator {
    /**
     * Adds nothing to CommonNavigator; set its adapter and options as on a CommonNavigator.
     */
    public TabNavigator(Context context) {
        super(context);
    }
}
