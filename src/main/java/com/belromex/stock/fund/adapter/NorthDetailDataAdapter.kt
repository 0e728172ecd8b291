/*
 * Binds one row per InfoDetail in the northbound fund data list: the date, net flow and holding
 * change colored by sign, then holding value and holding ratio. Each row's horizontal scroll view
 * is registered by bindScrollView and kept at one shared offset, so scrolling any row moves all of
 * them. That offset is also stored in ScrollPositionHolder. Taps on either container pass the
 * row's item to itemClickListener.
 */
package com.belromex.stock.fund.adapter

import android.widget.LinearLayout
import android.widget.TextView
import app.quote.util2.DecimalUtils
import app.quote.util2.NumberFormatUtils.formatSignedUnit
import app.support.numbers.getColorCompat
import app.support.numbers.toDoubleOrZero
import app.support.numbers.toLongOrZero
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belromex.common.widget.NewHorizontalScrollView
import com.belromex.stock.R
import com.belromex.stock.fund.data.InfoDetail
import com.belromex.stock.fund.fragment.NorthDetailDataFragment
import scroll.ScrollPositionStore as ScrollPositionHolder

/**
 * @description : 北向资金 个股资金流向 - 北向资金 - 资金数据列表
 */
class NorthDetailDataAdapter(type: Int) : BaseQuickAdapter<InfoDetail,BaseViewHolder>(R.layout.fund_north_fund_detail_item){

    /**
     * Every scroll view bound so far; a recycled row that rebinds the same view adds no duplicate.
     */
    private val scrollViews:HashSet<NewHorizontalScrollView> = HashSet()
    var itemClickListener: ((InfoDetail?) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: InfoDetail?) {
        // 时间
        helper.getView<TextView>(R.id.tvTime).text = NorthDetailDataFragment.dateFormat.format(item?.endDate)
        // 净流入
        val tvTotalSales = helper.getView<TextView>(R.id.tvTotalSales)
        tvTotalSales.text = formatSignedUnit(item?.netFlow)
        // The flow is truncated to Long before the sign test, so 0.4 becomes 0 and gets the
        // neutral color while its text still shows the value.
        tvTotalSales.setTextColor(mContext.getColorCompat(colorForFlow(item?.netFlow.toDoubleOrZero().toLong())))

        // 持股净变化
        val tvPriceNet = helper.getView<TextView>(R.id.tvPriceNet)
        tvPriceNet.text = formatSignedUnit(item?.sharesHoldingChange?.toDouble())
        tvPriceNet.setTextColor(mContext.getColorCompat(colorForFlow(item?.sharesHoldingChange.toLongOrZero())))

        // 持股市值
        helper.getView<TextView>(R.id.tvBuy).text = formatSignedUnit(item?.holdMarketValue)

        // 持股占比
        helper.getView<TextView>(R.id.tvSell).text = formatPercent(item?.adjustedHoldRatio)

        val scrollView = helper.getView<NewHorizontalScrollView?>(R.id.scroll_view)
        if (scrollView != null) {
            bindScrollView(scrollView)
        }
        helper.getView<LinearLayout>(R.id.rl_container).setOnClickListener {
            itemClickListener?.invoke(item)
        }
        helper.getView<LinearLayout>(R.id.ll_other_container).setOnClickListener {
            itemClickListener?.invoke(item)

        }
    }

    /**
     * A value above zero gives color_FE2F32, below zero gives color_00A622, and zero gives
     * color_333333.
     */
    fun colorForFlow(value: Long): Int = when {
        value > 0.0f -> R.color.color_FE2F32
        value < 0.0f -> R.color.color_00A622
        else -> R.color.color_333333
    }

    /**
     * Null and 0.0 both give 0.00%; other values are formatted to two decimals by DecimalUtils
     * with % appended.
     */
    fun formatPercent(value: Double?): String {
        return if (value == null || value == 0.0)
            "0.00%"
        else
            "${DecimalUtils.formatDouble(value, 2)}%"
    }

    /**
     * Offset shared by all rows, updated from whichever row the user scrolls.
     */
    private var scrollX: Int = 0

    fun scrollAllTo(scrollX: Int, scrollY: Int = 0) {
        scrollViews.forEach {
            it.scrollTo(scrollX, scrollY)
        }
    }

    fun saveScrollPosition():Unit {
        ScrollPositionHolder.getInstance().count = scrollX

    }

    fun bindScrollView(scrollView: NewHorizontalScrollView) {
        //滚动监听
        if (scrollView.scrollX != this.scrollX) {
            // Posted so it runs later on the UI thread, after binding returns; the newly bound row
            // then jumps to the shared offset.
            scrollView.post {
                scrollView.scrollTo(this.scrollX, 0)
            }
        }
        // A scroll on any row updates the shared offset and the store, then scrolls every
        // registered row, itself included, to that x.
        scrollView.setScrollListener { l, t, oldL, oldT ->
            this.scrollX = l
            ScrollPositionHolder.getInstance().count = this.scrollX
            scrollAllTo(l)
        }
        scrollViews.add(scrollView)
    }

}
