/*
 * Binds each TagStyle to a tag chip, showing its tag name or "--" when the name is absent, and
 * spaces the chips by giving every one except the first a 5 dp start margin.
 */
package com.soltetec.newstar.module.quote.dragon

import androidx.constraintlayout.widget.ConstraintLayout
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.orDefault
import stock.format.orDefault
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ShapeTextView
import com.sina.ggt.httpprovider.data.quote.TagStyle
import extensions.orDefault

class CompanyTagsAdapter : BaseQuickAdapter<TagStyle, BaseViewHolder>(R.layout.item_company_tag) {
    override fun convert(helper: BaseViewHolder, item: TagStyle?) {
        item?.let {
            val shape: ShapeTextView = helper.getView(R.id.tvCompanyTag)
            shape.text = it.tagName.orDefault { "--" }

            // Both branches set the margin because holders are reused; a holder moved from
            // position 2 to position 0 would otherwise keep its 5 dp gap.
            if (helper.layoutPosition > 0) {
                shape.layoutParams = (shape.layoutParams as ConstraintLayout.LayoutParams).apply {
                    this.marginStart = 5.dpToPx()
                }
            } else {
                shape.layoutParams = (shape.layoutParams as ConstraintLayout.LayoutParams).apply {
                    this.marginStart = 0
                }
            }
        }
    }

}
