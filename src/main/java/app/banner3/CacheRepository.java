package app.banner3;

import app.base.ApiException;
import app.base.ResultSubscriber;

import com.nortevio.logutil.LogUtil;

import f60.e_2;

public abstract class CacheRepository<T> {

    public T data;

    /**
     * Unchecked cast: the value comes from the source returned by obtainSource, which produces T.
     */
    private void acceptValue(Object t) {
        setData((T) t);
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData2() {
        return data;
    }

    public abstract e_2<T> obtainSource();

    public abstract boolean isExpired();

    public final e_2<T> loadData() {
        return loadOrRefresh(isExpired());
    }

    /**
     * With cached data, that value is returned at once even when a refresh is forced. The refresh
     * only starts a background prefetch, so callers see new data on a later load. With nothing
     * cached, the fetch itself is returned.
     */
    public final e_2<T> loadOrRefresh(boolean isForceRefresh) {
        T data = getData2();
        if (data == null) {
            return fetchData();
        }
        if (isForceRefresh) {
            prefetch();
        }
        return e_2.v(data);
    }

    private void onFetchError(Throwable throwable) {

    }

    public final void prefetch() {
        fetchData().O(new ResultSubscriber<T>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                LogUtil.debug("CacheRepository", CacheRepository.this.getClass().getName() + " init data error");
            }

            @Override
            public void onNext(T t) {
                LogUtil.debug("CacheRepository", CacheRepository.this.getClass().getName() + " init data success");
            }
        });
    }

    public final e_2<T> fetchData() {
        e_2<T> source = obtainSource();
        if (source != null) {
            System.currentTimeMillis();
            // Each value passed to the first callback is stored as data, so later loads return it
            // from cache.
            return source.k(t -> this.acceptValue(t)).j(ex -> this.onFetchError(ex));
        }
        return e_2.m();
    }

}
