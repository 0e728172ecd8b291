/*
 * Shows stocks in a two-column spaced grid and keeps them live. setData replaces the items and
 * swaps the quote subscription for one covering the new list. Stock events arrive on the main
 * thread while the view is attached, and each event replaces the matching item and refreshes that
 * row. Item taps are forwarded to onPlayItemClickListener with the tapped stock.
 */
package com.soltetec.newstar.module.quote.optional.fennero.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.soltetec.newstar.base.support.widget.itemdecoration.GridSpacingItemDecoration
import com.soltetec.newstar.module.quote.optional.fennero.adapter.PlayCompleteItemAdapter
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.support.numbers.dpToPx
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.socket.QuoteRequests
import app.socket.SubscriptionRegistry

class PlayCompleteRecycleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the adapter is built during init when it is first assigned. The tap handler skips
     * null entries and reads the listener at tap time, so the listener may be set later.
     */
    private val mAdapter by lazy {
        PlayCompleteItemAdapter().apply {
            setOnItemClickListener { _, view, position ->
                data[position]?.let { onPlayItemClickListener?.invoke(view, it) }
            }
        }
    }

    init {
        layoutManager = GridLayoutManager(context, 2)
        addItemDecoration(GridSpacingItemDecoration(7.dpToPx()))
        adapter = mAdapter
    }

    var onPlayItemClickListener: ((View, Stock) -> Unit)? = null

    /**
     * Handle for the current quote request; it is finished before a new one takes its place.
     */
    var sub: SubscriptionRegistry? = null

    private fun resubscribe(list: List<Stock>?) {
        if (sub != null) {
            sub?.finishAll()
        }
        sub = QuoteRequests.requestFullQuotes(list)
    }

    /**
     * Data is replaced before resubscribing so incoming events are matched against the new list;
     * finishAll may therefore run twice on the same old handle.
     */
    fun setData(list: List<Stock>?) {
        mAdapter.setNewData(list)
        sub?.finishAll()
        resubscribe(list)
    }

    /**
     * Event delivery is tied to window attachment, so updates posted while detached are not
     * received.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerSubscriber(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterSubscriber(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        val stock = event.stock
        // Market is compared ignoring case and symbol exactly, so "SH" matches "sh"; only the
        // first matching item is updated.
        val index = mAdapter.data.indexOfFirst {
            it.market.equals(stock.market, true) && it.symbol == stock.symbol
        }
        if (index != -1) {
            // The whole item is replaced by the event's stock, and only that row is redrawn.
            mAdapter.data[index] = stock
            mAdapter.refreshItem(index)
        }
    }
}
