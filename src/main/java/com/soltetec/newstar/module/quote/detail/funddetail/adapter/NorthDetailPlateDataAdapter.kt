/*
 * Binds each CyreNexPlateDataItem row of a plate list. A row shows the name, a market-prefixed
 * symbol, net flows over four windows colored by sign, and the last price with its change rate.
 * Price and rate can be refreshed on their own: refreshItem sends payload 1, and convertPayloads
 * then redraws only those views through bindPriceViews, which a full convert also calls. Every
 * row's horizontal scroll view is registered in a shared set, so scrolling one row moves all of
 * them and stores the offset in scrollPosition and SelectionState.
 */
package com.soltetec.newstar.module.quote.detail.funddetail.adapter

import android.widget.LinearLayout
import android.widget.TextView
import app.support.numbers.getColorCompat
import app.support.numbers.toDoubleOrZero
import extensions.toDoubleOrZero
import app.chart4.SelectionState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexPlateDataItem
import stock.format.DecimalFormatter
import quote.plate.QuoteHelper

/**
 * 北向资金详情板块Tab的Adapter
 *
 * 传入的布局参数不使用，始终使用本 Adapter 固定的布局
 */
class NorthDetailPlateDataAdapter(
    @Suppress("UNUSED_PARAMETER") layoutResId: Int
) : BaseQuickAdapter<CyreNexPlateDataItem, BaseViewHolder>(R.layout.item_north_detail_plate) {

    /** 恢复滚动位置 **/
    private var scrollPosition: Int = 0

    /** 按钮点击事件 **/
    private var itemClickListener: ((CyreNexPlateDataItem?) -> Unit)? = null

    /** 保存所有已滚动的view,以便联动滚动 **/
    private val scrollViews = hashSetOf<NewHorizontalScrollView>()

    companion object {}

    /**
     * Only payloads[0] is read. A first payload of 1 refreshes price and rate, and any other value
     * leaves the row as it is.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: CyreNexPlateDataItem?, payloads: MutableList<Any>) {
        // 增量更新
        if (payloads[0] == 1) {
            // 刷新行情相关的数据
            bindPriceViews(helper, item)
        }
    }

    /**
     * The payload 1 routes the update to convertPayloads instead of a full convert, so the flow
     * columns, the scroll binding and the click listeners are not redone.
     */
    fun refreshItem(position: Int) {
        notifyItemChanged(position, 1)
    }

    override fun convert(helper: BaseViewHolder, item: CyreNexPlateDataItem?) {
        helper.getView<TextView>(R.id.tv_name).text = item?.name

        // The market is uppercased and put before the symbol, e.g. "sh" and "600000" give
        // "SH600000". A null market or symbol is interpolated as the text "null".
        helper.getView<TextView>(R.id.stockNumTv)
            .text = "${item?.market?.uppercase()}${item?.symbol}"

        // 今日净流入
        helper.getView<TextView>(R.id.holdChangeTv)
            .apply {
                text = DecimalFormatter.formatSignedCompact(item?.dayNetFlow)
                // Each flow column takes its color from its value truncated to Long, so any flow
                // strictly between -1 and 1 gets the zero color.
                setTextColor(mContext.getColorCompat(toDoubleOrZero(item?.dayNetFlow).toLong().colorForValue()))
            }

        // 近5日净流入
        helper.getView<TextView>(R.id.stockHoldCountTv)
            .apply {
                text = DecimalFormatter.formatSignedCompact(item?.fiveDayNetFlow)
                setTextColor(mContext.getColorCompat(toDoubleOrZero(item?.fiveDayNetFlow).toLong().colorForValue()))
            }

        // 近20日净流入
        helper.getView<TextView>(R.id.holdMarketValueTv)
            .apply {
                text = DecimalFormatter.formatSignedCompact(item?.twentyDayNetFlow)
                setTextColor(mContext.getColorCompat(toDoubleOrZero(item?.twentyDayNetFlow).toLong().colorForValue()))
            }

        // 近60日净流入
        helper.getView<TextView>(R.id.stockHoldPercentTv)
            .apply {
                text = DecimalFormatter.formatSignedCompact(item?.sixtyDayNetFlow)
                setTextColor(mContext.getColorCompat(toDoubleOrZero(item?.sixtyDayNetFlow).toLong().colorForValue()))
            }

        // Sharing bindPriceViews with convertPayloads makes full and partial binds render price
        // and rate the same way.
        bindPriceViews(helper, item)

        val horizontalScrollView = helper.getView<NewHorizontalScrollView>(R.id.wsv)
        // 同步左右滑动
        horizontalScrollView?.let { scrollView ->
            bindScrollView(scrollView)
        }

        // Here the whole itemView is clickable, not a container inside it; the itemView and
        // ll_action both pass this row's item.
        helper.itemView.setOnClickListener {
            itemClickListener?.invoke(item)
        }
        helper.getView<LinearLayout>(R.id.ll_action).setOnClickListener {
            itemClickListener?.invoke(item)
        }
    }


    /**
     * Null or exactly 0.0 gives "0.00%". Any other value goes to QuoteHelper.formatScaledPercent
     * with the given scale, which bindPriceViews passes as 100.0.
     */
    private fun formatPercent(value: Double?, scaled: Double): String {
        value ?: return "0.00%"
        if (value == 0.0) return "0.00%"
        return QuoteHelper.formatScaledPercent(value, scaled)
    }

    /**
     * 更新涨跌幅相关的数据和颜色
     */
    private fun bindPriceViews(holder: BaseViewHolder, item: CyreNexPlateDataItem?) {

        val rateTextView = holder.getView<TextView>(R.id.rateTv)
        val priceTv = holder.getView<TextView>(R.id.priceTv)

        // One color, chosen by QuoteHelper from pxChangeRate, is applied to both views, so the
        // price is colored by the change rate and not by its own value.
        val newPriceColor = QuoteHelper.getNullableChangeColor(mContext, item?.pxChangeRate)
        rateTextView.text = formatPercent(item?.pxChangeRate, 100.0)
        priceTv.text = DecimalFormatter.formatSignedCompact(toDoubleOrZero(item?.lastPx))

        priceTv.setTextColor(newPriceColor)
        rateTextView.setTextColor(newPriceColor)

    }

    /**
     * Runs on every bind. A view whose offset differs from scrollPosition is restored in a posted
     * task after the bind. The listener is set again each time, and the set keeps each view once.
     */
    fun bindScrollView(scrollView: NewHorizontalScrollView) {
        if (scrollView.scrollX != scrollPosition) {
            scrollView.post {
                restoreScrollPosition(scrollView)
            }
        }

        scrollView.setScrollListener { scrollX, _, _, _ ->
            onScrollChanged(scrollX)
        }

        scrollViews.add(scrollView)
    }

    /**
     * 当前列表左右滑动的距离，用于其他列表滑动联动刷新
     */
    private fun onScrollChanged(scrollX: Int) {
        // scrollPosition is updated before scrollAllTo, so views bound later restore to the newest
        // offset. The same value is mirrored into SelectionState.
        scrollPosition = scrollX
        SelectionState.getInstance().selectedIndex = scrollPosition
        scrollAllTo(scrollX)
    }

    /**
     * 更新当前列表的滚动
     */
    private fun restoreScrollPosition(scrollView: NewHorizontalScrollView) {
        scrollView.scrollTo(scrollPosition, 0)
    }

    /**
     * Takes null, which clears the listener so that clicks do nothing.
     */
    fun setItemClickListener(itemOperationListener: ((CyreNexPlateDataItem?) -> Unit)?) {
        this.itemClickListener = itemOperationListener
    }

    /**
     * Moves every registered view, including rows that are off screen; scrollY stays 0 unless a
     * caller passes another value.
     */
    private fun scrollAllTo(scrollX: Int, scrollY: Int = 0) {
        for (scrollView in scrollViews) {
            scrollView.scrollTo(scrollX, scrollY)
        }
    }

    /**
     * Rewrites SelectionState with the stored offset without scrolling any view.
     */
    fun persistScrollPosition() {
        SelectionState.getInstance().selectedIndex = scrollPosition
    }

    /**
     * The result is a color resource id chosen by sign: positive, negative and zero map to three
     * different resources.
     */
    private fun Long.colorForValue() = when {
        this.toFloat() > 0 -> R.color.color_ED3437
        this.toFloat() < 0 -> R.color.color_39b54a
        else -> R.color.color_333333
    }
}
