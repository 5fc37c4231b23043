// Stands in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshKernel (library not served):
// handed to a header or footer when it is attached.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
