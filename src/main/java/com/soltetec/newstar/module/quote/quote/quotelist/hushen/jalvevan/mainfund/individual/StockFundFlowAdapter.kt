/*
 * Binds each stock fund-flow row and keeps the horizontal scroll views of all rows aligned. Every
 * bound row's scroll view joins scrollViews, is moved to the shared scrollX, and gets a listener.
 * Scrolling any registered view records the offset in scrollX and ScrollPositionStore, then
 * scrolls all registered views to it. Missing values are shown as "- -", and turnover figures use
 * compact signed formatting.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.mainfund.individual

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.IndividualStockFundBeanItem
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.Industry
import com.soltetec.widget.OptiHorizontalScrollView
import app.support.numbers.orSpacedDashes
import stock.format.DecimalFormatter
import app.fund.board.FundBoardUtils
import java.util.Locale
import quote.plate.QuoteHelper
import scroll.ScrollPositionStore
import extensions.orSpacedDashes

/**
 * 个股主力资金流向列表 Adapter
 */
class StockFundFlowAdapter :
    BaseQuickAdapter<IndividualStockFundBeanItem, BaseViewHolder>(R.layout.item_of_individual_stock_fund) {
    /**
     * Current horizontal offset shared by all rows. Rows bound later are aligned to it.
     */
    private var scrollX = 0
    /**
     * A set, so a recycled scroll view that is bound again is not added twice.
     */
    private val scrollViews = hashSetOf<OptiHorizontalScrollView>()
    override fun convert(helper: BaseViewHolder, item: IndividualStockFundBeanItem?) {
        // A null item leaves the row's previous contents in place.
        item ?: return
        val context: Context = helper.itemView.context
        val scrollView = helper.getView<OptiHorizontalScrollView>(R.id.newScrollView)
        bindScrollView(scrollView)
        helper.setText(R.id.stock_name, item.name.orSpacedDashes())
        // The code view stays visible when either the name or the symbol is present.
        helper.setGone(R.id.stock_code, item.name != null || item.symbol != null)
        // Missing parts become empty text, so a symbol with no market ends with a bare dot.
        helper.setText(R.id.stock_code, "${item.symbol ?: ""}.${item.market?.uppercase(Locale.ROOT) ?: ""}")
        val industry: Industry? = item.industry
        helper.setText(R.id.bk, if (industry == null) "- -" else industry.name.orSpacedDashes())
        // Price and rate share one color, which depends on the sign of the change rate.
        val rateColor: Int = QuoteHelper.getNullableChangeColor(context, item.pxChangeRate)
        helper.getView<TextView>(R.id.change_px).run {
            text = item.lastPx?.let { QuoteHelper.formatNumber(it, 2) } ?: "- -"
            setTextColor(rateColor)
        }
        helper.getView<TextView>(R.id.rate).run {
            // pxChangeRate is multiplied by 100 before percent formatting, for example 0.0123
            // becomes 1.23.
            text = item.pxChangeRate?.let { QuoteHelper.formatSignedPercent(it * 100) } ?: "- -"
            setTextColor(rateColor)
        }
        helper.getView<TextView>(R.id.main_funds).run {
            text = item.netTurnover.formatTurnover()
            setTextColor(FundBoardUtils.getChangeColor(context, item.netTurnover))
        }
        helper.getView<TextView>(R.id.main_funds_past).run {
            text = item.prevDayNetTurnover.formatTurnover()
            setTextColor(FundBoardUtils.getChangeColor(context, item.prevDayNetTurnover))
        }
        helper.setText(R.id.main_in, item.mainTurnoverIn.formatTurnover())
        helper.setText(R.id.main_out, item.mainTurnoverOut.formatTurnover())
        // Clicks on the row root go to the activity's child click listener.
        helper.addOnClickListener(R.id.root)
    }

    /**
     * A null value gives "- -". Otherwise the Long is converted to Double for compact signed
     * formatting.
     */
    fun Long?.formatTurnover(): String {
        return this?.let { DecimalFormatter.formatSignedCompact(it.toDouble()) } ?: "- -"
    }

    fun scrollAllTo(left: Int, top: Int = 0) {
        if (scrollViews.isEmpty()) return
        scrollViews.forEach { it.scrollTo(left, top) }
    }

    fun saveScrollPosition() {
        ScrollPositionStore.getInstance().savePosition(scrollX)
    }

    /**
     * Takes the stored offset and scrolls every bound row to it, posted so it runs after pending
     * layouts.
     */
    fun postScrollPosition() {
        scrollX = ScrollPositionStore.getInstance().getScrollX()
        // Posting delays each scroll until pending layout finishes, so it applies to views that
        // have been measured.
        scrollViews.forEach { view -> view.post { view.scrollTo(scrollX, 0) } }
    }

    fun bindScrollView(scrollView: OptiHorizontalScrollView) {
        // 新绑定的行与当前水平滚动位置保持一致
        if (scrollView.scrollX != scrollX) {
            scrollView.post {
                scrollView.scrollTo(
                    scrollX,
                    0
                )
            }
        }
        scrollView.setScrollListener(object :
            OptiHorizontalScrollView.ScrollListener {
            override fun getChildScrollViews(): List<OptiHorizontalScrollView> {
                // Returns a snapshot copy of every registered scroll view.
                return scrollViews.toList()
            }

            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                // Stores the offset both here and in the store, so postScrollPosition and rows
                // bound later can restore it, then moves every registered view to it.
                scrollX = l
                ScrollPositionStore.getInstance().savePosition(scrollX)
                scrollAllTo(l)
            }
        })
        scrollViews.add(scrollView)
    }
}
