/*
 * Lists shareholders under a fixed title row. Position 0 always uses the title view type and
 * position n shows the shareholder at index n - 1, so the item count is the list size plus one.
 * updateShareholders either takes a list as given or keeps only the leading names whose estimated
 * text block heights add up to at most 146dp. Data rows alternate between a drawable background
 * and none.
 */
package com.soltetec.meta.ui.adapter

import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getSystemResources
import com.soltetec.meta.R
import com.sina.ggt.httpprovidermeta.data.quote.HsShareHolderResult
import quotation.util.QuotationUtils
import java.util.ArrayList
import kotlin.math.ceil

class ShareholdersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var shareholders: MutableList<HsShareHolderResult.HsShareHolder.ShareHolder>? = null
    private val maxWidth: Int = dpToPx(146)
    /**
     * Holds the running total, in pixels, of the blocks accepted so far; it only grows inside
     * filterFittingShareholders.
     */
    private var usedWidth = 0

    /**
     * 更新股东数据
     */
    fun updateShareholders(
        list: MutableList<HsShareHolderResult.HsShareHolder.ShareHolder>?,
        isNet: Boolean = false
    ) {
        // When isNet is true the list is kept as is, null included; otherwise a null list becomes
        // an empty one.
        shareholders = if (isNet) {
            list
        } else {
            filterFittingShareholders(list)
        }
        // The total is zeroed after filtering so the next update starts from nothing, but a direct
        // call to filterFittingShareholders continues from the current total.
        usedWidth = 0
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return 1 + if (shareholders != null) {
            shareholders!!.size
        } else {
            0
        }
    }

    fun measureTextWidth(text: String): Int {
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Measures with a new anti-aliased paint at a 10dp text size and returns the width of the
        // text bounds in pixels.
        textPaint.textSize = dpToPx(10).toFloat()
        val rect = Rect()
        textPaint.getTextBounds(text, 0, text.length, rect)
        return rect.right - rect.left
    }

    fun getShareholder(position: Int): HsShareHolderResult.HsShareHolder.ShareHolder? {
        val mPosition = position - 1
        // Returns null for the title row and for any index outside the list.
        return if (shareholders != null && shareholders!!.size > mPosition && mPosition >= 0) {
            shareholders!![mPosition]
        } else {
            null
        }
    }

    fun filterFittingShareholders(shareholders: MutableList<HsShareHolderResult.HsShareHolder.ShareHolder>?): MutableList<HsShareHolderResult.HsShareHolder.ShareHolder> {
        // For example, on a 1080px screen at 3px per dp: (1080 - 273) / 2 - 54 = 349px per text
        // line.
        val columnWidth: Int =
            (getSystemResources().displayMetrics.widthPixels - dpToPx(91)) / 2 - dpToPx(18)
        val filteredList = ArrayList<HsShareHolderResult.HsShareHolder.ShareHolder>()
        if (shareholders != null) {
            for (share in shareholders) {
                val width = measureTextWidth(share.ShHolderName)
                val rows = ceil(width.toDouble() / columnWidth)
                // A one-line name takes 12 + 12 = 24dp and an n-line name takes n × 12 + 10dp, so
                // two lines take 34dp.
                val containerSize =
                    (if (rows == 1.0) rows * dpToPx(12) + dpToPx(12) else rows * dpToPx(12) + dpToPx(
                        10
                    )).toInt()
                usedWidth += containerSize
                // Every block adds a positive size, so once the total passes 146dp all later names
                // are dropped; six one-line names use 144dp and fit, and a seventh would reach
                // 168dp.
                if (usedWidth <= maxWidth) {
                    filteredList.add(share)
                }
            }
        }
        return filteredList
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StockHolderDataViewHolder) {
            getShareholder(position)?.let { share ->
                if (position != 0 && position % 2 == 1) {
                    holder.itemView.also {
                        it.background =
                            ContextCompat.getDrawable(it.context, R.drawable.bg_f4f4f4_radius_4)
                    }
                } else {
                    holder.itemView.background = null
                }
                holder.nameView!!.text = share.ShHolderName
                holder.percentView!!.text =
                    QuotationUtils.formatPrice(share.HolderRto, true, 2) + "%"
                holder.numberView!!.text = share.getholderStockChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.shareholders_item_stock_title, parent, false)
            StockHolderTitleViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.shareholders_item_stock_data, parent, false)
            StockHolderDataViewHolder(itemView)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 1 else 2
    }

    class StockHolderTitleViewHolder(view: View?) : RecyclerView.ViewHolder(view!!)
    class StockHolderDataViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        var nameView: TextView? = view!!.findViewById(R.id.tv_name)
        var percentView: TextView? = view!!.findViewById(R.id.tv_percent)
        var numberView: TextView? = view!!.findViewById(R.id.tv_number)
    }
}
