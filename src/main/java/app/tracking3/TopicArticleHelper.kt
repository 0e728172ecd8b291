package app.tracking3

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.CommonArticleInfo
import com.sina.ggt.httpprovidermeta.data.SpecialTopicStock
import rx.Observable

/**
 * Fills the client-side stock lists of articles from their stockList JSON (a list of
 * SpecialTopicStock, as in VipNewsInfo.getStocks).
 */
class TopicArticleHelper {

    companion object {
        @JvmStatic
        val parser = TopicArticleHelper()
    }

    /**
     * Emits each article after setting specialTopicStocks and stocks (entries with a blank name are
     * dropped). An empty or unreadable stockList leaves both lists empty.
     */
    fun parseTopicStocks(articles: List<CommonArticleInfo>): Observable<CommonArticleInfo> =
        Observable.from(articles).map { article ->
            val topicStocks = parseStockList(article.stockList)
            article.specialTopicStocks = ArrayList(topicStocks)
            article.stocks = topicStocks.map {
                val stock = Stock()
                stock.symbol = it.stockCode
                stock.market = it.stockMarket
                stock.name = it.stockName
                stock.exchange = it.stockExchange
                stock
            }
            article
        }

    private fun parseStockList(json: String?): List<SpecialTopicStock> {
        if (json.isNullOrBlank()) return emptyList()
        val type = object : TypeToken<List<SpecialTopicStock>>() {}.type
        val parsed = runCatching { Gson().fromJson<List<SpecialTopicStock>>(json, type) }.getOrNull()
        return parsed?.filter { !it.stockName.isNullOrBlank() } ?: emptyList()
    }
}
