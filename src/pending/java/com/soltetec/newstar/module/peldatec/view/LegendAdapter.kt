package com.soltetec.newstar.module.peldatec.view

import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import format.NumberFormatter
import model.LegendData
import app.util3.ShapeBuilder
import commonutils.DoubleUtils
import utils.ResourceUtils

class LegendAdapter :
    BaseQuickAdapter<LegendData, BaseViewHolder>(R.layout.item_capital_legend, arrayListOf()) {
    override fun convert(helper: BaseViewHolder, item: LegendData?) {
        // A null item binds nothing, so the row keeps whatever a recycled view last showed.
        item?.let {
            helper.run {
                getView<ImageView>(R.id.iv_point).run {
                    //背景色
                    background = ShapeBuilder(mContext).apply {
                        setSolidColor(it.color)
                        setCornerRadius(2)
                    }.build()
                }
                // A null or empty label shows "- -".
                setText(R.id.tv_legend_label, item.label.takeIf { !it.isNullOrEmpty() } ?: "- -")

                // The checkbox and the colour dot are mutually exclusive: needCheck shows the
                // checkbox, otherwise the dot.
                setGone(R.id.cb_legend, it.needCheck)
                setGone(R.id.iv_point, !it.needCheck)
                //覆盖checkbox样式
                getView<CheckBox>(R.id.cb_legend).buttonDrawable = DoubleUtils.getDrawable(it.drawableId)
                // A checked flag on a non-checkable item is never shown.
                setChecked(R.id.cb_legend, it.needCheck && it.checked)

                setText(R.id.tv_value, formatValue(item.value))
                // A null value is coloured as zero.
                setTextColor(R.id.tv_value, ResourceUtils.getColor(mContext, colorFor(DoubleUtils.orZero(item.value))))

            }
        }
    }

    fun formatValue(value: Float?): String {
        return NumberFormatter.formatCyreNex(value?.toDouble())
    }

    /**
     * Positive, negative and exactly zero each map to their own colour.
     */
    fun colorFor(value: Float): Int {
        return when {
            (value > 0) -> R.color.color_F0151A
            (value < 0) -> R.color.color_10bf04
            else -> R.color.color_cc000000
        }
    }
}
