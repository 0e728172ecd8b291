/*
 * Keeps one in-memory value and serves it through RxJava 1 observables, fetching from the subclass
 * source only when nothing is cached. Each value emitted by fetchData is stored through setData,
 * so both prefetch and callers of loadData fill the cache. When the subclass reports the value
 * expired, loadData returns the stale value at once and refreshes it in the background.
 */
package app.banner3;

import resource.ui.ApiException;
import app.base.ResultSubscriber;

import com.nortevio.logutil.AppLog;

import rx.Observable;

public abstract class CacheRepository<T> {

    public T data;

    private void acceptValue(Object t) {
        setData((T) t);
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData2() {
        return data;
    }

    public abstract Observable<T> obtainSource();

    public abstract boolean isExpired();

    public final Observable<T> loadData() {
        return loadOrRefresh(isExpired());
    }

    public final Observable<T> loadOrRefresh(boolean isForceRefresh) {
        T data = getData2();
        if (data == null) {
            return fetchData();
        }
        if (isForceRefresh) {
            prefetch();
        }
        // A forced refresh still returns the old value; the new one only reaches later callers.
        return Observable.just(data);
    }

    private void onFetchError(Throwable throwable) {

    }

    public final void prefetch() {
        fetchData().subscribe(new ResultSubscriber<T>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                AppLog.debug("CacheRepository", CacheRepository.this.getClass().getName() + " init data error");
            }

            @Override
            public void onNext(T t) {
                AppLog.debug("CacheRepository", CacheRepository.this.getClass().getName() + " init data success");
            }
        });
    }

    public final Observable<T> fetchData() {
        Observable<T> source = obtainSource();
        if (source != null) {
            System.currentTimeMillis();
            return source.doOnNext(t -> this.acceptValue(t)).doOnError(ex -> this.onFetchError(ex));
        }
        // With no source the result completes without emitting, and the cache is left unchanged.
        return Observable.empty();
    }

}
