/*
 * Keeps a thread-safe list of PendingRequest entries and ends them either by matching Stock or all
 * at once. A volatile closed flag, set once by finishAll or cancelAll, stops new registrations and
 * turns later bulk calls into no-ops. Requests that are not yet done are ended by cancel or abort.
 */
package app.socket;

import com.lorneza.data.Stock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 管理请求的订阅者
 */
public class SubscriptionRegistry {

    public volatile boolean closed = false;

    // 已登记的订阅者
    public List<PendingRequest> listeners = new CopyOnWriteArrayList<>();

    public SubscriptionRegistry() {
    }

    // 添加监听者
    public void addListener(PendingRequest requestListener) {
        if (closed) {
            return;
        }
        listeners.add(requestListener);
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * 结束与该股票 symbol 和 market 相同的未完成订阅者：
     * errorAndClose 为 true 时 abort，否则 cancel
     */
    public void notifyStock(Stock stock, boolean errorAndClose) {
        // Matches are gathered first and ended afterwards. A match needs a non-null symbol and
        // market on the argument, each equal to the request's, so a null argument or null symbol
        // matches nothing. This runs even after the registry is closed.
        List<PendingRequest> list = new ArrayList<>();
        for (PendingRequest requestListener : listeners) {
            if (requestListener == null) {
                continue;
            }
            Stock thatStock = requestListener.getStock();
            if (thatStock == null || stock == null) {
                continue;
            }
            if (stock.symbol == null || !stock.symbol.equals(thatStock.symbol)) {
                continue;
            }
            if (stock.market == null || !stock.market.equals(thatStock.market)) {
                continue;
            }
            list.add(requestListener);
        }
        for (PendingRequest pendingRequest : list) {
            if (pendingRequest.isDone()) {
                continue;
            }
            if (errorAndClose) {
                pendingRequest.abort();
            } else {
                pendingRequest.cancel();
            }
        }
    }

    /**
     * Cancels, while cancelAll aborts. Each of the two skips requests that are already done and
     * acts only once.
     */
    public void finishAll() {
        if (closed) {
            return;
        }
        closed = true;
        for (PendingRequest pendingRequest : listeners) {
            if (pendingRequest.isDone()) {
                continue;
            }
            pendingRequest.cancel();
        }
    }

    public void cancelAll() {
        if (closed) {
            return;
        }
        closed = true;
        for (PendingRequest pendingRequest : listeners) {
            if (pendingRequest.isDone()) {
                continue;
            }
            pendingRequest.abort();
        }
    }
}
