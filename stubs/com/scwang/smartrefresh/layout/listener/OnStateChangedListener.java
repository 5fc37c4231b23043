// Stands in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.listener.OnStateChangedListener (library
// not served): told of every RefreshState change; headers and footers implement it.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface OnStateChangedListener {
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
