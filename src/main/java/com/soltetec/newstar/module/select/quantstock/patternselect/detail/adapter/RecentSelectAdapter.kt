/*
 * Binds each stock-pick row: name, code, reference price, live price, change, a gain label and a
 * K-line chart panel that can be opened and closed. `convert` does the full bind.
 * `convertPayloads` handles partial refreshes keyed by the string payloads that `switchExpanded`,
 * `notifyOptionalChanged` and `updateStock` post with the header offset added. Two pieces of state
 * persist across binds. `expandCount` lets only the first row with a non-empty market and symbol
 * open itself, once for the adapter's lifetime. `chartViews` keeps one chart fragment per data
 * index, so later binds re-attach the same fragment instead of building a new one.
 */
package com.soltetec.newstar.module.select.quantstock.patternselect.detail.adapter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.newstar.base.support.widget.FontTextView
import com.sina.ggt.httpprovider.data.patternselect.NewSelectItem
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import app.kline.fragment.KlineChartFragment
import app.optional.OptionalStockManager
import app.patternselect.animateFrameHeight
import patternselect.formatPriceOrZero
import patternselect.formatRatePercent
import patternselect.formatStockChangeRate
import patternselect.formatStockPrice
import quote.text.priceChange
import quote.colorForChange
import quote.fromNewSelectItem
import quote.signPrefix
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import ktx.gone
import app.support.numbers.isVisible
import extensions.isVisible
import ktx.visible
import app.util3.StockUtils
import java.util.Locale

class RecentSelectAdapter(manager : FragmentManager)
    : BaseQuickAdapter<NewSelectItem, BaseViewHolder>(R.layout.item_recent_select) {
    /**
     * Counts automatic expansions; it is only incremented, so the auto-open in bindExpandState
     * fires at most once for the adapter's lifetime.
     */
    private var expandCount = 0
    /**
     * Data index (without header offset) of the row that auto-opened; stays -1 until
     * bindExpandState opens one.
     */
    var expandedPosition = -1
    /**
     * Keyed by data index, not adapter position; entries are only ever added, so a fragment stays
     * tied to the index it was first built for.
     */
    private val chartViews = mutableMapOf<Int, KlineChartFragment>()
    override fun convert(helper: BaseViewHolder, item: NewSelectItem) {
        // indexOf returns the first equal element, or -1 if the item is absent; this index is the
        // chartViews key.
        val index = data.indexOf(item)
        val chartLayout = helper.getView<FrameLayout>(R.id.chart_layout)
        // 股票名称
        helper.setText(R.id.nameTv, item.prodName)
        // 股票代码
        helper.setText(R.id.codeTv, item.symbol + "." + item.market.uppercase(Locale.ROOT))
        // Reference price that refreshStock and updateStock measure the gain against.
        helper.setText(R.id.priceTv0, item.getIdentify().formatPriceOrZero(true, 2))
        // 股票现价
        helper.setText(R.id.priceTv, item.stock.formatStockPrice(2, false))
        // 涨跌额、涨跌幅
        helper.setText(R.id.tv_stock_up_new, item.stock.formatStockChangeRate(2))
        //  股票颜色
        updateStockColor(item.stock, helper.getView(R.id.tv_stock_up_new))
        // 股票 +x%
        helper.setText(R.id.statusTv,
                item.highestGain.toFloat().signPrefix() + item.getHighestD().formatRatePercent(true, 2))
        // The label colour follows the sign of highestGain.
        helper.setTextColor(R.id.statusTv, mContext.getColorCompat(item.highestGain.toFloat().colorForChange()))

        // Registers these child views so the host's item-child click listener receives taps on
        // them.
        helper.addOnClickListener(R.id.imageBigIv, R.id.imageBigLayout, R.id.imageTextBackgroundLayout, R.id.addOptionalIv, R.id.chart_layout)
        // The add button is disabled while the stock is already in the optional list.
        updateOptionalIcon(helper, item.isOptional)
        // Runs before refreshChart, so a chart created here during auto-open is bound once more by
        // refreshChart in the same pass.
        bindExpandState(helper, item, index, chartLayout)
        refreshChart(index, chartLayout)
    }

    override fun convertPayloads(helper: BaseViewHolder, item: NewSelectItem?, payloads: MutableList<Any>) {
        // Only the first payload is examined; any other string falls through and leaves the row
        // untouched.
        when (payloads[0]) {
            "notify_stock" -> item?.let { if (it.stock != null) refreshStock(helper, it) }
            "notify_optional" -> refreshOptional(helper, item)
            "notify_expand" -> item?.let { expandItem(helper, it) }
            "notify_shrink" -> item?.let { shrinkItem(helper, it) }
            "notify_shrink_sample" -> item?.let { toggleSampleItem(helper, it) }
        }
    }

    /**
     * Visibility is reapplied on every bind because recycled holders keep whatever the previous
     * row left.
     */
    private fun bindExpandState(helper: BaseViewHolder, item: NewSelectItem, index: Int, chartLayout: FrameLayout) {
        val divider = helper.getView<View>(R.id.divider)
        if (item.isExpand) {
            chartLayout.visible()
        } else {
            chartLayout.gone()
        }

        // 仅自动展开第一个有效的条目
        if (expandCount<1){
            // Rows missing a market or symbol are skipped, so the chart is only built for a
            // resolvable code.
            if (item.market.isNotEmpty() && item.symbol.isNotEmpty()) {
                expandCount++
                expandedPosition = data.indexOf(item)
                // Marking the item keeps the panel visible when this row is bound again.
                item.isExpand = true
                // Grows the chart frame from 0 to 180dp, the same height that shrinkItem and
                // toggleSampleItem animate back down from.
                animateFrameHeight(true, chartLayout, divider, 0, 180.dpToPx())
                showChart(index, item, chartLayout)
            }
        }
    }

    private fun refreshChart(index: Int, chartLayout: FrameLayout) {
        // Only re-attaches a fragment that already exists; charts are created solely in showChart.
        if (chartViews[index] != null) {
            chartViews[index]?.bindActivity(mContext, chartLayout)
        }
    }

    /**
     * Runs for the "notify_expand" payload after switchExpanded has already set isExpand on this
     * item.
     */
    private fun expandItem(helper: BaseViewHolder, item: NewSelectItem) {
        val index = data.indexOf(item)
        val chartLayout = helper.getView<FrameLayout>(R.id.chart_layout)
        val divider = helper.getView<View>(R.id.divider)
        animateFrameHeight(true, chartLayout, divider, 0, 180.dpToPx())
        trackEvent("click_open_k_graph", item)
        showChart(index, item, chartLayout)
    }

    /**
     * The cached fragment is kept, so reopening the row reuses it.
     */
    private fun shrinkItem(helper: BaseViewHolder, item: NewSelectItem) {
        val chartLayout = helper.getView<FrameLayout>(R.id.chart_layout)
        val divider = helper.getView<View>(R.id.divider)
        animateFrameHeight(false, chartLayout, divider, 180.dpToPx(), 0)
        trackEvent("click_close_k_graph", item)
    }

    /**
     * Direction comes from current visibility rather than isExpand, because switchExpanded flips
     * isExpand before posting this payload.
     */
    private fun toggleSampleItem(helper: BaseViewHolder, item: NewSelectItem) {
        val chartLayout = helper.getView<FrameLayout>(R.id.chart_layout)
        val divider = helper.getView<View>(R.id.divider)
        if (chartLayout.isVisible()) {
            animateFrameHeight(false, chartLayout, divider, 180.dpToPx(), 0)
            trackEvent("click_close_k_graph", item)
        }else{
            animateFrameHeight(true, chartLayout, divider, 0, 180.dpToPx())
            trackEvent("click_open_k_graph", item)
        }
    }

    private fun updateOptionalIcon(helper: BaseViewHolder, isOptional: Boolean) {
        with(helper.getView<ImageView>(R.id.addOptionalIv)) {
            // Enabled only when not optional, so the add button cannot be pressed for a stock
            // already added.
            isEnabled = !isOptional
        }
    }

    private fun refreshOptional(helper: BaseViewHolder, item: NewSelectItem?) {
        if (item == null) {
            return
        }
        // Builds the lookup key as lowercase market followed by symbol, e.g. "SH" and "600000"
        // give "sh600000".
        val target = item.market.lowercase(Locale.ROOT) + item.symbol
        updateOptionalIcon(helper, OptionalStockManager.containsMarketCode(target))
    }

    private fun showChart(
        index: Int,
        item: NewSelectItem,
        chartLayout: FrameLayout
    ) {
        // Reuses the fragment cached for this index, or builds one and stores it before binding.
        val chart: KlineChartFragment = chartViews[index] ?: run {
            val categoryInfo = fromNewSelectItem(item)
            KlineChartFragment(
                categoryInfo,
                mContext as Activity,
                "0",
                "0",
                item.startTime,
                item.openTime
            ).apply {
                chartViews[index] = this
            }
        }
        // Binding happens every call, so a cached fragment is re-attached to the current holder's
        // frame.
        chart.bindActivity(mContext, chartLayout)
    }

    private fun refreshStock(helper: BaseViewHolder, item: NewSelectItem) {
        // 股票现价
        helper.setText(R.id.priceTv, item.stock.formatStockPrice(2, false))
        // 涨跌额、涨跌幅
        helper.setText(R.id.tv_stock_up_new, item.stock.formatStockChangeRate(2))
        //  股票颜色
        updateStockColor(item.stock, helper.getView(R.id.tv_stock_up_new))
        item.stock.dynaQuotation?.let {
            // Fractional gain over the reference price, e.g. reference 10.00 and last price 11.00
            // give 0.1, shown as 10.00%.
            val percent = ((it.lastPrice - item.getIdentify()) / item.getIdentify()).toFloat()
            helper.setText(R.id.statusTv,
                    percent.signPrefix() + (percent.toDouble() * 100).formatRatePercent(true, 2))
            helper.setTextColor(R.id.statusTv, mContext.getColorCompat(percent.colorForChange()))
        }
    }

    private fun updateStockColor(stock: Stock, increaseTv: FontTextView) {
        // The change text is coloured by the sign of the price change.
        val price = stock.priceChange()
        increaseTv.setTextColor(mContext.getColorCompat(price.toFloat().colorForChange()))
    }

    private fun trackEvent(eventName: String, item: NewSelectItem) {
        // Reports the row's name, symbol and stock category with each open or close event.
        SensorsBaseEvent.onEvent(eventName,
                "title", item.prodName,
                "code", item.symbol,
                "market", StockUtils.getCategory(item.stock)
        )
    }

    /**
     * 点击展开或者收起
     */
    fun switchExpanded(from: Int, to: Int) {
        // Tapping the open row again flips it; the "notify_shrink_sample" payload then animates
        // according to current visibility.
        if (from == to) {
            data[from].isExpand = !data[from].isExpand
            // headerLayoutCount converts the data index into the adapter position.
            notifyItemChanged(headerLayoutCount + to, "notify_shrink_sample")
        } else {
            // Tapping a different row closes the old one and opens the new one, which takes two
            // separate payload notifications.
            data[from].isExpand = false
            data[to].isExpand = true
            notifyItemChanged(headerLayoutCount + from, "notify_shrink")
            notifyItemChanged(headerLayoutCount + to, "notify_expand")
        }
    }

    /**
     * 自选股发生变化，通知刷新
     */
    fun notifyOptionalChanged(marketCode: String?) {
        // Null or empty codes are ignored.
        if (marketCode.isNullOrEmpty()) {
            return
        }
        // Only the first row whose symbol equals the passed string is refreshed.
        val result = data.withIndex().find {
            val symbol = marketCode
            symbol == it.value.symbol
        } ?: return
        // Posts the partial refresh with the header offset added to the data index.
        notifyItemChanged(result.index + headerLayoutCount, "notify_optional")
    }

    /**
     * 刷新实时股价
     */
    fun updateStock(position: Int, headerCount: Int, stock: Stock) {
        // position is a data index; headerCount is added only for the notification.
        val item = data[position]
        // Codes are compared case-insensitively; if the row at this position holds another stock,
        // the update is dropped.
        if (item.stock.marketCode.lowercase() == stock.marketCode.lowercase()) {
            stock.dynaQuotation?.let {
                // Stored as the fraction times 10000, e.g. reference 10 and last price 11 give 0.1
                // × 10000 = 1000.0.
                item.highestGain = (((stock.lastPrice - item.getIdentify()) / item.getIdentify()).toFloat() * 10000).toDouble()
            }
            // Copies only statistics and the quote into the row's existing Stock object rather
            // than replacing it.
            item.stock.statistics = stock.statistics
            item.stock.dynaQuotation = stock.dynaQuotation
            notifyItemChanged(position + headerCount, "notify_stock")
        }
    }
}
