/*
 * Binds each ValueScoreItem into a list row, showing its name as the title and its limitScore as
 * the bar's rating. It then moves the row's inner container to the left edge for even adapter
 * positions and to the right edge for odd ones, so rows alternate sides.
 */
package com.soltetec.meta.ui.fragment.analysis.adapter

import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.ValueScoreItem
import com.soltetec.meta.databinding.MetaItemHardenScoreBinding

class HardenScoreAdapter:BaseQuickAdapter<ValueScoreItem, BaseViewHolder>(R.layout.meta_item_harden_score){
    override fun convert(helper: BaseViewHolder, bean: ValueScoreItem) {
        val binding = MetaItemHardenScoreBinding.bind(helper.itemView)
        binding.tvTitle.text = bean.name
        binding.abProgress.rating = bean.limitScore
        val currentIndex = helper.adapterPosition
        val params = binding.rlParent.layoutParams as RelativeLayout.LayoutParams
        // Even positions align to the left edge, odd positions to the right edge
        if (currentIndex % 2 == 0) {
            // Rows are recycled, so a holder last bound at the other parity still carries the
            // opposite rule. Removing it first keeps just one alignment rule active.
            params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        } else {
            params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        }
        // Assigning the params back makes the view lay out again with the changed rules.
        binding.rlParent.layoutParams = params
    }
}
