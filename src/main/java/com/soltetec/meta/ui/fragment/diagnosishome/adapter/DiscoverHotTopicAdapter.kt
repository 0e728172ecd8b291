/*
 * Lays out each hot-topic row: a name prefixed with an icon, up to two related-stock labels and a
 * bottom divider. createBinding adds the label views once per row, and convertBinding fills in
 * names, visibility and the divider. A partial refresh with the tag payload only pushes stock data
 * into the existing labels through bindStockLabels. Both binding paths cast children of
 * stockLayout, so they rely on createBinding having added them first.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.adapter

import android.text.Spannable
import android.text.SpannableString
import android.view.ViewGroup
import android.widget.LinearLayout
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.StockTopic
import com.soltetec.meta.databinding.MetaItemDiscoverHotTopicBinding
import com.soltetec.meta.view.stock.StockLabelView
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.orSpacedDashes
import app.support.numbers.setGone
import app.support.numbers.setInvisible
import app.support.numbers.setVisible
import app.support.span.FireIconSpan as IconSpan
import extensions.orSpacedDashes

/**
 * 发现 热门题材
 */
class DiscoverHotTopicAdapter :
    ViewBindingAdapter<StockTopic, BaseViewHolder, MetaItemDiscoverHotTopicBinding>(R.layout.meta_item_discover_hot_topic) {

    /**
     * Number of label views created per row; topics with more related stocks show only the first
     * two.
     */
    private val labelCount = 2  //股票标签数量
    private val marginSpacing by lazy { dpToPx(8) }  //股票标签之间的间距

    companion object {
        val tag = "payload_item_stock"
    }

    /**
     * A payload equal to tag refreshes only the stock data in the labels and keeps the name,
     * visibility and divider from the last full bind. Any other non-empty payload changes nothing,
     * and an empty list falls back to a full bind through super.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: StockTopic?, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.convertPayloads(helper, item, payloads)
        } else {
            when (payloads[0]) {
                tag -> {
                    val binding = MetaItemDiscoverHotTopicBinding.bind(helper.itemView)
                    bindStockLabels(binding, item)
                }
            }
        }
    }

    override fun convertBinding(helper: BaseViewHolder, item: StockTopic, viewBinding: MetaItemDiscoverHotTopicBinding) {
        //题材名
        val showName = "  " + item.topicName.orSpacedDashes()
        val spanString = SpannableString(showName)
        val itemSpan = IconSpan(helper.itemView.context, R.mipmap.meta_ic_hot_topic_start)
        // For topicName "AI" the text is "  AI"; the icon span covers only index 0, so the second
        // space stays as a gap between the icon and the name.
        spanString.setSpan(itemSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        viewBinding.tvTopicName.text = spanString


        if (item.relationStock.isNullOrEmpty()) {
            viewBinding.stockLayout.setGone()
        } else {
            viewBinding.stockLayout.setVisible()
        }
        (0 until labelCount).forEach { index ->
            val stockLabelView = viewBinding.stockLayout.getChildAt(index) as StockLabelView
            val stockLabel = item.relationStock?.getOrNull(index)

            // A slot without a matching stock is gone, so a topic with one stock shows a single
            // label; its name still comes from the orSpacedDashes fallback.
            if (stockLabel == null) {
                stockLabelView.setGone()
            } else {
                stockLabelView.setVisible()
            }

            stockLabelView.setStockName((stockLabel?.name).orSpacedDashes())
        }

        // 处理分割线的显示与隐藏
        val divider = viewBinding.divider
        // Invisible rather than gone keeps the row height the same. With three items, only
        // position 2 hides its divider.
        if (helper.adapterPosition == mData.lastIndex) {
            divider.setInvisible()
        } else {
            divider.setVisible()
        }
    }

    override fun createBinding(helper: BaseViewHolder, item: StockTopic): MetaItemDiscoverHotTopicBinding {
        val binding = MetaItemDiscoverHotTopicBinding.bind(helper.itemView)
        (0 until labelCount).forEach { index ->
            val stockLabelView = StockLabelView(mContext)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.marginStart = if (index > 0) marginSpacing else 0
            binding.stockLayout.addView(stockLabelView, layoutParams)
        }
        return binding
    }

    private fun bindStockLabels(binding: MetaItemDiscoverHotTopicBinding, item: StockTopic?) {
        val viewContainer = binding.stockLayout
        // 更新每个标签视图
        (0 until viewContainer.childCount).forEach { index ->
            val stockLabelView = viewContainer.getChildAt(index) as StockLabelView
            stockLabelView.setStock(item?.relationStock?.getOrNull(index)?.stock)
        }
    }
}
