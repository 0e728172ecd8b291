/*
 * Base class for loaders that share one stock data stream among callbacks held by weak reference.
 * subscribe registers a callback once and lets the subclass react through onObserverAdded. While
 * no data is cached in mData, it also asks requestData for this callback, and it may then call
 * requestUpdate. The notify methods push load, failure or new data to every callback still alive.
 * When unsubscribe leaves the list empty, onNoObservers runs.
 */
package chart3;

import com.lorneza.data.Stock;

import app.socket.PendingRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class StockDataLoader<T extends ResultCallback<R>, R> {

    public PendingRequest task;

    /**
     * Weak references let a callback be collected without unsubscribing. The notify methods skip
     * cleared entries, but those entries stay in the list.
     */
    public List<WeakReference<T>> observers = new ArrayList<>();
    public R mData; // 缓存的数据

    public void subscribe(@NotNull T callback, @NotNull Stock stock) {
        boolean isContained = false;
        for (WeakReference<T> wf : observers) {
            // Matching uses equals on the referent, so a cleared reference never matches, and an
            // equal callback is stored only once.
            if (callback.equals(wf.get())) {
                isContained = true;
                break;
            }
        }
        if (!isContained) {
            WeakReference<T> observer = new WeakReference<>(callback);
            observers.add(observer);
        }

        // Called even when the callback was already registered.
        onObserverAdded(callback);

        if (mData == null) {
            requestData(stock, callback);
        }

        if (observers.size() > 0) {
            // An update is requested when no task exists yet or the current one has not finished.
            if (task == null || !task.isDone()) {
                requestUpdate(stock);
            }
        }
    }

    public void notifyLoaded() {
        for (WeakReference<T> observer : observers) {
            T cb = observer.get();
            if (cb != null) {
                cb.onLoaded();
            }
        }
    }

    public void notifyFailed() {
        for (WeakReference<T> observer : observers) {
            T cb = observer.get();
            if (cb != null) {
                cb.failed();
            }
        }
    }

    public void notifyDataChanged(R data) {
        // Null data is never delivered to callbacks.
        if (data == null) {
            return;
        }
        for (WeakReference<T> observer : observers) {
            T cb = observer.get();
            if (cb != null) {
                cb.onResult(data);
            }
        }
    }

    /**
     * 取消订阅，没有观察者时回调 onNoObservers
     */
    public void unsubscribe(@NotNull T callback) {
        Iterator<WeakReference<T>> it = observers.iterator();
        while (it.hasNext()) {
            WeakReference<T> r = it.next();
            if (callback.equals(r.get())) {
                it.remove();
            }
        }

        if (observers.size() == 0) {
            onNoObservers();
        }
    }

    public abstract void requestData(Stock stock, T callback);

    public abstract void requestUpdate(@NotNull Stock stock);

    public abstract void onNoObservers();

    public abstract void onObserverAdded(@NotNull T callback);
}
