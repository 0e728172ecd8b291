/*
 * Binds history pattern cards: stock name, identification date, pattern name, highest gain, live
 * price change and an embedded K-line chart. A full bind goes through convert. updateStock writes
 * fresh quote data into the item's stock and notifies with "notify_stock"; convertPayloads routes
 * that to bindStockPrices only, so the chart and other text are not rebuilt. The first card gets
 * an 8dp start margin, and the others keep the margin cached from the first layout params read.
 */
package com.soltetec.newstar.module.select.quantstock.patternselect.adapter

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import app.format2.DateFormats
import app.kline.fragment.KlineChartFragment
import app.patternselect.formatStockChange
import app.patternselect.formatStockChangePercent
import app.support.numbers.dpToPx as dp2px
import app.support.numbers.getColorCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.MediumBoldTextView
import com.sina.ggt.httpprovider.data.patternselect.HistoryStockItem
import patternselect.formatPriceOrZero as hsPriceFormat
import quote.colorForChange
import quote.signPrefix
import quote.text.StockChanges.priceChange
import quote.toStockBaseInfo

class PatternHistoryAdapter : BaseQuickAdapter<HistoryStockItem, BaseViewHolder>(R.layout.quant_pattern_history_stock_view_card) {

    override fun convert(helper: BaseViewHolder, bean: HistoryStockItem) {
        adjustFirstItemMargin(helper)
        bindStockPrices(helper, bean)
        // 名称
        helper.setText(R.id.tv_stock_name_history_pattern_item, bean.prodName)
        helper.getView<MediumBoldTextView>(R.id.tv_stock_name_history_pattern_item).strokeWidth = 1.2f
        // Fills the tv_identify_select format string with openTime as an ISO date.
        val formatDate = String.format(
            mContext.getString(R.string.tv_identify_select),
            DateFormats.formatIsoDate(bean.openTime())
        )
        helper.setText(R.id.tv_time_range_history_pattern_item, formatDate)
        // 形态名称
        helper.setText(R.id.tv_name_history_pattern_item_pattern_card, bean.shapeName)
        // 子项点击
        helper.addOnClickListener(R.id.shadow_history)
        // The sign prefix comes from the raw highestGain; the magnitude is highestGain divided by
        // 100, formatted to two decimals, with a percent sign appended.
        helper.setText(
            R.id.tv_chg_rate_history_pattern_item_pattern_card,
            bean.highestGain.signPrefix() + (bean.highestGain / 100).toDouble().hsPriceFormat(true, 2) + "%"
        )
        // The color follows the sign of highestGain, independent of the live price change.
        helper.setTextColor(R.id.tv_chg_rate_history_pattern_item_pattern_card, mContext.getColorCompat(bean.highestGain.colorForChange()))
        // 图表
        bindKlineChart(helper, bean)
    }

    override fun convertPayloads(helper: BaseViewHolder, item: HistoryStockItem?, payloads: List<Any>) {
        // Only the first payload is checked; unknown payloads change nothing.
        when (payloads[0]) {
            "notify_stock" -> {
                if (item?.stock != null) {
                    bindStockPrices(helper, item)
                }
            }
        }
    }

    private fun bindStockPrices(helper: BaseViewHolder, item: HistoryStockItem) {
        helper.setText(R.id.tv_value_history_pattern_item_pattern_card, formatStockChange(item.stock, 2, false))
        helper.setText(R.id.tv_change_rate_history_pattern_item_pattern_card, formatStockChangePercent(item.stock, 2))
        // Both price texts share one color, taken from priceChange as a Float.
        setColorsForTexts(helper, priceChange(item.stock).toFloat(), R.id.tv_value_history_pattern_item_pattern_card, R.id.tv_change_rate_history_pattern_item_pattern_card)
    }

    private fun bindKlineChart(helper: BaseViewHolder, item: HistoryStockItem) {
        val klineCard = helper.getView<RelativeLayout>(R.id.rl_kline_container)
        // A chart is attached only when both market and symbol are non-empty.
        if (item.market.isNotEmpty() && item.symbol.isNotEmpty()) {
            val stockBaseInfo = item.toStockBaseInfo()
            // Builds a new chart fragment on each full bind, covering startTime to openTime, and
            // attaches it into the container; mContext must be an Activity.
            KlineChartFragment(
                stockBaseInfo,
                mContext as Activity,
                "1",
                "1",
                item.startTime,
                item.openTime,
                2
            ).bindActivity(mContext, klineCard)
        }
    }

    /**
     * Caches the start margin from the first holder bound, so position 0's 8dp override is never
     * taken as the default for later rows.
     */
    private var defaultMarginStart: Int? = null

    // 判断是第一项的时候增加左margin
    private fun adjustFirstItemMargin(helper: BaseViewHolder) {
        // Any exception, such as layout params that are not RecyclerView.LayoutParams, is
        // swallowed and the margin is left unchanged.
        try {
            val view = helper.getView<View>(R.id.shadow_history)
            val params = view.layoutParams as RecyclerView.LayoutParams
            // The first call stores the layout's own margin; later, a holder reused from position
            // 0 at another position gets that stored value back instead of 8dp.
            val defaultMargin = defaultMarginStart ?: params.marginStart.also { defaultMarginStart = it }
            params.marginStart = if (helper.adapterPosition == 0) 8.dp2px() else defaultMargin
            view.layoutParams = params
        } catch (e: Exception) {
        }
    }

    /**
     * Every listed view gets the same color, chosen from the sign of chg.
     */
    private fun setColorsForTexts(helper: BaseViewHolder, chg: Float, @IdRes vararg ids: Int) {
        ids.forEach {
            helper.setTextColor(it, mContext.getColorCompat(chg.colorForChange()))
        }
    }

    /**
     * Acts only if the stock at index still has the same marketCode, ignoring case. It mutates
     * that stock in place and then triggers the price-only payload bind.
     */
    fun updateStock(index: Int, stock: Stock) {
        val currentStock = data.get(index).stock
        if (currentStock.marketCode.lowercase() == stock.marketCode.lowercase()) {
            currentStock.apply {
                this.statistics = stock.statistics
                this.dynaQuotation = stock.dynaQuotation
            }
            notifyItemChanged(index, "notify_stock")
        }
    }
}
