// Stands in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshFooter (library not served):
// a child of SmartRefreshLayout shown below the content.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
}
