/*
 * Binds each SelectItem into a selection row: the row background drawable and the label color
 * follow isSelected, and the icon is shown or removed from layout by isShowIcon. Both branches of
 * each check set a value, so a recycled row never keeps a previous item's styling.
 */
package com.belromex.common.dialog

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belromex.common.R
import app.dialog4.SelectItem

class Adapter :
    BaseQuickAdapter<SelectItem, BaseViewHolder>(R.layout.jfcommon_item_normal_selection) {

    override fun convert(holder: BaseViewHolder, item: SelectItem?) {
        // A null item leaves the recycled row untouched.
        item ?: return

        holder.getView<RelativeLayout>(R.id.rl_container)?.setBackgroundResource(
            if (item.isSelected) {
                R.drawable.jfcommon_bg_item_index_selected
            } else {
                R.drawable.jfcommon_bg_item_index_unselected
            }
        )
        holder.getView<TextView>(R.id.tv_name)?.apply {
            text = item.label
            if (item.isSelected) {
                setTextColor(Color.parseColor("#FF666666"))
            } else {
                setTextColor(Color.parseColor("#FFBBBBBB"))
            }
        }
        holder.getView<ImageView>(R.id.iv_icon)?.apply {
            this.visibility = if (item.isShowIcon) View.VISIBLE else View.GONE
        }
    }
}
