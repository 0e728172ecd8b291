/*
 * Shows one market's headline news list, chosen by the type argument ("hkstock" or "usstock") that
 * the factory stores and that createAdapter and createModel read back. Tapping an article opens it
 * in a web activity that carries sensor data. It then tracks a click event whose source and URL
 * depend on the news type. While the page is visible it listens on the default EventBus. A
 * headline refresh event or a network connect event scrolls the list to the top and starts a
 * refresh.
 */
package com.soltetec.newstar.module.headline.ushk

import android.annotation.SuppressLint
import android.os.Bundle
import com.nortevio.stock.vachart.widget.FixedRecycleView
import com.soltetec.domainconfig.PageType
import com.soltetec.jupiter.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sina.ggt.httpprovider.data.StockNews
import com.sina.ggt.httpprovider.data.webview.WebViewSensorData
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.webbridge.WebViewActivityUtil
import domain.ConfigKeys
import app.lornedex.HkUsNewsRepository
import app.lornedex.StockNewsModel
import app.event.NetworkConnectEvent
import app.quote.state.HeadlineRefreshEvent

@SuppressLint("ValidFragment")
class HeadlineUSHKFragment : BaseHeadlineFragment() {

    companion object {

        /**
         * A fragment built without this factory has no arguments, so requireArguments in
         * createAdapter and createModel would throw.
         */
        fun createInstance(hasLimit: Boolean, type: String): HeadlineUSHKFragment {
            return HeadlineUSHKFragment().apply {
                arguments = Bundle().also {
                    it.putBoolean("key_has_limit", hasLimit)
                    it.putString("type", type)
                    // column_code always holds the same value as type.
                    it.putString("column_code", type)
                    // Only the exact value "usstock" gets the first label; "hkstock" and any other
                    // type fall to the second.
                    it.putString("key_name", if ("usstock" == type) "美股" else "港股")
                }
            }
        }
    }

    override fun createAdapter(): BaseHeadlineAdapter {
        val type = requireArguments().getString("type")
        return HeadlineUSHKAdapter(type)
    }

    override fun createModel(): StockNewsModel {
        val type = requireArguments().getString("type")
        return HkUsNewsRepository(type)
    }

    override fun onNewsClick(news: StockNews, newsType: String) {
        val intent = WebViewActivityUtil.openRecommendArticle(
            activity,
            "看点",
            newsType,
            news.attribute.url,
            "stock_detail_page",
            "index_news"
        )
        // Maps "usstock" to US_stocks and every other type, e.g. "hkstock", to HK_stocks; the same
        // test picks the tracking source below.
        val type =
            if (newsType == "usstock") "US_stocks" else "HK_stocks"
        intent.putExtra(
            "web_source_data",
            WebViewSensorData(
                news.newsId,
                "",
                "",
                "news_page",
                "",
                type
            )
        )
        startActivity(intent)
        //神策统计资讯点击埋点
        val source = if (newsType == "usstock") {
            "headline_meigu"
        } else {
            "headline_ganggu"
        }
        // The url param fills the RECOMMEND_US_HK_ARTICLE domain pattern with newsType first and
        // the article url second; when author is null, the publisher fields are passed as null.
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("view_article")
            .withParam("source", source)
            .withParam("news_id", news.id)
            .withParam("title", news.title)
            .withParam(
                "url",
                String.format(
                    ConfigKeys.getPageDomain(PageType.RECOMMEND_US_HK_ARTICLE),
                    newsType,
                    news.attribute?.url
                )
            )
            .withParam(
                "type",
                "zixun"
            )
            .withParam("publisher_id", news.author?.id)
            .withParam("publisher_name", news.author?.name)
            .track()
    }

    /**
     * Uses the default thread mode, so it runs on the posting thread; requireView throws if the
     * view no longer exists.
     */
    @Subscribe
    fun onHeadlineRefreshEvent(event: HeadlineRefreshEvent) {
        requireView().findViewById<FixedRecycleView>(R.id.rv).smoothScrollToPosition(0)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    /**
     * Delivered on the main thread; it does the same scroll-and-refresh as the headline event but
     * does nothing when the view is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        view?.findViewById<FixedRecycleView>(R.id.rv)?.smoothScrollToPosition(0)
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.autoRefresh()
    }

    /**
     * Events are only received while the page is visible; anything posted while it is hidden is
     * not delivered here.
     */
    override fun onUserInvisible() {
        super.onUserInvisible()
        //取消EventBus
        EventBus.getDefault().unregister(this)
    }

    /**
     * Must alternate with onUserInvisible, since EventBus throws when the same subscriber is
     * registered twice.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        //注册EventBus
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
