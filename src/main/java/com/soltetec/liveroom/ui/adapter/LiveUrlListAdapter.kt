/*
 * Labels each stream line by its position in the adapter data and colors the selected line
 * differently from the rest.
 */
package com.soltetec.liveroom.ui.adapter

import android.widget.TextView
import app.support.numbers.getColorCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.base.data.course.PushFlowLineListBean
import com.soltetec.newstar.liveroom.R
import extensions.getColorCompat

class LiveUrlListAdapter : BaseQuickAdapter<PushFlowLineListBean, BaseViewHolder>(R.layout.live_item_live_url) {
    override fun convert(helper: BaseViewHolder, bean: PushFlowLineListBean?) {
        val tvUrlName = helper.getView<TextView>(R.id.tvUrlName)
        bean?.let {
            // The label comes from indexOf on the data and not from the holder position. indexOf
            // returns the first equal element, so equal duplicates all get the first one's label.
            val pos = mData.indexOf(bean)
            when {
                // Position 0 reads 主线 and position 1 reads 备线 with no number. From position 2 on,
                // the number is pos-1, so position 3 reads 备线2. A pos of -1 falls through to the
                // plain 备线 label.
                pos == 0 -> tvUrlName.text = "主线"
                pos > 1 -> tvUrlName.text = "备线${pos-1}"
                else -> tvUrlName.text = "备线"
            }
            if (it.isSelect) {
                tvUrlName.setTextColor(mContext.getColorCompat(R.color.text_tab_selected))
            } else {
                tvUrlName.setTextColor(mContext.getColorCompat(R.color.live_color_text_url_item))
            }
        }
    }
}
