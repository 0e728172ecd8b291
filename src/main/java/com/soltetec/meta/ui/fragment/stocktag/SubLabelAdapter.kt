/*
 * Renders one label chip per SubLabelItemData, colored by the sign of its pon value, and opens a
 * pop window with the label's words when the chip is tapped. Tag and parentFrameLayout come from
 * StockTagAdapter: the frame hosts the pop window and the tag goes to click tracking.
 */
package com.soltetec.meta.ui.fragment.stocktag

import android.graphics.drawable.BitmapDrawable
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.meta.R
import com.soltetec.meta.data.SubLabelItemData
import com.soltetec.meta.databinding.MetaItemLabelViewBinding
import ui.drawable.GradientBuilder
import stocklabel.StockLabelPopWindow
import stocklabel.StockLabelTracker
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import support.toIntOrZero

class SubLabelAdapter(
    private val tag: String?,
    private val parentFrameLayout: FrameLayout
) : BaseQuickAdapter<SubLabelItemData, BaseViewHolder>(R.layout.meta_item_label_view) {
    override fun convert(helper: BaseViewHolder, bean: SubLabelItemData) {
        val binding = MetaItemLabelViewBinding.bind(helper.itemView)
        binding.textLabelName.text = bean.labelOne
        binding.textLabelName.setTextColor(
            mContext.getColorCompat(
                if (bean.pon.toIntOrZero() > 0) {
                    R.color.common_zhang
                } else {
                    R.color.common_die
                }
            )
        )
        // The same pon test is repeated for fill and stroke, so text, fill and border always
        // switch together. The chip is a rectangle with 2dp corners and a 0.5 stroke in the text
        // color, filled with the matching _14 color.
        binding.textLabelName.background = GradientBuilder(mContext).apply {
            setCornerRadiusDp(2)
            setSolidColor(
                mContext.getColorCompat(
                    if (bean.pon.toIntOrZero() > 0) {
                        R.color.common_brand_14
                    } else {
                        R.color.common_green_14
                    }
                )
            )
            setStrokeWidth(0.5f)
            setStrokeColor(
                mContext.getColorCompat(
                    if (bean.pon.toIntOrZero() > 0) {
                        R.color.common_zhang
                    } else {
                        R.color.common_die
                    }
                )
            )
        }.build()
        binding.textLabelName.setClickListener {
            // adapterPosition is read at click time, not bind time. The pop window is anchored to
            // this chip inside parentFrameLayout before the click is tracked with the row tag and
            // labelOne.
            val popWindow = StockLabelPopWindow(mContext, bean.words, helper.adapterPosition)
            popWindow.setBackgroundDrawable(BitmapDrawable())
            popWindow.showAt(binding.textLabelName, parentFrameLayout)
            StockLabelTracker.trackClickStockLabel(tag, bean.labelOne)
        }
    }
}
