/*
 * Binds each MetricData as a rounded, outlined chip with an add indicator, for metrics that could
 * be added to a card. Whether the indicator shows depends on the item's showAddIcon flag and on
 * whether its metric text already appears in the metrics list, which isMetricAdded checks.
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

class MetaAddCardMetricAdapter(var metrics: List<MetricData>? = null) : BaseQuickAdapter<MetricData, BaseViewHolder>(R.layout.meta_item_edit_scene_intent_layout) {

    public override fun convert(helper: BaseViewHolder, item: MetricData) {
        helper.setText(R.id.menuText, item.metric)
        val text = helper.getView<TextView>(R.id.menuText)
        text.background = GradientBuilder(mContext).apply {
            setCornerRadiusDp(8)
            setSolidColor(mContext.getColorCompat(R.color.transparent))
            setStrokeWidth(0.5f)
            setStrokeColor(Color.parseColor("#b3c6c6c6"))
        }.build()
        helper.setImageResource(R.id.iv_operate, R.mipmap.meta_ic_indicator_add)
        // An item found in metrics has showAddIcon cleared by isMetricAdded, so its icon stays
        // hidden on later binds even after metrics changes.
        if (item.showAddIcon){
            helper.setVisible(R.id.iv_operate,!isMetricAdded(item))
        }else{
            helper.setVisible(R.id.iv_operate,false)
        }
    }


    // 标签是否已经被添加
    fun isMetricAdded(data: MetricData): Boolean {
        // Matches by metric text only, and a null metrics list counts as nothing added.
        metrics?.forEach {
            if (it.metric == data.metric) {
                data.showAddIcon = false
                return true
            }
        }
        return false
    }


}
