/*
 * Caches quotation lists separately for each filterType, in an LruCache keyed by the filter
 * instead of the base class's single field. loadByFilter sets the filter and runs the base
 * loadData. fetchRemoteData picks the stock-50 list for filter 0 and the flag-based filtered list
 * otherwise. It records each fetched list's filter in fetchedKeys, so setCachedData files the list
 * under the filter it was requested for. Expiry uses the single inherited lastLoadTime, which all
 * filters share.
 */
package app.repository;

import android.text.format.DateUtils;
import android.util.LruCache;

import rx.Observable;
import app.result.ApiException;
import com.nortevio.ngt.quotation.data.Quotation;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovidermeta.data.HotStock;
import com.sina.ggt.httpprovider.entity.Result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Desc:(QuotationListRepository`是一个数据仓库类，继承自`CacheRepository`类，泛型为`List<Quotation>`)
 */
public class QuotationListRepository extends CacheRepository<List<Quotation>> {
    public LruCache<Integer, List<Quotation>> cache;

    public int filterType;

    /**
     * Filter each fetched list was requested under, so it is cached under that key.
     */
    private final Map<List<Quotation>, Integer> fetchedKeys =
            Collections.synchronizedMap(new IdentityHashMap<List<Quotation>, Integer>());


    public QuotationListRepository() {
        // LruCache counts each entry as size 1 unless sizeOf is overridden, so this limit is on
        // the number of filter keys, not on bytes.
        cache = new LruCache<>(1024 * 1024);
    }

    @Override
    public boolean isCacheExpired() {
        return Math.abs(System.currentTimeMillis() - lastLoadTime) > DateUtils.MINUTE_IN_MILLIS * 30;
    }

    @Override
    public Observable<List<Quotation>> fetchRemoteData() {
        // Captured now so that a list emitted after filterType changes is still tagged with this
        // request's filter.
        final int key = filterType;
        if (filterType == 0) {
            return fetchStock50List().doOnNext(list -> fetchedKeys.put(list, key));
        } else {
            return fetchFilteredList().doOnNext(list -> fetchedKeys.put(list, key));
        }
    }

    @Override
    public void setCachedData(final List<Quotation> data) {
        // The lookup is by identity, so only the exact list object emitted by fetchRemoteData
        // matches, and removing it keeps the map from holding on to lists. An untagged list falls
        // back to the current filterType.
        Integer key = fetchedKeys.remove(data);
        cache.put(key != null ? key : filterType, data);
    }

    @Override
    public List<Quotation> getCachedData() {
        // Returns only the list cached for the current filter. Data cached for another filter
        // counts as no cache and triggers a fetch.
        return cache.get(filterType);
    }

    public Observable<List<Quotation>> loadByFilter(int filterType) {
        // Set before loadData because the cache getters, setters and fetchRemoteData all read this
        // field. Data that arrives after a later change is cached under the value it was fetched for.
        this.filterType = filterType;
        return loadData();
    }

    public final Observable<List<Quotation>> fetchStock50List() {
        return HttpApiFactory.getQuoteListApi().getStock50List()
                .flatMap(result -> toQuotationList(result));
    }

    public static Observable<List<Quotation>> toQuotationList(Result result) {
        if (result.isSuccess()) {
            List<Quotation> list = new ArrayList<>();
            for (HotStock hotstock : (List<HotStock>) result.data) {
                Quotation quotation = new Quotation();
                // marketCode is split after two characters, so "sh600000" gives market "sh" and
                // code "600000". A code shorter than two characters throws
                // StringIndexOutOfBoundsException.
                quotation.market = hotstock.marketCode.substring(0, 2);
                quotation.code = hotstock.marketCode.substring(2);
                quotation.selectPrice = hotstock.selectPrice;
                quotation.selectDate = hotstock.chooseDate;
                list.add(quotation);
            }
            return Observable.just(list);
        }
        // A failed result becomes an ApiException error, and the original result is not attached.
        return Observable.error(new ApiException(new Throwable(), new Result()));
    }

    public final Observable<List<Quotation>> fetchFilteredList() {
        // Reads the field again. fetchRemoteData calls this method at once, so the value matches
        // the key it captured.
        int filterType = this.filterType;
        // 按位判断筛选条件
        int flagFour = (filterType | 4) == filterType ? 1 : 0;
        int flagTwo = (filterType | 2) == filterType ? 1 : 0;
        int flagOne = (filterType | 1) == filterType ? 1 : 0;
        return HttpApiFactory.getQuoteListApi().getStockFilterList(flagFour, flagTwo, flagOne)
                .flatMap(result -> toFilteredQuotationList(result));
    }

    public static Observable<List<Quotation>> toFilteredQuotationList(Result result) {
        ArrayList<Quotation> list = new ArrayList<>();
        if (result.isSuccess()) {
            for (HotStock hotstock : (List<HotStock>) result.data) {
                Quotation quotation = new Quotation();
                quotation.market = hotstock.marketCode.substring(0, 2);
                quotation.code = hotstock.marketCode.substring(2);
                quotation.selectPrice = hotstock.selectPrice;
                quotation.selectDate = hotstock.chooseDate;
                list.add(quotation);
            }
            return Observable.just(list);
        }
        return Observable.error(new ApiException(new Throwable(), new Result()));
    }
}
