/*
 * Callback used to report which back-handling fragment is currently shown.
 */
package cynoZa;

import com.sky.sea.base.BaseBackHandledFragment;

/**
 * 监听设置当前显示的fragment
 */
public interface FragmentSelectListener {
    void setSelectedFragment(BaseBackHandledFragment selectedFragment);
}
