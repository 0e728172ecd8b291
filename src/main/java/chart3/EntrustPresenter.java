/*
 * Presents level-2 order data for one stock to a set of EntrustListeners. fetchEntrustPrice gets
 * price levels through a quote request with a MainThreadObserver. Transaction lists, progress
 * values and failures arrive through the ProgressListener methods after start subscribes this
 * presenter with Level2Computer for the category's stock. Each result is passed to every
 * registered listener, and the subscription ends when the last listener is removed or
 * clearListeners runs.
 */
package chart3;

import androidx.annotation.NonNull;

import com.nortevio.stock.chartmeta.model.CategoryInfo;
import com.lorneza.app.stock.protobuf.quote.Service;
import com.lorneza.data.level2.EntrustPriceLevel;
import com.lorneza.data.level2.EntrustTransInfo;

import app.socket.MainThreadObserver;
import app.socket.PendingRequest;
import app.socket.QuoteRequests;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EntrustPresenter implements Level2Source, ProgressListener<List<? extends EntrustTransInfo>> {

    public CategoryInfo category;
    public PendingRequest request;
    /**
     * Created lazily by addListener. Copy-on-write lets clearListeners remove entries while
     * iterating, and lets each dispatch loop walk a stable snapshot.
     */
    public CopyOnWriteArrayList<EntrustListener> listeners;

    public EntrustPresenter(@NonNull CategoryInfo data) {
        category = data;
    }

    @Override
    public void onLoaded() {

    }

    @Override
    public void failed() {
        if (listeners == null) {
            return;
        }
        for (EntrustListener l : listeners) {
            l.onFailed();
        }
    }

    @Override
    public void onResult(List<? extends EntrustTransInfo> data) {
        if (listeners == null) {
            return;
        }
        for (EntrustListener l: listeners) {
            // The raw cast passes the wildcard list to listeners as List<EntrustTransInfo> without
            // copying it.
            l.onTransInfo((List) data);
        }
    }

    @Override
    public void onProgress(float progress) {
        if (listeners == null) {
            return;
        }
        for (EntrustListener l : listeners) {
            l.onPriceChanged(progress);
        }
    }

    @Override
    public void fetchEntrustPrice(boolean force, long period) {
        // Cancelling the previous request first keeps at most one price-level request per
        // presenter. force and period are passed straight through.
        if (request != null) {
            request.cancel();
        }

        request = QuoteRequests.requestEntrustPriceLevels(category.getStock(),
                true, Service.FrequencyType.OnceIn1Second, force, period, new MainThreadObserver<List<EntrustPriceLevel>>() {
                    @Override
                    public void onSuccess(List<EntrustPriceLevel> data) {
                        if (listeners == null) {
                            return;
                        }
                        for (EntrustListener l : listeners) {
                            l.onPriceLevels(data);
                        }
                    }
                });
    }

    @Override
    public void clearListeners() {
        if (listeners == null) {
            return;
        }
        // Iterating a copy-on-write list walks a snapshot, so removing each element inside the
        // loop does not disturb the iteration.
        for (EntrustListener l : listeners) {
            listeners.remove(l);
        }
        unregister();
    }

    public interface EntrustListener {
        void onPriceLevels(List<EntrustPriceLevel> data);
        void onFailed();
        void onTransInfo(List<EntrustTransInfo> data);
        void onPriceChanged(float proportion);
    }

    @Override
    public void addListener(EntrustListener l) {
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
        }
        // Duplicates are ignored. Adding does not subscribe, so start must still be called before
        // Level2Computer results arrive.
        if (!listeners.contains(l)) {
            listeners.add(l);
        }
    }

    @Override
    public void start() {
        register();
    }

    public float getPreClose() {
        return category.preClose;
    }

    @Override
    public void removeListener(EntrustListener l) {
        if (listeners == null) {
            return;
        }
        listeners.remove(l);
        // Removing the last listener ends the Level2Computer subscription, and a later addListener
        // needs another start to resume it.
        if (listeners.size() == 0) {
            unregister();
        }
    }

    public final void register() {
        Level2Computer.Companion.getInstance().subscribe(this, category.getStock());
    }

    public final void unregister() {
        Level2Computer.Companion.getInstance().unsubscribe(this);
    }
}
