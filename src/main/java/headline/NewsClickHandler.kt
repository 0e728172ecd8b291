/*
 * Handles a click on a feed item by checking its runtime type. Special-topic articles open an
 * article web page. Column items open a column detail screen. News, theme and VIP news items
 * become a NewsInfo that goes to openNews or openTopNews. Any other type is ignored, and so are
 * special-topic items that are not articles.
 */
package headline

import android.content.Context
import app.webbridge.WebViewActivityUtil
import com.soltetec.newstar.module.headline.publisher.model.SpecialTopicMultipleItem
import com.soltetec.newstar.module.headline.specialtopic.ColumnDetailActivity
import com.sina.ggt.httpprovider.data.NewsInfo
import com.sina.ggt.httpprovider.data.ThemeNews
import com.sina.ggt.httpprovider.data.ThemeNewsInfo
import com.sina.ggt.httpprovider.data.VipColumnInfo
import com.sina.ggt.httpprovider.data.VipNewsInfo
import com.sina.ggt.httpprovider.data.VipTopNewsInfo

fun handleItemClick(context: Context?, item: Any, position: Int, viewId: Int, channelCode: String?) {
    if (item is SpecialTopicMultipleItem) {
        // A null context ends here, while the news branches below pass a possibly null context on
        // to openNews and openTopNews.
        if (context == null) return
        if (item.itemType != SpecialTopicMultipleItem.TYPE_VIDEO && item.itemType == SpecialTopicMultipleItem.TYPE_ARTICLE) {
            val contentId = item.recommendInfo.newsId
            context.startActivity(WebViewActivityUtil.openArticle(context, contentId, "tsyb_detail", item.recommendInfo.title, source = channelCode))
        }
    } else if (item is NewsInfo) {
        openNews(context, item, item.dateType, position, viewId)
    } else if (item is ThemeNews) {
        // The click position indexes themeDetailList. A position past its end throws
        // IndexOutOfBoundsException, and an element that is not a ThemeNewsInfo throws
        // ClassCastException.
        val newsInfo = NewsInfo(item.themeDetailList[position] as ThemeNewsInfo)
        openNews(context, newsInfo, newsInfo.dateType, position, viewId)
    } else if (item is VipColumnInfo) {
        if (context == null) return
        // A null column code is sent as an empty string.
        context.startActivity(ColumnDetailActivity.createIntent(
            context,
            item.code ?: "",
            "vip_tab_column"
        ))
    } else if (item is VipNewsInfo) {
        // The hit count grows only on this object before the item opens; `?.plus` leaves a null
        // count null.
        item.hitCount = item.hitCount?.plus(1)
        openNews(context, NewsInfo(item), item.dataType, position, viewId)
    } else if (item is VipTopNewsInfo) {
        item.hitCount = item.hitCount?.plus(1)
        // Top news opens without the click position.
        openTopNews(context, NewsInfo(item), viewId)
    }
}

private fun openNews(context: Context?, newsInfo: NewsInfo, type: Int, position: Int, viewId: Int) {
}

fun openTopNews(context: Context?, newsInfo: NewsInfo?, viewId: Int) {
}
