/*
 * Binds one row of historical statistics per record: a period label, counts, totals and net sums
 * with their averages, and ranks shown as numerator/denominator. Only the net sum and the net
 * average are coloured, each by comparing it with zero. Rows share horizontal scrolling through
 * bindScrollView, as in the other scroll-syncing adapters here. Bound scroll views are collected
 * in one set, a scroll in any row is copied to all, and rows bound later start at the last offset.
 */
package com.soltetec.newstar.module.quote.dragon.business

import app.dragon3.StockListConfig as CategoryRules
import formatting.formatWithUnit
import app.util3.PriceStyles
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.sina.ggt.httpprovider.data.dragon.HistorySelectedStat

/** 龙虎榜营业部-当日营业部明细-资金情况-adapter **/
class DtBusiDetailFundAdapter2 : BaseQuickAdapter<HistorySelectedStat, BaseViewHolder>(
    R.layout.item_dt_busi_detail_fund2
) {

    /**
     * Shared by every row of this adapter only, not by the other adapters.
     */
    private val scrollViews = hashSetOf<NewHorizontalScrollView>()
    private var lastScrollX = 0

    override fun convert(helper: BaseViewHolder, data: HistorySelectedStat?) {
        data ?: return

        // Ranks are plain string templates, so numerator 3 and denominator 120 show as 3/120;
        // counts and the count average get the 次 suffix.
        helper.setText(R.id.tv_item_1, CategoryRules.toPeriodLabel(data.statPeriod))
            .setText(R.id.tv_item_4, "${data.countNumber}次")
            .setText(R.id.tv_item_5, "${data.countRankNumerator}/${data.countRankDenominator}")
            .setText(R.id.tv_item_6, "${data.countAverage}次")
            .setText(R.id.tv_item_7, data.totalSum.formatWithUnit())
            .setText(R.id.tv_item_8, "${data.totalRankNumerator}/${data.totalRankDenominator}")
            .setText(R.id.tv_item_9, data.totalAverage.formatWithUnit())
            .setText(R.id.tv_item_10, data.netSum.formatWithUnit())
            .setTextColor(
                R.id.tv_item_10,
                PriceStyles.getCompareColor(mContext, data.netSum ?: 0.0, 0.0)
            )
            .setText(R.id.tv_item_11, "${data.netRankNumerator}/${data.netRankDenominator}")
            .setText(R.id.tv_item_2, data.netAverage.formatWithUnit())
            .setTextColor(
                R.id.tv_item_2,
                PriceStyles.getCompareColor(mContext, data.netAverage ?: 0.0, 0.0)
            )
        bindScrollView(helper.getView(R.id.hor_scroll_view))
    }

    fun bindScrollView(view: NewHorizontalScrollView?) {
        view?.let { scrollViews.add(it) }

        // Posting defers the catch-up scroll until after this bind returns; a view already at the
        // shared offset is left alone.
        if (view != null && view.scrollX != lastScrollX) {
            view.post {
                view.scrollTo(lastScrollX, 0)
            }
        }

        view?.setScrollListener { scrollX, scrollY, oldX, oldY ->
            lastScrollX = scrollX
            scrollViews.forEach {
                it.scrollTo(scrollX, scrollY)
            }
        }
    }
}
