/*
 * Binds each LegendData to a legend row, showing a rounded swatch in the item's colour, its name
 * or a "- -" placeholder, and its value formatted and coloured by its sign.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.ui.view

import android.widget.ImageView
import app.support.numbers.getColorCompat
import app.support.numbers.toFloatOrZero
import chart.LegendData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import stock.format.DecimalFormatter
import ui.drawable.GradientBuilder

class LegendAdapter :
    BaseQuickAdapter<LegendData, BaseViewHolder>(R.layout.item_latest_change_stock, mutableListOf()) {
    override fun convert(helper: BaseViewHolder, item: LegendData?) {
        // A null item leaves the recycled row showing whatever it was last bound to.
        item ?: return
        val view = helper.getView<ImageView>(R.id.v_color)
        val gradientBuilder = GradientBuilder(mContext)
        gradientBuilder.setSolidColor(item.legendColor)
        gradientBuilder.setCornerRadiusDp(2)
        view.background = gradientBuilder.build()
        val legendName: CharSequence? = item.legendName
        helper.setText(R.id.tv_type, if (legendName.isNullOrEmpty()) "- -" else legendName)
        // The text comes from formatCyreNex, while the colour depends only on the sign of the same
        // value.
        helper.setText(R.id.tv_value, formatFund(item.value))
        helper.setTextColor(
            R.id.tv_value,
            mContext.getColorCompat(getTrendColor(item.value.toFloatOrZero()))
        )
    }

    fun formatFund(num: Float?): String {
        return DecimalFormatter.formatCyreNex(num?.toDouble())
    }

    /**
     * Returns a colour resource id that convert resolves. For example, 1.5f gives redPrimary,
     * -0.2f gives greenPrimary and 0f gives blackPrimary.
     */
    fun getTrendColor(value: Float): Int {
        return when {
            value > 0f -> R.color.redPrimary
            value < 0f -> R.color.greenPrimary
            else -> R.color.blackPrimary
        }
    }
}
