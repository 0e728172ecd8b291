/*
 * Binds each hot-topic row: the topic name behind a leading icon that depends on whether the item
 * is top, plus up to two stock labels held as reusable child views of the row's stock layout.
 * convert does a full bind and creates the labels once per row view. convertPayloads handles the
 * "update_item_stock" payload by refreshing only quotes through updateStockLabels, so names,
 * visibility and click listeners from the last full bind stay. Tapping a label passes its
 * RelationStockTopic to stockItemCallBack.
 */
package com.soltetec.meta.ui.activity.home.discover.hot.adapter

import android.text.Spannable
import android.text.SpannableString
import android.view.ViewGroup
import android.widget.LinearLayout
import app.support.numbers.dpToPx
import app.support.numbers.orSpacedDashes
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.meta.R
import com.soltetec.meta.data.feature.RelationStockTopic
import com.soltetec.meta.databinding.MetaItemDiscoverHotTopicBinding
import com.soltetec.meta.ui.activity.home.discover.model.HotEventItemBean
import com.soltetec.meta.view.stock.StockLabelView
import app.support.span.FireIconSpan as IconSpan

class HotEventAdapter(
    var stockItemCallBack: (RelationStockTopic) -> Unit
) : BaseQuickAdapter<HotEventItemBean, BaseViewHolder>(
    R.layout.meta_item_discover_hot_topic, mutableListOf()
) {
    override fun convert(holder: BaseViewHolder, item: HotEventItemBean) {
        val binding = MetaItemDiscoverHotTopicBinding.bind(holder.itemView)

        // 构建带前置图标的 SpannableString
        val displayText = "  ${item.topicName.orSpacedDashes()}"
        val spannable = SpannableString(displayText)
        val iconRes = if (item.isTop()) {
            R.mipmap.meta_ic_hot_topic_top
        } else {
            R.mipmap.meta_ic_hot_topic_start
        }
        // The span covers only index 0, the first of the two leading spaces, so the icon takes its
        // place and the second space separates it from the name.
        spannable.setSpan(
            IconSpan(
                binding.root.context, iconRes
            ), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvTopicName.text = spannable

        val stockLayout = binding.stockLayout
        item.relationStock.let {
            if (it.isNullOrEmpty()) {
                stockLayout.setGone()
            } else {
                stockLayout.setVisible()
            }
        }
        // Labels are built only the first time a row view is bound; a recycled view already has
        // STOCK_LABEL_COUNT children, which are rebound below.
        if (stockLayout.childCount == 0) {
            repeat(STOCK_LABEL_COUNT) {
                val stockLabelView = StockLabelView(mContext)
                stockLabelView.setGone()
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                // Only the first label has no start margin; later ones are offset by spacing.
                layoutParams.marginStart = if (it > 0) {
                    spacing
                } else {
                    0
                }
                stockLayout.addView(stockLabelView, layoutParams)
            }
        }
        val stockList = item.relationStock
        // Slot i shows relationStock[i]: with one related stock the second label is gone, a null
        // list hides both, and stocks past the second are not shown.
        repeat(stockLayout.childCount) {
            val topicStock = stockList?.getOrNull(it)
            val view = stockLayout.getChildAt(it) as StockLabelView
            view.setVisibleOrGone(topicStock != null)
            // A stock without a quote yet shows the "--" placeholder instead of the last row's quote.
            view.setStock(topicStock?.stock ?: Stock())
            if (topicStock != null) {
                view.setStockName(topicStock.name ?: "")
                view.setClickListener {
                    stockItemCallBack.invoke(topicStock)
                }
            }
        }
        binding.divider.run {
            // Hides the divider under the last row.
            if (holder.adapterPosition == itemCount - 1) {
                setGone()
            } else {
                setVisible()
            }
        }
        binding.root.setPadding(0, 0, 0, 0)
    }

    override fun convertPayloads(
        holder: BaseViewHolder, item: HotEventItemBean?, payloads: List<Any>
    ) {
        if (payloads.isNotEmpty() && item != null) {
            // Only the first payload is checked; any other value leaves the row unchanged.
            if (payloads[0] == "update_item_stock") {
                val binding = MetaItemDiscoverHotTopicBinding.bind(holder.itemView)
                updateStockLabels(binding, item)
            }
        } else {
            super.convertPayloads(holder, item, payloads)
        }
    }

    /**
     * Sets only each label's quote, passing null for a slot without a stock; names and visibility
     * come from convert.
     */
    fun updateStockLabels(
        binding: MetaItemDiscoverHotTopicBinding, item: HotEventItemBean?
    ) {
        val stockLayout = binding.stockLayout
        repeat(stockLayout.childCount) {
            val view = stockLayout.getChildAt(it) as StockLabelView
            val topicStock = item?.relationStock?.getOrNull(it)
            view.setStock(topicStock?.stock)
        }
    }

    /**
     * Computed on first use, then reused as the start margin of the second label.
     */
    val spacing by lazy { 8.dpToPx() }

    companion object {
        private const val STOCK_LABEL_COUNT = 2
    }
}
