/*
 * Binds one row per stock record in a brokerage branch's stock list. Each row shows a trading
 * date, the name, a joined symbol/market key, then price, change rates and buy, sell and net sums,
 * each coloured by comparing its value with zero. Every row holds a horizontal scroll view, and
 * bindScrollView collects these views in one shared set. A scroll in any row is copied to all of
 * them, so the columns move together, and rows bound later start at the last offset. Tapping a row
 * builds a Stock from the record and opens the individual stock page.
 */
package com.soltetec.newstar.module.quote.dragon.business

import android.view.View
import app.dragon3.joinKey
import formatting.formatPercentage
import formatting.formatWithUnit
import app.util3.DateFormatUtil
import app.util3.PriceStyles
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.dragon.individual.IndividualDragonActivity
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.sina.ggt.httpprovider.data.dragon.DtDetailData

/** 龙虎榜营业部-当日营业部明细-营业部上榜/买入/卖出股票列表-adapter **/
class DtBusiDetailDetailAdapter : BaseQuickAdapter<DtDetailData, BaseViewHolder>(
    R.layout.item_dt_busi_detail_detail
), BaseQuickAdapter.OnItemClickListener {

    /**
     * Holds every scroll view bound so far; being a HashSet, a recycled view that is bound again
     * is not added twice.
     */
    private val scrollViews = hashSetOf<NewHorizontalScrollView>()
    /**
     * Last horizontal offset reported by any row, applied to rows bound later.
     */
    private var lastScrollX = 0

    init {
        // Registers this adapter as its own click handler so onItemClick receives row taps.
        setOnItemClickListener(this)
    }

    override fun convert(helper: BaseViewHolder, data: DtDetailData?) {
        data ?: return

        // A null tradingDay falls back to 0, and the value is divided by 1000 before formatting,
        // e.g. 1_500_000_000_000 becomes 1_500_000_000. Null numbers passed to getCompareColor
        // below become 0.0, which equals the 0.0 baseline.
        helper.setText(R.id.tv_item_1, DateFormatUtil.formatYearDate((data.tradingDay ?: 0L) / 1000, false, false))
            .setText(R.id.tv_item_4, data.name)
            .setText(R.id.tv_item_5, joinKey(data.symbol, data.market))
            .setText(R.id.tv_item_6, data.closePx.formatWithUnit())
            .setTextColor(
                R.id.tv_item_6,
                PriceStyles.getCompareColor(mContext, data.closePx ?: 0.0, 0.0)
            )
            .setText(R.id.tv_item_7, data.pxChangeRate.formatPercentage(true))
            .setTextColor(
                R.id.tv_item_7,
                PriceStyles.getCompareColor(mContext, data.pxChangeRate ?: 0.0, 0.0)
            )
            .setText(R.id.tv_item_8, data.buySum.formatWithUnit())
            .setTextColor(
                R.id.tv_item_8,
                PriceStyles.getCompareColor(mContext, data.buySum ?: 0.0, 0.0)
            )
            .setText(R.id.tv_item_9, data.saleSum.formatWithUnit())
            .setTextColor(
                R.id.tv_item_9,
                PriceStyles.getCompareColor(mContext, data.saleSum ?: 0.0, 0.0)
            )
            .setText(R.id.tv_item_10, data.netSum.formatWithUnit())
            .setTextColor(
                R.id.tv_item_10,
                PriceStyles.getCompareColor(mContext, data.netSum ?: 0.0, 0.0)
            )
            .setText(R.id.tv_item_11, data.pxChangeRate2.formatPercentage(true))
            .setTextColor(
                R.id.tv_item_11,
                PriceStyles.getCompareColor(mContext, data.pxChangeRate2 ?: 0.0, 0.0)
            )
            .setText(R.id.tv_item_2, data.pxChangeRate3.formatPercentage(true))
            .setTextColor(
                R.id.tv_item_2,
                PriceStyles.getCompareColor(mContext, data.pxChangeRate3 ?: 0.0, 0.0)
            )
            .setText(R.id.tv_item_3, data.pxChangeRate5.formatPercentage(true))
            .setTextColor(
                R.id.tv_item_3,
                PriceStyles.getCompareColor(mContext, data.pxChangeRate5 ?: 0.0, 0.0)
            )
        // Runs on every bind, so each new or recycled row joins the shared scroll group.
        bindScrollView(helper.getView(R.id.hor_scroll_view))
    }

    fun bindScrollView(view: NewHorizontalScrollView?) {
        view?.let { scrollViews.add(it) }

        // Only a view whose offset differs from the shared one is moved, and the move is posted to
        // the view's queue so it runs after the current bind returns.
        if (view != null && view.scrollX != lastScrollX) {
            view.post {
                view.scrollTo(lastScrollX, 0)
            }
        }

        // Each scroll of any row stores its offset and scrolls every collected view, including the
        // one that scrolled, to the same x and y.
        view?.setScrollListener { scrollX, scrollY, oldX, oldY ->
            lastScrollX = scrollX
            scrollViews.forEach {
                it.scrollTo(scrollX, scrollY)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A null element at the tapped position ends the tap without navigating.
        val data = this.data[position] ?: return

        val stock = Stock()
        stock.symbol = data.symbol
        stock.name = data.name
        stock.market = data.market
        // Only symbol, name and market are copied into the Stock; the last argument is a fixed
        // source tag, also used by DtBusiDetailGeneAdapter2.
        IndividualDragonActivity.launch(mContext, stock, "department_winners_list")
    }

}
