/*
 * Shows a fixed number of price-level rows, each with a level label, a price and a volume, filled
 * from a list of Mmp.Data. The row count is set apart from the data, so rows past the end of the
 * data show only their label. Text and colour are worked out on each bind from the current
 * previousClose, precision and isBuy values. setDataList replaces the data and redraws, while
 * setItemCount only changes the count used on the next refresh.
 */
package com.soltetec.newstar.module.quote.detail.buyandsell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorneza.data.Mmp
import com.soltetec.common.data.R
import quote.text.StockFormats
import theme.ThemeResolver

class BuySellAdapter(var themeResource: ThemeResolver, val isBuy: Boolean) : RecyclerView.Adapter<BuySellAdapter.BuySellViewHolder>() {

    class BuySellViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var levelView: TextView? = null
        var priceView: TextView? = null
        var volumeView: TextView? = null

        init {
            this.levelView = itemView.findViewById(R.id.tv_level)
            this.volumeView = itemView.findViewById(R.id.tv_volume)
            this.priceView = itemView.findViewById(R.id.tv_price)
        }
    }

    /**
     * Replaced as a whole by setDataList and read by position through getItem.
     */
    private val dataList = mutableListOf<Mmp.Data>()
    var previousClose: Double = 0.toDouble()

    /**
     * Row count shown whatever the data size; five unless setItemCount changes it.
     */
    private var itemCount = 5

    /**
     * Decimal places passed to StockFormats.formatNumber for the price.
     */
    var precision = 3

    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * Returns null for any position outside the data, so binding can handle a count larger than
     * the list.
     */
    fun getItem(position: Int): Mmp.Data? {
        return if (position in 0 until dataList.size) {
            this.dataList[position]
        } else {
            null
        }
    }

    /**
     * The prefix depends on isBuy and the digit is position plus one; for example position 2 gives
     * the prefix followed by "3", and positions past 4 fall back to the "一" suffix.
     */
    fun getLevelLabel(position: Int): String {
        return (if (isBuy) {
            "买"
        } else {
            "卖"
        }) + when (position) {
            0 -> "1"
            1 -> "2"
            2 -> "3"
            3 -> "4"
            4 -> "5"
            else -> "一"
        }
    }

    override fun onBindViewHolder(holder: BuySellViewHolder, position: Int) {
        val data = getItem(position)
        // Set on every bind, since recycled holders may carry an earlier colour.
        holder.volumeView?.setTextColor(themeResource.getThemeColor(R.color.console_base_sub_text_color))
        if (data != null) {
            holder.levelView?.text = getLevelLabel(position)
            holder.priceView?.text = StockFormats.formatNumber(data.price, false, precision)
            // The colour comes from comparing the price with previousClose, so that value must be
            // set before binding for the colour to be meaningful.
            holder.priceView?.setTextColor(
                themeResource.getThemeColor(
                    StockFormats.colorForPriceDiff(
                        holder.itemView.context,
                        data.price.toFloat(),
                        previousClose.toFloat()
                    )
                )
            )
            holder.volumeView?.text = StockFormats.formatCount(data.volume)
        } else {
            holder.levelView?.text = getLevelLabel(position)
            // Clears text that a recycled holder may still show from earlier data.
            holder.priceView?.text = ""
            holder.volumeView?.text = ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuySellViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_buy_sell, parent, false)
        return BuySellViewHolder(view)
    }

    fun setDataList(list: List<Mmp.Data>?) {
        // A null list leaves the current rows in place; an empty list clears them.
        list ?: return
        this.dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun setItemCount(count: Int) {
        // Does not notify the adapter, so the new count shows only after the next refresh.
        itemCount = count
    }

}
