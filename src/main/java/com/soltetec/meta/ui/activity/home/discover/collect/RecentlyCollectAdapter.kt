/*
 * Shows collected questions as plain text rows, each outlined by a rounded, semi-transparent grey
 * border over a transparent fill, with no click handling of its own.
 */
package com.soltetec.meta.ui.activity.home.discover.collect

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.ui.activity.home.discover.model.CollectData
import ui.drawable.GradientBuilder
import app.support.numbers.getColorCompat
import extensions.getColorCompat

class RecentlyCollectAdapter :
    BaseQuickAdapter<CollectData, BaseViewHolder>(R.layout.meta_item_recently_collect) {
    override fun convert(helper: BaseViewHolder, item: CollectData) {
        // A new drawable is built on every bind and is not shared between rows.
        helper.getView<TextView>(R.id.menuText).background = GradientBuilder(mContext).apply {
            setCornerRadiusDp(8)
            setSolidColor(mContext.getColorCompat(R.color.transparent))
            setStrokeWidth(0.5f)
            setStrokeColor(Color.parseColor("#b3c6c6c6"))
        }.build()
        helper.setText(R.id.menuText, item.question)
    }
}
