/*
 * Fills one intent recommendation row. A status label is chosen from the item's flags, and whether
 * that label is empty decides if the view count and hot icon appear instead.
 */
package com.soltetec.meta.ui.fragment.keyboard.adapter

import app.support.numbers.setVisibleOrGone
import app.support.numbers.toIntOrZero
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.IntentHintItemInfo
import com.soltetec.meta.databinding.MetaInputItemRecommendBinding
import common.NumberFormatter

/**
 * 意图推荐输入框意图推荐item
 * */
class MetaInputIntentHintAdapter : BaseQuickAdapter<IntentHintItemInfo, BaseViewHolder>(R.layout.meta_input_item_recommend) {

  override fun convert(holder: BaseViewHolder, info: IntentHintItemInfo) {
    val binding = MetaInputItemRecommendBinding.bind(holder.itemView)

    // The current-intent label outranks the recently-viewed one. seeLately is nullable, so only an
    // explicit true selects it. Otherwise the text is empty.
    binding.tvDes.text = if (info.isCurrentIntent) {
      "当前在看"
    } else if (info.seeLately == true) {
      "最近常看"
    } else {
      ""
    }
    // The label and the view count are mutually exclusive. The hot icon can appear only in the
    // count state, and only when isHot is set.
    binding.tvDes.setVisibleOrGone(binding.tvDes.text.isNotEmpty())
    binding.tvViewNum.setVisibleOrGone(binding.tvDes.text.isEmpty())
    binding.ivHot.setVisibleOrGone(binding.tvDes.text.isEmpty() && info.isHot)
    binding.tvIndex.text = info.intentName
    // The count is converted with toIntOrZero, widened to Long, and formatted compactly with 2
    // passed as the second argument.
    binding.tvViewNum.text = NumberFormatter.formatVolumeCompact(info.count.toIntOrZero().toLong(), 2)
  }
}
