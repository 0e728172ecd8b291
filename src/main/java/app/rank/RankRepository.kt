/*
 * Wraps requests to the APIs from HttpApiFactory as RxJava 2 Observables: three ranking lists and
 * one news list. The three ranking calls move emissions to the Android main thread so subscribers
 * can update views directly. The news call adds no observeOn, so its emissions arrive on whatever
 * scheduler the API uses. The class holds no state, and each call builds a fresh request.
 */
package app.rank

import app.support.numbers.orDefault
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.headline.VipNews
import com.sina.ggt.httpprovider.data.quote.FloatingItem
import com.sina.ggt.httpprovider.data.quote.RankingBean
import com.sina.ggt.httpprovider.data.quote.SecurityItem
import com.sina.ggt.httpprovider.data.quote.StockItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class RankRepository {

    fun fetchAllRanking(sort: String?, field: String?, page: Int, count: Int, exchange: Long?, tradeDate: Int?): Observable<Result<RankingBean<StockItem>>> {
        return HttpApiFactory.getDragonTigerApi()
                .fetchAllRankData(sort, field, page, count, exchange, tradeDate)
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchSecurityRanking(fallbackField: String?, fallbackSort: String?, page: Int, pageSize: Int, category: String, exchange: Long?): Observable<Result<RankingBean<SecurityItem>>> {
        // orDefault is given DownProvider for the field and NetSumProvider for the sort, the
        // providers of "down" and "netSum".
        val f = fallbackField.orDefault(DownProvider)
        val s = fallbackSort.orDefault(NetSumProvider)
        return HttpApiFactory.getDragonTigerApi().fetchSecurityList(f, s, page, pageSize, category, exchange, -1)
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchTorteTiaRanking(sort: String?, field: String?, page: Int, count: Int, days: Int, exchange: Long?, tradeDate: Int?): Observable<Result<RankingBean<FloatingItem>>> {
        return HttpApiFactory.getDragonTigerApi()
                .fetchTorteTia(sort, field, page, count, days, exchange, tradeDate)
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike the ranking calls, this one does not switch to the main thread, so the caller must
     * choose where to observe it.
     */
    fun fetchLongHuNews2(columnCodes: String, page: Int, pageSize: Int): Observable<Result<VipNews>> {
        return HttpApiFactory.getHeadLineApi().fetchLongHuNews(columnCodes, page, pageSize)
    }
}
