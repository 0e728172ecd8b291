/*
 * Binds one composite ranking row, and the column layout depends on the tab type the adapter was
 * built with. Tabs 0 and 1 put the formatted net amount on the left and the stock count on the
 * right. Tabs 2 and 3 swap the two columns and colour the count with a fixed colour resource. In
 * every case the amount is coloured by FormatUtils.getQuoteColor of the raw net sum. Any other tab
 * type, null included, sets only the name.
 */
package com.soltetec.newstar.module.quote.dragon.home.dish

import androidx.core.content.ContextCompat
import app.format2.AmountFormat
import app.format2.FormatUtils
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import support.toIntOrZero
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.sina.ggt.httpprovider.data.quote.DishCompositeItem

class DtDishCompositeItemAdapter(private val tabType: Int?)
    : BaseQuickAdapter<DishCompositeItem, BaseViewHolder>(R.layout.rv_item_dt_dish_composite) {

    override fun convert(helper: BaseViewHolder, item: DishCompositeItem?) {
        helper.setText(R.id.tvDishNum, item?.plateName)
        val netSum = item?.netSum
        // A null net sum shows as "--", and that same null is still passed to getQuoteColor for
        // the colour.
        val netSumStr = netSum?.run {
            AmountFormat.formatAmount(this)
        } ?:"--"
        val color = FormatUtils.getQuoteColor(netSum)
        when(tabType){
            //知名游资
            0->{
                helper.setText(R.id.tvCompositeLeft, netSumStr)
                helper.setTextColor(R.id.tvCompositeLeft, mContext.getColorCompat(color))
                // stockNum is converted with zero as the fallback, so a missing count shows as 0
                // followed by the 只 suffix.
                helper.setText(R.id.tvCompositeRight, "${item?.stockNum.toIntOrZero()}只")
            }

            //一线游资
            1->{
                // Same layout as tab 0. The count column keeps whatever text colour the layout
                // gives it.
                helper.setText(R.id.tvCompositeLeft, netSumStr)
                helper.setTextColor(R.id.tvCompositeLeft, mContext.getColorCompat(color))
                helper.setText(R.id.tvCompositeRight, "${item?.stockNum.toIntOrZero()}只")
            }

            //行业榜
            2 -> {
                helper.setText(R.id.tvCompositeLeft, "${item?.stockNum.toIntOrZero()}只")
                // In the industry and concept tabs the count gets a fixed colour rather than the
                // amount colour.
                helper.setTextColor(R.id.tvCompositeLeft, ContextCompat.getColor(mContext, com.soltetec.common.data.R.color.color_ED3437))
                helper.setText(R.id.tvCompositeRight, netSumStr)
                helper.setTextColor(R.id.tvCompositeRight,  mContext.getColorCompat(color))
            }

            //概念榜
            3 -> {
                helper.setText(R.id.tvCompositeLeft, "${item?.stockNum.toIntOrZero()}只")
                helper.setTextColor(R.id.tvCompositeLeft, ContextCompat.getColor(mContext, com.soltetec.common.data.R.color.color_ED3437))
                helper.setText(R.id.tvCompositeRight, netSumStr)
                helper.setTextColor(R.id.tvCompositeRight, mContext.getColorCompat(color))
            }
        }
    }
}
