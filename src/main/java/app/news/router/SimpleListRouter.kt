package app.news.router

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.soltetec.common.data.R
import com.lorneza.data.Stock
import com.belromex.common.data.kd.StockNews
import com.belromex.list.arouter.ISimpleListRouteProvider
import com.sina.ggt.httpprovider.data.quote.HkUsQuoteNews
import com.belromex.list.data.kd.HsQuoteAnItem
import com.belromex.list.data.kd.LibHkUsQuoteNewsItem

object SimpleListRouter {
    /** The router itself, under the name the list adapters use (`SimpleListRouter.instance`). */
    @JvmField
    val instance: SimpleListRouter = this

    /**
     * Overrides of the news sentiment badge: text colours and background drawables. The provider
     * supplies none, so they are null and the lists keep their own red/green resources.
     */
    val positiveTextColor: Int? = null
    val listFlag: Int? = null
    val negativeTextColor: Int? = null
    val listRouteValue: Int? = null

    /** Colour resources of a rise, a fall and no change in the lists. */
    fun getRiseColor(): Int = R.color.common_quote_red

    fun getFallColor(): Int = R.color.common_quote_green

    fun getFlatColor(): Int = R.color.common_quote_gray

    // Never assigned, so the provider is looked up on every call
    private val provider: ISimpleListRouteProvider? = null

    /**
     * Null when the route resolves to nothing or to an object that is not the provider. Every
     * caller then does nothing, or returns null or an empty map.
     */
    fun getProvider(): ISimpleListRouteProvider? {
        var current = provider
        if (current == null) {
            // as? yields null for a wrong type instead of throwing.
            current = ARouter.getInstance().build("/simplelist/router").navigation() as? ISimpleListRouteProvider
        }
        return current
    }

    fun openNewsList(activity: Activity, stock: Stock?, news: StockNews?) {
        getProvider()?.jumpStockNewsDetail(activity, stock, news)
    }

    fun openHkUsNewsList(activity: Activity, stock: Stock?, news: HkUsQuoteNews?) {
        getProvider()?.jumpHkUsNewsDetail(activity, stock, news)
    }

    fun openNewsItem(activity: Activity, bean: LibHkUsQuoteNewsItem, stock: Stock?, title: String) {
        getProvider()?.jumpHkUsNewsItem(activity, bean, stock, title)
    }

    fun openQuoteItem(activity: Activity, bean: HsQuoteAnItem, stock: Stock?) {
        getProvider()?.jumpHsQuoteDetail(activity, bean, stock)
    }

    fun getEnvironment(): Int? {
        return getProvider()?.environment
    }

    fun getPlatformId(): Int? {
        return getProvider()?.platformId
    }

    fun getVersionCode(): Int? {
        return getProvider()?.versionCode
    }

    fun getListType(): Int? {
        return getProvider()?.getPrimaryOverride()
    }

    fun getListStyle(): Int? {
        return getProvider()?.getSecondaryOverride()
    }

    /**
     * Empty, never null, when no provider is found.
     */
    fun getRouteParams(): Map<String, String?> {
        return getProvider()?.getRouteParams() ?: emptyMap()
    }

    fun getRouteHeaders(): Map<String, String?> {
        return getProvider()?.getRouteHeaders() ?: emptyMap()
    }
}
