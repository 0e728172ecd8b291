/*
 * Binds radar type entries into a multi-type grid list, with item type 0 using the title layout
 * and type 1 the label layout. Label rows (labelType 1) show the name and show their selection
 * through the view's selected flag, where a null selectable counts as unselected; all other rows
 * only show the name.
 */
package com.soltetec.jupiter.module.home.stockradar

import android.widget.TextView
import app.radar.RadarTypeItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R

class RadarTypeAdapter : BaseMultiItemQuickAdapter<RadarTypeItem, BaseViewHolder>(emptyList()) {

    companion object {}

    init {
        addItemType(0, R.layout.view_radar_type_title)
        addItemType(1, R.layout.view_radar_type_label)
    }

    override fun convert(holder: BaseViewHolder, item: RadarTypeItem?) {
        item?.let {
            // Only labelType 1 gets selection rendering; any other value, including 0, is bound as
            // plain text.
            if (item.labelType == 1) {
                bindSelectableItem(holder, item)
            } else {
                bindTextItem(holder, item)
            }
        }
    }

    private fun bindSelectableItem(helper: BaseViewHolder, item: RadarTypeItem) {
        val tv = helper.getView<TextView>(R.id.tvTitle)
        tv.text = item.shapeInfo?.name.orEmpty()
        tv.isSelected = item.shapeInfo?.selectable == true
    }

    private fun bindTextItem(helper: BaseViewHolder, item: RadarTypeItem) {
        helper.setText(R.id.tvTitle, item.shapeInfo?.name.orEmpty())
    }

    override fun convertPayloads(helper: BaseViewHolder, item: RadarTypeItem?, payloads: MutableList<Any>) {
        // A payload refresh, such as "payload_item" from the popup, rebinds only the selected
        // state of label rows and leaves title rows untouched; an empty payload list or a null
        // item falls back to the base class's full bind.
        if (payloads.isEmpty() || item  == null) {
            super.convertPayloads(helper, item, payloads)
        } else if (item.labelType == 1) {
            bindSelectableItem(helper, item)
        }
    }
}
