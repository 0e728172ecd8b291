/*
 * Shows strategy stock rows grouped under sticky trading-day headers, with a horizontally
 * scrolling column area kept at one shared offset across all rows. Every bound scroll view is
 * collected in scrollViews. Scrolling any of them updates scrollX, reports it to SelectionState
 * and scrolls all others to match. Quote pushes arrive through onStockQuoteUpdate, which mutates
 * the matching rows and notifies them with updatePayload, so convertPayloads rebinds only the
 * price and change columns.
 */
package com.soltetec.newstar.module.special.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.base.widget.StockCodeMarketView
import com.soltetec.common.data.R
import com.soltetec.newstar.module.special.NewHorizontalScrollView
import com.sina.ggt.httpprovider.data.special.StrategyStockListInfo
import app.support.numbers.getColorCompat
import app.support.numbers.orSpacedDashes
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.format2.DateFormats
import org.joda.time.DateTime
import quote.plate.QuoteHelper
import app.chart4.SelectionState
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter as RecyclerAdapter
import extensions.getColorCompat
import extensions.orSpacedDashes
import extensions.toDoubleOrZero

class StrategyStockListAdapter :
    BaseQuickAdapter<StrategyStockListInfo, BaseViewHolder>(R.layout.item_fragment_strategy_stock_list),
    RecyclerAdapter<StrategyStockListAdapter.StickyHeadViewHolder> {

    /**
     * A set, so rebinding a recycled view does not add it twice; the shown code never removes
     * entries.
     */
    private val scrollViews = HashSet<NewHorizontalScrollView>()
    /**
     * Marks a partial rebind limited to bindPriceViews.
     */
    private val updatePayload = "update_subscribe"
    /**
     * Last horizontal offset any row reported, applied to views as they are bound.
     */
    private var scrollX = 0

    override fun convert(helper: BaseViewHolder, item: StrategyStockListInfo) {
        helper.addOnClickListener(
            R.id.tv_name,
            R.id.rl_container,
            com.soltetec.jupiter.R.id.ll_stock_info,
            R.id.plate_name,
            R.id.hy_plate_name
        )
        val stockCodeMarketView = helper.getView<StockCodeMarketView>(R.id.stock_code_view)
        stockCodeMarketView
            .setStockInfo(
                item.name.orSpacedDashes, item.market,
                item.symbol.orSpacedDashes
            )

        bindPriceViews(helper, item)

        // A null maximum change rate is shown as a grey "--"; otherwise the color follows its sign
        // through getChangeColor.
        if (item.maxChangeRate == null) {
            helper.setText(R.id.rate, "--")
            helper.setTextColor(R.id.rate, getColorCompat(mContext, R.color.color_999999))
        } else {
            helper.setText(R.id.rate, QuoteHelper.formatScaledPercent(item.maxChangeRate, 100.0))
            helper.setTextColor(
                R.id.rate,
                QuoteHelper.getChangeColor(mContext, item.maxChangeRate.toDoubleOrZero())
            )
        }

        if (item.ttmPeRate == null) {
            helper.setText(R.id.tv_ttm_pe, "--")
        } else if (item.ttmPeRate.toDoubleOrZero() < 0) {
            helper.setText(R.id.tv_ttm_pe, "亏损")
        } else {
            helper.setText(
                R.id.tv_ttm_pe, QuoteHelper.formatNumber(
                    item.ttmPeRate.toDoubleOrZero()
                )
            )
        }

        helper.setText(R.id.hy_plate_name, item.hyPlateName.orSpacedDashes)

        val scrollView = helper.getView<NewHorizontalScrollView>(R.id.scroll_view)
        bindScrollView(scrollView)
    }

    override fun convertPayloads(helper: BaseViewHolder, item: StrategyStockListInfo, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.convertPayloads(helper, item, payloads)
        } else {
            if (payloads[0] == updatePayload) {
                bindPriceViews(helper, item)
            }
        }
    }

    /**
     * p counts adapter header views, so it is shifted into data indices first. Rows on the same
     * calendar day share one yyyyMMdd id and one sticky header. Header and footer positions get
     * -1.
     */
    override fun getHeaderId(p: Int): Long {
        val position = p - headerLayoutCount
        return if (position >= 0 && position < data.size) {
            getTradeDateAsLong(position)
        } else -1
    }

    private fun getTradeDateAsLong(position: Int): Long {
        return DateTime(data[position].tradeDay).toString("yyyyMMdd").toLong()
    }


    override fun onCreateHeaderViewHolder(parent: ViewGroup): StickyHeadViewHolder {
        return StickyHeadViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_date_sticky_view,
                parent,
                false
            )
        )
    }

    override fun onBindHeaderViewHolder(holder: StickyHeadViewHolder, position: Int) {
        val index = position - headerLayoutCount
        if (index < 0 || index >= data.size) {
            return
        }
        // Uses the same offset mapping as getHeaderId; out-of-range positions leave the header
        // view unchanged.
        holder.dateView.text = DateFormats.dateFormat.format(data[index].tradeDay)

    }


    class StickyHeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateView: TextView = itemView.findViewById(R.id.tv_head_date)
    }

    /**
     * 滚动所有NewHorizontalScrollView使其同步
     */
    private fun scrollAllTo(x: Int, y: Int = 0) {
        scrollViews.forEach {
            it.scrollTo(x, y)
        }
    }

    /**
     * 将当前滚动位置同步到选中状态
     */
    fun syncScrollPosition() {
        // Pushes the stored offset to SelectionState without any row having to scroll.
        SelectionState.getInstance().setSelectedIndex(scrollX)
    }

    fun bindScrollView(
        scrollView: NewHorizontalScrollView
    ) {
        // 对齐scrollX
        if (scrollView.scrollX != scrollX) {
            // A recycled or new row is brought to the shared offset; the scroll is posted rather
            // than done immediately.
            scrollView.post { scrollView.scrollTo(scrollX, 0) }
        }
        // Replacing the listener on each bind keeps a recycled view to a single listener.
        scrollView.scrollListener = object : NewHorizontalScrollView.ScrollListener {
            // Returns a snapshot copy of the set.
            override fun getScrollViews(): List<NewHorizontalScrollView> = this@StrategyStockListAdapter.scrollViews.toList()
            override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
                // Order matters: the offset is stored before the other views scroll, so rows bound
                // afterwards align to it.
                scrollX = x
                SelectionState.getInstance().setSelectedIndex(scrollX)
                scrollAllTo(x)
            }
        }
        scrollViews += scrollView
    }

    /**
     * Matches market plus symbol against marketCode ignoring case, without trimming. Every
     * matching row is updated and notified. The change rate is kept as a fraction and left
     * unchanged when pre-close is 0.
     */
    fun onStockQuoteUpdate(stock: Stock) {
        data.forEachIndexed { index, stockInfo ->
            if ("${stockInfo.market}${stockInfo.symbol}".equals(stock.marketCode, true)) {
                val lastPrice = (stock.dynaQuotation?.lastPrice ?: 0.0).toFloat()
                val yesterdayYearPrice = (stock.statistics?.preClosePrice ?: 0.0).toFloat()
                stockInfo.lastPx = lastPrice.toDouble()
                if (yesterdayYearPrice != 0.0F) {
                    stockInfo.pxChangRate = ((lastPrice - yesterdayYearPrice) / yesterdayYearPrice).toDouble()
                }
                notifyItemChanged(index, updatePayload)
            }
        }
    }

    private fun bindPriceViews(helper: BaseViewHolder, item: StrategyStockListInfo) {
        if (item.lastPx == null) {
            helper.setText(R.id.tv_price, "--")
            helper.setTextColor(R.id.tv_price, getColorCompat(mContext, R.color.color_999999))
        } else {
            helper.setText(R.id.tv_price, QuoteHelper.formatNumber(item.lastPx.toDoubleOrZero()))
            helper.setTextColor(
                R.id.tv_price,
                QuoteHelper.getChangeColor(mContext, item.pxChangRate.toDoubleOrZero())
            )
        }

        if (item.pxChangRate == null) {
            helper.setText(R.id.tv_percent, "--")
            helper.setTextColor(R.id.tv_percent, getColorCompat(mContext, R.color.color_999999))
        } else {
            // The fraction is formatted with a scale of 100.0, the same as maxChangeRate above.
            helper.setText(R.id.tv_percent, QuoteHelper.formatScaledPercent(item.pxChangRate, 100.0))
            helper.setTextColor(
                R.id.tv_percent,
                QuoteHelper.getChangeColor(mContext, item.pxChangRate.toDoubleOrZero())
            )
        }
    }
}
