/*
 * Binds MetricData items as outlined chips, where the entry whose metric equals "更多" is drawn as
 * the iv_more image instead of text. Both views get the same rounded, transparent, thin-bordered
 * background on each bind, and visibility is then switched by comparing the metric with that
 * literal.
 */
package com.soltetec.meta.ui.activity.home.discover.scene.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.support.numbers.getColorCompat
import app.support.numbers.setVisibleOrGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.ui.activity.home.discover.model.MetricData
import ui.drawable.GradientBuilder

class MetaDiscoverMetricAdapter : BaseQuickAdapter<MetricData, BaseViewHolder>(R.layout.meta_item_scene_layout) {

    public override fun convert(helper: BaseViewHolder, item: MetricData) {
        helper.setText(R.id.menuText, item.metric)
        val text = helper.getView<TextView>(R.id.menuText)
        text.background = GradientBuilder(mContext).apply {
            setCornerRadiusDp(8)
            setSolidColor(mContext.getColorCompat(R.color.transparent))
            setStrokeWidth(0.5f)
            setStrokeColor(Color.parseColor("#b3c6c6c6"))
        }.build()
        val iv_more = helper.getView<ImageView>(R.id.iv_more)
        iv_more.background = GradientBuilder(mContext).apply {
            setCornerRadiusDp(8)
            setSolidColor(mContext.getColorCompat(R.color.transparent))
            setStrokeWidth(0.5f)
            setStrokeColor(Color.parseColor("#b3c6c6c6"))
        }.build()

        // setGone keeps menuText visible for ordinary metrics and makes it GONE for the "更多"
        // entry, so the text takes no space there.
        helper.setGone(R.id.menuText, "更多" != item.metric)
        val moreView = helper.getView<View>(R.id.iv_more)
        // Receives the opposite condition from the text view, so a recycled holder switches back
        // correctly.
        moreView.setVisibleOrGone("更多" == item.metric)
    }

}
