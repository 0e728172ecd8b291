// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.listener;

import android.view.View;

/** Told when a tip view's visibility changes. */
public interface ViewVisibilityChangedListener {
    void onViewVisibilityChanged(View view, int visibility);
}
