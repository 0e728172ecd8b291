/*
 * Watches a root view's layout height and turns a large enough change into a hide or show call on
 * the first PanelStateListener found in that view's tree. Each onLayoutChanged call compares the
 * new height with the last remembered one; the first usable height is only stored as the baseline.
 */
package app.dordalio;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.soltetec.utils.StatusBarUtil;
import keyboardpanel.KeyboardUtils;
import keyboardpanel.PanelStateListener;

public class KeyboardHeightWatcher {

	public final View rootView;
	public PanelStateListener panel;
	public int lastKeyboardHeight = -1;
	public final int statusBarHeight;

	public KeyboardHeightWatcher(View rootView) {
		this.rootView = rootView;
		this.statusBarHeight = StatusBarUtil.getStatusBarHeight(rootView.getContext());
	}

	/**
	 * Depth-first search with children in index order; the first match is cached in panel and
	 * returned on every later call, whatever container is passed.
	 */
	public final PanelStateListener findPanel(View container) {
		if (panel != null) {
			return panel;
		} else if (container instanceof PanelStateListener) {
			panel = (PanelStateListener) container;
			return panel;
		} else if (container instanceof ViewGroup) {
			for (int i = 0, size = ((ViewGroup) container).getChildCount(); i < size; i++) {
				PanelStateListener result = findPanel(((ViewGroup) container).getChildAt(i));
				if (result != null) {
					panel = result;
					return panel;
				}
			}
		}
		return null;
	}

	/**
	 * 根据高度的变化通知面板键盘的显示或隐藏。
	 */
	public void onLayoutChanged(int oldHeight, int curKeyboardHeight) {
		final boolean fullScreenMode = rootView.getFitsSystemWindows();
		if (fullScreenMode) {
			Rect r = new Rect();
			rootView.getWindowVisibleDisplayFrame(r);
			curKeyboardHeight = r.bottom - r.top;
		}

		if (curKeyboardHeight < 0)
			return;

		if (lastKeyboardHeight < 0) {
			lastKeyboardHeight = curKeyboardHeight;
			return;
		}

		// Positive when the height shrank, e.g. 1800 to 1000 gives 800, which leads to handleHide
		// below.
		int heightDiff = lastKeyboardHeight - curKeyboardHeight;
		if (heightDiff == 0) {
			return;
		}

		// A change of exactly the status bar height is skipped without moving the baseline.
		if (Math.abs(heightDiff) == statusBarHeight) {
			return;
		}

		// The baseline moves before the panel lookup and the minimum-size check, so small changes
		// still become the new reference.
		lastKeyboardHeight = curKeyboardHeight;

		final PanelStateListener panel = findPanel(rootView);
		if(panel == null)
			return;

		final int sh = KeyboardUtils.getMinKeyboardHeight(rootView.getContext());
		if (Math.abs(heightDiff) < sh) {
			return;
		}

		//显示键盘
		if(heightDiff>0){
			panel.handleHide();
		}else{
			//隐藏键盘
			if(panel.isForceVisible()&&panel.isVisible()){
				panel.handleShow();
			}
		}
	}
}
