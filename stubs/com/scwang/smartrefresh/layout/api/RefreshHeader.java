// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh), not served by a reachable registry: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
