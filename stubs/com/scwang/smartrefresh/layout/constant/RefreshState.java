// Stands in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.constant.RefreshState (library not
// served): the states a SmartRefreshLayout passes through.
package com.scwang.smartrefresh.layout.constant;

/**
 * Fewer states than the library's enum, which also has the load and two-level states.
 */
public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish, Loading
}
