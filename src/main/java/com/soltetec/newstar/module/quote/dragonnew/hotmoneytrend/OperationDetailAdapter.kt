/*
 * Binds stock detail rows to a list item layout and opens the individual stock page when a row is
 * tapped. Each value cell gets formatted text and a colour from comparing its value with zero,
 * with nulls compared as 0. Every row has a horizontal scroll view, and the adapter keeps all of
 * them at one shared offset. The offset is stored in scrollOffset, published to the SelectionState
 * singleton, and applied to every scroll view the adapter has seen so far.
 */
package com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.dragon.individual.IndividualDragonActivity
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.sina.ggt.httpprovider.data.dragon.DtDetailData
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import formatting.formatNumber
import formatter.NumberFormatter
import stock.formatStockCode
import app.chart4.SelectionState
import app.util3.DateUtil
import app.util3.PriceStyles
import java.util.HashSet
import extensions.toLongOrZero

/**
 * 龙虎榜个股前端展示
 */
class OperationDetailAdapter : BaseQuickAdapter<DtDetailData, BaseViewHolder>(R.layout.item_operation_detail),
    BaseQuickAdapter.OnItemClickListener {
    /**
     * Last horizontal offset reported by any row. Newly bound rows are moved to it.
     */
    private var scrollOffset = 0
    /**
     * Every scroll view ever bound. As a set, a recycled view that is bound again is stored only
     * once.
     */
    private val scrollViews = HashSet<NewHorizontalScrollView>()
    override fun convert(helper: BaseViewHolder, data: DtDetailData?) {
        if (data == null) return
        helper.apply {
            setText(R.id.tvDate, DateUtil.formatDate(data.tradingDay.toLongOrZero()))
                .setText(R.id.tvStockName, data.name)
                .setText(R.id.tvCode, formatStockCode(data.symbol, data.market))
                .setText(R.id.tvClosePx, formatNumber(data.closePx))
                .setTextColor(R.id.tvClosePx, PriceStyles.getCompareColor(mContext, data.closePx ?: 0.0, 0.0))
                .setText(R.id.tvDayChange, NumberFormatter.formatChangePercent(data.pxChangeRate))
                .setTextColor(R.id.tvDayChange, PriceStyles.getCompareColor(mContext, data.pxChangeRate ?: 0.0, 0.0))
                .setText(R.id.tvBuySum, formatNumber(data.buySum))
                .setTextColor(R.id.tvBuySum, PriceStyles.getCompareColor(mContext, data.buySum ?: 0.0, 0.0))
                .setText(R.id.tvSaleSum, formatNumber(data.saleSum))
                .setTextColor(R.id.tvSaleSum, PriceStyles.getCompareColor(mContext, data.saleSum ?: 0.0, 0.0))
                .setText(R.id.tvNetSum, formatNumber(data.netSum))
                .setTextColor(R.id.tvNetSum, PriceStyles.getCompareColor(mContext, data.netSum ?: 0.0, 0.0))
                .setText(R.id.tvThrDayChange, NumberFormatter.formatChangePercent(data.pxChangeRate2))
                .setTextColor(R.id.tvThrDayChange, PriceStyles.getCompareColor(mContext, data.pxChangeRate2 ?: 0.0, 0.0))
                .setText(R.id.tvFiveDayChange, NumberFormatter.formatChangePercent(data.pxChangeRate3))
                .setTextColor(R.id.tvFiveDayChange, PriceStyles.getCompareColor(mContext, data.pxChangeRate3 ?: 0.0, 0.0))
                .setText(R.id.tvAccum2CloseRate, NumberFormatter.formatChangePercent(data.pxChangeRate5))
                .setTextColor(R.id.tvAccum2CloseRate, PriceStyles.getCompareColor(mContext, data.pxChangeRate5 ?: 0.0, 0.0))

            // Registering here, on every bind, means rows scrolled into view start at the shared
            // offset and join the synchronised group.
            val scrollView = getView<NewHorizontalScrollView>(R.id.horizontalScrollView)
            bindScrollView(scrollView)
        }
    }

    /**
     * Scrolls every registered row to the same position. scrollY defaults to 0, so only the
     * horizontal offset moves.
     */
    fun scrollAllTo(scrollX: Int, scrollY: Int = 0) {
        scrollViews.forEach {
            it.scrollTo(scrollX, scrollY)
        }
    }

    fun bindScrollView(scrollView: NewHorizontalScrollView) {
        if (scrollView.scrollX != scrollOffset) {
            // The scroll is posted instead of run directly, so it runs after the queued layout
            // work.
            scrollView.post { scrollView.scrollTo(scrollOffset, 0) }
        }

        // A user scroll in any one row records its offset, publishes it to SelectionState and
        // pushes it to every other registered row.
        scrollView.setScrollListener { scrollX, scrollY, oldX, oldY ->
            scrollOffset = scrollX
            SelectionState.getInstance().setSelectedIndex(scrollOffset)
            scrollAllTo(scrollOffset)
        }

        scrollViews.add(scrollView)
    }

    /**
     * The adapter is its own item click listener.
     */
    init {
        setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Builds a Stock from the tapped row's symbol, name and market. It opens the individual
        // stock page with the source tag "hot_money_details".
        getData()[position]?.let {
            IndividualDragonActivity.launch(mContext, Stock().apply {
                symbol = it.symbol
                name = it.name
                market = it.market
            }, "hot_money_details")
        }
    }



}
