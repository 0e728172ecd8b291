/*
 * Binds one success-rate row per statistics period: a period label and six percentages, which are
 * the follow and operate rates for the 2, 3 and 5 variants. As in the other scroll-syncing
 * adapters, each row's horizontal scroll view joins a shared set. A scroll in any row is copied to
 * all of them, and rows bound later are moved to the last offset.
 */
package com.soltetec.newstar.module.quote.dragon.business

import app.dragon3.StockListConfig as CategoryRules
import formatting.formatPercentage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.sina.ggt.httpprovider.data.dragon.SuccessRateStatX

/** 龙虎榜营业部-当日营业部明细-成功率-adapter **/
class DtBusiDetailSucRateAdapter2 : BaseQuickAdapter<SuccessRateStatX, BaseViewHolder>(
    R.layout.item_dt_busi_detail_sucrate2
) {

    /**
     * Holds the scroll view of every row bound by this adapter; nothing here removes entries.
     */
    private val scrollViews = hashSetOf<NewHorizontalScrollView>()
    private var lastScrollX = 0

    override fun convert(helper: BaseViewHolder, data: SuccessRateStatX?) {
        data ?: return

        // Unlike the change rates in DtBusiDetailDetailAdapter, these call formatPercentage with
        // no argument and set no colour.
        helper.setText(R.id.tv_item_1, CategoryRules.toPeriodLabel(data.statPeriod))
            .setText(R.id.tv_item_4, data.followRate2.formatPercentage())
            .setText(R.id.tv_item_5, data.operateRate2.formatPercentage())
            .setText(R.id.tv_item_6, data.followRate3.formatPercentage())
            .setText(R.id.tv_item_7, data.operateRate3.formatPercentage())
            .setText(R.id.tv_item_8, data.followRate5.formatPercentage())
            .setText(R.id.tv_item_9, data.operateRate5.formatPercentage())
        bindScrollView(helper.getView(R.id.hor_scroll_view))
    }

    fun bindScrollView(view: NewHorizontalScrollView?) {
        view?.let { scrollViews.add(it) }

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
