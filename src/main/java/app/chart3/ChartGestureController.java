/*
 * Turns chart touch gestures into a highlight mode. A long press, or a single tap if enabled, sets
 * the highlighting flag, and drag events are then forwarded to every registered HighlightListener.
 * When a gesture ends, the highlight is hidden at once if autoHide is set, and otherwise after a
 * three-second Rx timer on the main thread. A new gesture that starts while that timer is pending
 * cancels it and hides the highlight as cancelled. The doubleTapped and longPressed flags carry
 * state between the gesture-start, double-tap and long-press callbacks, and gesture end clears
 * both.
 */
package app.chart3;

import android.database.Observable;
import android.view.MotionEvent;

import com.github.mikephil.chartingmeta.charts.BarLineChartBase;
import com.github.mikephil.chartingmeta.charts.Chart;
import com.github.mikephil.chartingmeta.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.chartingmeta.listener.ChartTouchListener;
import com.github.mikephil.chartingmeta.listener.OnChartGestureListener;

import java.util.concurrent.TimeUnit;

public class ChartGestureController implements OnChartGestureListener {

    /**
     * Set at gesture start unless longPressed is set; a long press starts highlighting only while
     * this is true.
     */
    public boolean doubleTapped;
    /**
     * Set by a double tap and cleared at gesture end; while it is set, gesture start leaves
     * doubleTapped false, so no long-press highlight begins.
     */
    public boolean longPressed;
    /**
     * True hides the highlight as soon as a gesture ends; false keeps it for three seconds and
     * lets a single tap dismiss it.
     */
    public boolean autoHide = true;
    public boolean highlighting;
    /**
     * When false, forwardEvent drops events, but the long-press and tap handlers still set
     * highlighting and notify the interaction listener.
     */
    public boolean enabled = true;
    /** Whether a long press starts the highlight (the default). */
    public boolean highlightOnLongPress = true;
    /** Whether a single tap starts the highlight at the tapped point. Off by default. */
    public boolean highlightOnTap;
    public ChartInteractionListener interactionListener;
    public ChartTapCallback tapCallback;
    public ChartSingleTapListener singleTapListener;
    /**
     * The pending delayed-hide timer when autoHide is false; both gesture start and gesture end
     * cancel it.
     */
    public rx.Subscription subscription;
    public final HighlightObservable highlightObservable = new HighlightObservable();

    public void dismissHighlight() {
        resetHighlight(false);
    }

    /**
     * Clears the flag before hiding so that later drag events are no longer forwarded; cancelled
     * is true when a new gesture interrupts a pending hide, and false on a plain dismiss.
     */
    public void resetHighlight(boolean cancelled) {
        if (highlightObservable == null) {
            return;
        }
        highlighting = false;
        highlightObservable.hideHighlights();
        if (interactionListener != null) {
            interactionListener.onHighlightChanged(cancelled);
        }
    }


    public final void forwardEvent(MotionEvent event) {
        if (!enabled) {
            return;
        }
        if (!highlighting) {
            return;
        }
        // Each registered listener receives the same MotionEvent, in registration order.
        highlightObservable.showHighlights(event);
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        if (!longPressed) {
            doubleTapped = true;
        }
        // A touch that starts while the delayed hide is still pending cancels the timer and hides
        // the highlight right away, reported as cancelled.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            resetHighlight(true);
        }
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture gesture) {
        doubleTapped = false;
        longPressed = false;
        if (autoHide) {
            dismissHighlight();
        } else {
            // Cancels any earlier timer so that only one delayed hide is pending.
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
            subscription = rx.Observable.timer(3L, TimeUnit.SECONDS)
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
                            // Runs on the main thread because of observeOn, so listeners are
                            // hidden on the UI thread.
                            dismissHighlight();
                        }
                    });
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        // Starts only once per gesture, and only when gesture start set doubleTapped.
        if (highlightOnLongPress && doubleTapped && !highlighting) {
            highlighting = true;
            // Called after highlighting is set, so the pressed point is shown at once.
            forwardEvent(me);
            if (interactionListener != null) {
                interactionListener.onLongPressStart();
            }
        }
    }

    @Override
    public void onChartDoubleTapped(Chart chart, MotionEvent me) {
        // Blocks long-press highlighting until gesture end resets both flags.
        longPressed = true;
        doubleTapped = false;
        if (tapCallback != null) {
            tapCallback.onDoubleTap(chart, me);
        }
    }

    @Override
    public void onChartSingleTapped(Chart me, MotionEvent event) {
        // With autoHide off, the highlight from the last gesture may still be visible, so it is
        // dismissed before a new one starts.
        if (!autoHide) {
            dismissHighlight();
        }
        // Tap highlighting does not call onLongPressStart, unlike the long-press path.
        if (highlightOnTap && !highlighting) {
            highlighting = true;
            forwardEvent(event);
        }
        if (singleTapListener != null) {
            singleTapListener.onSingleTap(me, event);
        }
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY, BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> chart) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }

    @Override
    public void onChartDrag(MotionEvent me, BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> chart) {
        // Drags move the highlight only while highlighting; the fling, scale and translate hooks
        // do nothing.
        if (highlighting) {
            forwardEvent(me);
        }
    }

    /**
     * Inherits registerObserver from android.database.Observable, which throws for null or already
     * registered observers.
     */
    public final class HighlightObservable extends Observable<HighlightListener> {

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

        @Override
        public void unregisterObserver(HighlightListener observer) {
            // Unlike the base class, which throws for a null or unregistered observer, this
            // ignores both, so removing a listener twice does not throw.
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

    public interface HighlightListener {

        void showHighlight(MotionEvent me);

        void hideHighlight();
    }

    public void registerHighlightListener(HighlightListener listener) {
        highlightObservable.registerObserver(listener);
    }

    public void removeHighlightListener(HighlightListener listener) {
        highlightObservable.unregisterObserver(listener);
    }

    public void setInteractionListener(ChartInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setHighlightOnLongPress(boolean highlightOnLongPress) {
        this.highlightOnLongPress = highlightOnLongPress;
    }

    public void setHighlightOnTap(boolean highlightOnTap) {
        this.highlightOnTap = highlightOnTap;
    }

    public void setAutoHide(boolean autoHide) {
        this.autoHide = autoHide;
    }

    /**
     * This class calls only onDoubleTap on the callback set here.
     */
    public void setRequestedOrientationListener(ChartTapCallback tapCallback) {
        this.tapCallback = tapCallback;
    }

    public void setSingleTapListener(ChartSingleTapListener singleTapListener) {
        this.singleTapListener = singleTapListener;
    }
}
