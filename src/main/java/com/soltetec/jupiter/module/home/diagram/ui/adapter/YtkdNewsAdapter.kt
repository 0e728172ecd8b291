/*
 * Binds each news item of the adapter's list into the stock_topic_ytkd_item layout. For every row
 * it picks a cover image URL and loads it through Glide with a placeholder. It then fills the
 * title, source and time, and sets the label and subject count views gone. The adapter starts with
 * an empty mutable list that BaseQuickAdapter fills and binds row by row.
 */
package com.soltetec.jupiter.module.home.diagram.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.image2.loadImageWithGlide
import app.quote.util.formatRelativeTime
import app.support.numbers.orDashes
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.soltetec.jupiter.module.home.data.YtkdNewsInfo

class YtkdNewsAdapter : BaseQuickAdapter<YtkdNewsInfo, BaseViewHolder>(
    R.layout.stock_topic_ytkd_item, mutableListOf()
) {

    override fun convert(holder: BaseViewHolder, data: YtkdNewsInfo) {
        // The cover uses attribute.appImageUrlListTwo when it has text. If attribute is null, or
        // that value is null or empty, it falls back to the first entry of appImageUrlList, or to
        // an empty string when that list is null or empty. For example, a null attribute with
        // appImageUrlList [a.jpg, b.jpg] gives a.jpg.
        val url = if (data.attribute?.appImageUrlListTwo.isNullOrEmpty()) {
            "${data.appImageUrlList?.firstOrNull() ?: ""}"
        } else {
            data.attribute?.appImageUrlListTwo ?: ""
        }
        // Same drawable is used as placeholder and as error image
        holder.getView<AppCompatImageView>(R.id.iv_pic)
            .loadImageWithGlide(url, placeholderRes = R.drawable.base_bg_placeholder_f4f4f4, errorRes = R.drawable.base_bg_placeholder_f4f4f4)

        holder.setText(R.id.tv_title, data.title.orDashes())
        // These views are set gone on every bind, whatever the item holds.
        holder.getView<View>(R.id.tv_label).setGone()
        holder.getView<View>(R.id.tv_subject_count).setGone()
        val tvSource = holder.getView<TextView>(R.id.tv_source)
        // TextUtils.isEmpty is true for both a null and an empty source. The else branch makes the
        // view visible again because a reused row may have been set gone before.
        if (TextUtils.isEmpty(data.source)) {
            tvSource.setGone()
        } else {
            tvSource.setVisible()
            tvSource.text = data.source
        }
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        tvTime.setVisible()
        tvTime.text = formatRelativeTime(data.showTime)
    }
}
