/*
 * Binds each video item into the stock_topic_ytkd_item_video layout, using the same YtkdNewsInfo
 * model and the same cover image choice as the news adapter. The title, duration and time are
 * filled on every bind. The label, subject count and source views are all set gone, so unlike the
 * news adapter this one never shows a source.
 */
package com.soltetec.jupiter.module.home.diagram.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.image2.loadImageWithGlide
import app.quote.util.formatRelativeTime
import app.support.numbers.orDashes
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.util3.QuotationUtil.formatDuration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.soltetec.jupiter.module.home.data.YtkdNewsInfo
import stock.format.toFloat

class YtkdVideoAdapter : BaseQuickAdapter<YtkdNewsInfo, BaseViewHolder>(
    R.layout.stock_topic_ytkd_item_video, mutableListOf()
) {

    override fun convert(holder: BaseViewHolder, data: YtkdNewsInfo) {
        // The cover URL is attribute.appImageUrlListTwo when it is non-empty, otherwise the first
        // entry of appImageUrlList, otherwise an empty string.
        val url = if (data.attribute?.appImageUrlListTwo.isNullOrEmpty()) {
            "${data.appImageUrlList?.firstOrNull() ?: ""}"
        } else {
            data.attribute?.appImageUrlListTwo ?: ""
        }
        // Same drawable is used as placeholder and as error image
        holder.getView<AppCompatImageView>(R.id.iv_pic)
            .loadImageWithGlide(url, placeholderRes = R.drawable.base_bg_placeholder_f4f4f4, errorRes = R.drawable.base_bg_placeholder_f4f4f4)

        holder.setText(R.id.tv_title, data.title.orDashes())
        holder.getView<View>(R.id.tv_label).setGone()
        holder.getView<View>(R.id.tv_subject_count).setGone()
        holder.getView<View>(R.id.tv_source).setGone()
        // attribute may be null here, so the toFloat extension from stock.format is called on a
        // nullable value before formatDuration turns it into text.
        val duration = data.attribute?.videoDuration.toFloat()
        val tvDuration = holder.getView<TextView>(R.id.tv_duration)
        // The single %s format passes the formatDuration result through as the text without adding
        // anything.
        tvDuration.text = String.format("%s", formatDuration(duration))
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        // The time view is made visible on each bind before its text is set from showTime.
        tvTime.setVisible()
        tvTime.text = formatRelativeTime(data.showTime)
    }
}
