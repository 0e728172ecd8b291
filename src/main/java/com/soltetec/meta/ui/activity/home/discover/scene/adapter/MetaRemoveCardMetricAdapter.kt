/*
 * Binds MetricData items that are already on a card as outlined chips with a delete indicator,
 * which each item's showDeleteIcon flag shows or hides. It shares its item layout with
 * MetaAddCardMetricAdapter and swaps only the indicator image.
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

class MetaRemoveCardMetricAdapter : BaseQuickAdapter<MetricData, BaseViewHolder>(R.layout.meta_item_edit_scene_intent_layout) {

    public override fun convert(helper: BaseViewHolder, item: MetricData) {
        helper.setText(R.id.menuText, item.metric)
        val text = helper.getView<TextView>(R.id.menuText)
        text.background =
            GradientBuilder(mContext).apply {
                setCornerRadiusDp(8)
                setSolidColor(mContext.getColorCompat(R.color.transparent))
                setStrokeWidth(0.5f)
                setStrokeColor(Color.parseColor("#b3c6c6c6"))
            }.build()
        helper.setImageResource(R.id.iv_operate, R.mipmap.meta_ic_indicator_delete)
        // setVisible uses INVISIBLE rather than GONE, so chips without the icon keep the same
        // width as those with it.
        helper.setVisible(R.id.iv_operate, item.showDeleteIcon)
    }

}
