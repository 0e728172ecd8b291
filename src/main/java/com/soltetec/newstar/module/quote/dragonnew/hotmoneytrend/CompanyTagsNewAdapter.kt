/*
 * Shows each TagStyle as one ShapeTextView holding its tag name, with "--" as the fallback from
 * orDefault. The first item gets no start margin and every later item gets a 5 dp gap.
 */
package com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend

import androidx.constraintlayout.widget.ConstraintLayout
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.orDefault
import stock.format.orDefault
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.newstar.base.support.widget.ShapeTextView
import com.sina.ggt.httpprovider.data.quote.TagStyle
import extensions.orDefault

/**
 * 游资标签
 */
class CompanyTagsNewAdapter : BaseQuickAdapter<TagStyle, BaseViewHolder>(R.layout.item_company_tags_new) {

    override fun convert(helper: BaseViewHolder, item: TagStyle?) {
        // 只显示标签名称
        item?.let {
            val tvName = helper.getView<ShapeTextView>(R.id.tv_tag_name)
            tvName.setText(it.tagName.orDefault { "--" })
            // Both branches set the margin because a recycled holder keeps the layout params from
            // whatever position it showed before. Without the reset to 0, a first tag could show
            // the 5 dp gap.
            if (helper.layoutPosition > 0) {
                //第二个以后的标签设置左边距
                val layoutParams = tvName.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginStart = 5.dpToPx()
                tvName.layoutParams = layoutParams
            } else {
                val layoutParams = tvName.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginStart = 0
                tvName.layoutParams = layoutParams
            }
        }
    }

}
