// Stand-in for GuideView 1.0.x (com.binioter.guideview), not served by a reachable registry: only the members this app calls.
package com.binioter.guideview;

import android.view.View;

/** Settings collected by GuideBuilder. */
class Configuration {
    View mTargetView;
    int mTargetViewId = -1;
    int mAlpha = 255;
    int mFullingColorId = -1;
    int mCorner;
    int mPadding;
    int mGraphStyle = Component.ROUNDRECT;
    boolean mOverlayTarget;
    boolean mOutsideTouchable;
    boolean mAutoDismiss = true;
    int mEnterAnimationId = -1;
    int mExitAnimationId = -1;
}
