/*
 * Turns chart touch gestures into show and hide events for a highlight overlay, broadcast to the
 * registered HighlightListener observers. A long press in an armed gesture sets highlightActive
 * and shows the highlight, and drags keep re-showing it at the touch point while it stays active.
 * When a gesture ends, the highlight is hidden at once if autoHide is set; otherwise it is hidden
 * after a three-second main-thread timer. A new gesture start cancels a pending timer and hides as
 * a scroll. The optional HighlightController hears of shown long presses and of every dismissal.
 */
package app.chart.highlight;

import android.database.Observable;
import android.view.MotionEvent;

import com.github.mikephil.vacharting.charts.BarLineChartBase;
import com.github.mikephil.vacharting.charts.Chart;
import com.github.mikephil.vacharting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.vacharting.listener.ChartTouchListener;
import com.github.mikephil.vacharting.listener.OnChartGestureListener;

import rx.Subscriber;
import rx.Subscription;

import java.util.concurrent.TimeUnit;

public class ChartGestureHandler implements OnChartGestureListener {
	public final HighlightObservable highlightObservable;
	public ChartTapListener doubleTapListener;
	public SingleTapListener singleTapListener;
	/**
	 * The default true hides at gesture end; false defers the hide to a timer and lets a single
	 * tap hide it.
	 */
	public boolean autoHide = true;
	public boolean highlightEnabled = true;
	/**
	 * Delayed hide scheduled at gesture end when autoHide is off; while it is non-null and still
	 * subscribed, a hide is pending.
	 */
	public Subscription timeoutSubscription;
	// 是否处于已显示高亮浮层状态
	public boolean highlightActive;
	// 手势开始且不处于双击时置位，长按时据此决定是否显示高亮
	public boolean longPressArmed;
	/**
	 * Set by a double tap and cleared only in onChartGestureEnd, so a gesture start arriving in
	 * between cannot arm a long press.
	 */
	public boolean doubleTapped;

	public HighlightController highlightController;

	public ChartGestureHandler() {
		this.highlightObservable = new HighlightObservable();
	}

	@Override
	public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
		if (!doubleTapped) {
			longPressArmed = true;
		}
		// A pending timer means the previous gesture's highlight is still shown, so the timer is
		// cancelled and the highlight is hidden now, reported to the controller as a scroll.
		if (timeoutSubscription != null
				&& !timeoutSubscription.isUnsubscribed()) {
			timeoutSubscription.unsubscribe();
			dismissHighlight(true);
		}
	}

	@Override
	public void onChartGestureEnd(MotionEvent me,
								  ChartTouchListener.ChartGesture lastPerformedGesture) {
		// Both flags reset here, so the next gesture starts unarmed and outside any double tap.
		longPressArmed = false;
		doubleTapped = false;
		if (autoHide) {
			hideHighlight2();
		} else {
			// An earlier timer is cancelled first, so that only one delayed hide is ever pending.
			if (timeoutSubscription != null
					&& !timeoutSubscription.isUnsubscribed()) {
				timeoutSubscription.unsubscribe();
			}
			// The hide runs three seconds after the gesture ends and is delivered on the Android
			// main thread; completion and errors are ignored.
			timeoutSubscription = rx.Observable.timer(3L, TimeUnit.SECONDS)
					.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
						@Override
						public void onCompleted() {
						}

						@Override
						public void onError(Throwable e) {
						}

						@Override
						public void onNext(Long aLong) {
							hideHighlight2();
						}
					});
		}
	}

	@Override
	public void onChartLongPressed(MotionEvent me) {
		// Only the first long press of an armed gesture shows the highlight; while it is active,
		// later presses are ignored and drags take over.
		if (longPressArmed && !highlightActive) {
			highlightActive = true;
			// highlightActive must be set before this call, since showHighlightIfActive returns
			// early while it is false.
			showHighlightIfActive(me);
			if (highlightController != null) {
				highlightController.onLongPressed();
			}
		}
	}

	@Override
	public void onChartDoubleTapped(Chart view, MotionEvent me) {
		doubleTapped = true;
		longPressArmed = false;
		if (doubleTapListener != null) {
			doubleTapListener.onDoubleTap(view, me);
		}
	}

	@Override
	public void onChartSingleTapped(Chart view, MotionEvent me) {
		// Without autoHide the highlight may still be waiting on its timer, so a single tap hides
		// it at once before the listener runs.
		if (!autoHide) {
			hideHighlight2();
		}
		if (singleTapListener != null) {
			singleTapListener.onChartSingleTap(view, me);
		}
	}

	@Override
	public void onChartFling(MotionEvent me1, MotionEvent me2,
							 float velocityX, float velocityY) {

	}

	@Override
	public void onChartScale(MotionEvent me, float scaleX, float scaleY, BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> barLineChartBase) {

	}

	@Override
	public void onChartTranslate(MotionEvent me, float dX, float dY) {

	}

	/**
	 * Moves the highlight with the finger, but only after a long press has activated it.
	 */
	@Override
	public void onChartDrag(MotionEvent me, BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> view) {
		if (highlightActive) {
			showHighlightIfActive(me);
		}
	}

	/**
	 * highlightEnabled only blocks showing; hiding still runs when it is false.
	 */
	public final void showHighlightIfActive(MotionEvent me) {
		if (!highlightEnabled) {
			return;
		}
		// 未处于高亮状态时不再显示
		if (!highlightActive) {
			return;
		}
		highlightObservable.notifyShowHighlight(me);
	}

	public void hideHighlight2() {
		dismissHighlight(false);
	}

	/**
	 * Clears highlightActive so that drags stop updating and the next armed long press can show
	 * again; isScroll tells the controller whether a new gesture cut the highlight short.
	 */
	public void dismissHighlight(boolean isScroll) {
		if (highlightObservable != null) {
			highlightActive = false;
			highlightObservable.notifyHideHighlight();
			if (highlightController != null) {
				highlightController.setHighlightVisible(isScroll);
			}
		}
	}

	public void addHighlightListener(HighlightListener listener) {
		highlightObservable.registerObserver(listener);
	}

	public void setHighlightController(HighlightController controller) {
		this.highlightController = controller;
	}

	public void removeHighlightListener(HighlightListener listener) {
		highlightObservable.unregisterObserver(listener);
	}

	/**
	 * 点击或长按是否开启高亮
	 */
	public void setHighlightEnabled(boolean highlightEnabled) {
		this.highlightEnabled = highlightEnabled;
	}

	/**
	 * true:自动隐藏手势信息/false:不自动隐藏手势信息
	 */
	public void setAutoHide(boolean enabled) {
		this.autoHide = enabled;
	}

	/**
	 * 设置双击Listener(用于方向切换，也可用于其他目地)
	 */
	public void setRequestedOrientationListener(ChartTapListener listener) {
		this.doubleTapListener = listener;
	}

	/**
	 * Show gets the touch event that positions the highlight; hide takes no event.
	 */
	public interface HighlightListener {
		void showHighlight(MotionEvent me);

		void hideHighlight();
	}

	/**
	 * Listeners are kept in mObservers, and both notify methods call them by index in registration
	 * order.
	 */
	public final class HighlightObservable extends Observable<HighlightListener> {

		public void notifyShowHighlight(MotionEvent me) {
			for (int i = 0; i < mObservers.size(); i++) {
				mObservers.get(i).showHighlight(me);
			}
		}

		public void notifyHideHighlight() {
			for (int i = 0; i < mObservers.size(); i++) {
				mObservers.get(i).hideHighlight();
			}
		}

		/**
		 * Unlike the base Observable, which throws for null or an unregistered listener, this
		 * override ignores both cases.
		 */
		@Override
		public void unregisterObserver(HighlightListener observer) {
			if (observer == null) {
				return;
			}
			synchronized (mObservers) {
				int index = mObservers.indexOf(observer);
				if (index == -1) {
					return;
				}
				mObservers.remove(index);
			}
		}
	}
}
