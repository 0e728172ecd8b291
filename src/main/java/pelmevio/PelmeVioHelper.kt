/*
 * Picks the market-tag mipmap for a stock by exchange, falling back to the CN tag.
 */
package pelmevio

import android.text.TextUtils
import com.lorneza.data.Stock
import com.soltetec.meta.R
import common.StockUtils

/**
 * Maps a [Stock] to the matching market-tag drawable resource.
 */
object PelmeVioHelper {

    fun getPelmeVio(stock: Stock): Int {
        // A null or empty market becomes "" before the HK and US checks.
        val market = if (TextUtils.isEmpty(stock.market)) "" else stock.market
        return when {
            // The Shenzhen and Shanghai flags are checked first, so they take precedence over the
            // market string.
            stock.isSzExchange || stock.isShExchange -> R.mipmap.meta_market_tag_cn
            StockUtils.isHkExchange(market) -> R.mipmap.meta_market_tag_hk
            StockUtils.isUsExchange(market) -> R.mipmap.meta_market_tag_us
            else -> R.mipmap.meta_market_tag_cn
        }
    }
}
