/*
 * Shows a floating toast after a news refresh and loads the results into an adapter. The toast
 * says either that the content is already the latest or that new content was fetched. Every toast
 * casts the context to Activity, so callers must pass one.
 */
package app.headline

import android.app.Activity
import android.content.Context
import app.support.numbers.dpToPx
import com.soltetec.newstar.module.headline.publisher.model.SpecialTopicMultipleItem
import com.soltetec.newstar.module.headline.specialtopic.SpecialTopicAdapter
import com.soltetec.newstar.module.headline.ushk.BaseHeadlineAdapter
import com.soltetec.newstar.support.widget.MovingToast
import com.sina.ggt.httpprovider.data.StockNews
import stock.format.ClickThrottle

fun isSameNews(id1: String?, id2: String?) = id1 == id2

fun showNewsUpdateToast(context: Context?, adapter: BaseHeadlineAdapter, news: List<StockNews>) {
    // The list counts as latest when the adapter's first item id equals the first fetched item's
    // id, and two null ids also match. news must not be empty.
    val isLatest = isSameNews(
        adapter.getNewsItem(0)?.id,
        news[0].id
    )
    showRefreshToast(context, isLatest, 80)
}

fun showSpecialTopicResult(
    context: Context?,
    isRefresh: Boolean,
    adapter: SpecialTopicAdapter,
    data: List<SpecialTopicMultipleItem>,
    showToast: Boolean,
    isFromUser: Boolean,
    count: Int?,
    dp: Int
) {
    if (isRefresh) {
        if (showToast) {
            if (!isFromUser) {
                // A count of 0 shows the latest text. A null count is not 0, so it shows the
                // new-content text with 0.
                showCountToast(context, count == 0, count ?: 0, dp)
            } else {
                MovingToast(context as Activity).showToast(
                    "已为您获取最新内容",
                    dp.dpToPx()
                )
            }
        }
        // A refresh replaces the adapter data; any other load appends to it.
        adapter.setNewData(data)
    } else {
        adapter.addData(data)
    }
}

fun showRefreshToast(context: Context?, isLatest: Boolean, dp: Int) {
    // Returns with no toast when the throttle reports a repeat call within 1500.
    if (ClickThrottle.isFastClickWithin(1500)) return

    if (isLatest) {
        MovingToast(context as Activity).showToast(
            "已经是最新内容",
            dp.dpToPx()
        )
    } else {
        MovingToast(context as Activity).showToast(
            "已为您获取最新内容",
            dp.dpToPx()
        )
    }
}

fun showCountToast(context: Context?, isLatest: Boolean, count: Int, dp: Int) {
    if (isLatest) {
        MovingToast(context as Activity).showToast(
            "已经是最新内容啦～",
            dp.dpToPx()
        )
    } else {
        MovingToast(context as Activity).showToast(
            "已为您获取到${count}条新内容",
            dp.dpToPx()
        )
    }
}
