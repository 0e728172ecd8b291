/*
 * Binds each hot-video section row. A row holds a header that shows either an image or a bold text
 * title, a video title, a cover image and a nested HomeHotNewsView of articles. Whether tabCode is
 * empty decides whether the video block and header are shown or a divider is shown instead.
 * refreshStock looks through every section's articles for stocks with a matching market code and
 * pushes the quote into that row's nested view, but only while the row is on screen.
 * onCreateViewHolder sets the header's title size once for each holder.
 */
package com.soltetec.jupiter.module.home.hottopic

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.basemeta.widget.YtxBaseQuickAdapter
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ItemHotVideoBinding
import com.soltetec.jupiter.module.home.data.HomeHotVideoBean
import com.soltetec.jupiter.module.home.widget.HomeHeaderWidget
import app.support.numbers.dpToPx
import extensions.dpToPx
import java.util.Locale
import home.adjustIvTitleViewBounds

/**
 * Describe: 热点资讯，热点视频level:2
 */
class HomeHotVideoAdapter : YtxBaseQuickAdapter<HomeHotVideoBean, BaseViewHolder>(R.layout.item_hot_video) {

    override fun convert(holder: BaseViewHolder, item: HomeHotVideoBean) {
        val binding = ItemHotVideoBinding.bind(holder.itemView)
        // Taps on these two views reach the adapter's child-click listener rather than the item
        // click listener.
        holder.addOnClickListener(R.id.layout_header, R.id.videoHead)
        // An empty or null tabCode hides the video block and header and shows hotDivider, and a
        // non-empty tabCode does the reverse, so the divider and the video block never show
        // together.
        binding.clVideo.visibility = if (item.tabCode.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.videoHead.visibility = if (item.tabCode.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.hotDivider.visibility = if (item.tabCode.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // This is true only when the URL is non-null and non-empty. The result picks the header
        // style and also its start margin below.
        val hasImg = (item.tabNameImgUrl?.length ?: 0) > 0
        if (hasImg) {
            binding.videoHead.loadImage(item.tabNameImgUrl ?: "", R.drawable.hot_topic_icon, R.drawable.icon_discovery_flow)
        } else {
            binding.videoHead.setTitleBold()
            binding.videoHead.setTitleText(item.tabName.toString())
        }

        (binding.videoHead.layoutParams as LinearLayout.LayoutParams).apply {
            // The start margin is 16dp with an image and 13dp with a text title. Setting
            // layoutParams again makes the new margins take effect.
            marginStart = if (hasImg) 16.dpToPx() else 13.dpToPx()
            marginEnd = 16.dpToPx()
            binding.videoHead.layoutParams = this
        }

        binding.titleText.apply {
            text = item.videoTitle ?: ""
        }

        // A null cover URL becomes an empty string, which leaves the placeholder or error drawable
        // to fill the avatar.
        Glide.with(mContext)
                .load(item.appImageUrlListTwo ?: "")
            .placeholder(R.drawable.icon_discovery_flow)
            .error(R.drawable.icon_discovery_flow)
            .into(binding.avatarImage)

        // A null or empty newsList clears the articles the nested view showed for a recycled row.
        binding.hotNewsView.setHotArticles(item.newsList)
    }

    fun refreshStock(stock: Stock) {
        data.forEachIndexed { index, homeHotVideoBean ->
            homeHotVideoBean.newsList?.let {
                if (it.isNotEmpty()) {
                    it.forEach {
                        // Only the first two related stocks with a non-empty symbol in each
                        // article are checked. Market codes are compared after upper-casing with
                        // the default locale, so "ab" matches "AB".
                        it.relationStock?.filter { it.symbol.isNotEmpty() }?.take(2)?.forEach {
                            if (stock.marketCode.uppercase(Locale.getDefault()) == it.marketCode.uppercase(Locale.getDefault())) {
                                // The item view is absent while its row is off screen
                                val hotNewsView = getViewByPosition(index, R.id.hot_news_view) as? HomeHotNewsView
                                hotNewsView?.updateStock(stock)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType).apply {
            // This runs once when the holder is created, not on every bind, and limits the
            // header's title image to a height of 17dp.
            getView<HomeHeaderWidget>(R.id.videoHead)?.let {
                it.adjustIvTitleViewBounds(finalHeight = 17.dpToPx())
            }
        }
    }
}
