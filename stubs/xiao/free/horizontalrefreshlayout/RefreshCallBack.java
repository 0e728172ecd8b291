// Stand-in for HorizontalRefreshLayout (xiao.free.horizontalrefreshlayout), not served by a reachable registry: only the members this app calls.
package xiao.free.horizontalrefreshlayout;

public interface RefreshCallBack {
    void onLeftRefreshing();

    void onRightRefreshing();
}
