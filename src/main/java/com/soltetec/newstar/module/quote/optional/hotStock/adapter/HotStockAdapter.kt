/*
 * Binds each stock in the hot-stock grid to a row showing its name, last price, change and percent
 * change, all three colored by the price change. Open and add taps go to the listener registered
 * with setOnItemClickListner and are then tracked for analytics. When the user is logged out,
 * position 0 hides the name behind a mask and shows a lock icon. The fragment replaces the whole
 * list through updateStocks, which redraws every row.
 */
package com.soltetec.newstar.module.quote.optional.hotStock.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import quotation.util.QuotationUtils
import quote.text.StockChanges
import app.quote.util2.QuoteColorUtils
import stock.format.StockFormatter
import app.share3.UserHelper as UserManager

class HotStockAdapter(private val context: Context) :
    RecyclerView.Adapter<HotStockAdapter.HotStockViewHolder>() {

    /**
     * updateStocks replaces this by reference, so the adapter reads the caller's list object.
     */
    private var stocks = arrayListOf<Stock>()
    private var itemClickListener: OnItemClickListener? = null
    override fun getItemCount(): Int {
        return stocks?.size ?: 0
    }

    override fun onBindViewHolder(holder: HotStockViewHolder, position: Int) {
        val stock = stocks[position]
        // A missing quotation or statistics block gives 0f, so the formatters get zero instead of
        // reading a null field.
        val lastPrice =
            if (stock.dynaQuotation == null) 0f else stock.dynaQuotation.lastPrice.toFloat()
        val preClosePrice =
            if (stock.statistics == null) 0f else stock.statistics.preClosePrice.toFloat()
        // One color comes from StockChanges.priceChange and is applied to the price, change and
        // percent texts alike.
        val changeColor = QuoteColorUtils.getQuoteColor(context, StockChanges.priceChange(stock))
        holder.nameText?.text = stock.name
        holder.priceText?.text = QuotationUtils.formatPrice(
            lastPrice.toDouble(),
            false,
            StockFormatter.getDecimalDigits(stock)
        )
        // The change uses the stock's own decimal digits, but the percent is always formatted with
        // 2 digits.
        holder.changeText?.text =
            QuotationUtils.formatChangeDigits(lastPrice, preClosePrice, StockFormatter.getDecimalDigits(stock))
        holder.percentText?.text = QuotationUtils.formatChangePercent(lastPrice, preClosePrice, 2)
        holder.priceText?.setTextColor(changeColor)
        holder.changeText?.setTextColor(changeColor)
        holder.percentText?.setTextColor(changeColor)
        // The listeners are set again on every bind and capture this bind's position and stock.
        // They stay correct because updateStocks redraws the whole list.
        holder.openLayout?.setOnClickListener {
            onOpenClick(position, stock, it)
        }
        holder.addLayout?.setOnClickListener {
            onAddClick(position, stock, it)
        }

        // Both branches set all four views, so a recycled holder never keeps the locked or
        // unlocked state of an earlier row.
        if (!UserManager.getInstance().isLoggedIn() && position == 0) {
            holder.nameText?.visibility = View.GONE
            holder.maskView?.visibility = View.VISIBLE
            holder.hintText?.visibility = View.GONE
            holder.lockIcon?.visibility = View.VISIBLE
        } else {
            holder.nameText?.visibility = View.VISIBLE
            holder.maskView?.visibility = View.GONE
            holder.hintText?.visibility = View.VISIBLE
            holder.lockIcon?.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotStockViewHolder {
        val viewHolder =
            HotStockViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.home_hot_topic_stock_layout, parent, false)
            )
        return viewHolder
    }


    /**
     * Views are looked up once per holder. Each lookup is nullable, so a missing id leads to that
     * field being skipped at bind time.
     */
    class HotStockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameText: TextView? = itemView?.findViewById<TextView?>(R.id.tv_quote_name)
        val maskView = itemView?.findViewById<View?>(R.id.view_quote_name_mask)
        val changeText = itemView?.findViewById<TextView?>(R.id.tv_quote_change_value)
        val percentText = itemView?.findViewById<TextView?>(R.id.tv_quote_percent_value)
        val priceText = itemView?.findViewById<TextView?>(R.id.tv_quote_price_value)
        val openLayout = itemView?.findViewById<LinearLayout?>(R.id.ll_quote_open)
        val hintText = itemView?.findViewById<TextView?>(R.id.tv_quote_open_hint)
        val lockIcon = itemView?.findViewById<ImageView?>(R.id.img_lock)
        val addLayout = itemView?.findViewById<RelativeLayout?>(R.id.rl_quote_add_optional)
    }

    /**
     * Takes the caller's list by reference and redraws every row, with no per-item diff.
     */
    fun updateStocks(stock: ArrayList<Stock>) {
        this.stocks = stock
        notifyDataSetChanged()
    }

    fun setOnItemClickListner(itemClickListener: OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    interface OnItemClickListener {
        fun onOpen(position: Int, stock: Stock)
        fun onAdd(position: Int, stock: Stock)
    }

    /**
     * Forwards the tap to the listener, then tracks the view click. With no listener set, only the
     * tracking happens.
     */
    @SensorsDataInstrumented
    fun onOpenClick(position: Int, stock: Stock, view: View?) {

        itemClickListener?.onOpen(position,stock)

        // click event trace.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Follows the same order for add: notify the listener first, then track the click.
     */
    @SensorsDataInstrumented
    fun onAddClick(position: Int, stock: Stock, view: View?) {
        itemClickListener?.onAdd(position,stock)

        // click event trace.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
