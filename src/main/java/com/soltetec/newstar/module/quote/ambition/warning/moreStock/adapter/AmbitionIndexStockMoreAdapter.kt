/*
 * A RecyclerView adapter for a paged list of warning stocks. Normally the data rows are followed
 * by one trailing end-line row; while the loading flag is set, every position reports the loading
 * type instead. setStocks replaces the data and sets the flag, appendStocks adds a page, and
 * loadMoreComplete clears the flag, and each of these redraws the whole list. Each bound stock row
 * checks whether the stock is in OptionalStockManager to pick its icon, and it passes taps on the
 * name and optional areas to the listener.
 */
package com.soltetec.newstar.module.quote.ambition.warning.moreStock.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.optional.OptionalStockManager
import com.lorneza.data.Stock
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.newstar.support.widget.ViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.quote.ambition.TalsaNorWarningStock
import me.grantland.widget.AutofitTextView
import stock.format.DateFormatUtils

@NBSInstrumented
class AmbitionIndexStockMoreAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The view-type ids must stay distinct, because getItemViewType and onCreateViewHolder both
     * branch on them.
     */
    private val loadingViewType = 1
    private val footerViewType = -1
    private var stockListener: AmbitionIndexStockListener? = null
    private var stockViewType = 0
    /**
     * The adapter owns this list: setStocks clears it in place rather than taking the caller's
     * list.
     */
    private var stocks: ArrayList<TalsaNorWarningStock> = ArrayList()
    private var loading = false

    /**
     * A list size is never negative, so the count is always stocks.size + 1; for example, 3 stocks
     * give 4 positions, and an empty list still gives 1 row for the footer or loading view.
     */
    override fun getItemCount(): Int {
        return if (stocks.size >= 0) {
            stocks.size + 1
        } else {
            stocks.size
        }
    }

    /**
     * The loading flag is checked first, so it overrides every position; otherwise the footer sits
     * at position stocks.size, which is position 3 for 3 stocks.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            this.loading -> loadingViewType //加载中
            stocks.size >= 0 && position == stocks.size -> footerViewType //加载完
            else -> stockViewType
        }
    }

    fun isLoading() = loading

    /** Ends the loading state and redraws the rows. */
    fun loadMoreComplete() {
        loading = false
        notifyDataSetChanged()
    }

    fun setStocks(news: List<TalsaNorWarningStock>, loading: Boolean) {
        // The flag is set before appendStocks so that its notifyDataSetChanged already sees the
        // new view types.
        this.loading = loading
        stocks.clear()
        appendStocks(news)
    }

    fun appendStocks(news: List<TalsaNorWarningStock>) {
        this.stocks.addAll(news)
        notifyDataSetChanged()
    }

    fun getStock(position: Int): TalsaNorWarningStock? {
        // Returns null for the footer position and for any out-of-range index, and
        // onBindViewHolder then skips binding.
        return if (position in 0 until stocks.size) {
            stocks[position]
        } else null
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Loading and footer holders show fixed layouts and need no data binding.
        if (viewHolder is TalsaNorStockViewHolder) {
            val stock = getStock(position) ?: return
            viewHolder.containerView.findViewById<AutofitTextView>(R.id.tv_stock_name).text =
                stock.stockName
            viewHolder.containerView.findViewById<AutofitTextView>(R.id.tv_stock_value).text =
                stock.stockCode
            viewHolder.containerView.findViewById<AutofitTextView>(R.id.tv_stock_price).text =
                stock.close
            // A missing trade time shows "--"; otherwise only the hour and minute are shown, such
            // as 09:35.
            viewHolder.containerView.findViewById<AutofitTextView>(R.id.tv_stock_time).text =
                if (stock.tradeTime == null) {
                    "--"
                } else {
                    DateFormatUtils.format(stock.tradeTime!!, "HH:mm")
                }

            // A temporary Stock holding only name, code and market is built for the membership
            // check. It is checked again on every bind, so refresh() updates the icons after the
            // optional-stock groups change.
            val stockTmp = Stock().apply {
                name = stock.stockName
                symbol = stock.stockCode
                market = stock.market
            }
            viewHolder.containerView.findViewById<ImageView>(R.id.iv_optional).setImageResource(
                if (OptionalStockManager.isInAllGroup(stockTmp)) R.mipmap.icon_stock_added_add_selfoption else R.mipmap.icon_stock_add_add_selfoption
            )

            // The listeners are set again on every bind so that they capture the stock at this
            // position rather than one from a recycled row.
            viewHolder.containerView.findViewById<RelativeLayout>(R.id.rl_stock_name)
                .setOnClickListener {
                    NBSActionInstrumentation.onClickEventEnter(it)
                    stockListener?.onStockClick(
                        viewHolder.containerView.findViewById(R.id.rl_stock_name),
                        stock
                    )
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

            viewHolder.containerView.findViewById<RelativeLayout>(R.id.rl_optional)
                .setOnClickListener {
                    NBSActionInstrumentation.onClickEventEnter(it)
                    // Both areas call the same onStockClick, so the listener can tell name taps
                    // from optional taps only by the view passed in.
                    stockListener?.onStockClick(
                        viewHolder.containerView.findViewById(R.id.rl_optional),
                        stock
                    )
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            loadingViewType -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_loading_simple, parent, false)
                NewsViewLoadingHolder(view)
            }
            footerViewType -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.module_view_end_line, parent, false)
                // The footer uses the shared ViewHolder class, which takes the context as well as
                // the inflated end-line view.
                return ViewHolder(parent.context, view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_ambition_index_more_stock_item, parent, false)
                TalsaNorStockViewHolder(view)
            }
        }
    }

    /**
     * Rebinds every row without changing the data, so the optional icons pick up changes to
     * OptionalStockManager.
     */
    fun refresh(){
        notifyDataSetChanged()
    }

    class TalsaNorStockViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView)

    class NewsViewLoadingHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView)


    fun setStockListener(stockListener: AmbitionIndexStockListener) {
        this.stockListener = stockListener
    }

    interface AmbitionIndexStockListener {
        fun onStockClick(view: View, quoteTalsaNorInfo: TalsaNorWarningStock)
    }
}
