/*
 * Binds CyreNexListBean rows into one list layout. The displayType given at construction picks
 * which set of figures fills the three shared columns (netInflowText, turnoverText, priceText),
 * and whether the sell column is shown. Price and change-rate are bound on every full bind, and
 * refreshItem can redraw them alone through payload 1. The horizontal offset is shared through
 * scrollX and scrollViews, so every bound row scrolls together, and the offset is mirrored into
 * SelectionState. A diagnosis badge is shown for codes found in a set read from KvStore once, at
 * construction.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.adapter

import android.annotation.SuppressLint
import app.cache2.KvStore
import app.chart4.SelectionState
import app.support.numbers.getColorCompat
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.CyreNexHotListItemBinding
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexListBean
import quotation.util.QuotationUtils
import quote.plate.QuoteHelper
import stock.format.DecimalFormatter
import extensions.getColorCompat
import extensions.toDoubleOrZero
import extensions.toLongOrZero

class CyreNexHotListAdapter(val displayType: Int) :
    BaseQuickAdapter<CyreNexListBean, BaseViewHolder>(R.layout.cyre_nex_hot_list_item) {
    /**
     * Holds the last horizontal offset reported by any row; rows bound later are moved to this
     * offset.
     */
    private var scrollX = 0
    /**
     * Grows with each bind, and views are never removed. A recycled view that is bound again is
     * deduplicated by the HashSet.
     */
    private val scrollViews = HashSet<NewHorizontalScrollView>()
    private val diagnosisCodes = HashSet<String>()


    init {
        diagnosisCodes.clear()
        // Read only here, so later changes to the stored set are not seen until a new adapter is
        // created.
        diagnosisCodes.addAll(KvStore.getStringSet("diagnosis_file", "market_code_list"))
    }


    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: CyreNexListBean?) {
        val binding = CyreNexHotListItemBinding.bind(helper.itemView)
        binding.nameText.text = item?.name
        // For example, symbol "600519" and market "sh" give "600519.SH". If either part is null or
        // empty, "- -" is shown instead.
        binding.amountText.text = "${item?.symbol.orEmpty()}.${item?.market.orEmpty().uppercase()}"
            .takeIf { !item?.symbol.isNullOrEmpty() && !item?.market.isNullOrEmpty() } ?: "- -"
        // The sell column shows only for type 0, even though bindTradeValues also handles every
        // type not matched below.
        binding.tvSell.setVisibleOrGone(displayType == 0)
        when (displayType) {
            5 -> bindNetFlow(binding, item)
            6 -> bindContinuedFlow(binding, item)
            3 -> bindHoldings(binding, item)
            else -> bindTradeValues(binding, item)
        }
        bindPrice(binding, item)
        bindScrollView(binding.scrollView)

        // The key is market followed by symbol, lowercased before lookup. For example, "SH" plus
        // "600519" is looked up as "sh600519".
        val marketCode = item?.market + item?.symbol
        binding.tvDiagnosis.setVisibleOrGone(diagnosisCodes.contains(marketCode.lowercase()))
        // The clicks are only registered here; the host receives them as item-child clicks keyed
        // by these view ids.
        helper.addOnClickListener(binding.rowLayout.id)
        helper.addOnClickListener(binding.headerLayout.id)
        helper.addOnClickListener(binding.tvDiagnosis.id)
    }

    override fun convertPayloads(helper: BaseViewHolder, item: CyreNexListBean?, payloads: List<Any>) {
        // Only the first payload is checked. The value 1 comes from refreshItem, and it redraws
        // just the price and change columns; any other payload leaves the row untouched.
        if (payloads[0] == 1) {
            val binding = CyreNexHotListItemBinding.bind(helper.itemView)
            bindPrice(binding, item)
        }
    }

    private fun formatRate(rate: Double?): String {
        // Null and zero both print as "0.00%". Otherwise the rate is formatted to two places and
        // "%" is appended.
        return if (rate == null || rate == 0.0) {
            "0.00%"
        } else {
            "${NumberFormatUtils.formatScaled(rate, 2)}%"
        }
    }

    private fun formatRatio(value: Double?, quote: Double): String {
        // Null and zero short-circuit to "0.00%"; all other values go through QuoteHelper with the
        // given quote value.
        return if (value == null || value == 0.0) {
            "0.00%"
        } else {
            QuoteHelper.formatScaledPercent(value, quote)
        }
    }

    //    持续流向
    @SuppressLint("SetTextI18n")
    private fun bindContinuedFlow(binding: CyreNexHotListItemBinding, item: CyreNexListBean?) {
        // The sign comes from the flow amount, and the number is the day count. For example, a
        // flow of -1200 over 3 days shows "-3", and both columns turn the negative color.
        binding.netInflowText.text = (if ((item?.continuedNetFlow.toDoubleOrZero() < 0)) "-" else "") +
                "${item?.continuedNetFlowDays}"
        val qs = colorForValue(item?.continuedNetFlow.toDoubleOrZero())
        binding.netInflowText.setTextColor(mContext.getColorCompat(qs))
        binding.turnoverText.text = DecimalFormatter.formatSignedCompact(item?.continuedNetFlow)
        binding.turnoverText.setTextColor(mContext.getColorCompat(qs))
        // The increase column is colored by its own sign, separate from the flow amount.
        val qs1 = colorForValue(item?.continuedNetFlowIncrease.toDoubleOrZero())
        binding.priceText.text = formatRatio(item?.continuedNetFlowIncrease, 100.0)
        binding.priceText.setTextColor(mContext.getColorCompat(qs1))
    }

    //    净流向
    @SuppressLint("SetTextI18n")
    private fun bindNetFlow(binding: CyreNexHotListItemBinding, item: CyreNexListBean?) {
        // Only netInflowText is given a color in this branch.
        binding.netInflowText.text = DecimalFormatter.formatSignedCompact(item?.netFlow)
        val qs = colorForValue(item?.netFlow.toDoubleOrZero())
        binding.netInflowText.setTextColor(mContext.getColorCompat(qs))
        binding.turnoverText.text = DecimalFormatter.formatSignedCompact(item?.holdMarketValue)
        binding.priceText.text = formatRate(item?.adjustedHoldRatio)
    }

    private fun bindPrice(binding: CyreNexHotListItemBinding, item: CyreNexListBean?) {
        //价格、涨跌幅
        val status = QuotationUtils.getChangeRate(
            item?.lastPx.toDoubleOrZero().toFloat(),
            item?.closePrice.toDoubleOrZero().toFloat()
        )
        val color = QuoteHelper.getChangeColor(mContext, status)

        //价格
        binding.volumeText.text = DecimalFormatter.formatSignedCompact(item?.lastPx.toDoubleOrZero())

        //涨跌幅
        binding.changeText.text = formatRatio(item?.realPxChangeRate, 100.0)

        binding.volumeText.setTextColor(color)
        binding.changeText.setTextColor(color)
    }

    //    持仓榜
    @SuppressLint("SetTextI18n")
    private fun bindHoldings(binding: CyreNexHotListItemBinding, item: CyreNexListBean?) {
        binding.netInflowText.text = DecimalFormatter.formatSignedCompact(item?.holdMarketValue)
        binding.turnoverText.text = formatRate(item?.adjustedHoldRatio)
        binding.priceText.text = "${DecimalFormatter.formatSignedCompact(item?.sharesHolding?.toDouble())}"
    }

    //    十大活跃榜
    private fun bindTradeValues(binding: CyreNexHotListItemBinding, item: CyreNexListBean?) {
        binding.netInflowText.text = DecimalFormatter.formatSignedCompact(item?.tTradeValue?.toDouble())
        // Buy minus sell, with missing values counted as 0. For example, buy 500 and sell 300 give
        // 200, shown with the positive color.
        val netTradeValue = item?.bTradeValue.toLongOrZero() - item?.sTradeValue.toLongOrZero()
        val color = mContext.getColorCompat(
            colorForValue(netTradeValue.toDouble())
        )
        binding.turnoverText.text = DecimalFormatter.formatSignedCompact(netTradeValue.toDouble())
        binding.turnoverText.setTextColor(color)
        binding.priceText.text = DecimalFormatter.formatSignedCompact(item?.bTradeValue?.toDouble())
        binding.tvSell.text = DecimalFormatter.formatSignedCompact(item?.sTradeValue?.toDouble())
    }

    /**
     * Maps the sign of a value to a color resource id: positive gives color_ED3437, negative gives
     * color_0A9D3B, and zero gives color_333333.
     */
    private fun colorForValue(value: Double): Int {
        return when {
            value > 0.0 -> R.color.color_ED3437

            value < 0.0 -> R.color.color_0A9D3B

            else -> R.color.color_333333
        }
    }

    fun refreshItem(position: Int) {
        // Payload 1 routes the update to convertPayloads, which redraws the price and change
        // columns without a full rebind.
        notifyItemChanged(position, 1)
    }

    fun reportScrollPosition() {
       // Publishes the current shared offset without scrolling any view.
       SelectionState.getInstance().selectedIndex = scrollX
    }

    fun bindScrollView(scrollView: NewHorizontalScrollView) {
        // The scroll is posted so it runs after layout, and it is skipped when the view is already
        // at the shared offset.
        if (scrollView.scrollX != scrollX) {
            scrollView.post { scrollView.scrollTo(scrollX, 0) }
        }
        // The listener is replaced on each bind. Scrolling any row updates the shared offset and
        // SelectionState, then moves every registered view, including the row that scrolled.
        scrollView.setScrollListener { l, t, oldl, oldt ->
            scrollX = l
            SelectionState.getInstance().selectedIndex = scrollX
            scrollAllTo(scrollX)
        }
        scrollViews.add(scrollView)
    }

    private fun scrollAllTo(scrollX: Int, scrollY: Int = 0) {
        scrollViews.forEach { sv -> sv.scrollTo(scrollX, scrollY) }
    }


}
