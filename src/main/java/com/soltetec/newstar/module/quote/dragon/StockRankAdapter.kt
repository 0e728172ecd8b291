/*
 * Binds stock ranking rows whose wide data area sits in a horizontal scroll view that scrolls in
 * lockstep across all rows. scrollOffset holds the shared position. bindScrollView applies it to
 * each row as it binds and records the view in scrollViewMap by the item's index in data. When any
 * row scrolls, its listener saves the offset, mirrors it to SelectionState and scrolls every
 * visible row plus the view stored under key -1. convert fills either "--" placeholders for
 * loading items or formatted values, and then always applies colours and scroll binding.
 */
package com.soltetec.newstar.module.quote.dragon

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.soltetec.newstar.support.widget.StockCodeView
import com.sina.ggt.httpprovider.data.quote.StockItem
import com.sina.ggt.httpprovider.data.quote.TagBean
import app.support.numbers.formatPercent
import extensions.formatPercent
import app.support.numbers.getColorCompat
import app.support.numbers.orDefault
import stock.format.orDefault
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import formatting.formatAmount
import formatting.formatValue
import app.format2.getQuoteColor
import app.chart4.SelectionState
import extensions.getColorCompat
import extensions.orDefault
import extensions.toDoubleOrZero

/**
 * Description: 股票排行列表Adapter
 */
class StockRankAdapter : BaseQuickAdapter<StockItem, BaseViewHolder>(R.layout.item_stock_ranking) {

    /**
     * Last horizontal offset reported by any row; newly bound rows are moved to it.
     */
    var scrollOffset = 0 // 装记录横向滚动位置

    /**
     * Keyed by index in data, or -1 for a view bound with null data, an empty list or an item not
     * found. The -1 entry is scrolled on every sync.
     */
    private val scrollViewMap = hashMapOf<Int, NewHorizontalScrollView>()

    /**
     * Must be set before a row with loaded data is clicked; reading it unset throws.
     */
    lateinit var clickListener: (StockItem) -> Unit

    /**
     * A fresh StockTagsAdapter is attached on each bind; the tag list is hidden for null or empty
     * tags and shows at most five.
     */
    private fun bindTags(helper: BaseViewHolder, tags: List<TagBean>?) {
        val rv: RecyclerView = helper.getView(R.id.rv_tags)
        if (tags.isNullOrEmpty()) {
            rv.setGone()
        } else {
            rv.setVisible()
            val tagAdapter = StockTagsAdapter()
            rv.adapter = tagAdapter
            tagAdapter.setNewData(tags.take(5)) // 只取前5个
        }
    }

    fun bindScrollView(scrollView: NewHorizontalScrollView, data: StockItem?) {
        scrollView.apply {
            // Posting defers the jump until after layout, so a recycled row opens at the shared
            // offset, e.g. 0 moving to 240.
            if (scrollX != scrollOffset) {
                post {
                    scrollTo(scrollOffset, 0)
                }
            }
            // Every row gets this listener, so whichever row the user drags becomes the source for
            // all others.
            setScrollListener { x, _, _, _ ->
                this@StockRankAdapter.scrollOffset = x
                SelectionState.getInstance().selectedIndex = x
                scrollVisibleTo(x)
            }
        }
        val index = if (data == null || this.data.isNullOrEmpty()) -1 else this.data.indexOf(data)
        scrollViewMap[index] = scrollView
    }

    /**
     * Walks first to last visible positions; if the layout manager is missing or not linear, both
     * fall back to 0 and only row 0 and key -1 follow.
     */
    private fun scrollVisibleTo(x: Int, y: Int = 0) {
        val firstVisibleItemPosition =
            (recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                ?: 0
        val more =
            (recyclerView?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                ?: 0
        for (i in firstVisibleItemPosition..more) {
            scrollViewMap[i]?.scrollTo(x, y)
        }
        scrollViewMap[-1]?.scrollTo(x, y)
    }

    /**
     * Pushes the stored offset to SelectionState without scrolling any row.
     */
    fun syncScrollOffset() {
        SelectionState.getInstance().selectedIndex = scrollOffset
    }

    override fun convert(helper: BaseViewHolder, item: StockItem) {
        // Loading rows drop their click listeners, since recycled views may still hold ones from a
        // loaded item.
        if (item.isLoadingData) {
            helper.itemView.setOnClickListener(null)
            helper.getView<LinearLayout>(R.id.ll_price).setOnClickListener(null)
            helper.setText(R.id.tv_name, "--")
            helper.getView<StockCodeView>(R.id.scv).codeView.text = "--"
        } else {
            helper.itemView.setOnClickListener {
                clickListener.invoke(item)
            }
            helper.getView<LinearLayout>(R.id.ll_price).setOnClickListener {
                clickListener(item)
            }
            helper.setText(R.id.tv_name, item.name.orDefault { "--" })
            helper.getView<StockCodeView>(R.id.scv).bindStockCode(item.symbol, item.market)
        }
        if (item.isLoadingData) {
            //util_desc 加载中
            helper.setText(R.id.tv_change_rate, "--")
            helper.setText(R.id.tv_large_order, "--")
            helper.setText(R.id.tv_hot_capital_order, "--")
            helper.setText(R.id.tv_large_buy_order, "--")
            helper.setText(R.id.tv_large_sell_order, "--")
            helper.setText(R.id.tv_urgent_info, "--")
            helper.setText(R.id.tv_abnormal, "--")
            bindTags(helper, null)
        } else {
            //util_desc 正常展示
            helper.setText(R.id.tv_change_rate, formatPercent(item.pxChangeRate))
            helper.setText(R.id.tv_large_order, item.netSum?.toDoubleOrZero()?.formatAmount()?:"--")
            // netForAmount has no "--" fallback here, unlike the neighbouring amounts.
            helper.setText(R.id.tv_hot_capital_order, item.netForAmount.formatValue())
            helper.setText(R.id.tv_large_buy_order, item.buySum?.toDoubleOrZero()?.formatAmount()?:"--")
            helper.setText(R.id.tv_large_sell_order, item.saleSum?.toDoubleOrZero()?.formatAmount()?:"--")
            helper.setText(R.id.tv_urgent_info, item.dtAmount?.toDoubleOrZero()?.formatAmount()?:"--")
            helper.setText(R.id.tv_abnormal, item.abnormalDes.orEmpty())
            bindTags(helper, item.tags)
        }
        // Colours are set even for loading rows, from whatever the item fields hold; buy and sell
        // columns use fixed red and green.
        val changeColor = getQuoteColor(item.pxChangeRate)
        helper.setTextColor(R.id.tv_change_rate, getColorCompat(mContext, changeColor))
        val largeOrderColor = getQuoteColor(item.netSum)
        helper.setTextColor(R.id.tv_large_order, getColorCompat(mContext, largeOrderColor))
        val hotCapitalOrderColor = getQuoteColor(item.netForAmount)
        helper.setTextColor(
            R.id.tv_hot_capital_order,
            getColorCompat(mContext, hotCapitalOrderColor)
        )
        helper.setTextColor(R.id.tv_large_buy_order, getColorCompat(mContext, R.color.common_quote_red))
        helper.setTextColor(R.id.tv_large_sell_order, getColorCompat(mContext, R.color.common_quote_green))
        val scrollView = helper.getView<NewHorizontalScrollView>(R.id.scroll_view)
        bindScrollView(scrollView, item)
    }

}
