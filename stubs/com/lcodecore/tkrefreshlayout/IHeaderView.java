// Stand-in for TwinklingRefreshLayout 1.0.x (com.lcodecore.tkrefreshlayout), not served by a reachable registry: only the members this app calls.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/** A pull-down header: told how far it is pulled, when it refreshes and when it is done. */
public interface IHeaderView {
    View getView();

    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    void startAnim(float maxHeadHeight, float headHeight);

    /** Must call {@code animEndListener.onAnimEnd()} once its finish display is over. */
    void onFinish(OnAnimEndListener animEndListener);

    void reset();
}
