/*
 * Loads the hot stock list and turns each entry into a Quotation carrying name, code, market and
 * exchange. getHotStocks exposes loadData from CacheRepository.
 */
package app.repository

import com.nortevio.ngt.quotation.data.Quotation
import com.sina.ggt.httpprovider.HttpApiFactory
import rx.Observable

class HotStockRepository : CacheRepository<List<Quotation>>() {

    override fun fetchRemoteData(): Observable<List<Quotation>> {
        val ms = System.currentTimeMillis()
        return HttpApiFactory.getQuoteSearchApi().getHotStockList()
            .flatMap { result ->
                result.data?.let {
                    Observable.from(it)
                } ?: Observable.empty()
            }.map { hotStock ->
                Quotation().apply {
                    name = hotStock.Name
                    code = hotStock.Symbol
                    market = hotStock.Market
                    exchange = hotStock.Exchange
                }
            }.toList()
    }

    /**
     * Reports the cache as never expired.
     */
    override fun isCacheExpired(): Boolean = false

    fun getHotStocks() : Observable<List<Quotation>>{
        return loadData()
    }
    companion object {
    }
}
