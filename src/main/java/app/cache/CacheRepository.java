/*
 * Caches the last value a subclass's loadSource emits and hands it out as an Observable,
 * refreshing it in the background once it is more than five minutes old. observe checks the age,
 * observeWithRefresh chooses between the cache and the source, and fetchFromSource attaches
 * storage and error handling to the source. data and lastUpdateTime are the shared state: doOnNext
 * fills data, and the timestamp is set when a source is built and reset to 0 on error.
 */
package app.cache;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import app.mvvm.ResultObserver;
import com.nortevio.logutil.AppLog;

/**
 * 数据仓库-缓存逻辑抽象
 */
public abstract class CacheRepository<T> {
    /**
     * 数据缓存
     */
    public T data;

    public void setData(T data) {
        this.data = data;
    }

    public T getData(){
        return data;
    }

    /**
     * Millisecond timestamp of the last source build; it is 0 after a source error, which makes
     * isExpired true on the next check.
     */
    public long lastUpdateTime;

    /**
     * 观察数据源，自动判断数据是否过期，如果数据过期，则触发预取
     * 如果数据在本地，直接onNext返回结果
     */
    public final Observable<T> observe(){
        return observeWithRefresh(isExpired());
    }

    public final Observable<T> observeWithRefresh(boolean isExpired){
        T cache = getData();
        // With no cache the caller waits on the source itself. With a cache the caller gets the
        // cached value at once, and an expired cache also starts a refresh whose result only
        // reaches data for later calls.
        if (null == cache){
            return fetchFromSource();
        }else {
            if (isExpired){
                prefetch();
            }
            return Observable.just(cache);
        }
    }

    /**
     * 预取数据
     */
    public final void prefetch(){
        // onNext only logs, because doOnNext in fetchFromSource has already stored the value.
        fetchFromSource().subscribe(new ResultObserver<T>() {
            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(T result) {
                AppLog.debug("CacheRepository", CacheRepository.this.getClass().getName() + " init data success");
            }
        });
    }

    /**
     * 判断数据是否过期（距上次加载超过5分钟）
     */
    public boolean isExpired() {
        // abs also treats a clock moved backwards by more than five minutes as expired.
        return Math.abs(System.currentTimeMillis() - lastUpdateTime) > 5L*60L*1000L;
    }

    /**
     * 真正加载数据源的方法，子类实现
     */
    public abstract Observable<T> loadSource();

    public final Observable<T> fetchFromSource(){
        Observable<T> source = loadSource();
        if (source != null){
            // Stamped when the Observable is built, not when it emits, so isExpired counts from
            // the request.
            lastUpdateTime = System.currentTimeMillis();
            return source.doOnNext(o -> handleData(o))
                    .doOnError(throwable -> handleError(throwable));
        }
        // A null source yields an empty Observable and leaves lastUpdateTime unchanged.
        return Observable.empty();
    }

    private void handleData(Object result) throws Exception {
        setData((T) result);
    }

    private void handleError(Throwable throwable) throws Exception {
        lastUpdateTime = 0;
    }
}
