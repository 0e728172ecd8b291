/*
 * Binds each QuestionInfo to a row's text view, showing its content on a light grey background
 * with rounded corners.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.search.recommend

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.basemeta.widget.YtxBaseQuickAdapter
import com.soltetec.meta.R
import com.soltetec.meta.data.QuestionInfo
import app.support.numbers.getColorCompat
import ui.drawable.GradientBuilder
import extensions.getColorCompat

/**
 * <pre>
 *     desc   : 提问引导适配器
 * </pre>
 *
 */
class MetaHomeAskQuestionAdapter : YtxBaseQuickAdapter<QuestionInfo, BaseViewHolder>(R.layout.item_meta_ask_question){
    override fun convert(holder: BaseViewHolder, item: QuestionInfo) {
        val questionTv = holder.getView<AppCompatTextView>(R.id.tv_question_name)
        // Each bind builds a new drawable instead of sharing one, so every row gets its own
        // background with the F6F6F6 fill and an 8f corner radius.
        val background = GradientBuilder(mContext).apply {
            setSolidColor(mContext.getColorCompat(R.color.color_F6F6F6))
            setCornerRadius(8f)
        }.build()
        questionTv.background = background
        questionTv.text = item.content
    }
}
