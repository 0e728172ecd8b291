/*
 * Binds each northbound individual-stock row and keeps the horizontal scroll views of all bound
 * rows moving together. Both convert and the payload path go through bindItem, which fills the
 * name, code, change rate, holding and flow columns and picks colors by sign through
 * colorForValue. bindItem then registers the row's scroll view with registerScrollView. All rows
 * share one scrollX: a scroll on any row stores the offset, writes it to SelectionState and moves
 * every registered view to it. The concept icon shows only for codes in specialCodes, which init
 * loads from KvStore once per adapter instance.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.cache2.KvStore
import app.chart4.SelectionState
import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.sina.ggt.httpprovider.data.cyrenex.NorthIndividualDayBeanItem
import stock.format.DecimalFormatter
import quote.plate.QuoteHelper
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero

/**
 * 北向-个股日排行列表
 */
class CyreNexIndividualDayAdapter :
    BaseQuickAdapter<NorthIndividualDayBeanItem, BaseViewHolder>(R.layout.item_north_fund_individual_day) {

    /**
     * Both are nullable, so an unset callback does nothing; the row and ll_item_click fire
     * onItemClick with the bound item, and the concept icon fires onDetailClick.
     */
    var onItemClick: ((NorthIndividualDayBeanItem?) -> Unit)? = null
    var onDetailClick: ((NorthIndividualDayBeanItem?) -> Unit)? = null

    /**
     * Last horizontal offset reported by any registered row; newly bound rows are aligned to it.
     */
    private var scrollX = 0
    /**
     * Holds every view passed to registerScrollView; being a set, a recycled view bound again is
     * held only once.
     */
    private val scrollViews = hashSetOf<NewHorizontalScrollView>()

    //股票标志，市场加代码的小写形式
    private val specialCodes = HashSet<String>()

    //所有滚动条滚动到x
    fun scrollAllToX(x: Int) {
        // Moves each registered view to x with vertical fixed at 0; unlike the scroll listener,
        // this leaves scrollX unchanged.
        scrollViews.forEach {
            it.scrollTo(x, 0)
        }
    }

    /**
     * Called from the scroll listener after scrollX is updated, so the view that scrolled is also
     * sent scrollTo with its own offset.
     */
    fun scrollAllTo(x: Int, y: Int = 0) {
        scrollViews.forEach {
            it.scrollTo(x, y)
        }
    }

    override fun convert(holder: BaseViewHolder, item: NorthIndividualDayBeanItem?) {
        bindItem(holder, item)
    }

    /**
     * Only a first payload equal to 1, as sent by refreshItem, rebinds the row; any other first
     * payload leaves it unchanged.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: NorthIndividualDayBeanItem?, payloads: MutableList<Any>) {
        if (payloads[0] == 1) {
            bindItem(helper, item)
        }
    }

    fun refreshItem(position: Int) {
        // Payload 1 routes the update through convertPayloads rather than a full convert.
        notifyItemChanged(position, 1)
    }
    fun formatPercent(value: Double?): String {
        // Null and zero both show "0.00%"; any other value is formatted to two decimals with "%"
        // appended and is not scaled.
        if (value == null || value == 0.0) {
            return "0.00%"
        }
        return "${NumberFormatUtils.formatScaled(value, 2)}%"
    }
    fun formatRate(value: Double?, scale: Double): String {
        // Null and zero follow the same rule; other values go to QuoteHelper.formatScaledPercent
        // with the given scale, and callers here pass 100.0.
        if (value == null || value == 0.0) {
            return "0.00%"
        }
        return QuoteHelper.formatScaledPercent(value, scale)
    }

    @SuppressLint("SetTextI18n")
    fun bindItem(holder: BaseViewHolder, item: NorthIndividualDayBeanItem?) {
        holder.getView<TextView>(R.id.tv_name).text = item?.name
        //股票代码
        holder.getView<TextView>(R.id.tv_symbol_market).apply {
            // If either part is missing the cell shows "- -"; otherwise it shows symbol.MARKET,
            // e.g. symbol 600000 and market sh give "600000.SH".
            if (item?.symbol.isNullOrEmpty() || item?.market.isNullOrEmpty()) {
                text = "- -"
            } else {
                text = "${item?.symbol ?: ""}.${(item?.market ?: "").uppercase()}"
            }
        }
        //股票标签
        val stockCode = ((item?.market ?: "") + item?.symbol).lowercase()
        // The key is market followed by symbol, lowercased, e.g. "SH" and "600000" give
        // "sh600000", which must match the stored form in specialCodes.
        holder.getView<ImageView>(R.id.iv_concept).apply {
            setVisibleOrGone(this, specialCodes.contains(stockCode))
            setOnClickListener {
                onDetailClick?.invoke(item)
            }
        }
        //股价涨跌幅
        holder.getView<TextView>(R.id.tv_increase_rate).apply {
            // The color comes from QuoteHelper on the raw nullable rate, while the text goes
            // through formatRate with scale 100.
            val colorId = QuoteHelper.getNullableChangeColor(mContext, item?.realPxChangeRate)
            text = formatRate(item?.realPxChangeRate, 100.0)
            setTextColor(colorId)
        }
        //持股市值
        holder.getView<TextView>(R.id.tv_hold_market).apply {
            text = DecimalFormatter.formatSignedCompact(item?.holdMarketValue)
        }
        //持股比例
        holder.getView<TextView>(R.id.tv_hold_ratio).apply {
            text = formatPercent(item?.adjustedHoldRatio)
        }
        //持股
        holder.getView<TextView>(R.id.tv_hold_num).apply {
            text = DecimalFormatter.formatSignedCompact(item?.sharesHolding)
        }
        //较前一日变化
        holder.getView<TextView>(R.id.tv_change_last_day).apply {
            text = DecimalFormatter.formatSignedCompact(item?.sharesHoldingChange)
            //颜色
            val colorId = colorForValue(item?.sharesHoldingChange.toDoubleOrZero())
            setTextColor(mContext.getColorCompat(colorId))
        }
        //净买额
        holder.getView<TextView>(R.id.tv_net_loan).apply {
            text = DecimalFormatter.formatSignedCompact(item?.netFlow)
            //颜色
            val colorId = colorForValue(item?.netFlow.toDoubleOrZero())
            setTextColor(mContext.getColorCompat(colorId))
        }
        //连续流
        val colorId = colorForValue(item?.continuedNetFlow.toDoubleOrZero())
        holder.getView<TextView>(R.id.tv_continuous_flow_day).apply {
            // The days count has no sign of its own, so "-" is prefixed when continuedNetFlow is
            // negative, e.g. a negative flow over 4 days shows "-4".
            val sign = if (item?.continuedNetFlow.toDoubleOrZero() < 0) {
                "-"
            } else {
                ""
            }
            text = "${sign}${item?.continuedNetFlowDays}"
            setTextColor(mContext.getColorCompat(colorId))
        }
        holder.getView<TextView>(R.id.tv_net_buy).apply {
            text = "${DecimalFormatter.formatSignedCompact(item?.continuedNetFlow)}"
            setTextColor(mContext.getColorCompat(colorId))
        }
        holder.getView<TextView>(R.id.tv_increment_stock).apply {
            text = formatRate(item?.continuedNetFlowIncrease, 100.0)
            setTextColor(mContext.getColorCompat(colorForValue(item?.continuedNetFlowIncrease.toDoubleOrZero())))
        }
        //条目点击
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(item)
        }
        // The whole row and ll_item_click get the same handler.
        holder.getView<LinearLayout>(R.id.ll_item_click).setOnClickListener {
            onItemClick?.invoke(item)
        }
        //可滑动部分
        val scrollView: NewHorizontalScrollView? = holder.getView(R.id.scrl_content)
        // This runs on every bind; the set prevents duplicates on recycling, and the view's scroll
        // listener is replaced each time.
        scrollView?.apply {
            registerScrollView(this)
        }
    }
    //registerScrollView方法主要处理，个股排行整个列表联动效果
    fun registerScrollView(view: NewHorizontalScrollView) {
        // A new or recycled row whose offset differs is moved later with post rather than during
        // binding.
        if (view.scrollX != scrollX) {
            view.post {
                view.scrollTo(scrollX, 0)
            }
        }
        // Each scroll event updates the shared scrollX and SelectionState, then moves all
        // registered views to x so the columns stay aligned.
        view.scrollListener = NewHorizontalScrollView.ScrollListener { x, _, _, _ ->
            scrollX = x
            SelectionState.getInstance().selectedIndex=scrollX
            //滚动了其他页面，这个页面也要滚动
            scrollAllTo(x)
        }
        scrollViews.add(view)
    }
    //保存滚动位置
    fun saveScrollPosition() {
        // Writes the shared offset to SelectionState, the same value the scroll listener writes.
        SelectionState.getInstance().selectedIndex=scrollX
    }
    /**
     * Picks the color by sign: positive gives color_ED3437, negative gives color_0FBB38, and zero
     * gives color_333333.
     */
    fun colorForValue(value: Double): Int {
        return when {
            value > 0 -> R.color.color_ED3437
            value < 0 -> R.color.color_0FBB38
            else -> R.color.color_333333
        }
        }

        /**
         * Runs once at construction, so rows bound later check against this set; the clear ensures
         * it holds only the stored codes.
         */
        init {
            //股票代码
            specialCodes.clear()
            specialCodes.addAll(
                KvStore.getStringSet2(
                    "diagnosis_file",
                    "market_code_list"
                )
            )
        }
}
