package app.cache;

import java.util.HashMap;
import java.util.Map;

import app.socket.PendingRequest;
import app.socket.QuoteCallback;
import app.socket.QuoteSocketManager;
import app.socket.StockRequest;

/**
 * Request cache of the quote sockets, used when QuoteSocketManager.cacheEnabled is on. Packages are
 * kept by request key; every holder of a key is counted, so an unsubscribe is only sent once the
 * last holder lets go. Written from its callers in app.socket.QuoteSocketManager.
 */
public final class PackageHub {
    public static final PackageHub INSTANCE = new PackageHub();

    private final Map<String, StockRequest> packages = new HashMap<>();
    private final Map<String, Integer> holders = new HashMap<>();

    private PackageHub() {
    }

    public synchronized void cachePackage(StockRequest pack) {
        String key = pack.getKey();
        packages.put(key, pack);
        if (!holders.containsKey(key)) {
            holders.put(key, 1);
        }
    }

    /**
     * Returns the pending request of an already cached package with the same key (one more holder),
     * or null when nothing is cached for it and the request has to be sent.
     */
    public synchronized PendingRequest findRequest(StockRequest pack, QuoteCallback callback) {
        String key = pack.getKey();
        StockRequest cached = packages.get(key);
        if (cached == null) {
            return null;
        }
        String clientName = null;
        int reqId = (int) cached.toBaseMsg().getHead().getReqID();
        for (QuoteSocketManager client : QuoteSocketManager.clients.values()) {
            if (client.getPackage(reqId) != null) {
                clientName = client.getName();
                break;
            }
        }
        if (clientName == null) {
            // The package is no longer registered with any socket: drop it and send anew.
            packages.remove(key);
            holders.remove(key);
            return null;
        }
        Integer count = holders.get(key);
        holders.put(key, count == null ? 1 : count + 1);
        return new PendingRequest(cached, clientName);
    }

    /**
     * Drops one holder of the package's key. True while other holders remain, i.e. the caller must
     * not unsubscribe yet; false when no holder is left (the entry is removed).
     */
    public synchronized boolean unsubscribe(StockRequest pack) {
        String key = pack.getKey();
        Integer count = holders.get(key);
        if (count != null && count > 1) {
            holders.put(key, count - 1);
            return true;
        }
        holders.remove(key);
        packages.remove(key);
        return false;
    }

    public synchronized void clear() {
        packages.clear();
        holders.clear();
    }
}
