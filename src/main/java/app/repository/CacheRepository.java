/*
 * Keeps one cached value per repository and decides when to fetch it again. loadData asks
 * isCacheExpired and passes the answer to loadDataWithRefresh. When nothing is cached, that method
 * returns the remote stream; otherwise it emits the cached value at once and, if refresh is set,
 * starts a background refetch. fetchRemote wraps the subclass's fetchRemoteData: it stamps
 * lastLoadTime, stores each emitted item through setCachedData, and clears the stamp on error so
 * the next check counts as expired.
 */
package app.repository;

import app.base.ResultError;
import app.base.ResultSubscriber;
import rx.Observable;
import com.nortevio.logutil.AppLog;

/**
 * Desc:(泛型类，用于封装缓存数据的仓库类。它提供了一些方法来管理数据的缓存和远程数据获取)
 */
public abstract class CacheRepository<T> {
    /**
     * Milliseconds at which the last fetch started. A value of 0 means no fetch yet or a failed
     * one, and it reads as expired.
     */
    public long lastLoadTime;
    public T cachedData;

    /**
     * 1. 设置缓存数据：
     * - 方法名：`setCachedData`
     * - 参数：`T data`，数据对象
     * - 功能：将数据保存为缓存数据
     * 2. 获取缓存数据：
     * - 方法名：`getCachedData`
     * - 返回类型：`T`
     * - 功能：获取缓存的数据
     * 3. 加载数据（带刷新缓存策略）：
     * - 方法名：`loadData`
     * - 返回类型：`Observable<T>`
     * - 功能：根据缓存是否过期，加载数据（如果需要）
     * 4. 加载数据（带刷新缓存策略）：
     * - 方法名：`loadDataWithRefresh`
     * - 参数：`boolean refresh`，是否刷新缓存
     * - 返回类型：`Observable<T>`
     * - 功能：没有缓存时获取远程数据，否则返回缓存，并在需要时刷新缓存
     * 5. 刷新缓存：
     * - 方法名：`refreshCache`
     * - 功能：发起远程数据获取，并在获取完成后更新缓存
     * 6. 判断缓存是否过期：
     * - 方法名：`isCacheExpired`
     * - 返回类型：`boolean`
     * - 功能：判断距上次加载是否已超过五分钟（子类可覆盖）
     * 7. 获取远程数据：
     * - 方法名：`fetchRemote`
     * - 返回类型：`Observable<T>`
     * - 功能：获取远程数据并记录加载时间，数据获取成功后保存缓存，失败时重置加载时间
     * 8. 获取远程数据（抽象方法）：
     * - 方法名：`fetchRemoteData`
     * - 返回类型：`Observable<T>`
     * - 功能：抽象方法，用于获取远程数据（需要子类实现）
     * 9. 保存缓存对象：
     * - 方法名：`cacheObject`
     * - 参数：`T data`，需要保存的缓存数据
     * - 功能：将数据保存为缓存数据
     * 10. 重置加载时间：
     * - 方法名：`resetLoadTime`
     * - 参数：`Throwable throwable`，异常对象
     * - 功能：重置加载时间为0
     * 总体而言，这段代码通过缓存数据和远程数据的管理，提供了一种简单的数据加载和刷新机制。
     */

    public void setCachedData(T data) {
        this.cachedData = data;
    }


    public T getCachedData() {
        return cachedData;
    }


    public final Observable<T> loadData() {
        return loadDataWithRefresh(isCacheExpired());
    }

    public final Observable<T> loadDataWithRefresh(boolean refresh) {
        T cache = getCachedData();
        if (cache == null) {
            return fetchRemote();
        } else {
            // The stale value is still emitted at once. The refetch runs separately and only
            // replaces the cache for later calls.
            if (refresh) {
                refreshCache();
            }
            return Observable.just(cache);
        }
    }

    public final void refreshCache() {
        // This subscriber only logs. Storing the result happens in fetchRemote's doOnNext.
        fetchRemote().subscribe(new ResultSubscriber<T>() {
            @Override
            public void onError(
                    ResultError resultError) {
                super.onError(resultError);
                AppLog.debug("CacheRepository", CacheRepository.this.getClass().getName() + " init data error");
            }

            @Override
            public void onNext(T data) {
                AppLog.debug("CacheRepository", CacheRepository.this.getClass().getName() + " init data success");
            }
        });
    }

    public boolean isCacheExpired() {
        // The limit is five minutes. Taking the absolute difference also treats a clock set back
        // by more than five minutes as expired.
        return Math.abs(System.currentTimeMillis() - lastLoadTime) > 5 * 60 * 1000;
    }

    public final Observable<T> fetchRemote() {
        Observable<T> observable = fetchRemoteData();
        if (observable != null) {
            // The stamp is set when the stream is built, not when it emits. So within five minutes
            // of building the stream, the cache reads as fresh even before any data arrives.
            lastLoadTime = System.currentTimeMillis();
            return observable.doOnNext(
                    t -> CacheRepository.this.cacheObject(t))
                    .doOnError(throwable -> CacheRepository.this.resetLoadTime(throwable));
        }

        // A null from fetchRemoteData yields a stream that completes with nothing and leaves
        // lastLoadTime unchanged.
        return Observable.empty();

    }

    public abstract Observable<T> fetchRemoteData();

    private void cacheObject(T data) {
        setCachedData(data);
    }

    private void resetLoadTime(Throwable throwable) {
        lastLoadTime = 0;
    }

}
