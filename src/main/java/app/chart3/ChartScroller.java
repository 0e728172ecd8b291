/*
 * Keeps a window from startIndex to endIndex over totalCount chart entries and moves it as the
 * user drags or pinches. Each move notifies every ScrollListener through scrollObservable with the
 * new bounds and the source "drag" or "scale". Dragging turns finger movement into whole data
 * steps through scrollBy, and pinching resizes the window to between 20 and 160 entries. A long
 * press starts a highlight mode in which drags are forwarded to listeners instead of scrolling,
 * and the highlight is cleared at gesture end or after a delay. Callers open the window with
 * initScroll and keep it in step with new data through updateScroll or setOffset.
 */
package app.chart3;

import android.database.Observable;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.github.mikephil.chartingmeta.charts.BarLineChartBase;
import com.github.mikephil.chartingmeta.charts.Chart;
import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.chartingmeta.listener.ChartTouchListener;
import com.github.mikephil.chartingmeta.listener.OnChartGestureListener;

import java.util.concurrent.TimeUnit;

public class ChartScroller implements OnChartGestureListener {

    /**
     * Hide delay in milliseconds, used while delay is -1.
     */
    private static final long HIDE_DELAY = 3000;
    /**
     * Gives a default window of 66 entries.
     */
    private static final int HALF_DISPLAY_SIZE = 33;
    private static final int DISPLAY_SIZE = HALF_DISPLAY_SIZE * 2;

    public interface ScrollListener {
        void onScroll(int displaySize, int startIndex, int endIndex, String from);

        void showHighlight(MotionEvent me);

        void hideHighlight();
    }

    public interface PagingListener {
        void onPagingEnd();

        PagingListener EMPTY = new PagingListener() {
            @Override
            public void onPagingEnd() {

            }
        };
    }

    public final ScrollObservable scrollObservable = new ScrollObservable();
    public ChartInteractionListener interactionListener;
    public ChartTapCallback tapCallback;
    public ChartScrollListener scrollListener;
    /**
     * A no-op default, so scrollBy can report reaching the end before any listener is set.
     */
    public PagingListener pagingListener = PagingListener.EMPTY;

    public int startIndex;
    public int endIndex;
    /**
     * Current window width in entries; initScroll resets it to originCount and pinching changes
     * it.
     */
    public int displaySize = DISPLAY_SIZE;

    /**
     * Pixels of this drag already turned into scroll steps, so each drag event measures only the
     * new movement.
     */
    public float dragOffset;
    public boolean dragEnabled = true;
    public boolean scaleEnabled = true;
    public boolean autoHide = true;
    public boolean highlighting;
    public boolean doubleTapped;
    public boolean longPressed;
    public boolean dragged;
    public int totalCount;
    /**
     * Width that initScroll restores; the defaultCount accessors use the same value.
     */
    public int originCount = DISPLAY_SIZE;

    /**
     * Delayed-hide time in milliseconds; -1 selects HIDE_DELAY.
     */
    public long delay = -1;
    /**
     * Touch-down point of the current gesture; gesture end resets it, so an x of 0 means no
     * gesture.
     */
    public PointF lastPoint = new PointF();

    public rx.Subscription subscription;

    public static int startIndexOf(ChartScroller scroller) {
        return scroller.startIndex;
    }

    public static int endIndexOf(ChartScroller scroller) {
        return scroller.endIndex;
    }

    public void notifyScroll(int displaySize, String from) {
        scrollObservable.dispatchScroll(displaySize, from);
    }

    /**
     * Example: totalCount 100, a window of 34..100 and offset 110 give diff 10, so the window
     * becomes 44..110; a window that is not at the end keeps its indices.
     */
    public void setOffset(int offset) {
        // keep the window pinned to the end when it already shows the last entry
        if (this.endIndex == this.totalCount) {
            int diff = offset - this.totalCount;
            this.startIndex = Math.max(0, this.startIndex + diff);
            this.endIndex = Math.max(0, diff + this.endIndex);
        }
        this.totalCount = offset;
    }

    public final int clampStart(int index) {
        return Math.max(index, 0);
    }

    public final int clampEnd(int index) {
        return Math.min(index, totalCount);
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getOriginCount() {
        return originCount;
    }

    /**
     * Integer division, so 65 gives 32.
     */
    public int halfOf(int displaySize) {
        return displaySize / 2;
    }

    /**
     * Shifts both ends by the growth so that the same entries stay visible; for example, going
     * from 100 to 120 entries moves start from 34 to 54 and end to min(54 + 66, 120) = 120.
     */
    public void updateScroll(int totalCount) {
        int offset = totalCount - this.totalCount;
        this.totalCount = totalCount;
        this.startIndex += offset;
        this.endIndex = clampEnd(this.startIndex + displaySize);
    }

    /**
     * Reports the value highlighting had before this call, then clears it.
     */
    public void clearHighlight() {
        if (scrollObservable == null) {
            return;
        }
        scrollObservable.hideHighlights();
        if (interactionListener != null) {
            interactionListener.onHighlightChanged(highlighting);
        }
        highlighting = false;
    }

    /**
     * Opens on the newest entries: with an originCount of 66, 50 entries give 0..50 and 200
     * entries give 134..200.
     */
    public void initScroll(int totalCount) {
        this.displaySize = originCount;
        this.totalCount = totalCount;
        this.endIndex = totalCount;
        this.startIndex = clampStart(this.endIndex - displaySize);
    }

    public final void forwardEvent(MotionEvent event) {
        if (!highlighting) {
            return;
        }
        scrollObservable.showHighlights(event);
    }

    /**
     * start is the number of entries to move toward the beginning; a negative value moves toward
     * the end.
     */
    public final void scrollBy(int start, BarLineChartBase chart) {
        float[] value = {0, 0};
        // Converts the content area's right edge from pixels to an x value, so the local
        // displaySize counts the entries that fit on screen.
        value[0] = chart.getViewPortHandler().contentRight();
        chart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(value);
        int displaySize = (int) value[0] + 1;

        int half = halfOf(displaySize);
        // Example: startIndex 34, start 5 and 66 visible entries give 29..95.
        int startIndex = this.startIndex - start;
        int endIndex = startIndex + displaySize;

        // Running past the beginning pins start to 0 and sizes the window from the stored
        // displaySize, clamped to totalCount.
        if (startIndex < 0) {
            endIndex = clampEnd(0 + this.displaySize);
            startIndex = 0;
        }
        if (endIndex > totalCount) {
            endIndex = totalCount;
            if (pagingListener != null) {
                pagingListener.onPagingEnd();
            }
        }

        // Keeps at least half a screen visible at the end: with 100 entries, 60 visible and a
        // window of 80..100, the width 20 is under 30, so start becomes 70.
        if (endIndex == totalCount && endIndex - startIndex < half) {
            startIndex = clampStart(endIndex - half);
        }

        this.startIndex = startIndex;
        this.endIndex = endIndex;
        notifyScroll(0, "drag");
    }

    @Override
    public void onChartDrag(MotionEvent me, BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> chart) {
        // Runs before the enabled and highlight checks, so the scroll listener hears every drag.
        if (scrollListener != null) {
            scrollListener.onDragged(chart);
        }

        if (!dragEnabled) {
            return;
        }

        // While highlighting, a drag moves the highlight instead of scrolling.
        if (highlighting) {
            forwardEvent(me);
            return;
        }

        if (lastPoint.x == 0) {
            return;
        }
        float width = chart.getDistanceBetweenData();
        // Positive when the finger moves left; dragOffset removes the movement that earlier steps
        // already consumed.
        float offset = (lastPoint.x - me.getX()) - dragOffset;
        float scaledOffset = chart.getScaleX() * offset;
        // Movement smaller than one data spacing at the current zoom does not scroll.
        if (Math.abs(scaledOffset) < width) {
            return;
        }

        dragged = true;
        dragOffset += offset;
        // Truncates toward zero: a finger that moves right 40 px at scale 1 with spacing 15 gives
        // offset -40 and distance 2, so the window scrolls two entries back.
        int distance = (int) (-scaledOffset / width);
        scrollBy(distance, chart);

        if (scrollListener != null) {
            scrollListener.onDragStep();
        }
    }

    @Override
    public void onChartDoubleTapped(Chart chart, MotionEvent me) {
        longPressed = false;
        doubleTapped = true;
        if (tapCallback != null) {
            tapCallback.onDoubleTap(chart, me);
        }
    }

    @Override
    public void onChartSingleTapped(Chart me, MotionEvent event) {
        if (!autoHide) {
            clearHighlight();
        }
        if (tapCallback != null) {
            tapCallback.onSingleTap(me, event);
        }
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY, BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> chart) {
        if (highlighting || !scaleEnabled) {
            return;
        }
        int displaySize = chart.getRendererXAxis().getTransformer().getPerScreenNumber();
        float percent = (scaleX - 1) / 5;
        // Zooming in shrinks the window: 66 entries at scaleX 1.5 give percent 0.1 and 66/1.1 =
        // 60, while scaleX 0.5 gives ceil(66/0.9) = 74; results stay within 20..160.
        int tmp = (int) Math.ceil(Math.min(Math.max(displaySize / (percent + 1f), 20.0F), 160.0F));
        this.displaySize = tmp;
        if (displaySize != tmp) {
            // A window at the beginning changes size at its end; any other window stays anchored
            // at its end and moves its start.
            if (this.startIndex == 0) {
                this.endIndex = clampEnd(this.startIndex + tmp);
            } else {
                this.startIndex = clampStart(this.endIndex - tmp);
            }
            notifyScroll(this.displaySize, "scale");
        }
        if (scrollListener != null) {
            scrollListener.onScaleChanged(chart);
        }
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // If a double tap left doubleTapped set, longPressed stays false and no long-press
        // highlight can start.
        if (!doubleTapped) {
            longPressed = true;
        }
        dragged = false;
        lastPoint.set(me.getX(), me.getY());
        dragOffset = 0;
        // A new touch while a delayed hide is pending cancels the timer and clears the highlight
        // at once.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            clearHighlight();
        }
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture gesture) {
        longPressed = false;
        doubleTapped = false;
        lastPoint.set(0, 0);
        dragOffset = 0;
        if (autoHide) {
            clearHighlight();
        } else {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
            // Cancels any earlier timer so that only one delayed hide is pending; clearHighlight
            // then runs on the main thread.
            subscription = rx.Observable.timer(delay == -1 ? HIDE_DELAY : delay, TimeUnit.MILLISECONDS)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Subscriber<Long>() {

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Long o) {
                            clearHighlight();
                        }
                    });
        }
        // onDragEnd fires only if at least one scroll step happened during this gesture.
        if (dragged) {
            dragged = false;
            if (scrollListener != null) {
                scrollListener.onDragEnd();
            }
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        // Highlighting starts once per gesture, and only when gesture start set longPressed.
        if (longPressed && !highlighting) {
            highlighting = true;
            forwardEvent(me);
            if (interactionListener != null) {
                interactionListener.onLongPressStart();
            }
        }
    }

    public void addScrollListener(ChartScroller.ScrollListener listener) {
        scrollObservable.registerObserver(listener);
    }

    public void removeScrollListener(ChartScroller.ScrollListener listener) {
        scrollObservable.unregisterObserver(listener);
    }

    public void setInteractionListener(ChartInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public void setPagingListener(PagingListener pagingListener) {
        this.pagingListener = pagingListener;
    }

    public void setScrollListener(ChartScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * delay must not be null, because unboxing it into the long field throws NullPointerException;
     * -1 restores HIDE_DELAY.
     */
    public void setAutoHideDelay(boolean autoHide, Long delay) {
        this.autoHide = autoHide;
        this.delay = delay;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public void setStartIndex(int numberIndex) {
        this.startIndex = numberIndex;
    }

    public void setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    public void setRequestedOrientationListener(ChartTapCallback tapCallback) {
        this.tapCallback = tapCallback;
    }

    /**
     * Writes the same field as setDefaultCount and takes effect at the next initScroll.
     */
    public void setOriginCount(int originCount) {
        this.originCount = originCount;
    }

    /** The default visible tick count (the window initScroll opens with); callers name it defaultCount. */
    public int getDefaultCount() {
        return originCount;
    }

    public void setDefaultCount(int defaultCount) {
        this.originCount = defaultCount;
    }

    /**
     * Calls observers in registration order; the inherited registerObserver throws for null or
     * duplicate observers.
     */
    public final class ScrollObservable extends Observable<ScrollListener> {

        public void showHighlights(MotionEvent me) {
            for (int i = 0; i < mObservers.size(); i++) {
                mObservers.get(i).showHighlight(me);
            }
        }

        public void hideHighlights() {
            for (int i = 0; i < mObservers.size(); i++) {
                mObservers.get(i).hideHighlight();
            }
        }

        /**
         * Ignores null and unregistered observers instead of throwing as the base class does.
         */
        @Override
        public void unregisterObserver(ScrollListener observer) {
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

        /**
         * Every observer gets the bounds as they stand at dispatch time.
         */
        public void dispatchScroll(int displaySize, String from) {
            for (int i = 0; i < mObservers.size(); i++) {
                mObservers.get(i).onScroll(displaySize, startIndexOf(ChartScroller.this), endIndexOf(ChartScroller.this), from);
            }
        }
    }

}
