/*
 * Fetches quote lists over HTTP and turns each reply into SimpleQuote objects. getSortedRankQuotes
 * uses the RxJava 1 API: it emits the concept-board items one by one, converts each, and collects
 * them into one list ordered by percent according to sortType. queryRankList2 uses the RxJava 2
 * API and maps one paged reply into a SimpleQuoteResult. It runs the request on the io scheduler
 * and delivers the result on the Android main thread. getSortedRankQuotes sets no schedulers, so
 * its caller picks them.
 */
package quote.rank2

import app.support.numbers.toFloatOrZero
import com.nortevio.mvp.framework.model.BaseModel
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortType
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuoteResult
import com.sina.ggt.httpprovider.HttpApiFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * @Description 行情相关的M层
 */
class QuoteRankModel : BaseModel() {


    /**
     * 请求行情排序列表
     *
     * @param sortType 排序方式
     */
    fun getSortedRankQuotes(sortType: RankSortType): rx.Observable<List<SimpleQuote>> {
        return HttpApiFactory.getNewQuoteRx1().getKCConcept("hxg_kcbgng")
                .flatMap { result ->
                    if (!result.data?.result.isNullOrEmpty()) {
                        // Only the first item receives the reply-level lastUpdateTime, so that
                        // timestamp survives the flattening below as a field on one quote.
                        result.data.result[0].lastUpdateTime = result.data.lastUpdateTime
                    }

                    // Each item is then converted with percent = todayIncreasePre() × 100, so
                    // 0.0125 becomes 1.25, the same scale that queryRankList2 uses.
                    rx.Observable.from(result.data.result)
                }
                .map { stock ->
                    SimpleQuote(stock.name, stock.code, stock.market, stock.exchange, stock.lastPrice.toFloatOrZero().toDouble(), stock.todayIncreasePre() * 100,
                            lastUpdateTime = stock.lastUpdateTime).apply { isPre = stock.isPre }
                }
                .toSortedList { quote, quote1 ->
                    when (sortType) {
                        // Compares the percents themselves, so 1.234 comes after 1.236 in DES.
                        // DEFAULT and DES both put the larger percent first.
                        RankSortType.DEFAULT -> quote1.percent.compareTo(quote.percent)
                        // ASC puts the smaller percent first: 2.5, -1.0 and 0.3 sort to -1.0, 0.3,
                        // 2.5.
                        RankSortType.ASC -> quote.percent.compareTo(quote1.percent)
                        RankSortType.DES -> quote1.percent.compareTo(quote.percent)
                    }
                }
    }

    /**
     * 请求排行列表
     */
    fun queryRankList2(
        rankType: Int?, page: Int?, size: Int?, sortKey: String?, sortOrder: Int?
    ): Observable<SimpleQuoteResult> {

        // Missing fields fall back to an empty string or 0.0. The exchange comes from market,
        // ignoring case: "SH" gives "SHA", "sz" gives "SZA", and anything else gives "".
        // pxChangeRate 0.034 becomes a percent of 3.4.
        return HttpApiFactory.getNewQuoteRx2().queryRankList(rankType, page, size, sortKey, sortOrder)
            .map { result ->
                SimpleQuoteResult().also { quoteResult ->
                    val quotes = mutableListOf<SimpleQuote>()
                    // If data or infos is null, no quotes are added, and a result with an empty
                    // simpleQuotes list is still emitted.
                    result.data?.infos?.forEach {
                        quotes.add(
                            SimpleQuote(
                                it.prodName ?: "",
                                it.symbol ?: "",
                                it.market ?: "",
                                when {
                                    "sh".equals(it.market, true) -> "SHA"
                                    "sz".equals(it.market, true) -> "SZA"
                                    else -> ""
                                },
                                it.lastPx ?: 0.0,
                                (it.pxChangeRate ?: 0.0) * 100
                            ).apply { tradeStatus = it.tradeStatus })
                    }

                    // run assigns onto quoteResult, and the also block returns that same object as
                    // the mapped value.
                    quoteResult.run {
                        simpleQuotes = quotes
                        lastUpdateTime = result.data?.lastUpdateTime
                    }
                }
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
