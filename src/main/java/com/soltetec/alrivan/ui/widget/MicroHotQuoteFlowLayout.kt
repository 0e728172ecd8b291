/*
 * Fills a single-line flow layout with one clickable text chip per Stock, all built the same way
 * by createItemView. setData replaces the current chips with named ones, while addPlaceholderViews
 * appends four blank chips of a minimum width with no stock behind them. A click passes the view,
 * its stock and its index to itemClickListener, but only when a stock exists.
 */
package com.soltetec.alrivan.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.getScreenWidth
import com.lorneza.data.Stock
import com.soltetec.newstar.liveroom.R
import com.soltetec.widget.flowlayout.SingleLineFlowLayout
import extensions.getColorCompat
import extensions.getScreenWidth

class MicroHotQuoteFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : SingleLineFlowLayout(context, attrs, defStyleAttr) {

    private val paddingHorizontal = dpToPx(12)

    private val itemMargin = dpToPx(8)

    private val paddingVertical = dpToPx(5)

    /**
     * Four chips share the screen width minus 86dp; for example, a 1080-pixel screen where 86dp is
     * 258 pixels gives (1080 - 258) / 4, about 205 pixels each.
     */
    private val itemMinWidth = (context.getScreenWidth() - dpToPx(86)) / 4

    var itemClickListener: ((View, Stock, Int) -> Unit)? = null

    fun createItemView(stock: Stock?, position: Int): TextView {
        return TextView(context).apply {
            setTextColor(context.getColorCompat(R.color.color_333333))
            textSize = 12f
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
            setBackgroundResource(R.drawable.bg_live_micro_hot_dark)
            val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // Only a start margin is set, so the first chip is also inset by itemMargin from
                // the layout's edge.
                setMargins(itemMargin, 0, 0, 0)
            }
            setLayoutParams(layoutParams)
            setOnClickListener { onItemClick(stock, this@MicroHotQuoteFlowLayout, position, it) }
        }
    }

    fun setData(data: List<Stock>) {
        // An empty list returns before removeAllViews, so the chips already shown, placeholders
        // included, stay on screen.
        if (data.isEmpty()) {
            return
        }
        removeAllViews()
        data.forEachIndexed { index, stock ->
            val itemView =  createItemView(stock, index)
            itemView.text = stock.name
            addView(itemView)
        }
    }

    // Placeholder items carry no stock, so clicks on them are ignored
    private fun onItemClick(stock: Stock?, layout: MicroHotQuoteFlowLayout, position: Int, v: View) {
        stock?.let { layout.itemClickListener?.invoke(v, it, position) }
    }

    fun addPlaceholderViews() {
        for (i in 0 until 4) {
            // Appended without clearing, so each call adds four more chips; a later non-empty
            // setData removes them.
            addView(createItemView(null, i).apply {
                setText("")
                minWidth = itemMinWidth
            })
        }
    }

}
