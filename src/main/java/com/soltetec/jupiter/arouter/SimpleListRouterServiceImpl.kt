/*
 * Routes list-screen clicks to detail screens and serves quote hosts through an ARouter provider
 * registered at /simplelist/router. Most jump methods follow one path. WebViewActivityUtil builds
 * a web view intent from the item, a WebViewSensorData with the item id, a page source and a tab
 * title is attached under "web_source_data", and the caller's context or activity starts it. Two
 * jumps open native quote activities instead. The two map getters only read the shared
 * DomainConfigRegistry caches.
 */
package com.soltetec.jupiter.arouter

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorneza.data.Stock
import com.soltetec.domainconfig.ServiceDomain
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankActivity
import com.sina.ggt.httpprovider.data.webview.WebViewSensorData
import com.belromex.common.data.kd.StockNews
import com.belromex.list.arouter.ISimpleListRouteProvider
import com.belromex.list.data.ResearchReportListInfo
import com.sina.ggt.httpprovider.data.quote.HkUsQuoteNews
import com.belromex.list.data.kd.HsQuoteAnItem
import com.belromex.list.data.kd.LibHkUsQuoteNewsItem
import app.domain2.DomainConfigRegistry
import app.quote6.fromLibHkUsQuoteNewsItem
import app.quote6.toHkUsQuoteNews
import app.webbridge.WebViewActivityUtil
import java.util.HashMap

@Route(path = "/simplelist/router")
class SimpleListRouterServiceImpl() : SdkProviderImpl(), ISimpleListRouteProvider {
    override fun jumpResearchReport(
        context: Context?,
        info: ResearchReportListInfo?,
        stock: Stock,
        sensorSource: String,
        pageSource: String,
        tabTitle: String
    ) {
        // A null context makes the call a no-op. info?.id.toString() is Kotlin's nullable
        // toString, so a null info or id is passed on as the text "null" and the jump still
        // happens.
        if (context != null) {
            val intent = WebViewActivityUtil.openResearchReport(context, info?.title, info?.id.toString(), sensorSource, info?.id.toString(), info?.orgName, stock)
            val sensorsData = WebViewSensorData(info?.id.toString(), "", "", pageSource, "", tabTitle)
            intent.putExtra("web_source_data", sensorsData)
            context.startActivity(intent)
        }
    }

    /**
     * jump to hk us news details
     */
    override fun jumpHkUsNewsDetail(activity: Activity, stock: Stock?, news: HkUsQuoteNews?) {
        val intent = WebViewActivityUtil.openHkUsNews(activity, news, stock)
        // The page source is fixed to "other" and the tab to "report"; news_id is passed through
        // as is, null included.
        val sensorsData = WebViewSensorData(news?.news_id, "", "", "other", "", "report")
        intent.putExtra("web_source_data", sensorsData)
        activity.startActivity(intent)
    }

    override fun jumpHkUsNewsItem(activity: Activity, bean: LibHkUsQuoteNewsItem, stock: Stock?, title: String?) {
        // The list bean is first converted to HkUsQuoteNews so that the same openHkUsNews entry
        // serves both item types. A null news_id is logged as "", and the caller's title becomes
        // the tab title.
        val intent = WebViewActivityUtil.openHkUsNews(activity, fromLibHkUsQuoteNewsItem(bean), stock)
        val sensorsData = WebViewSensorData(bean.news_id ?: "", "", "", "stock_detail_page", "", title)
        intent.putExtra("web_source_data", sensorsData)
        activity.startActivity(intent)
    }

    override fun jumpHsQuoteDetail(activity: Activity, bean: HsQuoteAnItem, stock: Stock?) {
        // Announcements reuse openHkUsNews after toHkUsQuoteNews converts the bean. They are
        // logged with eventId as the item id and the fixed tab "announcement".
        val intent = WebViewActivityUtil.openHkUsNews(activity, toHkUsQuoteNews(bean), stock)
        val sensorsData = WebViewSensorData(bean.eventId ?: "", "", "", "stock_detail_page", "", "announcement")
        intent.putExtra("web_source_data", sensorsData)
        activity.startActivity(intent)
    }

    /**
     * The hosts app.quote.api.BaseUrlProvider uses in release builds, from the domains registered for the
     * release environment (domainCache). A missing entry becomes "".
     */
    override fun getRouteParams(): MutableMap<String, String> {
        // A new map is built on every call, so callers can change it without touching the registry
        // cache.
        return mutableMapOf(
            "api_host_yb" to (DomainConfigRegistry.domainCache[ServiceDomain.NEW_QUOTE_RX] as String? ?: ""),
            "api_host_bk" to (DomainConfigRegistry.domainCache[ServiceDomain.QUOTE_RX2_TYPE] as String? ?: "")
        )
    }

    /**
     * Same two keys as getRouteParams, for debug builds: from the domains registered for the debug
     * environment (domainCacheBackup).
     */
    override fun getRouteHeaders(): MutableMap<String, String> {
        return mutableMapOf(
            "api_host_yb" to (DomainConfigRegistry.domainCacheBackup[ServiceDomain.NEW_QUOTE_RX] as String? ?: ""),
            "api_host_bk" to (DomainConfigRegistry.domainCacheBackup[ServiceDomain.QUOTE_RX2_TYPE] as String? ?: "")
        )
    }

    override fun jumpStockNewsDetail(activity: Activity, stock: Stock?, news: StockNews?) {
        val intent = WebViewActivityUtil.openStockNewsArticle(activity, news, stock)
        val sensorsData = WebViewSensorData(news?.newsId, "", "", "stock_detail_page", "", "index_news")
        intent.putExtra("web_source_data", sensorsData)
        activity.startActivity(intent)
    }

    override fun jumpBankuaiDetail(context: Context?, title: String?, extra: String?) {
        val intent = Intent(context, QuoteRankActivity::class.java)
        intent.putExtra("title", title)
        // QuoteRankActivity receives rankPage set to BK_PLATE_COMPONENT, extra passed through
        // untouched and a fixed source. With a null context the intent is built but never started.
        intent.putExtra("rankPage", QuoteRankPage.BK_PLATE_COMPONENT)
        intent.putExtra("extra", extra)
        intent.putExtra("source", "click_more_lanrivan_tab")
        context?.startActivity(intent)
    }

    override fun jumpQuotationDetailPage(context: Context?, stock: Stock?, map: HashMap<String, String>?) {
        if (context != null) {
            // The stock is opened with the fixed source "stockpage_bankuai"; a null context starts
            // nothing.
            context.startActivity(QuotationDetailActivity.createIntent(context, stock, "stockpage_bankuai"))
        }
    }
}
