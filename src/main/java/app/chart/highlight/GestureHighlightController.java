/*
 * Turns chart gestures into highlight, scrolling and zoom state for an index-based window, from
 * leftIndex to rightIndex, over chart data. A long press starts highlighting and passes touch
 * events to registered HighlightObservers. Lifting the finger or a single tap hides them, either
 * at once or after a timer. Drags shift the window and pinches resize it, with maxIndex as the
 * upper bound, and observers hear of each change through onRangeChanged. maxIndex starts at 0, so
 * until a caller sets it, windows clamp to 0.
 */
package app.chart.highlight;

import android.database.Observable;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.github.mikephil.vacharting.charts.BarLineChartBase;
import com.github.mikephil.vacharting.charts.Chart;
import com.github.mikephil.vacharting.components.YAxis;
import com.github.mikephil.vacharting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.vacharting.listener.ChartTouchListener;
import com.github.mikephil.vacharting.listener.OnChartGestureListener;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 图表高亮管理类
 */
public class GestureHighlightController implements OnChartGestureListener {
    public final HighlightObservable observable = new HighlightObservable();
    public HighlightController highlightCallback;
    public ChartCallback gestureCallback;
    /**
     * Defaults to a no-op. setPagingListener accepts null, and scrollBy checks for null before
     * each call.
     */
    public PagingListener pagingListener = PagingListener.EMPTY;
    public Subscription delayedSubscription;
    public ChartTapListener tapListener;

    public int leftIndex;
    public int rightIndex;
    /**
     * Window size in data points, used when scrolling clamps at the start. Pinch zoom resets it to
     * a value within 20 to 160.
     */
    public int visibleCount = 66;
    public int maxIndex;

    public boolean autoHide = true;
    /**
     * The value -1 means the 3000 ms default is used when autoHide is false.
     */
    public long hideDelay = -1;
    public boolean highlighting;
    public boolean scalable = true;
    public boolean draggable = true;

    /**
     * pressed gates long-press highlighting. dragged records that a drag scrolled the window, so
     * gesture end can request a refresh. dragOffset is the touch distance already used up by
     * scroll steps in the current gesture.
     */
    public boolean pressed;
    public boolean doubleTapped;
    public boolean dragged;
    public float dragOffset;
    /**
     * Reset to (0,0) at gesture end. onChartDrag skips scrolling while x is 0.
     */
    public PointF lastTouch = new PointF();

    /**
     * Integer division that truncates, so 61 gives 30.
     */
    public int toHalf(int value) {
        return value / 2;
    }

    public final int clampToMax(int value) {
        return Math.min(value, maxIndex);
    }

    public final int clampToMin(int value) {
        return Math.max(value, 0);
    }

    public final void notifyVisibleRange(int rangeChange, String source) {
        observable.notifyRangeChanged(rangeChange, source);
    }

    /**
     * Shifts the window by delta indices. range is the X value at the content's right edge plus 1.
     * For example, with leftIndex 180, delta -30, range 60 and maxIndex 200: left becomes 210 and
     * right 270, which passes maxIndex, so onReachEnd fires and right becomes 200. The window is
     * then narrower than RANGE 30, so left is pulled back to 170.
     */
    public final void scrollBy(int delta, BarLineChartBase chart) {
        float[] positions = new float[]{0, 0};
        positions[0] = chart.getViewPortHandler().contentRight();
        chart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(positions);
        int range = (int) positions[0] + 1;
        int RANGE = toHalf(range);
        int left = leftIndex - delta;
        int right = left + range;

        // Fires on every scroll step that leaves left at or below 50, even while already at the
        // start.
        if (left <= 50 && pagingListener != null) {
            pagingListener.onNearStart();
        }
        if (left < 0) {
            left = 0;
            right = clampToMax(0 + visibleCount);
        }
        if (right > maxIndex) {
            if (pagingListener != null) {
                pagingListener.onReachEnd();
            }
            right = maxIndex;
        }
        if (right == maxIndex && (right - left) < RANGE) {
            left = clampToMin(right - RANGE);
        }
        leftIndex = left;
        rightIndex = right;
        // Drags always report a range change of 0, with the source "drag".
        notifyVisibleRange(0, "drag");
    }

    public final void showHighlight2(MotionEvent e) {
        if (!highlighting) {
            return;
        }
        observable.showHighlights(e);
    }

    public int getLeftIndex() {
        return leftIndex;
    }

    /**
     * The callback gets the flag's value before it is reset, so it sees true only if a highlight
     * was active.
     */
    public void clearHighlight() {
        if (observable == null) {
            return;
        }
        observable.hideHighlights();
        if (highlightCallback != null) {
            highlightCallback.setHighlightVisible(highlighting);
        }
        highlighting = false;
    }

    /**
     * android.database.Observable.registerObserver throws for a null or already registered
     * observer.
     */
    public void addHighlightObserver(HighlightObserver observer) {
        observable.registerObserver(observer);
    }

    public void setHighlightCallback(HighlightController callback) {
        this.highlightCallback = callback;
    }

    /**
     * delay is unboxed, so passing null throws a NullPointerException.
     */
    public void setAutoHide(boolean autoHide, Long delay) {
        this.autoHide = autoHide;
        this.hideDelay = delay;
    }

    public void removeHighlightObserver(HighlightObserver observer) {
        observable.unregisterObserver(observer);
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        if (!doubleTapped) {
            pressed = true;
        }
        dragged = false;
        lastTouch.set(me.getX(), me.getY());
        dragOffset = 0;
        if (delayedSubscription != null && !delayedSubscription.isUnsubscribed()) {
            delayedSubscription.unsubscribe();
            clearHighlight();
        }
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        pressed = false;
        doubleTapped = false;
        lastTouch.set(0, 0);
        dragOffset = 0;
        // With autoHide the highlight clears when the finger lifts. Otherwise any earlier timer is
        // replaced by one that clears it after hideDelay, or 3000 ms when it is -1, on the main
        // thread.
        if (autoHide) {
            clearHighlight();
        } else {
            if (delayedSubscription != null && !delayedSubscription.isUnsubscribed()) {
                delayedSubscription.unsubscribe();
            }
            delayedSubscription = rx.Observable.timer(hideDelay == -1 ? 3000 : hideDelay, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    clearHighlight();
                }
            });
        }
        // A refresh is requested once per gesture, and only if a drag actually scrolled.
        if (dragged) {
            dragged = false;
            if (gestureCallback != null) {
                gestureCallback.onRefreshData();
            }
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        if (pressed) {
            if (!highlighting) {
                highlighting = true;
                showHighlight2(me);
                if (highlightCallback != null) {
                    highlightCallback.onLongPressed();
                }
            }
        }
    }

    @Override
    public void onChartDoubleTapped(Chart chart, MotionEvent me) {
        pressed = false;
        doubleTapped = true;
        if (tapListener != null) {
            tapListener.onDoubleTap(chart, me);
        }
    }

    @Override
    public void onChartSingleTapped(Chart chart, MotionEvent me) {
        if (!autoHide) {
            clearHighlight();
        }
        if (tapListener != null) {
            tapListener.onSingleTap(chart, me);
        }
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY, BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> lineChart) {
        if (highlighting || !scalable) {
            return;
        }
        int spaceRange = lineChart.getRendererXAxis().getTransformer().getPerScreenNumber();
        float scale = (scaleX - 1f) / 5f + 1f;
        int newRange = (int) Math.ceil(Math.min(Math.max(spaceRange / scale, 20), 160));
        visibleCount = newRange;
        if (newRange != spaceRange) {
            if (leftIndex == 0) {
                leftIndex = 0;
                rightIndex = clampToMax(leftIndex + newRange);
            } else {
                leftIndex = clampToMin(rightIndex - newRange);
            }
            notifyVisibleRange(visibleCount, "scale");
        }
        if (gestureCallback != null) {
            gestureCallback.onChartLoaded(lineChart);
        }
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }

    @Override
    public void onChartDrag(MotionEvent me, BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> lineChart) {
        if (gestureCallback != null) {
            gestureCallback.onChartChanged(lineChart);
        }
        if (!draggable) {
            return;
        }
        // While highlighting, a drag moves the highlight instead of scrolling.
        if (highlighting) {
            showHighlight2(me);
            return;
        } else {
            if (lastTouch.x == 0) {
                return;
            }
            // A step happens only when the drag not yet used, times the view's scaleX, reaches one
            // data spacing. For example, with a spacing of 10 and dX 25 at scale 1, delta is −2,
            // which moves the window 2 indices toward the end. dragOffset grows by all 25, so the
            // leftover 5 is dropped.
            float distance = lineChart.getDistanceBetweenData();
            float dX = (lastTouch.x - me.getX()) - dragOffset;
            float scaledDX = dX * lineChart.getScaleX();
            if (Math.abs(scaledDX) < distance) {
                return;
            }
            dragged = true;
            dragOffset += dX;
            scrollBy((int) (-scaledDX / distance), lineChart);
            if (gestureCallback != null) {
                gestureCallback.onReset();
            }
        }
    }

    /**
     * An inner class, so range notifications send the controller's current leftIndex and
     * rightIndex.
     */
    public final class HighlightObservable extends Observable<HighlightObserver> {

        public void hideHighlights() {
            for (int i = 0; i < mObservers.size(); i++) {
                mObservers.get(i).hideHighlight();
            }
        }

        public void showHighlights(MotionEvent e) {
            for (int i = 0; i < mObservers.size(); i++) {
                mObservers.get(i).showHighlight(e);
            }
        }

        /**
         * Overrides the base version, which throws for null or unregistered observers, so that
         * both are ignored.
         */
        @Override
        public void unregisterObserver(HighlightObserver observer) {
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

        public void notifyRangeChanged(int rangeChange, String source) {
            for (int i = 0; i < mObservers.size(); i++) {
                mObservers.get(i).onRangeChanged(rangeChange, leftIndex, rightIndex, source);
            }
        }
    }

    /**
     * onRangeChanged gets a change of 0 with the source "drag", or the new visibleCount with the
     * source "scale".
     */
    public interface HighlightObserver {
        void showHighlight(MotionEvent e);

        void hideHighlight();

        void onRangeChanged(int rangeChange, int start, int end, String source);
    }

    /**
     * Both callbacks may fire repeatedly during one drag, once for each scroll step that meets
     * their condition.
     */
    public interface PagingListener {
        void onReachEnd();

        void onNearStart();

        PagingListener EMPTY = new PagingListener() {
            @Override
            public void onReachEnd() {
            }

            @Override
            public void onNearStart() {
            }
        };
    }

    public void setPagingListener(PagingListener pagingListener) {
        this.pagingListener = pagingListener;
    }

    /**
     * Only stores the listener that receives single and double taps.
     */
    public void setRequestedOrientationListener(ChartTapListener tapListener) {
        this.tapListener = tapListener;
    }
}
