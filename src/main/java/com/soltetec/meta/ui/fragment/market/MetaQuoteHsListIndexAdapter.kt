/*
 * Shows a list of quotes, each row with name, price, change and percent, coloured and given a
 * gradient background by the sign of the change. convert and convertPayloads both lead to
 * bindItem, so a full bind and a payload refresh draw a row the same way. updateQuote changes the
 * matching stored quote in place and posts a payload change, which comes back through
 * convertPayloads. Row margins depend on the holder's position, read through isFirstItem and
 * isLastItem at bind time.
 */
package com.soltetec.meta.ui.fragment.market

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.stock.display.formatPercent
import app.stock.display.formatQuote
import app.stock.display.formatQuoteValue
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import app.util.QuoteFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaSimpleQuote
import common.isSameQuote

/**
 * 行情列表适配器
 * */
class MetaQuoteHsListIndexAdapter : BaseQuickAdapter<MetaSimpleQuote, BaseViewHolder>(
    R.layout.meta_item_quote_list_hs_index, mutableListOf()
) {

    /**
     * Item点击监听
     * */
    var itemClickListener: ((MetaSimpleQuote) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: MetaSimpleQuote) = bindItem(helper, item)

    /**
     * Payload refreshes, such as those posted by updateQuote, ignore the payload contents and
     * rebind every view of the row; a null item only skips the rebind.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: MetaSimpleQuote?, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        item?.let {
            bindItem(helper, it)
        }
    }

    private fun isFirstItem(holder: BaseViewHolder): Boolean {
        return holder.layoutPosition == 0
    }

    /**
     * Compares the holder's layout position with the last index of mData; with a single item both
     * this and isFirstItem are true.
     */
    private fun isLastItem(holder: BaseViewHolder): Boolean {
        return holder.layoutPosition == (mData.size - 1)
    }

    /**
     * 更新数据
     * */
    fun updateQuote(quote: MetaSimpleQuote) {
        // Every stored quote that isSameQuote matches is updated, not just the first; a quote with
        // no match changes nothing and is not added. Only price, name, change and percent are
        // copied, so the existing object keeps its other fields.
        data.forEachIndexed { index, oldQuote ->
            if (oldQuote.isSameQuote(quote)) {
                oldQuote.price = quote.price
                oldQuote.name = quote.name
                oldQuote.change = quote.change
                oldQuote.percent = quote.percent
                // Passing a payload sends the refresh to convertPayloads rather than a full
                // convert; the index given as payload is not read there.
                notifyItemChanged(index, index)
            }
        }
    }

    /**
     * 绑定Item
     * */
    private fun bindItem(helper: BaseViewHolder, item: MetaSimpleQuote) {
        val context = helper.itemView.context
        val llContainer = helper.getView<ConstraintLayout>(R.id.ll_item_container)
        val tvStockName = helper.getView<TextView>(R.id.tv_stock_name)
        val tvStockPrice = helper.getView<TextView>(R.id.tv_stock_price)
        val tvStockDiff = helper.getView<TextView>(R.id.tv_stock_diff)
        val tvStockProfit = helper.getView<TextView>(R.id.tv_stock_profit)
        // The listener is set again on every bind so it captures the item now shown in a recycled
        // row.
        llContainer.setOnClickListener { itemClickListener?.invoke(item) }
        tvStockName.text = item.name
        tvStockPrice.text = formatQuote(item.market, item.price)
        tvStockDiff.text = formatQuoteValue(item.market, item.change)
        tvStockProfit.text = formatPercent(item.percent)
        // 文字上色
        val colorId = ContextCompat.getColor(context, QuoteFormatter.getQuoteColorRes(item.change))
        tvStockPrice.setTextColor(colorId)
        tvStockDiff.setTextColor(colorId)
        tvStockProfit.setTextColor(colorId)
        // The background is chosen by the sign of change, the same value that picks the text
        // colour, so both stay in step; a change of zero falls to the flat gradient.
        when {
            item.change > 0 -> {
                // 涨的渐变
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        mContext.getColorCompat(R.color.color_FFF2EF),
                        mContext.getColorCompat(R.color.white)
                    )
                )
                // Each bind builds a new drawable with 4dp corners, so rows never share one
                // background object.
                drawable.cornerRadius = 4.dpToPx().toFloat()
                llContainer.background = drawable
            }
            item.change < 0 -> {
                // 跌的渐变
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        mContext.getColorCompat(R.color.color_E8F7EB),
                        mContext.getColorCompat(R.color.white)
                    )
                )
                drawable.cornerRadius = 4.dpToPx().toFloat()
                llContainer.background = drawable
            }
            else -> {
                // 平的渐变
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        mContext.getColorCompat(R.color.color_EEEEF2),
                        mContext.getColorCompat(R.color.white)
                    )
                )
                drawable.cornerRadius = 4.dpToPx().toFloat()
                llContainer.background = drawable
            }
        }
        // 处理间距
        (llContainer.layoutParams as RecyclerView.LayoutParams).apply {
            // The cast holds only if ll_item_container is the row's root, whose params come from
            // the RecyclerView; assigning them back afterward makes the view apply the new
            // margins. For three rows start/end come out 15/8, 0/8 and 0/15 dp; a single row gets
            // 15/15.
            marginEnd = if (isLastItem(helper)) 15.dpToPx() else 8.dpToPx()
            marginStart = if (isFirstItem(helper)) 15.dpToPx() else 0
        }.let { llContainer.layoutParams = it }
    }
}
