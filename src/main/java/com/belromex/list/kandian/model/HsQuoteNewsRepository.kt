/*
 * Builds paged news and announcement requests from the market, symbol and sentiment label set
 * through setParameter, with 30 items per page. Each request captures its own query map, adds the
 * page number on each call and sends the map to NewsApi.
 */
package com.belromex.list.kandian.model

import app.mvvm.PagedRequest
import app.quote.api.NewsApi
import com.belromex.common.data.LibResult
import com.belromex.list.data.kd.HsQuoteAn
import com.belromex.list.data.kd.LibHsQuoteNews
import io.reactivex.Observable

class HsQuoteNewsRepository(internal val api: NewsApi) {
    companion object {
        const val PAGE_SIZE = 30
    }

    private var market: String? = null
    private var symbol: String? = null
    private var sentimentLabel: Int = 0

    fun getNewsData(): PagedRequest<LibHsQuoteNews> {
        // Values are copied into the map now, so setParameter calls made afterwards do not change
        // this request. A null market or symbol is sent as an empty string, and the market is
        // lowercased.
        val map = mutableMapOf<String?, Any?>()
        map["market"] = market?.lowercase() ?: ""
        map["symbol"] = symbol ?: ""
        map["sentimentLabel"] = sentimentLabel
        map["pageSize"] = PAGE_SIZE
        return object : PagedRequest<LibHsQuoteNews>() {
            override fun createRequest(page: Int): Observable<LibResult<LibHsQuoteNews>> {
                // The same map is reused across pages, so pageNo is overwritten (page 2 replaces
                // 1) while the other keys stay.
                map["pageNo"] = page
                @Suppress("UNCHECKED_CAST")
                return api.getNewsList(map) as Observable<LibResult<LibHsQuoteNews>>
            }
        }
    }

    fun getAnData(): PagedRequest<HsQuoteAn> {
        val map = mutableMapOf<String?, Any?>()
        map["market"] = market?.lowercase() ?: ""
        map["symbol"] = symbol ?: ""
        map["sentimentLabel"] = sentimentLabel
        map["pageSize"] = PAGE_SIZE
        return object : PagedRequest<HsQuoteAn>() {
            override fun createRequest(page: Int): Observable<LibResult<HsQuoteAn>> {
                map["pageNo"] = page
                @Suppress("UNCHECKED_CAST")
                return api.getAnList(map) as Observable<LibResult<HsQuoteAn>>
            }
        }
    }

    public fun setParameter(market: String?, symbol: String?, sentimentLabel: Int) {
        this.market = market
        this.symbol = symbol
        this.sentimentLabel = sentimentLabel
    }

}
