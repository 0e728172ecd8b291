/*
 * A multi-type RecyclerView adapter that binds three kinds of item: industry group headers that
 * can be expanded or collapsed, stock rows with a market icon, price and colored percent change,
 * and a strip of index cards along the top. Click and touch handling is passed to listener objects
 * that each receive the adapter. A full refresh can be held back, because needsRefresh,
 * scrollState and isPaused are shared with the nested ScrollStateListener. That listener calls
 * notifyDataSetChanged only once scrolling goes idle while a refresh is pending and the adapter is
 * not paused. themeManager must be set before any binding, since every icon and color lookup goes
 * through it.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.feihushen.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.ngt.quotation.data.HKIndex
import com.nortevio.ngt.quotation.data.USIndex
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorneza.data.Industry
import com.lorneza.data.Stock
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.R
import com.soltetec.newstar.support.widget.QuoteRectangleLayout
import quote.text.StockFormats
import items.FhsGroupItem
import items.FhsStockItem
import items.FhsTopIndexItem
import app.quote.listeners.ExpandToggleClickListener
import app.quote.listeners.FhsIndexClickListener
import app.quote.listeners.FutureListTouchListener
import app.quote.listeners.IndustryItemClickListener
import app.quote.listeners.QuoteListTouchListener
import app.quote.listeners.StockItemClickListener
import app.util3.StockUtils
import theme.ThemeResolver

class FHSQuoteListAdapter protected constructor() : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException on the first
     * bind.
     */
    lateinit var themeManager: ThemeResolver

    /**
     * This starts as idle and is updated only by ScrollStateListener on each scroll-state change.
     */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    /**
     * This marks a pending full refresh. ScrollStateListener clears it right after it calls
     * notifyDataSetChanged.
     */
    private var needsRefresh = false
    private var isPaused = false

    /** Holds back pending refreshes while the list is touched (QuoteListTouchListener / FutureListTouchListener). */
    fun setPaused(paused: Boolean) {
        // While this is true, a pending refresh is not applied even when idle. It waits for a
        // later scroll-state change to idle after the adapter is unpaused.
        isPaused = paused
    }

    /**
     * These callbacks are unset by default and are all nullable.
     */
    var stockClickListener: ((Stock?) -> Unit)? = null
    var hkIndexClickListener: ((HKIndex?) -> Unit)? = null
    var usIndexClickListener: ((USIndex?) -> Unit)? = null
    var industryClickListener: ((Industry?) -> Unit)? = null

    /**
     * 设置行情列表icon
     */
    private fun setStockIcon(iconIv: ImageView?, stock: Stock?) {
        // A null stock leaves the icon untouched. The checks run in the order US, HK, SH, SZ and
        // the first match wins, so a stock matching none of them keeps whatever drawable the
        // recycled view already shows.
        if (stock != null) {
            if (stock.isUsExchange) {
                iconIv?.setImageDrawable(themeManager.getThemeMipmap(R.mipmap.icon_quote_scalper_us))
            }
            else if (stock.isHkExchange) {
                iconIv?.setImageDrawable(themeManager.getThemeMipmap(R.mipmap.icon_quote_scalper_hk))
            }
            else if (StockUtils.isShStock(stock)) {
                iconIv?.setImageDrawable(themeManager.getThemeMipmap(R.mipmap.icon_quote_scalper_sh))
            }
            else if (StockUtils.isSzStock(stock)) {
                iconIv?.setImageDrawable(themeManager.getThemeMipmap(R.mipmap.icon_quote_scalper_sz))
            }
        }
    }

    private fun setLastPrice(lastPriceTv: TextView?, stock: Stock?) {
        val quotation = stock?.dynaQuotation
        // A missing stock or quotation falls back to 0.0, which is still formatted with three
        // decimals and shown.
        val lastPrice = quotation?.lastPrice ?: 0.0
        val priceTxt = StockFormats.formatNumber(lastPrice, false, 3)
        lastPriceTv?.text = priceTxt
    }

    private fun setChangeTextAndColor(changeTv: TextView?, stock: Stock?) {
        val quotation = stock?.dynaQuotation
        val lastPrice = quotation?.lastPrice?.toFloat() ?: 0f
        val statistics = stock?.statistics
        val preClose = statistics?.preClosePrice?.toFloat() ?: 0f
        // The percent change comes from the last price against the previous close, both as floats
        // that default to 0 when absent, with two decimals.
        val changePercent = StockFormats.formatPercentChange(lastPrice, preClose, 2)
        // When the view is null the method returns before setting anything, because its context is
        // needed to look up the color.
        val context = changeTv?.context ?: return

        // lastPriceColor picks a color resource for the stock, and themeManager maps that resource
        // to the current theme.
        val textColor = themeManager.getThemeColor(StockFormats.lastPriceColor(context, stock))
        changeTv?.apply {
            text = changePercent
            setTextColor(textColor)
        }
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        when (item) {
            is FhsGroupItem -> {
                val group = helper.getView<TextView>(R.id.tv_group_name)
                group?.text = item.industry.name

                val groupArrow = helper.getView<View>(R.id.ll_group)
                // A click on the whole group row goes to IndustryItemClickListener, while the
                // separate righttouch area toggles expansion.
                groupArrow?.setOnClickListener(IndustryItemClickListener(this, item))

                val groupIcon = helper.getView<ImageView>(R.id.iv_group_icon)
                // The arrow reflects isExpanded only at bind time, so after a toggle the row has
                // to be rebound before the icon changes.
                groupIcon?.setImageDrawable(
                        themeManager.getThemeMipmap(
                                if (item.isExpanded) R.mipmap.icon_fold_large
                                else R.mipmap.icon_unfold_large
                        )
                )

                val arrowLy = helper.getView<View>(R.id.righttouch)
                arrowLy?.setOnClickListener(ExpandToggleClickListener(helper, item, this))
            }
            is FhsStockItem -> {
                val nameTextView = helper.getView<TextView>(R.id.stock_name)
                val priceTextView = helper.getView<TextView>(R.id.stock_price)
                val codeTextView = helper.getView<TextView>(R.id.stock_code)
                val changeTextView = helper.getView<TextView>(R.id.change_rate_now)
                val iconImageView = helper.getView<ImageView>(R.id.iv_market)

                // Stock Name
                nameTextView?.text = item.stock.name

                // Stock Code
                codeTextView?.text = item.stock.symbol

                // Stock Icon
                setStockIcon(iconImageView, item.stock)

                // Latest Price
                setLastPrice(priceTextView, item.stock)

                // Rate of Last Price Changed
                setChangeTextAndColor(changeTextView, item.stock)

                // Set Key
                helper.itemView?.tag = item.stock.symbol

                // Clicking Event
                helper.itemView?.setOnClickListener(StockItemClickListener(this, item))

                // Touch Event
                helper.itemView?.setOnTouchListener(FutureListTouchListener(this))
            }
            is FhsTopIndexItem -> {
                val ll = helper.getView<LinearLayout>(R.id.fhs_top_index)
                if (ll != null) {
                    // The loop runs over the layout's child count, not over item.indices, so
                    // indices must have at least as many entries as there are cards or indexing
                    // fails.
                    val count = ll.childCount
                    for (i in 0 until count) {
                        val index = item.indices[i]
                        // One color is derived from the sign of upDrop and is shared by the price,
                        // change and percent texts of the card.
                        val color = themeManager.getThemeColor(StockFormats.colorForDelta(JupiterApplication.appContext, index.upDrop.toFloat()))
                        (ll.getChildAt(i) as QuoteRectangleLayout).apply {
                            this.stockNameText.text = index.name
                        }
                        // The sh and sz markets, matched case-insensitively, get two decimals and
                        // every other market gets three. For example "SH" gives 2 and "hk" gives
                        // 3. The percent always uses two.
                        var digits = 2
                        val market = index.market
                        if (!market.equals("sh", true) &&
                                !market.equals("sz", true)) {
                            digits = 3
                        }
                        (ll.getChildAt(i) as QuoteRectangleLayout).apply {
                            this.currentPriceText.run {
                                text = StockFormats.formatNumber(index.price, false, digits)
                                setTextColor(color)
                            }
                        }
                        (ll.getChildAt(i) as QuoteRectangleLayout).apply {
                            this.upDownText.run {
                                text = StockFormats.formatSigned(index.upDrop, false, digits, true)
                                setTextColor(color)
                            }
                        }
                        (ll.getChildAt(i) as QuoteRectangleLayout).apply {
                            this.upDownPercentText.run {
                                text = StockFormats.formatPercent(index.upDropPercent, false, 2)
                                setTextColor(color)
                            }
                        }
                        (ll.getChildAt(i) as QuoteRectangleLayout).apply { setOnClickListener(FhsIndexClickListener(kotlin.jvm.internal.Ref.ObjectRef<com.soltetec.newstar.module.quote.quote.quotelist.feihushen.data.FhsIndexData>().also { it.element = index }, this@FHSQuoteListAdapter)) }
                        (ll.getChildAt(i) as QuoteRectangleLayout).apply { setOnTouchListener(QuoteListTouchListener(this@FHSQuoteListAdapter)) }

                    }
                }
            }
        }
    }

    fun setViewHidden(v: View, hidden: Boolean) {
        // INVISIBLE keeps the view's space in the layout, so hiding the divider does not shift the
        // row.
        v.visibility = if (hidden) View.INVISIBLE else View.VISIBLE
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // This relies on adapterPosition being a valid index into data at the moment the holder is
        // attached.
        val item = data[holder.adapterPosition]
        val hideView = holder.getView<View>(R.id.fhs_divide_line)
        // Only stock rows that have a divider view are touched. Their divider visibility is
        // recomputed from item.hidden on every attach.
        if (item is FhsStockItem && hideView != null) {
            setViewHidden(hideView, item.hidden)
        }
    }

    /**
     * Scroll listener that applies a pending refresh once scrolling stops.
     */
    class ScrollStateListener : RecyclerView.OnScrollListener() {
        /**
         * This must be assigned before the listener is added to a RecyclerView, or the first
         * scroll-state change throws.
         */
        lateinit var adapter: FHSQuoteListAdapter

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // The state is recorded on every change, not only on idle, so the adapter always holds
            // the latest scroll state.
            adapter.scrollState = newState
            // All three conditions must hold. In a drag, then settling, then idle sequence, only
            // the final change to idle can trigger the refresh, and only if nothing has paused the
            // adapter.
            if (adapter.scrollState == RecyclerView.SCROLL_STATE_IDLE && adapter.needsRefresh && !adapter.isPaused) {
                adapter.notifyDataSetChanged()
                // The flag is cleared after notifying, so one pending request produces exactly one
                // full rebind.
                adapter.needsRefresh = false
            }
        }
    }

}
