/*
 * Lays out broker rows, each with a code and a name, in one of two forms picked by compact on each
 * bind. In compact form each cell is an eighth of containerWidth wide, the name is hidden, the
 * code is right-aligned and the background changes every ten positions. Otherwise each cell is
 * half the width, the name shows, and the background depends on the row's isBuy flag.
 * containerWidth is reset to the screen width whenever a holder is created. The row count is fixed
 * apart from the data, and rows with no data show "--".
 */
package com.soltetec.newstar.module.quote.detail.buyandsell

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.getScreenWidthPx
import com.lorneza.data.Broker
import com.soltetec.common.data.R
import theme.ThemeResolver

class BuySellEconomicsAdapter(var themeResource: ThemeResolver) : RecyclerView.Adapter<BuySellEconomicsAdapter.BuySellEconomicsViewHolder>() {

    /**
     * Pixel width split among cells; overwritten with the screen width in onCreateViewHolder.
     */
    var containerWidth = 0
    /**
     * Read at bind time, so changing it takes effect for rows bound after the change.
     */
    var compact = false

    class BuySellEconomicsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val codeView: TextView? = itemView.findViewById(R.id.tv_code)
        val nameView: TextView? = itemView.findViewById(R.id.tv_name)
    }

    private val dataList = mutableListOf<Broker.Data>()

    private var itemCount = 5

    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * Returns null outside the data range, which sends binding to the "--" branch.
     */
    fun getItem(position: Int): Broker.Data? {
        return if (position in 0 until dataList.size) {
            this.dataList[position]
        } else {
            null
        }
    }

    override fun onBindViewHolder(holder: BuySellEconomicsViewHolder, position: Int) {
        val data = this.getItem(position)
        data?.let {
            // replace drops every "s" in the code, not only the first; "s1234" becomes "1234" and
            // "s12s" becomes "12".
            if (it.rowID != null && it.rowID.startsWith("s")) {
                holder.codeView?.text = it.rowID.replace("s", "")
            } else {
                holder.codeView?.text = it.rowID
            }
            holder.nameView?.text = it.rowName.trim()
            holder.nameView?.setTextColor(themeResource.getThemeColor(R.color.c_17161c))
            holder.codeView?.setTextColor(themeResource.getThemeColor(R.color.c_17161c))
            // With containerWidth 1080, compact cells get (1080 + 0.1) / 8, which truncates to 135
            // px.
            if (compact) {
                (holder.itemView.layoutParams as RecyclerView.LayoutParams).width =
                    ((containerWidth + 0.1f) / 8).toInt()
                // Assigning the params back makes the view pick up the changed width.
                holder.itemView.layoutParams = holder.itemView.layoutParams

                holder.nameView?.visibility = View.GONE
                holder.codeView?.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
                (holder.codeView?.layoutParams as RelativeLayout.LayoutParams).setMargins(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 9f,
                        holder.itemView.context.resources.displayMetrics
                    ).toInt(), 0, 0, 0
                )
                holder.codeView?.layoutParams = (holder.codeView?.layoutParams)
                // Positions 0–9 and 20–29 use the odd colour and 10–19 and 30–39 the even colour;
                // at 40 and above this branch sets no background, so the one already on the holder
                // stays.
                when (position) {
                    in 0..9 -> holder.itemView.setBackgroundColor(themeResource.getThemeColor(R.color.console_base_block_odd_color))
                    in 10..19 -> holder.itemView.setBackgroundColor(themeResource.getThemeColor(R.color.console_base_block_even_color))
                    in 20..29 -> holder.itemView.setBackgroundColor(themeResource.getThemeColor(R.color.console_base_block_odd_color))
                    in 30..39 -> holder.itemView.setBackgroundColor(themeResource.getThemeColor(R.color.console_base_block_even_color))
                }
            } else {
                (holder.itemView.layoutParams as RecyclerView.LayoutParams).width =
                    ((containerWidth + 0.1f) / 2).toInt()
                holder.itemView.layoutParams = holder.itemView.layoutParams

                holder.nameView?.visibility = View.VISIBLE
                holder.codeView?.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                (holder.codeView?.layoutParams as RelativeLayout.LayoutParams).setMargins(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 12f,
                        holder.itemView.context.resources.displayMetrics
                    ).toInt(), 0, 0, 0
                )
                holder.codeView?.layoutParams = (holder.codeView?.layoutParams)
                // Rows flagged isBuy get the up colour and the rest get the even block colour.
                holder.itemView.setBackgroundColor(if (data.isBuy) {
                    themeResource.getThemeColor(R.color.console_base_block_up_color)
                } else {
                    themeResource.getThemeColor(R.color.console_base_block_even_color)
                })
            }
        } ?: run {
            // Only the text is reset here; width, margins and background are left as they were.
            holder.codeView?.text = "--"
            holder.nameView?.text = "--"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuySellEconomicsViewHolder {
        // Runs for each new holder, so any containerWidth set from outside before this point is
        // replaced.
        containerWidth = getScreenWidthPx()
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_buy_sell_economics, parent, false)
        return BuySellEconomicsViewHolder(view)
    }

    /**
     * A null list keeps the current rows; any other list replaces them and redraws.
     */
    fun setDataList(list: List<Broker.Data>?) {
        list ?: return
        this.dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun setItemCount(count: Int) {
        // Changes the count without notifying; it is picked up on the next refresh.
        itemCount = count
    }
}
