/*
 * Feeds the carousel of the featured section. onCreateHolder inflates the page layout into a bare
 * YtkdBannerHolder, and onBindView binds that view to a YtkdNewsInfo each time a page is bound.
 */
package com.soltetec.jupiter.module.home.diagram.ui.adapter

import android.view.ViewGroup
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.BannerAdapterItemYtkdBinding
import com.soltetec.jupiter.module.home.data.YtkdNewsInfo
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils
import app.quote.util.formatRelativeTime
import image.loadImageWithOptions
import app.support.numbers.orDashes

/**
 * 主页面-精选专区-轮播图adapter
 */
class YtkdBannerAdapter(list:List<YtkdNewsInfo>? = arrayListOf()): BannerAdapter<YtkdNewsInfo, YtkdBannerHolder>(list) {

    override fun onBindView(holder: YtkdBannerHolder, data: YtkdNewsInfo, position: Int, size: Int) {
        // The binding is recreated from itemView on every bind, since the holder keeps no view
        // references.
        val binding = BannerAdapterItemYtkdBinding.bind(holder.itemView)

        // Uses the same image rule as the column lists: appImageUrlListTwo first, then the first
        // appImageUrlList entry, otherwise an empty string.
        val url = if (!data.attribute?.appImageUrlListTwo.isNullOrEmpty()) {
            data.attribute?.appImageUrlListTwo ?: ""
        } else {
            if (data.appImageUrlList.isNullOrEmpty()) {
                ""
            } else {
                data.appImageUrlList[0]
            }
        }
        binding.imageCover.loadImageWithOptions(url, errorResId = R.drawable.ic_diagram_banner, placeholderResId = R.drawable.ic_diagram_banner)
        // subtitleText gets the news title, with orDashes covering a missing one, while titleText
        // gets the formatted showTime.
        binding.subtitleText.text = data.title.orDashes()
        binding.titleText.text = formatRelativeTime(data.showTime)

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): YtkdBannerHolder {
        val view = BannerUtils.getView(parent, R.layout.banner_adapter_item_ytkd)
        return YtkdBannerHolder(view)
    }
}
