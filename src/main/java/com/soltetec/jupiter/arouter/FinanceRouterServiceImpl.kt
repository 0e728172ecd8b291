package com.soltetec.jupiter.arouter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.common2.PermissionHelper
import app.domain2.DomainConfigRegistry
import com.alibaba.android.arouter.facade.annotation.Route
import com.belromex.stock.R
import com.belromex.stock.finance.arouter.IFinanceSdkProvider
import com.belromex.stock.finance.data.LibHsFinancialResult
import com.lorneza.data.Stock
import com.soltetec.domainconfig.ServiceDomain
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity

/**
 * The app's IFinanceSdkProvider (the stock detail page's 资金/简况/财务 modules, through FinanceSdkBridge):
 * the API hosts of api2.ApiBaseUrlProvider, the selected-tab colour, the detail page and the app's
 * permission request. The app has no share hook, finance-statement pages or north-bound switch for these
 * modules: those answer "not available" or do nothing.
 */
@Route(path = "/financeTabModule/service/financeService")
class FinanceRouterServiceImpl : SdkProviderImpl(), IFinanceSdkProvider {

    /**
     * Production hosts (ApiBaseUrlProvider, release builds), from the domains registered for the release
     * environment: the quote-news gateway (as NewsApi's "api_host_yb") and the sector gateway (as "api_host_bk").
     */
    override fun getPageParams(): Map<String, String> = mapOf(
        "product_quote" to (DomainConfigRegistry.domainCache[ServiceDomain.NEW_QUOTE_RX] ?: ""),
        "api_host_fund" to (DomainConfigRegistry.domainCache[ServiceDomain.QUOTE_RX2_TYPE] ?: "")
    )

    /** Test hosts (ApiBaseUrlProvider, debug builds), from the domains registered for the debug environment. */
    override fun getTrackingParams(): Map<String, String> = mapOf(
        "test_quote" to (DomainConfigRegistry.domainCacheBackup[ServiceDomain.NEW_QUOTE_RX] ?: ""),
        "api_host_fund" to (DomainConfigRegistry.domainCacheBackup[ServiceDomain.QUOTE_RX2_TYPE] ?: "")
    )

    /** The selected finance tab's colour as a string (LibHsFinancialFragment parses it)... */
    override fun getPageTitle(): String = "#FE2F32"

    /** ...and as the colour resource LibFinanceHeaderAdapter reads through FinanceSdkBridge.getSdkVersion. */
    override val platformId: Int get() = R.color.color_FE2F32

    // The app sets no fund colours of its own: the modules keep theirs.
    override fun getColumnIds(): List<Int>? = null

    override fun getTabIndexes(): List<Int>? = null

    /** The instance the app holds for this market code (the watchlist's), or null. */
    override fun convertToSdkStock(stock: Stock): Stock? = JupiterApplication.getInstance().findStock(stock)

    override fun openStockDetail(context: Context?, stock: Stock?, stockList: List<Parcelable>?) {
        if (context == null || stock == null) return
        start(context, QuotationDetailActivity.createIntentWithList(context, stock, stockList, "other"))
    }

    override fun dispatchJump(data: Parcelable, context: Context?, url: String, params: Map<String, String>) {
        if (context == null) return
        QuotationDetailActivity.createIntentFull(context, data, null, url, null, HashMap(params))?.let { start(context, it) }
    }

    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The app's permission request; action hears only a grant. */
    override fun requestPermissions(activity: Activity, permissions: Array<String>, action: (Boolean) -> Unit) {
        PermissionHelper.requestPermissions(activity, permissions) { action(true) }
    }

    // The north-bound (沪深港通) fund tab is not switched on by the app.
    override fun hasPermission(): Boolean = false

    // No share hook in the app: the share buttons stay hidden.
    override fun isEnable(): Boolean = false

    override fun showTipView(activity: FragmentActivity, anchorView: View, targetView: View, params: Map<String, String>) {}

    override fun openFinanceDetail(context: Context, name: String, url: String, stock: Stock) {}

    // No finance-statement pages in the app.
    override fun openStockPage(context: Context, stock: Stock, source: String) {}

    override fun openFinancialItemDetail(context: Context, stock: Stock, title: String, itemInfo: LibHsFinancialResult.HsFinancialInfo.FinancialItemInfo?) {}

    override fun openFinancePage(context: Context, stock: Stock, title: String, url: String, type: String, source: String) {}

    override fun initSdk(context: Context?) {}

    override fun onTabIndexChanged(index: Int, stock: Stock?) {}

    override fun refresh() {}

    override fun reportStockClick(stock: Stock?, source: String?) {}

    override fun reportStockExposure(stock: Stock?, source: String?) {}

    override fun reportStockView(stock: Stock?, source: String?) {}
}
