/*
 * Binds rows of the sector northbound inflow ranking: name, market-prefixed code, four period net
 * flows each colored by sign, and last price with change rate. Price and rate go through
 * bindPrices, so a payload of 1 refreshes only them without a full rebind. As in the detail list,
 * every row's horizontal scroll view is registered and held at one shared offset that is also
 * written to ScrollPositionHolder. Both the row and its other container report taps to the
 * listener set by setItemClickListener.
 */
package com.belromex.stock.fund.adapter

import android.widget.LinearLayout
import android.widget.TextView
import app.quote.util2.NumberFormatUtils.formatSignedUnit
import app.quote.util2.StockQuoteUtils
import app.support.numbers.getColorCompat
import app.support.numbers.toDoubleOrZero
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belromex.common.widget.NewHorizontalScrollView
import com.belromex.stock.R
import com.belromex.stock.fund.data.CyreNexPlateDataItem
import scroll.ScrollPositionStore as ScrollPositionHolder
import java.util.Locale

/**
 * @description : 北向资金 个股资金流向 - 北向资金 - 板块资金增仓排行
 */
class NorthDetailPlateDataAdapter(type: Int) : BaseQuickAdapter<CyreNexPlateDataItem, BaseViewHolder>(R.layout.fund_north_fund_plate_detail_item){

    /**
     * Scroll views of all rows bound so far, moved together by scrollAllTo.
     */
    private val scrollViews: HashSet<NewHorizontalScrollView> = hashSetOf()
    private var itemClickListener: ((CyreNexPlateDataItem?) -> Unit)? = null

    companion object

    fun setItemClickListener(listener: ((CyreNexPlateDataItem?) -> Unit)?) {
        this.itemClickListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: CyreNexPlateDataItem?) {
        helper.getView<TextView>(R.id.tv_name).text = item?.name
        // The code text is the upper-cased market followed by the symbol.
        helper.getView<TextView>(R.id.v_stock_code).text = "${item?.market?.uppercase(Locale.ROOT)}${item?.symbol}"

        // 近1日北向资金净增仓
        val tvTotalSales = helper.getView<TextView>(R.id.tvTotalSales)
        tvTotalSales.text = formatSignedUnit(item?.dayNetFlow)
        // Each flow is truncated to Long before coloring, so a flow such as -0.7 shows its value
        // but takes the neutral color.
        tvTotalSales.setTextColor(mContext.getColorCompat(colorForFlow(item?.dayNetFlow.toDoubleOrZero().toLong())))

        // 近5日北向资金净增仓
        val tvPriceNet = helper.getView<TextView>(R.id.tvPriceNet)
        tvPriceNet.text = formatSignedUnit(item?.fiveDayNetFlow)
        tvPriceNet.setTextColor(mContext.getColorCompat(colorForFlow(item?.fiveDayNetFlow.toDoubleOrZero().toLong())))

        // 近20日北向资金净增仓
        val tvBuy = helper.getView<TextView>(R.id.tvBuy)
        tvBuy.text = formatSignedUnit(item?.twentyDayNetFlow)
        tvBuy.setTextColor(mContext.getColorCompat(colorForFlow(item?.twentyDayNetFlow.toDoubleOrZero().toLong())))

        // 近60日北向资金净增仓
        val tvSell = helper.getView<TextView>(R.id.tvSell)
        tvSell.text = formatSignedUnit(item?.sixtyDayNetFlow)
        tvSell.setTextColor(mContext.getColorCompat(colorForFlow(item?.sixtyDayNetFlow.toDoubleOrZero().toLong())))

        // Uses the same path as partial updates in convertPayloads.
        bindPrices(helper, item)
        val scrollView = helper.getView<NewHorizontalScrollView?>(R.id.scroll_view)
        if (scrollView != null) {
            bindScrollView(scrollView)
        }

        // Taps on the whole row and on ll_other_container both report the item.
        helper.itemView.setOnClickListener {
            itemClickListener?.invoke(item)
        }

        helper.getView<LinearLayout>(R.id.ll_other_container)
                .setOnClickListener {
                    itemClickListener?.invoke(item)
                }
    }


    /**
     * Only the first payload is read; when it is 1, only price and percent are rebound, leaving
     * flows, scroll position and click listeners as they were.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: CyreNexPlateDataItem?, payloads: MutableList<Any>) {
        if (payloads[0] == 1)
            bindPrices(helper, item)
    }

    fun colorForFlow(value: Long): Int = when {
        value > 0.0f -> R.color.color_FE2F32
        value < 0.0f -> R.color.color_00A622
        else -> R.color.color_333333
    }

    /**
     * Null and 0.0 give 0.00% directly; other values go to StockQuoteUtils.formatPercent with the
     * coefficient, which bindPrices passes as 100.0.
     */
    fun formatPercent(value: Double?, coefficient: Double): String {
        return if (value == null || value == 0.0)
            "0.00%"
        else
            StockQuoteUtils.formatPercent(value, coefficient)
    }

    private var scrollX: Int = 0

    fun scrollAllTo(scrollX: Int, scrollY: Int = 0) {
        scrollViews.forEach {
            it.scrollTo(scrollX, scrollY)
        }
    }

    fun saveScrollPosition():Unit {
        ScrollPositionHolder.getInstance().count = scrollX

    }

    /**
     * Snaps the new row to the shared offset after binding, then makes its scrolling drive every
     * registered row.
     */
    fun bindScrollView(scrollView: NewHorizontalScrollView) {
        //滚动监听
        if (scrollView.scrollX != this.scrollX) {
            scrollView.post {
                scrollView.scrollTo(this.scrollX, 0)

            }
        }
        scrollView.setScrollListener { l, t, oldL, oldT ->
            scrollX = l
            ScrollPositionHolder.getInstance().count = scrollX
            scrollAllTo(l)
        }
        scrollViews.add(scrollView)
    }

    /**
     * Price and rate share one color from StockQuoteUtils.colorOf applied to the rate.
     */
    private fun bindPrices(holder: BaseViewHolder, item: CyreNexPlateDataItem?) {
        val tvPercent = holder.getView<TextView>(R.id.tvPercent)
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val pxChangeRate = item?.pxChangeRate
        // With a null rate both views use the neutral text color.
        val color = pxChangeRate?.let {
            StockQuoteUtils.colorOf(mContext, it)
        } ?: mContext.getColorCompat(R.color.color_333333)
        // A null last price is shown as the formatted 0.0.
        tvPrice.text = formatSignedUnit(item?.lastPx.toDoubleOrZero())
        tvPercent.text = formatPercent(pxChangeRate, 100.0)
        if (color != null) {
            tvPrice.setTextColor(color)
            tvPercent.setTextColor(color)
        }
    }
}
