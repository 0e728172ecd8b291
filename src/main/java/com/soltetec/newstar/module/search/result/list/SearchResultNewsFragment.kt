/*
 * Shows news search results, where each row's title has the search word wrapped in a font tag and
 * is rendered as HTML. The row is dimmed when KvStore marks its newsId as read. Tapping a row
 * sends an analytics event and opens the article in a web view, passing sensor data and the user's
 * token when logged in. The click then stores the read flag and, shortly after, repaints that
 * row's title. Binding and clicking share that KvStore flag, so rows bound later also show as
 * read.
 */
package com.soltetec.newstar.module.search.result.list

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.cache2.KvStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.newstar.module.search.SearchResultType
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.httpprovider.data.webview.WebViewSensorData
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import app.share3.UserHelper
import app.util3.DateUtil
import app.webbridge.WebViewActivityUtil

/**
 * 搜索结果之资讯tab
 */
class SearchResultNewsFragment : BaseSearchResultListFragment<RecommendInfo>() {

    override fun onCreateAdapter(): BaseQuickAdapter<RecommendInfo, BaseViewHolder> {
        return object : BaseQuickAdapter<RecommendInfo, BaseViewHolder>(R.layout.item_news_search_result) {

            override fun convert(helper: BaseViewHolder, item: RecommendInfo?) {
                val showTxt = item!!.hightlightFields.hightLightTitleString
                val searchTxt: String = searchingWord
                // Read state is kept per newsId under the "read_news_id" group and is only written
                // in onItemClick, so unseen items default to unread.
                val isRead = KvStore.getBoolOr("read_news_id", item.newsId, false)
                // Every occurrence is wrapped, e.g. title "Gold rises" with search "Gold" becomes
                // "<font color=…>Gold</font> rises", and the colour depends on the read state via
                // getTitleColor.
                val highlightTxt = showTxt.replace(searchTxt, "<font color=" + getTitleColor(isRead) + ">" + searchTxt + "</font>")
                //没有命中
                val txt = if (TextUtils.isEmpty(highlightTxt)) item.title else highlightTxt
                //设置标题文本
                val tvTitle = helper.getView<TextView>(R.id.tv_title)
                tvTitle.text = Html.fromHtml(txt)
                // The view's original colours are cached in its tag on first bind, so a recycled
                // view that was painted in the read colour can be restored when reused for an
                // unread item.
                val defaultColors = tvTitle.getTag(R.id.tv_title) as? ColorStateList
                    ?: tvTitle.textColors.also { tvTitle.setTag(R.id.tv_title, it) }
                if (isRead) {
                    tvTitle.setTextColor(Color.parseColor("#999999"))
                } else {
                    tvTitle.setTextColor(defaultColors)
                }

                val tvTimeView = helper.getView<TextView>(R.id.tv_time)
                tvTimeView.text = DateUtil.formatRelativeDateTime(item.showTime)

                // The last row hides its divider with INVISIBLE, so it still keeps its space.
                helper.getView<View>(com.igexin.hwp.R.id.divider).visibility = if (helper.adapterPosition == itemCount - 1) View.INVISIBLE else View.VISIBLE

            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter!!.getItem(position) as RecommendInfo

        val title = item.title
        val newsId = item.newsId
        // Author id and name fall back to empty strings when the item has no author.
        val authorId = if (item.author != null) item.author.id else ""
        val authorName = if (item.author != null) item.author.name else ""

        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("click_search_related_information")
            .withParam("title", item.title)
            .track()


        val sensorData = WebViewSensorData(newsId, "", "", "main_search_page", "", "")
        // The token is sent only when logged in, otherwise an empty string, and the sensor data
        // rides along as the "web_source_data" extra.
        startActivity(WebViewActivityUtil.openNewsWithSensorData(requireContext(), "文章", newsId, if (UserHelper.getUserHelper().isLoggedIn()) UserHelper.getUserHelper().getToken() else "", 0, 0, "", 0, title, "main_search_page", authorId, authorName, "search").apply {
            putExtra("web_source_data", sensorData)
        })
        KvStore.putBool("read_news_id", newsId, true)
        // After 100 ms the tapped row's title is swapped for the plain title without highlight
        // markup and set to the read colour, without rebinding the adapter.
        view?.let { v ->
            v.postDelayed({
                val tvTitle = v.findViewById<TextView>(R.id.tv_title)
                tvTitle.text = item.title
                tvTitle.setTextColor(Color.parseColor("#999999"))
            }, 100)
        }

    }


    override fun onSearchType(): SearchResultType {
        return SearchResultType.NEWS
    }

    companion object {}

    /**
     * Returns the fixed read colour for read items and the application's brand colour otherwise,
     * and is only used inside the font tag.
     */
    private fun getTitleColor(read: Boolean): String {
        return if (read) {
            "#999999"
        } else {
            JupiterApplication.getInstance().getBrandColorHex()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
