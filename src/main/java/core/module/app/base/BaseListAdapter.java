package core.module.app.base;

import android.widget.BaseAdapter;

/**
 * The base of the older screens' ListView adapters.
 */
public abstract class BaseListAdapter extends BaseAdapter {
}
