/*
 * Binds DragonData items into banner cards, each showing a position counter, tags and a
 * description, with one of two backgrounds chosen by the item's highlighted flag. setSelectedIndex
 * writes that flag across the whole list and then redraws every card, and convert only reads it.
 * When the list holds a single item, that card is widened to nearly the screen width.
 */
package com.soltetec.newstar.module.quote.dragon.individual.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.getScreenWidthPx
import app.quote.DragonData
import app.support.numbers.dpToPx
import app.support.numbers.getDrawableCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import format.orDashDefault

class IndividualDragonBannerAdapter : BaseQuickAdapter<DragonData, BaseViewHolder>(R.layout.layout_sd_box4_item2) {

    /**
     * Last index passed to setSelectedIndex; its starting value of 0 does not by itself set any
     * item's highlighted flag.
     */
    @JvmField
    var selectedIndex = 0

    override fun convert(helper: BaseViewHolder, item: DragonData?) {
        // With exactly one item the card width becomes the screen width minus 30dp; with more
        // items the layout's own width is left in place.
        if (data.size == 1) {
            val width = getScreenWidthPx() - 30.dpToPx()
            helper.getView<View>(R.id.conBanner).apply {
                val params = layoutParams as RecyclerView.LayoutParams
                params.width = width
                layoutParams = params
            }
        }

        // layoutPosition is zero-based, so the third of five cards reads "3/5".
        helper.setText(R.id.tvIndex, "${helper.layoutPosition + 1}/${data.size}")
        helper.setText(R.id.tvTags, item?.abnormalTags.orDashDefault())
        helper.setText(R.id.tvDescription, item?.abnormalTypeDes.orDashDefault())

        helper.getView<ConstraintLayout>(R.id.conBanner).background = mContext.getDrawableCompat(if (item?.highlighted == true) R.drawable.bg_solid_fffaef_border_dragon_box else R.drawable.bg_solid_f2f5f8_border_f2f5f8_dragon_box
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedIndex(index: Int) {
        // Calling again with the current index skips the full redraw.
        if (index == selectedIndex) return
        selectedIndex = index
        // Every other item's flag is cleared, so at most one card is highlighted, and an index
        // outside the list leaves none highlighted.
        data.forEachIndexed { i, item ->
            item.highlighted = i == index
        }
        notifyDataSetChanged()
    }


}
