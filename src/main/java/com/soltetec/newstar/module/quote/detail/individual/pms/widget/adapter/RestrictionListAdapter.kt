/*
 * Binds lock-up release rows whose horizontally scrolling parts move together. Each bound row's
 * NewHorizontalScrollView is moved to the shared scrollPosition and joins scrollViews, and
 * scrolling any one of them records the offset and pushes it to all the others. The text colour
 * shows whether a release date has already passed.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.widget.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.sina.ggt.httpprovider.stockpms.RestrictionItem
import app.util3.DateUtil
import util.format.ValueFormatter
import quote.plate.QuoteHelper
import app.support.format.NumberFormatUtils
import app.chart4.SelectionState

class RestrictionListAdapter : BaseQuickAdapter<RestrictionItem, BaseViewHolder>(R.layout.item_restriction) {

    /**
     * The last horizontal offset reported by any row. Newly bound rows are moved to it.
     */
    var scrollPosition = 0

    /**
     * Holds every scroll view bound so far. A recycled view that is bound again is not added
     * twice.
     */
    val scrollViews = HashSet<NewHorizontalScrollView>()

    override fun convert(helper: BaseViewHolder, item: RestrictionItem) {
        val scrollView: NewHorizontalScrollView = helper.getView(R.id.scroll_view)
        bindScrollView(scrollView)

        helper.setText(R.id.tv_time, item.relieveDate?.let { DateUtil.formatDateOnly(it * 1000) } ?: "--")
        helper.setText(R.id.tv_count, item.newRelieve?.let { ValueFormatter.formatVolume(it, 2) } ?: "--")
        helper.setText(R.id.tv_percent, item.proportion?.let { NumberFormatUtils.formatNumber(it.toDouble(), 2, "%%") }
                ?: "--")
        helper.setText(R.id.tv_type, item.relieveReason ?: "--")

        helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, getTextColorRes(item.relieveDate)))
        helper.setTextColor(R.id.tv_count, ContextCompat.getColor(mContext, getTextColorRes(item.relieveDate)))
        helper.setTextColor(R.id.tv_percent, ContextCompat.getColor(mContext, getTextColorRes(item.relieveDate)))
        helper.setTextColor(R.id.tv_type, ContextCompat.getColor(mContext, getTextColorRes(item.relieveDate)))
    }

    /**
     * Past release dates get common_text_3, and null or future dates get common_text_1. For
     * example, 100 seconds becomes 100000 ms, which is earlier than now, so the result is
     * common_text_3.
     */
    fun getTextColorRes(relieveDate: Long?): Int {
        return if (relieveDate != null && relieveDate * 1000.0f < System.currentTimeMillis()) {
            R.color.common_text_3
        } else {
            R.color.common_text_1
        }
    }

    fun scrollAllTo(x: Int, y: Int = 0) {
        scrollViews.forEach {
            it.scrollTo(x, y)
        }
    }

    fun bindScrollView(scrollView: NewHorizontalScrollView) {
        if (scrollView.scrollX != scrollPosition) {
            // Deferred with post so the scroll runs after the current binding pass.
            scrollView.post {
                scrollView.scrollTo(scrollPosition, 0)
            }
        }
        // Any scroll by the user becomes the new shared offset and is copied to every bound row.
        scrollView.setScrollListener { x, y, _, _ ->
            scrollPosition = x
            SelectionState.getInstance().selectedIndex = scrollPosition
            this.scrollAllTo(x)
        }
        scrollViews.add(scrollView)
    }
}
