/*
 * Forwards each call to one provider looked up through ARouter under
 * "/financeTabModule/service/financeService", passing arguments straight through. Each public
 * method calls getSdkProvider and uses a safe call. When no matching provider exists, actions do
 * nothing and queries return a fixed default: a color string, resource-id lists, empty maps,
 * false, 0 or null. The object holds no mutable state, so calls may come in any order.
 */
package app.finance.bridge

import android.app.Activity
import android.content.Context
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.lorneza.data.Stock
import com.belromex.stock.R
import com.belromex.stock.finance.arouter.IFinanceSdkProvider
import com.belromex.stock.finance.data.LibHsFinancialResult

/**
 * SDK 桥接入口：负责把页面需要的能力统一转发给外部模块。
 * 这里不保存业务状态，只做“参数收口 + 结果中转”。
 */
object FinanceSdkBridge {

    /**
     * Declared as a val set to null, so the elvis in getSdkProvider always falls through to the
     * ARouter lookup.
     */
    private val cachedProvider: IFinanceSdkProvider? = null

    private fun getSdkProvider(): IFinanceSdkProvider? {
        // The as? cast gives null when the lookup finds nothing or returns another type, which
        // every caller's safe call handles.
        return cachedProvider ?: ARouter.getInstance()
            .build("/financeTabModule/service/financeService")
            .navigation() as? IFinanceSdkProvider
    }

    /**
     * 获取主色配置，SDK 不可用时返回默认色。
     */
    fun getPrimaryColorHex(): String {
        // Uses the provider's getPageTitle result as the color string; "#FE2F32" applies only when
        // that chain yields null.
        return getSdkProvider()?.getPageTitle() ?: "#FE2F32"
    }

    /**
     * 资金进入侧的列色配置，优先使用 SDK 返回值。
     */
    fun getCapitalInColors(): List<Int> {
        // The fallback holds R.color resource ids, not color values, so they need resolving
        // through a Context before painting.
        return getSdkProvider()?.getColumnIds()
            ?: arrayListOf(
                R.color.fund_capital_in_extra_big,
                R.color.fund_capital_in_big,
                R.color.fund_capital_in_mid,
                R.color.fund_capital_in_lit
            )
    }

    /**
     * 资金流出侧的列色配置，优先使用 SDK 返回值。
     */
    fun getCapitalOutColors(): List<Int> {
        // Same pattern as getCapitalInColors, with the SDK value from getTabIndexes and the
        // outflow resources as defaults.
        return getSdkProvider()?.getTabIndexes()
            ?: arrayListOf(
                R.color.fund_capital_out_extra_big,
                R.color.fund_capital_out_big,
                R.color.fund_capital_out_mid,
                R.color.fund_capital_out_lit
            )
    }

    /**
     * 把类型和股票同步给 SDK。
     */
    fun refreshStock(type: Int, stock: Stock?) {
        getSdkProvider()?.onTabIndexChanged(type, stock)
    }

    /**
     * 由 SDK 转换股票，SDK 不可用时返回 null。
     */
    fun findStock(stock: Stock): Stock? {
        return getSdkProvider()?.convertToSdkStock(stock)
    }

    fun showStockList(
        context: Context?,
        stock: Stock?,
        list: List<Parcelable>?
    ) {
        getSdkProvider()?.openStockDetail(context, stock, list)
    }

    fun openSortedList(
        context: Context,
        stock: Stock,
        source: String,
        field: String,
        precision: String,
        name: String
    ) {
        getSdkProvider()?.openFinancePage(context, stock, source, field, precision, name)
    }

    fun isFeatureEnabled(): Boolean {
        // Returns false when no provider is found, so the feature defaults to off.
        return getSdkProvider()?.hasPermission() ?: false
    }

    fun isAvailable(): Boolean {
        return getSdkProvider()?.isEnable() ?: false
    }

    fun initialize(context: Context?) {
        getSdkProvider()?.initSdk(context)
    }

    fun openStockPage(
        context: Context,
        stock: Stock,
        title: String
    ) {
        getSdkProvider()?.openStockPage(context, stock, title)
    }

    fun showFinancialDetail(
        context: Context,
        stock: Stock,
        type: String,
        info: LibHsFinancialResult.HsFinancialInfo.FinancialItemInfo?
    ) {
        getSdkProvider()?.openFinancialItemDetail(context, stock, type, info)
    }

    /**
     * 获取 SDK 提供的额外参数，SDK 不可用时返回空表。
     */
    fun getExtraParams(): Map<String, String> {
        // Each miss returns a fresh empty LinkedHashMap, so callers never share the fallback
        // instance.
        return getSdkProvider()?.getPageParams() ?: LinkedHashMap()
    }

    fun getSdkStatus(): Int {
        return getSdkProvider()?.getDisplayType() ?: 0
    }

    /**
     * platformId is read through a safe call, so this is null whenever no provider is found.
     */
    fun getSdkVersion(): Int? {
        return getSdkProvider()?.platformId
    }

    fun getProviderId(): Int? {
        return getSdkProvider()?.environment
    }

    /**
     * 获取 SDK 提供的埋点参数，SDK 不可用时返回空表。
     */
    fun getTrackingParams(): Map<String, String> {
        return getSdkProvider()?.getTrackingParams() ?: LinkedHashMap()
    }

    /**
     * 通过 SDK 申请权限，结果回调给 listener。
     */
    fun requestPermissions(
        activity: Activity,
        per: Array<String>,
        listener: (Boolean) -> Unit
    ) {
        // With no provider the listener is never invoked, so a caller waiting on it gets no
        // answer.
        getSdkProvider()?.requestPermissions(activity, per, listener)
    }

    /**
     * 上报 SDK 相关事件。
     */
    fun trackEvent(eventName: String, map: Map<String, Any>?) {
        getSdkProvider()?.trackEvent(eventName, map)
    }

    /**
     * Only forwards to reportStockView; openStockChart and openStockInfo below likewise forward to
     * reportStockClick and reportStockExposure.
     */
    fun showStockActions(
        stock: Stock?,
        types: String?,
    ) {
        getSdkProvider()?.reportStockView(stock, types)
    }

    fun openQuote(
        quote: Parcelable,
        context: Context?,
        source: String,
        map: Map<String, String>,
    ) {
        getSdkProvider()?.dispatchJump(quote, context, source, map)
    }

    fun openStockChart(
        stock: Stock?,
        title: String?,
    ) {
        getSdkProvider()?.reportStockClick(stock, title)
    }

    fun openStockInfo(
        stock: Stock?,
        title: String?,
    ) {
        getSdkProvider()?.reportStockExposure(stock, title)
    }

    /**
     * Forwards to the provider's refresh; this object has nothing of its own to release.
     */
    fun destroy() {
        getSdkProvider()?.refresh()
    }

    /**
     * 将顶部/中部 view 与参数转发给 SDK。
     */
    fun bindViews(
        activity: FragmentActivity,
        topView: View,
        midView: View,
        map: Map<String, String>,
    ) {
        getSdkProvider()?.showTipView(activity, topView, midView, map)
    }

    fun shareStock(
        context: Context,
        title: String,
        shareTitle: String,
        stock: Stock
    ) {
        getSdkProvider()?.openFinanceDetail(context, title, shareTitle, stock)
    }
}
