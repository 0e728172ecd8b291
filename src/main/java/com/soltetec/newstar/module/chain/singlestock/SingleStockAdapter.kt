/*
 * Binds each SingleStockBusiness to a row with a coloured swatch, the project name, the main
 * operating income split into a number and a unit, and the rate. Swatch colours cycle through the
 * colorList passed to the constructor, based on the row's data position.
 */
package com.soltetec.newstar.module.chain.singlestock

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.support.numbers.dpToPx
import app.util3.formatAmountParts
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.newstar.base.support.widget.FontAutoTextView
import com.sina.ggt.httpprovider.data.chain.SingleStockBusiness

class SingleStockAdapter(private val colorList: List<Int>): BaseQuickAdapter<SingleStockBusiness, BaseViewHolder>(R.layout.item_single_stock) {


    override fun convert(vh: BaseViewHolder, business: SingleStockBusiness?) {
        business?: return
        vh.itemView.apply {
            // The header count is subtracted so that the first data row always takes colorList[0],
            // however many headers there are.
            val background = createColorBackground(vh.adapterPosition - headerLayoutCount)
            findViewById<View>(R.id.v_business_color)?.background = background
            // The "- -" placeholder is handed to formatAmountParts for the case where the income
            // is missing.
            val incomePair = formatAmountParts(
                amount = business.mainOperIncome?.toDouble(),
                placeholder = "- -"
            )
            findViewById<AppCompatTextView>(R.id.tv_business_name)?.text = business.projectNameNotNull
            findViewById<FontAutoTextView>(R.id.tv_business_income_num)?.text = incomePair.first
            findViewById<AppCompatTextView>(R.id.tv_business_income_company)?.text =
                if (incomePair.second.isEmpty()) incomePair.second else incomePair.second.plus("元")
            findViewById<FontAutoTextView>(R.id.tv_business_rate)?.text = business.rateStrNotNull
        }
    }

    private fun createColorBackground(position: Int): GradientDrawable {
        // colorList must not be empty, because its size is the modulus. For example, with 5
        // colours, data position 7 takes index 2.
        val color = colorList[position % colorList.size]
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 2.dpToPx().toFloat()
            setColor(color)
        }
    }
}
