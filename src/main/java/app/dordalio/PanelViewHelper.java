/*
 * Holds the hidden and force-visible state of one panel view, which the owning layout consults
 * while measuring and when visibility is set. handleHide marks the panel hidden, and the next
 * measureSpecs call then makes the view GONE with zero-size specs; a VISIBLE request through
 * applyVisibility clears the flag again. The ignore_recommend_height attribute read in the
 * constructor decides whether applyVisibilityAnim refreshes the height.
 */
package app.dordalio;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.soltetec.widget.R;

import keyboardpanel.PanelStateListener;
import keyboardpanel.ViewUtils;

/**
 * 关联一个面板视图，处理面板相关的业务。
 */
public class PanelViewHelper implements PanelStateListener {

	public final View panelView;
	public boolean isHidden = false;//是否是隐藏状态
	public boolean ignoreRecommendHeight = false;//软键盘的呼出，是否忽略推荐的高度
	public boolean isForce=false;

	public PanelViewHelper(View panelView, AttributeSet attrs) {
		this.panelView = panelView;
		if (attrs != null) {
			TypedArray a = null;
			try {
				// The TypedArray is recycled in finally, so it is released even if reading the
				// attribute throws.
				a = panelView.getContext().obtainStyledAttributes(attrs, R.styleable.DordaLioPanelLayout);
				ignoreRecommendHeight = a.getBoolean(R.styleable.DordaLioPanelLayout_ignore_recommend_height, false);
			} finally {
				if (a != null) a.recycle();
			}
		}
	}

	/**
	 * 用于实现隐藏面板时隐藏该视图。
	 *
	 * @return 一个长度为2的int数组，分别表示修改后的 widthMeasureSpec 和 heightMeasureSpec
	 */
	public int[] measureSpecs(int widthMeasureSpec, int heightMeasureSpec) {
		// Both specs become EXACTLY 0, so the panel measures to zero size while hidden.
		if (isHidden) {
			panelView.setVisibility(View.GONE);

			widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
			heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
		}

		return new int[]{widthMeasureSpec, heightMeasureSpec};
	}

	@Override
	public void handleHide() {
		isHidden = true;
	}

	@Override
	public boolean isForceVisible() {
		return isForce;
	}

	@Override
	public void handleShow() {
		// Showing is left to the owning layout; this helper always throws here.
		throw new IllegalAccessError("You can't invoke handle show in handler, please instead of handling in the panel layout, maybe just need invoke super.setVisibility(View.VISIBLE)");
	}

	@Override
	public boolean isVisible() {
		return !isHidden;
	}

	/**
	 * 处理面板可见性的变化。
	 *
	 * @return true表示可见性无需再改变
	 */
	public boolean applyVisibility(int visibility) {
		if (visibility == View.VISIBLE) {
			isHidden = false;
		}

		// The hidden flag is already cleared for VISIBLE before these checks, so it resets even
		// when true is returned.
		if (visibility == panelView.getVisibility()) {
			return true;
		}

		//强制显示时，显示请求无需再处理
		if (isForceVisible() && visibility == View.VISIBLE) {
			return true;
		}

		return false;
	}

	//忽略推荐高度时，不刷新面板高度
	public void applyVisibilityAnim(int visibility) {
		if (ignoreRecommendHeight) {
			return;
		}
		ViewUtils.refreshHeight(panelView, visibility);
	}

	public void setIgnoreRecommendHeight(boolean ignoreRecommendHeight) {
		this.ignoreRecommendHeight = ignoreRecommendHeight;
	}

	public void setForceVisible(boolean forceVisible) {
		isForce = forceVisible;
	}
}
