package likeaction

import app.service.ServiceHolder
import com.lorneza.data.Stock
import com.soltetec.meta.data.ZalriTiaChat

/**
 * Further tracking helpers of the meta pages, built on the ones in MetaTrack.kt and reported the
 * same way (nothing happens when the sensor service is unavailable).
 */

/** page_source, stock_no and stock_name of a stock page opened from [page]. */
fun buildParams(symbol: String, stockName: String, page: String): MutableMap<String, Any> =
    stockSourceParams(symbol, stockName, page)

/** The page the sensor service reports as current, "" when unavailable. */
val currentPageName: String
    get() = getCurrentPageName()

/** Event parameters of a page opened from this source page. */
fun String.toPageSource(): MutableMap<String, Any?> = pageSourceParams(this)

/** A question asked from the question list of the virtual assistant. */
fun trackQuestion(title: String?, chat: ZalriTiaChat?, question: String?) {
    ServiceHolder.getSensorService()?.trackEventWithThreeProperties("send_question",
        "functional_block_title", title ?: "",
        "current_intention", chat?.intent ?: "",
        "comment_title", question ?: ""
    )
}

/** A typed question about [stock] (or without stock). */
fun trackStockQuestion(stock: Stock?, question: String) =
    sendQuestion(audio = false, stock = stock, commentTitle = question)

/** Voice input started in the assistant. */
fun trackVoiceInput(stockCode: String?, stockName: String?, fileName: String) =
    sendQuestionNew(
        stockNo = stockCode ?: "",
        stockName = stockName ?: "",
        sendType = "audio",
        commentTitle = fileName,
        commentType = "voice"
    )

/**
 * page_title "other", page_source, stock_no and stock_name of a stock opened from [pageSource],
 * for the pages that pass the map on as non-null event properties.
 */
fun stockSourceParams(stockCode: String, stockName: String, pageSource: String): MutableMap<String, Any> =
    mutableMapOf(
        "page_title" to "other",
        "page_source" to pageSource,
        "stock_no" to stockCode,
        "stock_name" to stockName
    )
