/*
 * Caches one ProfitStock taken from the quote list API's free stock-50 list, and fetches again
 * after 30 minutes instead of the default five.
 */
package app.repository;

import android.text.format.DateUtils;

import rx.Observable;
import app.result.ApiException;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovidermeta.data.ProfitStock;
import com.sina.ggt.httpprovider.entity.Result;
import com.sina.ggt.httpprovidermeta.data.SinaResult;

public class ProfitStockRepository extends CacheRepository<ProfitStock> {

    @Override
    public boolean isCacheExpired() {
        return Math.abs(System.currentTimeMillis() - lastLoadTime) > DateUtils.MINUTE_IN_MILLIS * 30;
    }

    @Override
    public Observable<ProfitStock> fetchRemoteData() {
        return HttpApiFactory.getQuoteListApi().getStock50FreeList().flatMap(sinaResult -> toProfitStock(sinaResult));
    }

    public static Observable<ProfitStock> toProfitStock(SinaResult sinaResult) {
        // The data of a successful result is cast to ProfitStock. Any other result becomes an
        // ApiException error, which makes fetchRemote reset the load time; the failing result
        // itself is not attached.
        if (sinaResult.isSuccess()) {
            return Observable.just((ProfitStock) sinaResult.result.data);
        } else {
            return Observable.error(new ApiException(new Throwable(), new Result()));
        }
    }
}
