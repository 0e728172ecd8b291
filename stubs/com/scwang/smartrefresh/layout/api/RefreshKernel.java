// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh), not served by a reachable registry: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * The handle a header or footer gets in onInitialized to drive its layout.
 */
public interface RefreshKernel {

    @NonNull
    RefreshLayout getRefreshLayout();

    RefreshKernel setState(@NonNull RefreshState state);

    RefreshKernel startTwoLevel(boolean open);

    RefreshKernel finishTwoLevel();

    RefreshKernel moveSpinner(int spinner, boolean isDragging);

    ValueAnimator animSpinner(int endSpinner);

    RefreshKernel requestDrawBackgroundFor(@NonNull RefreshInternal internal, int backgroundColor);

    RefreshKernel requestNeedTouchEventFor(@NonNull RefreshInternal internal, boolean request);

    RefreshKernel requestDefaultTranslationContentFor(@NonNull RefreshInternal internal, boolean translation);

    RefreshKernel requestRemeasureHeightFor(@NonNull RefreshInternal internal);

    RefreshKernel requestFloorDuration(int duration);
}
