/*
 * Binds MetricData items as plain text chips with no indicator, and MetaRecommendSceneAdapter uses
 * it for the chips inside each recommended group.
 */
package com.soltetec.meta.ui.activity.home.discover.scene.adapter

import android.graphics.Color
import android.widget.TextView
import app.support.numbers.getColorCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.ui.activity.home.discover.model.MetricData
import ui.drawable.GradientBuilder

class MetaSceneAdapter : BaseQuickAdapter<MetricData, BaseViewHolder>(R.layout.meta_item_scene_layout) {

    public override fun convert(helper: BaseViewHolder, item: MetricData) {
        helper.setText(R.id.menuText, item.metric)
        val text = helper.getView<TextView>(R.id.menuText)
        // A new rounded, transparent-filled background with a 0.5 stroke is built for every bound
        // chip, matching the chips of the other metric adapters.
        text.background = GradientBuilder(mContext).apply {
            setCornerRadiusDp(8)
            setSolidColor(mContext.getColorCompat(R.color.transparent))
            setStrokeWidth(0.5f)
            setStrokeColor(Color.parseColor("#b3c6c6c6"))
        }.build()
    }

}
