/*
 * Renders one stock cell of a sector card as a bordered box with the stock name and its signed
 * change percentage, colored by direction. It reports taps back to the caller. The parent creates
 * a cell, calls bind with an entity and adds the cell to its row, since all content and the click
 * handler are set only in bind.
 */
package com.soltetec.meta.ui.fragment.plate.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.live.changeColor
import app.live.toQuoteColor
import app.support.numbers.setThrottleClickListener
import app.support.numbers.toDoubleOrZero
import com.soltetec.meta.R
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaPlateNamePercentLayoutBinding
import com.soltetec.meta.ui.fragment.plate.data.PlateStockEntity
import quotation.util.QuotationUtils
import ui.drawable.GradientBuilder
import binding.ViewBindingProperty

/**
 * 板块内股票名称+涨跌幅行
 */
class PlateNamePercentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mViewBinding by ViewBindingProperty(MetaPlateNamePercentLayoutBinding::class.java)

    fun bind(data: PlateStockEntity, viewModel: ZalriTiaChat?, clickBlock: ((PlateStockEntity) -> Unit)?) {
        // The border drawable is rebuilt on every bind with a transparent fill, a 0.5 stroke width
        // and 4 dp corners, so the cell shows only an outline.
        val backgroundBuilder = GradientBuilder(context)
        backgroundBuilder.setSolidColorRes(R.color.transparent)
        backgroundBuilder.setStrokeColorRes(R.color.color_ececec)
        backgroundBuilder.setStrokeWidth(0.5f)
        backgroundBuilder.setCornerRadiusDp(4)
        background = backgroundBuilder.build()

        // 绑定数据
        with(mViewBinding) {
            stockNameText.text = data.prodName
            // The raw rate is a fraction, so 0.0523 becomes 5.23 before it is formatted with two
            // decimals. The color comes from the unscaled value, which has the same sign.
            val pxChangeRate = data.pxChangeRate.toDoubleOrZero()
            percentText.text = QuotationUtils.formatPercentWithSign(pxChangeRate * 100, true, 2, true)
            percentText.setTextColor(pxChangeRate.toQuoteColor())
        }

        // 添加点击事件
        setThrottleClickListener(500) {
            clickBlock?.invoke(data)
        }
    }
}
