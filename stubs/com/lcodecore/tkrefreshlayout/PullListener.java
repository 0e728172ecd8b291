// Stand-in for TwinklingRefreshLayout 1.0.x (com.lcodecore.tkrefreshlayout), not served by a reachable registry: only the members this app calls.
package com.lcodecore.tkrefreshlayout;

public interface PullListener {
    void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction);

    void onPullingUp(TwinklingRefreshLayout refreshLayout, float fraction);

    void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction);

    void onPullUpReleasing(TwinklingRefreshLayout refreshLayout, float fraction);

    void onRefresh(TwinklingRefreshLayout refreshLayout);

    void onLoadMore(TwinklingRefreshLayout refreshLayout);

    void onFinishRefresh();

    void onFinishLoadMore();

    void onRefreshCanceled();

    void onLoadmoreCanceled();
}
