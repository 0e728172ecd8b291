/*
 * Shows stocks in FhsCommonQuoteHolder rows and holds back full refreshes while the list scrolls
 * or an item is touched. refreshIfIdle notifies at once when the list is idle and untouched.
 * Otherwise it sets notifyPending, and the scroll listener calls notifyDataSetChanged when
 * scrolling returns to idle with no touch. replaceStocks and clearStocks notify at once whatever
 * the scroll or touch state.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.feihushen.detail

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.viewholder.FhsCommonQuoteHolder
import com.soltetec.newstar.support.widget.ViewHolder
import theme.ThemeResolver

class FhsQuoteListDetailAdapter(recyclerView: RecyclerView, val themeResource: ThemeResolver) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * This is the last state the scroll listener reported. It starts idle, so refreshes before any
     * scroll take effect at once.
     */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var notifyPending = false
    /**
     * True after an item's ACTION_DOWN or ACTION_MOVE, and false after any other action, such as
     * UP or CANCEL.
     */
    private var touching = false
    private var stockList: MutableList<Stock> = arrayListOf()
    private var onStockClickListener: ((stock: Stock) -> Unit)? = null

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollState = newState
                // Runs the refresh that refreshIfIdle put off, but only once scrolling has settled
                // and no finger rests on an item.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE
                    && notifyPending
                    && !touching
                ) {
                    notifyDataSetChanged()
                }
            }
        })
    }

    private fun handleItemTouch(view: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> touching = true
            else -> touching = false
        }
        // Returning false leaves the event unconsumed, so the item's own click handling still
        // runs.
        return false
    }

    override fun getItemCount(): Int {
        return stockList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only FhsCommonQuoteHolder.
        holder as FhsCommonQuoteHolder
        holder.bind(stockList[position])
        holder.itemView.setOnTouchListener { view, event -> handleItemTouch(view, event) }
    }

    /**
     * The listener is passed by value when a holder is made, so holders created before a later
     * setOnStockClickListener call keep the earlier listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return FhsCommonQuoteHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_fhs_quote_list, parent, false),
            onStockClickListener, themeResource
        )
    }

    fun refreshIfIdle() {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE && !touching) {
            notifyDataSetChanged()
        } else {
            notifyPending = true
        }
    }

    /**
     * Items are copied into the adapter's own list, so later changes to dataList are not seen, and
     * null just empties the list.
     */
    fun replaceStocks(dataList: List<Stock>?) {
        stockList.clear()
        stockList.addAll(dataList ?: arrayListOf())
        notifyDataSetChanged()
    }

    fun setOnStockClickListener(onStockClickListener: ((stock: Stock) -> Unit)?) {
        this.onStockClickListener = onStockClickListener
    }

    fun clearStocks() {
        stockList.clear()
        notifyDataSetChanged()
    }
}
