/*
 * Binds LegendData items to rows of item_capital_legend. A row shows either a coloured dot or a
 * checkbox, chosen by showCheck. It also shows a label, which falls back to "- -", and a formatted
 * value coloured by its sign. The adapter starts empty; CapitalLegendAndHistoryView supplies its
 * data and handles its clicks.
 */
package com.soltetec.newstar.module.peldatec.view

import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import stock.format.DecimalFormatter as NumberFormatter
import app.picker.LegendData
import app.util3.ShapeBuilder
import commonutils.DoubleUtils
import utils.ResourceUtils

class LegendAdapter :
    BaseQuickAdapter<LegendData, BaseViewHolder>(R.layout.item_capital_legend, arrayListOf()) {
    override fun convert(helper: BaseViewHolder, item: LegendData?) {
        // A null item leaves the recycled row showing whatever it was last bound to.
        item?.let {
            helper.run {
                getView<ImageView>(R.id.iv_point).run {
                    //背景色
                    background = ShapeBuilder(mContext).apply {
                        setSolidColor(it.legendColor)
                        setCornerRadius(2)
                    }.build()
                }
                // takeIf gives null for a null or empty name, so the placeholder is shown instead.
                setText(R.id.tv_legend_label, item.legendName.takeIf { !it.isNullOrEmpty() } ?: "- -")

                // The checkbox is visible only when showCheck is true, and the dot only when it is
                // false, so exactly one of them is shown.
                setGone(R.id.cb_legend, it.showCheck)
                setGone(R.id.iv_point, !it.showCheck)
                //覆盖checkbox样式
                getView<CheckBox>(R.id.cb_legend).buttonDrawable = it.drawableId?.let { id -> DoubleUtils.getDrawable(id) }
                // The checkbox reads as checked only when it is both shown and checked.
                setChecked(R.id.cb_legend, it.showCheck && it.checked)

                setText(R.id.tv_value, formatValue(item.value))
                // A null value is coloured as zero. For example, 1.5 gives color_F0151A, -0.2
                // gives color_10bf04, and 0 or null gives color_cc000000.
                setTextColor(R.id.tv_value, ResourceUtils.getColor(mContext, colorFor(item.value ?: 0f)))

            }
        }
    }

    fun formatValue(value: Float?): String {
        return NumberFormatter.formatCyreNex(value?.toDouble())
    }

    fun colorFor(value: Float): Int {
        return when {
            (value > 0) -> R.color.color_F0151A
            (value < 0) -> R.color.color_10bf04
            else -> R.color.color_cc000000
        }
    }
}
