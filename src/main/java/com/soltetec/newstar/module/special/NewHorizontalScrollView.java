/*
 * Horizontal scroll view meant to move in step with a group of others reached through
 * ScrollListener. On touch down it stops any running scroll animation in every view of that group,
 * on move and up it asks the parent not to intercept, on layout it snaps to the offset held in
 * SelectionState, and each scroll change is passed to the listener.
 */
package com.soltetec.newstar.module.special;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;
import android.widget.OverScroller;

import app.chart4.SelectionState;

import java.lang.reflect.Field;
import java.util.List;

public class NewHorizontalScrollView extends HorizontalScrollView {
	/**
	 * Touch-down point; ACTION_MOVE measures its deltas from here.
	 */
	public float downX = 0;
	public float downY = 0;
	public ScrollListener scrollListener;
	/**
	 * 父类的 mScroller 字段，按下时用于打断各联动视图正在进行的滚动动画
	 */
	public Field scrollerField;
	public NewHorizontalScrollView(Context context) {
		this(context, null);
	}

	public NewHorizontalScrollView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NewHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setHorizontalScrollBarEnabled(false);
		setOverScrollMode(OVER_SCROLL_NEVER);
		try {
			// Looks the field up on the direct superclass of the runtime class; if that fails the
			// field stays null and the abort on touch down is skipped.
			scrollerField = this.getClass().getSuperclass().getDeclaredField("mScroller");
			scrollerField.setAccessible(true);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		float x = ev.getX();
		float y = ev.getY();
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// 记录按下时的坐标
				downX = x;
				downY = y;
				if (scrollListener != null && scrollerField != null) {
					try {
						for (int i = 0; i < scrollListener.getScrollViews().size(); i++) {
							// Reads each group member's scroller and aborts it if still running,
							// so touching one view halts flings in all of them.
							OverScroller scroller = (OverScroller) scrollerField.get(scrollListener.getScrollViews().get(i));
							if (scroller != null && !scroller.isFinished()) {
								scroller.abortAnimation();
							}
						}
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
				}
				break;

			case MotionEvent.ACTION_MOVE:
				// dy不超过dx的5倍，或横向位移超过触摸阈值时，禁止父控件拦截滑动事件
				float dx = x - downX;
				float dy = y - downY;

				// For example, dx 10 and dy 40 give a ratio of 4, within the limit, so the parent
				// is blocked; with dx 0 only the slop test can block it.
				if ((dx != 0 && Math.abs(dy) / Math.abs(dx) <= 5) || Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
					// 父控件不拦截点击事件
					if (getParent() != null) {
						getParent().requestDisallowInterceptTouchEvent(true);
					}
				}

				break;

			case MotionEvent.ACTION_UP:
				// 父控件不拦截点击事件
				if (getParent() != null) {
					getParent().requestDisallowInterceptTouchEvent(true);
				}

				break;
			default:
				break;
		}

		return super.dispatchTouchEvent(ev);
	}



	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		// The selected index is read before layout and used as a pixel scroll x; after layout the
		// view scrolls there if it differs, keeping the shared position across relayouts.
		int index = SelectionState.getInstance().getSelectedIndex();
		super.onLayout(changed, l, t, r, b);
		if(index != getScrollX()){
			scrollTo(index,0);
		}
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		ScrollListener scrollListener = this.scrollListener;
		if(scrollListener!=null){
			scrollListener.onScrollChanged(l,t,oldl,oldt);
		}
	}

	public void setScrollListener(ScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	public interface ScrollListener {
		void onScrollChanged(int l, int t, int oldl, int oldt);

		/**
		 * Views whose scrollers are stopped when this one is touched down.
		 */
		List<NewHorizontalScrollView> getScrollViews();
	}

}
