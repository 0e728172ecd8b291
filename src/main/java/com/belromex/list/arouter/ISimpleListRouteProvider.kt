/*
 * Declares the navigation and request hooks that list screens call through a provider.
 * LibConceptAnalysisFragment gets an implementation from SimpleListRouter.getProvider() and calls
 * jumpBankuaiDetail and jumpQuotationDetailPage on it. The two override getters have default
 * bodies, so implementers need only supply the jump and route methods.
 */
package com.belromex.list.arouter

import android.app.Activity
import android.content.Context
import com.lorneza.data.Stock
import com.belromex.common.data.kd.StockNews
import com.belromex.jf_api.provider.BaseSdkProvider
import com.belromex.list.data.ResearchReportListInfo
import com.sina.ggt.httpprovider.data.quote.HkUsQuoteNews
import com.belromex.list.data.kd.HsQuoteAnItem
import com.belromex.list.data.kd.LibHkUsQuoteNewsItem

interface ISimpleListRouteProvider : BaseSdkProvider {
    /**
     * Returns null unless an implementation overrides it.
     */
    fun getPrimaryOverride(): Int? {
        return null
    }

    fun getSecondaryOverride(): Int? {
        return null
    }

    fun jumpHsQuoteDetail(activity: Activity,  item: HsQuoteAnItem, stock : Stock?)

    fun jumpHkUsNewsDetail(activity: Activity, stock: Stock?, newsItem: HkUsQuoteNews?)

    fun getRouteParams(): Map<String, String?>

    fun getRouteHeaders(): Map<String, String?>

    fun jumpBankuaiDetail(context: Context?, name: String?, code: String?)

    fun jumpResearchReport(
        context: Context?,
        detail: ResearchReportListInfo?,
        stock: Stock,
        sensorSource: String,
        pageSource: String,
        tabTitle: String
    )

    fun jumpHkUsNewsItem(activity: Activity, item: LibHkUsQuoteNewsItem, stock : Stock? ,title:String?)

    fun jumpStockNewsDetail(activity: Activity, stock: Stock?,newsItem: StockNews?)

    /**
     * The map defaults to null so callers can omit it, as onQuoteClick does.
     */
    fun jumpQuotationDetailPage(context: Context?, stock: Stock?, map: HashMap<String, String>? = null)
}
