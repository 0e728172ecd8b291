// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh), not served by a reachable registry: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** Decides whether the content is at its top (may refresh) or at its bottom (may load more). */
public interface ScrollBoundaryDecider {
    boolean canRefresh(View content);

    boolean canLoadMore(View content);
}
