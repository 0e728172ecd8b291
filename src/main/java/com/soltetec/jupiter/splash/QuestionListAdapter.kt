/*
 * Lists question items, showing each QuestionDataInfo's message in tv_name of the
 * item_subject_topic row.
 */
package com.soltetec.jupiter.splash

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.sina.ggt.httpprovider.data.QuestionDataInfo

class QuestionListAdapter : BaseQuickAdapter<QuestionDataInfo, BaseViewHolder>(R.layout.item_subject_topic) {

    override fun convert(helper: BaseViewHolder, info: QuestionDataInfo?) {
        // A null item or null message shows empty text.
        helper.setText(R.id.tv_name, info?.message ?: "")
    }
}
