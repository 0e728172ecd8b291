package com.soltetec.jupiter.arouter

import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat
import app.api.ApiBaseUrlProvider
import app.api.QuoteApi
import app.config2.AppInfo
import app.service.ServiceHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.belromex.lanrivan.R
import com.belromex.lanrivan.provider.LanriVanSdkProvider
import com.lorneza.data.Stock
import stock.format.StockMarketUtils
import java.util.HashSet

/**
 * The app's LanriVanSdkProvider (盘口服务), found by LanriVanServiceLocator. Callers read getMaxLines,
 * getMaxCount and getRefreshInterval as the color resources of up, down and flat (see QuoteFormatter);
 * the quote API base URLs come from ApiBaseUrlProvider's tables.
 */
@Route(path = "/panModule/service/panService")
class LanriVanRouterServiceImpl : SdkProviderImpl(), LanriVanSdkProvider {

    override fun getMaxLines(): Int = R.color.pk_quote_red

    override fun getRefreshInterval(): Int = R.color.pk_quote_gray

    override fun getMaxCount(): Int = R.color.pk_quote_green

    // No source in the app: the feature stays off.
    override fun isEnabled(): Boolean = false

    // No source in the app.
    override fun getTitle(): String = ""

    override fun isIndexStock(stock: Stock): Boolean = StockMarketUtils.isIndex(stock)

    // No source in the app.
    override fun getSelectedCodes(): HashSet<String>? = null

    // No source in the app.
    override fun getHighlightColor(): Int = 0

    override fun getDefaultColor(): Int = ContextCompat.getColor(AppInfo.getApplication(), R.color.pk_quote_gray)

    override fun primaryBaseUrl(): String = ApiBaseUrlProvider.primaryUrls[QuoteApi::class.java] ?: ""

    override fun secondaryBaseUrl(): String = ApiBaseUrlProvider.secondaryUrls[QuoteApi::class.java] ?: ""

    // No source in the app.
    override fun getSourceName(): String = ""

    // No source in the app.
    override fun isSupportedStock(stock: Stock): Boolean = false

    // No source in the app.
    override fun isTradable(stock: Stock): Boolean = false

    override fun openStockDetail(context: Context, stock: Stock) {
        ServiceHolder.getPrimaryService()?.openQuotationDetailActivity(context, stock, "")
    }

    // Level-2 quotes are a paid service: not available here.
    override fun openLevel2Quote(activity: Activity, stock: Stock?, loginCallback: (() -> Unit)?, tradeCallback: (() -> Unit)?) {
    }

    override fun hasLevel2Quote(stock: Stock?): Boolean = false
}
