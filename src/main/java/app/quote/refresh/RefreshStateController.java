/*
 * Controls refresh state and geometry for a layout: header and footer heights, header insets, the
 * vice state, primary content, the load-more switch, ending the two-level mode, and a spinner
 * animator built from a header height. Setters return the controller so calls can be chained.
 */
package app.quote.refresh;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
public interface RefreshStateController {

	@NonNull
	RefreshLayout getRefreshLayout();

	RefreshStateController finishTwoLevel();

	RefreshStateController setHeaderHeight(@NonNull RefreshComponent component, int offset);

	RefreshStateController setViceState(@NonNull RefreshState viceState);

	RefreshStateController setPrimaryContent(@NonNull RefreshComponent component, boolean isNeed);

	RefreshStateController setEnableLoadMore(boolean enableLoadMore);

	ValueAnimator createSpinnerAnimator(int headerHeight);

	RefreshStateController setFooterHeight(int footerHeight);

	RefreshStateController setHeaderInsets(int headerInsetStartPX, boolean translucentSet);
}
