/*
 * Binds each RecommendSummaryList to a guide_question_list_item row, showing displayQuestion (or
 * an empty string when null). A click anywhere on the row's root hands the whole item to the
 * constructor callback. The adapter starts with an empty list and is filled by its owner.
 */
package com.soltetec.meta.view.virtual

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.RecommendSummaryList
import com.soltetec.meta.databinding.GuideQuestionListItemBinding
import app.support.numbers.setClickListener

class VirtualGuideQuestionAdapter(private val onItemClickListener: (RecommendSummaryList) -> Unit) :
    BaseQuickAdapter<RecommendSummaryList, BaseViewHolder>(R.layout.guide_question_list_item, emptyList()) {
    override fun convert(holder: BaseViewHolder, data: RecommendSummaryList) {
        with(GuideQuestionListItemBinding.bind(holder.itemView)) {
            menuText.text = data.displayQuestion ?: ""
            root.setClickListener {
                onItemClickListener.invoke(data)
            }
        }
    }
}
