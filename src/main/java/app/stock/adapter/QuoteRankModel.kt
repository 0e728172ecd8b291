/*
 * Serves the quote rank screen: getSortConfigs says which boards a page offers and fetchRank loads
 * the stocks for those boards. Each page maps to one of three fetchers that reshape different API
 * responses into SimpleQuote lists. The result is always a list of lists, one inner list per
 * board, so callers can pair inner lists with the sort configs by position. Both whens cover every
 * page with no else, so a new QuoteListRankPage value will not compile until both are extended.
 */
package app.stock.adapter

import com.nortevio.mvp.framework.model.BaseModel
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteListRankPage
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.sina.ggt.httpprovider.HttpApiFactory
import rx.Observable
import stock.format.toDouble

class QuoteRankModel : BaseModel() {

  /**
   * The gain and loss boards share one sort key, so only their position in the array tells them
   * apart.
   */
  fun getSortConfigs(rankPage: QuoteListRankPage): Array<RankSortConfig> {
    return when (rankPage) {
      QuoteListRankPage.MAIN,
      QuoteListRankPage.GEM,
      QuoteListRankPage.HZ,
      QuoteListRankPage.ETF-> {
        arrayOf(RankSortConfig("涨幅榜", sortKey = "涨跌幅"))
      }
      QuoteListRankPage.CHINA,
      QuoteListRankPage.TECH -> {
        arrayOf(
          RankSortConfig("涨幅榜", sortKey = "涨跌幅"),
          RankSortConfig("跌幅榜", sortKey = "涨跌幅"),
          RankSortConfig("成交量榜", sortKey = "成交量"),
          RankSortConfig("市值榜", sortKey = "市值")
        )
      }
    }
  }

  fun fetchRank(rankPage: QuoteListRankPage): Observable<List<List<SimpleQuote>>> {
    return when (rankPage) {
      QuoteListRankPage.MAIN -> fetchGgRank(0)
      QuoteListRankPage.GEM -> fetchGgRank(1)
      QuoteListRankPage.HZ -> fetchGzStocks("hezhi")
      QuoteListRankPage.ETF -> fetchGzStocks("etf")
      QuoteListRankPage.CHINA -> fetchMgRank(0)
      QuoteListRankPage.TECH -> fetchMgRank(1)
    }
  }

  /**
   * flatMap emits each inner list from getStockList separately, map converts it, and toList
   * gathers them back into one emission when the response completes, keeping their order.
   */
  private fun fetchGgRank(type: Int): Observable<List<List<SimpleQuote>>> {
    return HttpApiFactory.getQuoteListApi()
      .getGGStockRank()
      .flatMap { Observable.from(it.data.getStockList(type)) }
      .map { list -> list.map { stock -> SimpleQuote(stock.name, stock.symbol, stock.market, stock.exchange, toDouble(stock.price), stock.getFormatChange()) } }
      .toList()
  }

  private fun fetchMgRank(type: Int): Observable<List<List<SimpleQuote>>> {
    return HttpApiFactory.getQuoteListApi()
      .getMGStockRank()
      .flatMap { Observable.from(it.data.getStockList(type)) }
      .map { list ->
        list.map {stock ->
          SimpleQuote(
            stock.name, stock.symbol, stock.market, stock.exchange, stock.lastPrice,
            stock.formatProfit, 0.0, stock.formatVolume, stock.formatTotalShare)
        }
      }
      .toList()
  }

  /**
   * The response carries one list, so after take(5) keeps at most five stocks, toList wraps it
   * into an outer list of exactly one board.
   */
  private fun fetchGzStocks(type: String): Observable<List<List<SimpleQuote>>> {
    return HttpApiFactory.getQuoteListApi()
      .getGZStock(type, 1)
      .map { it.data.list }
      .map { list -> list.map { stock -> SimpleQuote(stock.name, stock.code, stock.market, stock.exchange, stock.lastPrice, stock.formatProfit) }.take(5) }
      .toList()
  }
}
