/*
 * Shows a row of overlapping user avatars loaded from URL strings. setNewData caps the list at
 * maxAvatarCount entries, and the last slot is drawn as a more icon.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaItemExamineStockUserBinding
import app.support.numbers.dpToPx
import extensions.dpToPx
import image.loadImageWithRadius

/**
 * 用户头像adapter
 */
class MetaDiagnosisUserAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.meta_item_examine_stock_user) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val viewBinding = MetaItemExamineStockUserBinding.bind(helper.itemView)
        // With ten URLs the list is cut to six, so positions 0 to 4 load avatars and position 5
        // shows the more icon.
        if (helper.adapterPosition == maxAvatarCount-1) {
            viewBinding.ivAvatar.setImageResource(R.mipmap.meta_icon_diagnosis_more)
        } else {
            viewBinding.ivAvatar.loadImageWithRadius(
                item,
                dpToPx(10),
                R.mipmap.meta_ic_header_default,
                R.mipmap.meta_ic_header_default
            )
        }
        val layoutParams = viewBinding.rlParent.layoutParams as RecyclerView.LayoutParams
        // Each position after the first overlaps its neighbour by 4dp. The first is set back to 0
        // because its view may be recycled from a later position.
        layoutParams.marginStart = if (helper.layoutPosition == 0) 0 else (-4).dpToPx()
        viewBinding.rlParent.layoutParams = layoutParams
    }

    val maxAvatarCount = 6

    override fun setNewData(data: MutableList<String>?) {
        super.setNewData(data?.take(maxAvatarCount))
    }
}
