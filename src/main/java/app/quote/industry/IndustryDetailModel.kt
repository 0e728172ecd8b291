/*
 * Loads one industry's stocks in two chained requests. The first fetches a window of symbols for
 * the industry. StockListBuilder turns those symbols into Stock objects and one comma-separated
 * query. Its nested StockNameFiller takes the info result for that query and copies names onto the
 * same Stock objects. It matches each stock's exchange-qualified symbol against the result's map
 * keys.
 */
package app.quote.industry

import app.stock2.displaySymbol
import app.stock2.symbolWithExchange
import quote.QuoteApi
import com.nortevio.mvp.framework.model.BaseModel
import com.lorneza.data.Industry
import com.lorneza.data.Stock
import com.lorneza.data.result.FdResult
import com.lorneza.data.result.StockInfoResult
import rx.Observable
import app.socket.StockApi

/**
 * @description 行业 Model
 */
class IndustryDetailModel : BaseModel() {

    /**
     * 获取指定行业下股票列表
     *
     * @param industry 行业信息
     * @param start 第一个元素的索引
     * @param length 长度
     */
    fun getIndustryStocks(
        industry: Industry, start: Long, length: Long
    ): Observable<List<Stock>> {
        // start and length pick a window of the industry's symbols; the presenter passes 0 and 50.
        return StockApi.getIndustryStocks(industry, start, length)
            .flatMap(StockListBuilder(industry)::invoke)

    }


    /**
     * 股票列表
     */
    private class StockListBuilder(val industry: Industry) : (List<String>) -> Observable<List<Stock>> {
        override fun invoke(it: List<String>): Observable<List<Stock>> {
            val stockList = ArrayList<Stock>()
            var symbols = ""
            it.forEach { symbol ->
                Stock().apply {
                    exchange = industry.exchange
                    market = industry.market
                    this.symbol = symbol
                    // The raw symbol is set first so displaySymbol works from it, and the result
                    // then replaces it.
                    this.symbol = displaySymbol()
                    exchange = industry.exchange
                }.run {
                    symbols += this.symbolWithExchange() + ","
                    stockList.add(this)
                }
            }

            // Every symbol is followed by a comma, so only the final trailing one is cut; for two
            // stocks the query is "X,Y" of their exchange forms. With no symbols nothing is
            // trimmed.
            if (symbols.endsWith(",")) {
                symbols = symbols.substring(0, symbols.length - 1)
            }
            return QuoteApi.getInstance().getStocks("", symbols).flatMap(StockNameFiller(stockList)::invoke)
        }

        /**
         * 股票名填充器
         */
        private class StockNameFiller(val stockList: List<Stock>) : (FdResult<StockInfoResult>) -> Observable<List<Stock>> {
            override fun invoke(it: FdResult<StockInfoResult>): Observable<List<Stock>> {
                stockList.forEach { stock ->
                    it.data.stockMap.forEach {
                        // Each stock scans every map entry, so the cost grows with stocks times
                        // entries; a stock with no matching key keeps whatever name it already
                        // had.
                        if (stock.symbolWithExchange().equals(it.key)) {
                            stock.name = it.value.name
                        }
                    }
                }
                // Emits the same list objects built by StockListBuilder, now carrying names, as
                // one item.
                return Observable.just(stockList)
            }
        }
    }
}
