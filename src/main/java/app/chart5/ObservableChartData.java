package app.chart5;

import android.database.Observable;

import com.github.mikephil.vacharting.data.CombinedData;

/**
 * 1.作为IndicatorData 的父类存在，负责 buildChart 和 注册监听
 */
public abstract class ObservableChartData {

    /**
     * There is one observable per instance. register and unregister delegate to it.
     */
    public final ChartDataObservable observable = new ChartDataObservable();

    public abstract CombinedData buildChart();

    public final void notifyChanged() {
        observable.dispatchChanged();
    }

    /**
     * Register an observer to listen for data changes.
     *
     * @param observer The observer to register
     */
    public void registerObserver(ChartDataObserver observer) {
        observable.registerObserver(observer);
    }

    /**
     * Unregister a previously registered observer.
     *
     * @param observer The observer to unregister.
     */
    public void unregisterObserver(ChartDataObserver observer) {
        observable.unregisterObserver(observer);
    }


    public static class ChartDataObservable extends Observable<ChartDataObserver> {

        /**
         * Invokes {@link ChartDataObserver  onChanged()} on each observer.
         */
        public void dispatchChanged() {
            // Walking from the end lets an observer unregister itself inside onChanged without
            // others being skipped. Observers are called in reverse order of registration.
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }
    }

    /**
     * 回调
     */
    public static abstract class ChartDataObserver {
        public void onChanged() {
            // Do nothing
        }
    }
}
