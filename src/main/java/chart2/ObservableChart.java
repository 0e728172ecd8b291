/*
 * Keeps a list of chart observers and calls each one's onChanged when the chart reports a change;
 * subclasses supply buildCombinedData.
 */
package chart2;

import android.database.Observable;

import com.github.mikephil.chartingmeta.data.CombinedData;

public abstract class ObservableChart {

  public final ObserverList observers = new ObserverList();

  public final void notifyChanged() {
    observers.notifyObservers();
  }

  public void registerObserver(ChartObserver observer) {
    observers.registerObserver(observer);
  }

  public void unregisterObserver(ChartObserver observer) {
    observers.unregisterObserver(observer);
  }

  public abstract CombinedData buildCombinedData();

  public static class ObserverList extends Observable<ChartObserver> {
    public void notifyObservers() {
      // Walks from the most recently registered observer back to the first.
      for (int i = mObservers.size() - 1; i >= 0; i--) {
        mObservers.get(i).onChanged();
      }
    }
  }

  public static abstract class ChartObserver {
    public void onChanged() {
    }
  }
}
