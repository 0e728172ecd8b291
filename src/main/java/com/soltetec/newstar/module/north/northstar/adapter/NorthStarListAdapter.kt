package com.soltetec.newstar.module.north.northstar.adapter

import app.callback2.ActionCallbacks
import app.chart4.SelectionState
import app.support.numbers.orSpacedDashes
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.support.numbers.toFloatOrZero
import stock.format.toFloatOrZero
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemNorthStarListBinding
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView2
import com.sina.ggt.httpprovider.data.northstar.BubbleInfo
import quotation.util.QuotationUtils
import quote.plate.QuoteHelper
import extensions.orSpacedDashes
import extensions.toDoubleOrZero

/**
 * Shows BubbleInfo rows whose horizontal scroll views all follow one shared offset, scrollX, which
 * is also written to SelectionState. bindScrollView registers each row's view and a listener that
 * scrolls every tracked view when one moves. updateStock changes the last and preClose prices on
 * matching items. It then requests a partial rebind with refreshPayload, so only the
 * change-percent text is redrawn. Paging and status come from LoadMoreBaseAdapter.
 */
class NorthStarListAdapter(status: ActionCallbacks) : LoadMoreBaseAdapter<BubbleInfo, BaseViewHolder>(R.layout.item_north_star_list, status) {

    /**
     * Last horizontal offset reported by any row. Newly bound rows are moved to it so that all
     * columns stay aligned.
     */
    private var scrollX: Int = 0
    /**
     * A set, so a recycled view that is bound again is stored once and scrolled once per event.
     */
    private val scrollViews = HashSet<NewHorizontalScrollView2>()
    /**局部刷新行情的payload*/
    private val refreshPayload = 1

    override fun convert(helper: BaseViewHolder, item: BubbleInfo) {
        val viewBinding = ItemNorthStarListBinding.bind(helper.itemView)
        // These ids are registered so the adapter's child-click listener can tell the favourite,
        // container, delete and add views apart.
        helper.addOnClickListener(R.id.ll_favor, com.soltetec.common.data.R.id.ll_container, R.id.iv_star_need_delete, R.id.iv_add)
        viewBinding.stockCodeMarketView.setStockInfo(item.name.orSpacedDashes(), item.market, item.symbol.orSpacedDashes())
        viewBinding.dinTextFive.text = QuoteHelper.formatNumber(item.score.toFloatOrZero().toDouble(), 2, "")
        viewBinding.dinTextFour.text = item.scoreRank.toIntOrZero().toString()
        // The ratio is multiplied by 100 before formatting. A null ratio becomes 0.
        viewBinding.dinTextTwo.text = QuoteHelper.formatPercent(item.adjustedHoldRatio?.times(100).toDoubleOrZero(), false)
        viewBinding.dinTextOne.text = item.totalIncreaseRatioDays.toIntOrZero().toString()
        // A single converted value drives both the text and its colour, so they cannot disagree.
        val budgetYield = item.y.toFloatOrZero().toDouble()
        viewBinding.dinTextSix.text = QuoteHelper.formatSignedPercent(budgetYield)
        viewBinding.dinTextSix.setTextColor(QuoteHelper.getChangeColor(mContext, budgetYield))
        viewBinding.percentText.text = QuotationUtils.formatChangePercent(item.last.toFloatOrZero(), item.preClose.toFloatOrZero(), 2)
        // The colour follows the sign of last minus preClose. For example, last 10.5 and preClose
        // 10 give +0.5.
        viewBinding.percentText.setTextColor(QuoteHelper.getChangeColor(mContext, (item.last.toFloatOrZero() - item.preClose.toFloatOrZero()).toDouble()))
        // Uses only the first sector's name. A null or empty sector list shows dashes.
        viewBinding.boldText.text = item.sector?.firstOrNull()?.sectorName.orSpacedDashes()
        // Runs on every full bind, so a recycled row takes the shared offset and joins
        // scrollViews.
        viewBinding.horizontalScrollView.run {
            bindScrollView(this)
        }
    }

    override fun convertPayloads(helper: BaseViewHolder, item: BubbleInfo, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.convertPayloads(helper, item, payloads)
        } else {
            // Only a first payload equal to refreshPayload redraws anything. Any other non-empty
            // payload leaves the row as it was.
            if (payloads[0] == refreshPayload) {
                val viewBinding = ItemNorthStarListBinding.bind(helper.itemView)
                viewBinding.percentText.text = QuotationUtils.formatChangePercent(item.last.toFloatOrZero(), item.preClose.toFloatOrZero(), 2)
                viewBinding.percentText.setTextColor(QuoteHelper.getChangeColor(mContext, (item.last.toFloatOrZero() - item.preClose.toFloatOrZero()).toDouble()))
            }
        }
    }

    /**
     * Publishes the current shared offset to SelectionState without moving any view.
     */
    fun postScrollEvent() {
        SelectionState.getInstance().selectedIndex = scrollX
    }

    /**绑定滚动的View*/
    fun bindScrollView(scrollView: NewHorizontalScrollView2) {
        if (scrollView.scrollX != scrollX) {
            // The scroll is posted so it runs after the view is laid out. It is skipped when the
            // view already sits at the offset.
            scrollView.post { scrollView.scrollTo(scrollX, 0) }
        }
        scrollView.setScrollListener(object : NewHorizontalScrollView2.ScrollListener {
            override fun getScrollViews(): List<NewHorizontalScrollView2> = this@NorthStarListAdapter.scrollViews.toList()
            // Only the horizontal offset l is used. Every tracked view, including the source, is
            // moved to it with vertical 0.
            override fun onScrollChanged(l: Int, t: Int, i: Int, j: Int) {
                scrollX = l
                SelectionState.getInstance().selectedIndex = scrollX
                scrollAllViews(l, 0)
            }
        })
        scrollViews.add(scrollView)
    }

    private fun scrollAllViews(x: Int, y: Int = 0) {
        for (scrollView in scrollViews) {
            scrollView.scrollTo(x, y)
        }
    }

    /**更新行情*/
    fun updateStock(eventStock: Stock) {
        // The symbol match ignores case, and every matching row is updated, not just the first.
        for ((index, selectStock) in data.withIndex()) {
            if (selectStock.symbol.equals(eventStock.symbol, true)) {
                // A missing price becomes 0, so the percent and colour are computed from 0.
                selectStock.last = eventStock.dynaQuotation?.lastPrice?.toFloat() ?: 0.00f
                selectStock.preClose = eventStock.statistics?.preClosePrice?.toFloat() ?: 0.00f
                //局部刷新
                notifyItemChanged(index, refreshPayload)
            }
        }
    }
}
