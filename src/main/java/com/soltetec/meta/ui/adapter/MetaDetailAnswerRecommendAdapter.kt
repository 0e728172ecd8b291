/*
 * Binds recommended stocks into equally wide cells. Each bind picks an em limit for the name from
 * its length, then resizes the item root so that four cells share the screen width minus 56dp.
 */
package com.soltetec.meta.ui.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.common.getScreenWidthPx
import com.nortevio.arch.recyclerview.viewbinding.ViewBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaItemDetailAnswerRecommendBinding

class MetaDetailAnswerRecommendAdapter :
    ViewBindingAdapter<Stock, BaseViewHolder, MetaItemDetailAnswerRecommendBinding>(R.layout.meta_item_detail_answer_recommend) {

    @SuppressLint("SetTextI18n")
    override fun convertBinding(
        helper: BaseViewHolder,
        item: Stock,
        binding: MetaItemDetailAnswerRecommendBinding
    ) {
        // Names that are null, empty or at most three characters may take 4 ems, and longer names
        // are held to 2 ems, so a four-character name gets 2.
        if (item.name.isNullOrEmpty() || item.name.length <= 3) {
            binding.tvName.maxEms = 4
        } else {
            binding.tvName.maxEms = 2
        }
        binding.tvName.text = item.name
        val layoutParams = binding.layout.layoutParams as RecyclerView.LayoutParams
        // This is integer pixel division: on a 1080px screen where 56dp is 168px, each cell is
        // (1080 - 168) / 4 = 228px.
        layoutParams.width = (getScreenWidthPx() - dpToPx(56)) / 4
        binding.layout.layoutParams = layoutParams
    }

    override fun createBinding(
        helper: BaseViewHolder,
        item: Stock
    ): MetaItemDetailAnswerRecommendBinding {
        return MetaItemDetailAnswerRecommendBinding.bind(helper.itemView)
    }
}
