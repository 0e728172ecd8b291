/*
 * Binds hot-topic article rows in a list: each row shows a relative time, a title with an optional
 * fire icon, a tag image, a source label, a cover image and up to two related-stock chips. A full
 * bind in convert rebuilds the chips from the first two stocks that have a non-empty symbol. A
 * later stock quote goes to updateStock, which finds the rows holding that stock and notifies them
 * with the notify_stock payload. Then convertPayloads calls updateStockViews, which refreshes only
 * the existing chips' percentages. All three steps pick stocks with the same filter and take(2),
 * so a stock's index matches its chip's child index.
 */
package com.soltetec.jupiter.module.home.hottopic

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.support.numbers.dpToPx
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toLongOrZero
import app.support.span.FireIconSpan
import app.util3.DateUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemHotTopicListViewBinding
import com.soltetec.jupiter.module.home.data.HotArticleItemBean
import com.soltetec.jupiter.widget.HomeHotTopicStockView
import java.util.Locale

/**
 * @desc: 热点文章列表模块热点文章的适配器
 */
class HotTopicListAdapter(private val showOrigin: Boolean? = null,
                          private val onStockCLick: (Stock, HotArticleItemBean) -> Unit) : BaseQuickAdapter<HotArticleItemBean, BaseViewHolder>(R.layout.item_hot_topic_list_view) {
    /**
     * Payload marker that makes a row refresh only its stock chips instead of being fully rebound.
     */
    private val notifyStockPayload = "notify_stock"

    override fun convert(helper: BaseViewHolder, item: HotArticleItemBean) {
        val binding = ItemHotTopicListViewBinding.bind(helper.itemView)
        // A missing or non-positive creation time gives an empty label rather than a relative time
        // computed from zero.
        binding.fontTextView.text = if (item.createTime.toLongOrZero() <= 0) "" else DateUtil.formatRelativeTime(item.createTime.toLongOrZero())
        bindTitle(binding.tvTitle, item)
        // A special item shows the label icon; otherwise a topic of type 2 shows the brand-date
        // icon.
        binding.ivTag.visibility = if (item.topicType == 2 || item.isSpecial()) View.VISIBLE else View.GONE
        if (item.isSpecial()) {
            binding.ivTag.setImageResource(R.drawable.icon_g_label)
        } else {
            binding.ivTag.setImageResource(R.drawable.icon_g_brand_date)
        }
        // Only an explicit false hides the divider, so a null showDivider still shows it.
        binding.dividerView.visibility = if (item.showDivider == false) View.GONE else View.VISIBLE
        binding.tvOrigin.visibility = if (showOrigin == true && !item.origin.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.tvOrigin.text = item.origin
        Glide.with(mContext).load(item.imgUrl ?: "").placeholder(R.drawable.default_img).error(R.drawable.default_img).into(binding.coverImage)
        // Recycled rows still hold the previous item's chips, so they are cleared before new ones
        // are added.
        binding.stockLayout.removeAllViews()
        val relationStock = item.relationStock
        if (relationStock.isNullOrEmpty()) {
            binding.stockLayout.setGone()
        } else {
            binding.stockLayout.setVisible()
            // Stocks with an empty symbol are skipped before the first two are taken; the layout
            // stays visible even if none remain.
            relationStock.filter {
                it.symbol.isNotEmpty()
            }.take(2).forEachIndexed { index, stock ->
                val stockView = HomeHotTopicStockView(helper.itemView.context)
                stockView.setupView(stock)
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Only chips after the first get an 8dp left margin, so a row reads chip, 8dp gap,
                // chip.
                if (index > 0) {
                    params.leftMargin = 8.dpToPx()
                }
                stockView.layoutParams = params
                stockView.setOnClickListener { onStockCLick(stock, item) }
                binding.stockLayout.addView(stockView)
            }
        }
    }

    override fun convertPayloads(helper: BaseViewHolder, item: HotArticleItemBean?, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        // Only the first payload is checked; any other payload does nothing beyond the base
        // handling.
        if (payloads.isNotEmpty() && item != null && payloads[0] == notifyStockPayload) {
            updateStockViews(helper, item)
        }
    }

    /**
     * 绑定标题
     */
    fun bindTitle(tvTitle: TextView, item: HotArticleItemBean) {
        if (TextUtils.isEmpty(item.title)) {
            tvTitle.text = ""
        } else {
            // Two leading spaces are added and the fire span covers only the first, so the second
            // keeps a gap between icon and title.
            if (item.fire == 1) {
                val builder = SpannableStringBuilder("  ${item.title}")
                val span = FireIconSpan(mContext, R.drawable.icon_icon_local_fire)
                builder.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                tvTitle.text = builder
            } else {
                tvTitle.text = item.title
            }
        }
    }

    fun updateStock(stock: Stock) {
        // Matches on market code ignoring case, and only the first matching stock in each row is
        // updated.
        data.forEachIndexed { index, item ->
            item.relationStock?.let {
                it.filter {
                    it.symbol.isNotEmpty()
                }.take(2).firstOrNull {
                    it.marketCode.uppercase(Locale.getDefault()) == stock.marketCode.uppercase(Locale.getDefault())
                }?.let {
                    it.copy(stock)
                    // The payload routes this change to convertPayloads, so the row is not fully
                    // rebound.
                    notifyItemChanged(index, notifyStockPayload)
                }
            }
        }
    }

    /**
     * Chip index i is updated from stock i because convert added the chips in this same filtered
     * order; indexes past childCount are ignored.
     */
    fun updateStockViews(helper: BaseViewHolder, item: HotArticleItemBean) {
        val linearLayout = ItemHotTopicListViewBinding.bind(helper.itemView).stockLayout
        item.relationStock?.filter {
            it.symbol.isNotEmpty()
        }?.take(2)?.forEachIndexed { index, stock ->
            if (index < linearLayout.childCount) {
                (linearLayout.getChildAt(index) as? HomeHotTopicStockView)?.updatePercent(stock)
            }
        }
    }
}
