/*
 * Binds rows of a list of CyreNexListBean records whose middle columns depend on listType. Type 3
 * fills hold value, type 6 net flow, and any other type trade value; price and change are filled
 * for every row. Every row scroll view passed through bindScrollView shares one offset. Scrolling
 * any of them records the offset, saves it in ScrollPositionStore and moves all registered views
 * to it, and newly bound rows open at that offset. setup clears the offset for a new table.
 * refreshPriceChange rebinds only price and change through payload 1.
 */
package com.soltetec.meta.ui.fragment.northfound

import android.annotation.SuppressLint
import android.widget.LinearLayout
import android.widget.TextView
import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexListBean
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import extensions.toLongOrZero
import app.live.DrawableFactory
import app.live.CyreNexFormatter
import common.NumberFormatter
import quotation.util.QuotationUtils
import scroll.ScrollPositionStore
import java.util.HashSet

class MetaCyreNexHotListAdapter(private val listType: Int) :
    BaseQuickAdapter<CyreNexListBean, BaseViewHolder>(R.layout.meta_north_fund_hot_list_item)
{
    /**
     * A set, so a recycled scroll view that is bound again is stored once.
     */
    private val scrollViews = HashSet<NewHorizontalScrollView>()
    /**
     * The last offset reported by any row's scroll listener, applied to views as they are bound.
     */
    private var scrollX: Int = 0
    private var itemClickListener: ((CyreNexListBean?) -> Unit)? = null

    /** A new table starts at offset 0: the shared offset of an earlier table is dropped. */
    fun setup() {
        scrollX = 0
        ScrollPositionStore.getInstance().clear()
    }

    /**
     * Saves the offset without moving any view. The scroll listener already saves on each move.
     */
    fun persistScrollX() {
        ScrollPositionStore.getInstance().save(scrollX)
    }

    fun setItemClickListener(listener: ((CyreNexListBean?) -> Unit)?) {
        itemClickListener = listener
    }

    fun bindScrollView(scrollView: NewHorizontalScrollView) {
        // The jump is skipped when the view already sits at the shared offset; otherwise it is
        // posted to run later on the view's thread.
        if (scrollView.scrollX != scrollX) {
            scrollView.post { scrollView.scrollTo(scrollX, 0) }
        }
        // Example: a row scrolled to l = 120 sets scrollX to 120, stores it, and scrolls every
        // registered view, itself included, to 120.
        scrollView.setScrollListener { l, t, oldL, oldT ->
            scrollX = l
            ScrollPositionStore.getInstance().save(scrollX)
            scrollAllTo(scrollX)
        }
        scrollViews.add(scrollView)
    }

    override fun convert(helper: BaseViewHolder, bean: CyreNexListBean?) {
        helper.getView<TextView>(R.id.tv_name).text = bean?.name
        // Example: market "sh" and symbol "600000" give "SH600000".
        val stockCode = bean?.market?.uppercase() + bean?.symbol
        helper.getView<TextView>(R.id.v_stock_code).text = stockCode
        val tvSell = helper.getView<TextView>(R.id.tvSell)
        val tvBuy = helper.getView<TextView>(R.id.tvBuy)
        // The sell column is only shown for types 0 and 6; every other type hides it with GONE.
        tvSell.setVisibleOrGone(listType == 0 || listType == 6)
        (tvBuy.layoutParams as LinearLayout.LayoutParams).apply {
            // Reassigning layoutParams makes the new width (90dp for type 3, otherwise 60dp) take
            // effect.
            width = if (listType == 3) 90f.dpToPx() else 60f.dpToPx()
        }.let { tvBuy.layoutParams = it }
        when (listType) {
            3 -> bindHoldValue(helper, bean)
            6 -> bindNetFlow(helper, bean)
            else -> bindTradeValue(helper, bean)
        }
        bindPriceChange(helper, bean)
        val scrollView = helper.getView<NewHorizontalScrollView>(R.id.scroll_view)
        scrollView?.let(::bindScrollView)

        val llContainer = helper.getView<LinearLayout>(R.id.rl_container)
        // Even positions (0, 2, 4…) get a rounded gray background of radius 4. Odd positions clear
        // it, so a recycled view does not keep the shading.
        if (helper.adapterPosition % 2 == 0) {
            val grayColor = mContext.getColorCompat(R.color.color_A6FFFFFF)
            llContainer.background = DrawableFactory.createRoundedDrawable(grayColor, 4)
        } else {
            llContainer.background = null
        }
        // Both containers report the bean bound here; with no listener set, a click does nothing.
        llContainer.setOnClickListener { itemClickListener?.invoke(bean) }
        helper.getView<LinearLayout>(R.id.ll_other_container)
            .setOnClickListener {  itemClickListener?.invoke(bean) }
    }

    override fun convertPayloads(helper: BaseViewHolder, bean: CyreNexListBean?, payloads: MutableList<Any>) {
        // Only the first payload is read. The value 1 comes from refreshPriceChange, and any other
        // payload leaves the row as it was.
        if (payloads[0] == 1) {
            bindPriceChange(helper, bean)
        }
    }

    /**
     * Returns a color resource id, not a resolved color, so callers pass it through
     * getColorCompat. NaN fails both comparisons and gets color_333333.
     */
    fun getTrendColor(value: Double): Int = when {
        value > 0 -> R.color.color_ED3437
        value < 0 -> R.color.color_0B9452
        else -> R.color.color_333333
    }

    /**
     * Null and zero both print "0.00%". Any other value is formatted unscaled with two places.
     */
    fun formatPercent(value: Double?): String =
        if (value == null || value == 0.0) "0.00%" else "${NumberFormatUtils.formatScaled(value, 2)}%"

    fun formatPercentWithScale(value: Double?, scale: Double): String =
        if (value == null || value == 0.0) "0.00%" else CyreNexFormatter.formatPercent(value, scale)

    @SuppressLint("SetTextI18n")
    fun bindNetFlow(holder: BaseViewHolder, bean: CyreNexListBean?) {
        // The day count takes a minus sign from the flow amount. Example: a flow of -5,000,000
        // over 3 days shows "-3" in the negative color.
        val prefix = if ((bean?.continuedNetFlow.toDoubleOrZero()) < 0) "-" else ""
        val tvPriceNet = holder.getView<TextView>(R.id.tvPriceNet)
        tvPriceNet.text = prefix + bean?.continuedNetFlowDays.toString()
        val color = getTrendColor(bean?.continuedNetFlow.toDoubleOrZero())
        tvPriceNet.setTextColor(mContext.getColorCompat(color))

        val tvBuy = holder.getView<TextView>(R.id.tvBuy)
        tvBuy.text = NumberFormatter.formatSignedAmount(bean?.continuedNetFlow)
        tvBuy.setTextColor(mContext.getColorCompat(color))

        val tvSell = holder.getView<TextView>(R.id.tvSell)
        val sellColor = getTrendColor(bean?.continuedNetFlowIncrease.toDoubleOrZero())
        tvSell.text = formatPercentWithScale(bean?.continuedNetFlowIncrease, 100.0)
        tvSell.setTextColor(mContext.getColorCompat(sellColor))

        val tvPrice = holder.getView<TextView>(R.id.tvPercent)
        // pct only picks the color. The text comes from realPxChangeRate scaled by 100. convert
        // later calls bindPriceChange, which writes this same text and color to tvPercent again.
        val pct = QuotationUtils.getChangeRate((bean?.lastPx.toDoubleOrZero()).toFloat(), (bean?.closePrice.toDoubleOrZero()).toFloat())
        val percentColor = CyreNexFormatter.priceColor(mContext, pct)
        tvPrice.text = formatPercentWithScale(bean?.realPxChangeRate, 100.0)
        tvPrice.setTextColor(percentColor)
    }

    @SuppressLint("SetTextI18n")
    fun bindHoldValue(holder: BaseViewHolder, bean: CyreNexListBean?) {
        val tvPriceNet = holder.getView<TextView>(R.id.tvPriceNet)
        tvPriceNet.text = NumberFormatter.formatSignedAmount(bean?.holdMarketValue)

        val tvBuy = holder.getView<TextView>(R.id.tvBuy)
        tvBuy.text = formatPercent(bean?.adjustedHoldRatio)

        val tvSell = holder.getView<TextView>(R.id.tvSell)
        // sharesHolding is converted to Double before formatting.
        tvSell.text = "" + NumberFormatter.formatSignedAmount(bean?.sharesHolding?.toDouble())
    }

    fun bindTradeValue(holder: BaseViewHolder, bean: CyreNexListBean?) {
        val tvPriceNet = holder.getView<TextView>(R.id.tvPriceNet)
        // A missing side counts as 0. Example: buy 500 and sell 800 give -300, shown in the
        // negative trend color.
        val value = bean?.bTradeValue.toLongOrZero() - bean?.sTradeValue.toLongOrZero()
        tvPriceNet?.text = NumberFormatter.formatSignedAmount(value.toDouble())
        tvPriceNet?.setTextColor(mContext.getColorCompat(getTrendColor(value.toDouble())))

        val tvBuy = holder.getView<TextView>(R.id.tvBuy)
        tvBuy.text = NumberFormatter.formatSignedAmount(bean?.bTradeValue?.toDouble())

        val tvSell = holder.getView<TextView>(R.id.tvSell)
        tvSell.text = NumberFormatter.formatSignedAmount(bean?.sTradeValue?.toDouble())
    }

    /**
     * One color, taken from lastPx against closePrice, is applied to both the price and the
     * percent. Both convert and the payload path call this method.
     */
    fun bindPriceChange(holder: BaseViewHolder, bean: CyreNexListBean?) {
        val percentView = holder.getView<TextView>(R.id.tvPercent)
        val priceView = holder.getView<TextView>(R.id.tvPrice)
        // 价格和涨跌幅
        val pct = QuotationUtils.getChangeRate(
            (bean?.lastPx.toDoubleOrZero()).toFloat(),
            (bean?.closePrice.toDoubleOrZero()).toFloat()
        )
        val color = CyreNexFormatter.priceColor(mContext, pct)
        priceView.text = NumberFormatter.formatSignedAmount(bean?.lastPx.toDoubleOrZero())
        percentView.text = formatPercentWithScale(bean?.realPxChangeRate, 100.0)
        priceView.setTextColor(color)
        percentView.setTextColor(color)
    }

    fun scrollAllTo(scrollX: Int, scrollY: Int = 0) {
        scrollViews.forEach { it.scrollTo(scrollX, scrollY) }
    }

    /**
     * Payload 1 sends the rebind through convertPayloads, so the background, listeners and scroll
     * binding are not redone.
     */
    fun refreshPriceChange(position: Int) {
        notifyItemChanged(position, 1)
    }

    companion object
}
