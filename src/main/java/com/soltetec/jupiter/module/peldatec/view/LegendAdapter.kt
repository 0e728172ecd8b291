/*
 * Binds each LegendData to a legend row: a colored swatch or a CheckBox, the name, and the
 * formatted value, colored by its sign.
 */
package com.soltetec.jupiter.module.peldatec.view

import android.widget.CheckBox
import android.widget.ImageView
import app.picker.LegendData
import app.support.numbers.getColorCompat
import app.support.numbers.toFloatOrZero
import app.support.numbers.toIntOrZero
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import stock.format.DecimalFormatter
import ui.drawable.GradientBuilder

class LegendAdapter : BaseQuickAdapter<LegendData, BaseViewHolder>(R.layout.item_capital_legend, mutableListOf()) {
    override fun convert(helper: BaseViewHolder, item: LegendData?) {
        if (item != null) {
            val flagLegend = helper.getView<ImageView>(R.id.flag_legend)
            flagLegend.background =
                GradientBuilder(mContext).apply {
                    setSolidColor(item.legendColor)
                    setCornerRadiusDp(2)
                }.build()
            val legendName: CharSequence? = item.legendName
            helper.setText(R.id.txt_legend, if (legendName.isNullOrEmpty()) "- -" else legendName)
            // showCheck picks one marker: with it the CheckBox is shown and the swatch hidden,
            // without it the reverse.
            helper.setGone(R.id.checkBox, item.showCheck)
            helper.setGone(R.id.flag_legend, !item.showCheck)
            helper.getView<CheckBox>(R.id.checkBox).apply {
                // toIntOrZero turns an unreadable drawableId into 0, which leaves the CheckBox
                // with no button image.
                setButtonDrawable(item.drawableId.toIntOrZero())
            }
            // A hidden CheckBox is always left unchecked, whatever the item's checked flag.
            helper.setChecked(R.id.checkBox, item.showCheck && item.checked)
            helper.setText(R.id.tv_flag_value, formatFund(item.value))
            helper.setTextColor(R.id.tv_flag_value,mContext.getColorCompat(colorForValue(item.value.toFloatOrZero())))
        }
    }

    fun formatFund(num: Float?): String {
        return DecimalFormatter.formatCyreNex(num?.toDouble())
    }

    /**
     * Returns a color resource id, not a color: 2.5 gives color_FF515A, -2.5 gives color_22C798
     * and 0 gives color_FAFAFA.
     */
    fun colorForValue(value: Float): Int = when {
        value > 0f -> R.color.color_FF515A
        value < 0f -> R.color.color_22C798
        else -> R.color.color_FAFAFA
    }
}
