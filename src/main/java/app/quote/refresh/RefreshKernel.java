/*
 * Contract for the core of a refresh container: its root and scrollable views, refresh and loading
 * checks, touch handling, spinner moves and scroll animation, and the wiring of a state controller
 * to the scrollable and fixed content views.
 */
package app.quote.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshKernel {

	@NonNull
	View getView();

	boolean canRefresh();

	boolean isLoading();

	@NonNull
	View getScrollableView();

	void handleTouch(MotionEvent ev);

	void setFlingListener(ScrollChecker flingListener);

	void onMove(int spinnerY, int fps, int duration);

	ValueAnimator.AnimatorUpdateListener createScrollAnimator(int durationMillis);

	void setRefreshContent(RefreshStateController stateController, View scrollableView, View fixedView);

	void setRefreshEnabled(boolean refreshEnabled);
}
