package magic.widget.indicator.core.builtin.navigator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * A tab strip navigator for MagicIndicator (CommonNavigator).
 */
public class IndicatorNavigator extends CommonNavigator {

    /**
     * Only passes the context on; all behaviour is CommonNavigator's.
     */
    public IndicatorNavigator(Context context) {
        super(context);
    }
}
