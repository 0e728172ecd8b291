/*
 * Binds the small tag chips shown inside a stock ranking row. Each chip gets the tag name, or "--"
 * if it has none, and a text and fill colour pair picked by tagType. Types 1, 2 and 4 have their
 * own pairs, and any other type reuses the type-1 pair. Every chip after the first gets a 5dp
 * start margin.
 */
package com.soltetec.newstar.module.quote.dragon

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.common.data.R
import com.soltetec.newstar.base.support.widget.ShapeTextView
import com.sina.ggt.httpprovider.data.quote.TagBean
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.orDefault
import stock.format.orDefault
import extensions.getColorCompat
import extensions.orDefault

/**
 * description: 股票标签适配器
 **/
class StockTagsAdapter : BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.item_stock_tag) {

    override fun convert(helper: BaseViewHolder, bean: TagBean?) {
        // Null context or null bean leaves the recycled view unchanged.
        val context = helper.itemView.context ?: return
        if (bean !== null) {
            val tv = helper.getView<ShapeTextView>(R.id.tv_abnormal_tag)
            tv.text = bean.tagName.orDefault { "--" }

            val textColor = getTagTextColor(bean)
            val solidColor = getTagBackgroundColor(bean)
            tv.setTextColor(getColorCompat(context, textColor))
            tv.setSolidColor(getColorCompat(context, solidColor))
            // Assumes the chip sits in a ConstraintLayout; the cast fails otherwise.
            val lp = tv.layoutParams as ConstraintLayout.LayoutParams
            lp.marginStart = if (helper.layoutPosition > 0) 5.dpToPx() else 0
            tv.layoutParams = lp
        }
    }

    /**
     * Must stay in step with getTagBackgroundColor's branches so each type keeps a matching pair.
     */
    @ColorRes
    private fun getTagTextColor(bean: TagBean): Int {
        return when (bean.tagType) {
            2 -> R.color.color_FF4C46
            1 -> R.color.color_9F46F5
            4 -> R.color.color_447EFF
            else -> R.color.color_9F46F5
        }
    }

    @ColorRes
    private fun getTagBackgroundColor(bean: TagBean): Int {
        return when (bean.tagType) {
            2 -> R.color.color_FFE6E5
            1 -> R.color.color_F4E8FF
            4 -> R.color.color_E2F2FF
            else -> R.color.color_F4E8FF
        }
    }
}
