/*
 * Opens pages through MetaNavigator.openZalriTiaWithSource, replacing null strings with empty text
 * before the call.
 */
package meta.home2

import android.content.Context
import likeaction.stockLabelParams
import meta.facade.MetaNavigator
import app.support.numbers.orDefault
import stock.format.orDefault
import extensions.orDefault

/*
 * 虚拟人页面跳转
 */

/**
 * 跳转选股推荐
 * @param stockCode 股票代码
 */
fun openStockRecommend(
    previousPage: Context, stockCode: String?, stockName: String?, rollBackId: String?,
    urlStr: String?
) {
    // The stock code and rollBackId fill the navigator's code slot and its last string slot.
    // urlStr goes through orDefault("other") and becomes the source value in the extras.
    MetaNavigator.openZalriTiaWithSource(
        previousPage, stockCode ?: "", "", "", 1, "", rollBackId ?: "",
        extras = stockLabelParams(
            stockName ?: "", stockCode ?: "", "virtual_main_page",
            "stock_recommendation", urlStr.orDefault("other")
        )
    )
}

/**
 * 根据路由字符串和附加参数跳转
 * @param urlStr 路由字符串
 * @param params 附加参数
 */
fun openPageWithParams(previousPage: Context, urlStr: String?, params: Map<String, Any>?) {
    // urlStr goes into the slot that openStockRecommend uses for rollBackId, and params are passed
    // on unchanged as the extras.
    MetaNavigator.openZalriTiaWithSource(
        previousPage, "", "", "", 1, "", urlStr ?: "", extras = params
    )
}
