/*
 * Process-wide holder created lazily through double-checked locking on a volatile field. It in
 * turn lazily creates one CacheStore in getFallback, which is synchronized on the instance so
 * concurrent callers share the same object.
 */
package app.cache;

public class DataHolder {
    public static volatile DataHolder instance;

    public static DataHolder getInstance() {
        if (instance == null) {
            synchronized (DataHolder.class) {
                if (instance == null) {
                    instance = new DataHolder();
                }
            }
        }
        return instance;
    }

    public CacheStore fallback;

    public synchronized CacheStore getFallback() {
        if (fallback == null) {
            fallback = new CacheStore();
        }
        return fallback;
    }
}
