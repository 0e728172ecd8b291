/*
 * Binds each FilterOption to a list row whose look follows its selection flag: selected rows get
 * the selected background and darker text, others the unselected background and lighter text. The
 * label comes from label, and the icon is shown only when isShowIcon is set.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.dialog

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R

import app.cyrenex.FilterOption

/**
 * Adapter 通用适配器
 */
class Adapter : BaseQuickAdapter<FilterOption, BaseViewHolder>(R.layout.item_index_normal) {
    override fun convert(holder: BaseViewHolder, item: FilterOption?) {
        // A null item leaves the row's views untouched, so a recycled row keeps whatever it last
        // showed.
        item?.let {
            holder.getView<RelativeLayout>(R.id.rl_container)?.setBackgroundResource(if (item.isSelected) {
                R.drawable.bg_item_index_selected
            } else {
                R.drawable.bg_item_index_unselected
            })
            holder.getView<TextView>(R.id.tv_name)?.apply {
                text = item.label
                if (item.isSelected) {
                    setTextColor(Color.parseColor("#FF666666"))
                } else {
                    setTextColor(Color.parseColor("#FFBBBBBB"))
                }
            }
            holder.getView<ImageView>(R.id.iv_icon)?.apply {
                // GONE rather than INVISIBLE frees the icon's space when it is hidden.
                visibility = if (it.isShowIcon) View.VISIBLE else View.GONE
            }
        }
    }

}
