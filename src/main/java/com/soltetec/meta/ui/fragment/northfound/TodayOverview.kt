/*
 * Shows three labelled values, each with a background gradient and text color picked from the sign
 * of its value. bindOverview fills all three panels from a TodayOverviewBean and setTodayData only
 * forwards to it. Positive values get the red gradient with color_ED3437, negative ones the green
 * gradient with color_0B9452, and zero the gray gradient with color_333333.
 */
package com.soltetec.meta.ui.fragment.northfound

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.support.numbers.getColorCompat
import app.support.numbers.getDrawableCompat
import app.support.numbers.toFloatOrZero
import app.text2.orDefault
import binding.ViewBindingProperty
import com.soltetec.meta.R
import com.soltetec.meta.data.TodayOverviewBean
import com.soltetec.meta.databinding.MetaCyreNexTodayOverviewLayoutBinding
import stock.format.DecimalFormatter

class TodayOverview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mViewBinding by ViewBindingProperty(MetaCyreNexTodayOverviewLayoutBinding::class.java)

    fun bindOverview(bean: TodayOverviewBean) {
        mViewBinding.apply {
            // 第一栏
            rlOne.background = context.getDrawableCompat(getGradientRes(bean.priceOne.toFloatOrZero()))
            // 第二栏
            rlTwo.background = context.getDrawableCompat(getGradientRes(bean.priceTwo.toFloatOrZero()))
            tvOne.setText(bean.tvOne.orDefault())
            tvTwo.setText(bean.tvTwo.orDefault())
            tvOnePrice.setTextColor(context.getColorCompat(getTextColorRes(bean.priceOne.toFloatOrZero())))
            tvTwoPrice.setTextColor(context.getColorCompat(getTextColorRes(bean.priceTwo.toFloatOrZero())))
            tvOnePrice.setText(formatValue(bean.priceOne))
            tvTwoPrice.setText(formatValue(bean.priceTwo))
            // 第三栏
            rlThree.background = context.getDrawableCompat(getGradientRes(bean.priceThree.toFloatOrZero()))
            tvThree.setText(bean.tvThree.orDefault())
            tvThreePrice.setTextColor(context.getColorCompat(getTextColorRes(bean.priceThree.toFloatOrZero())))
            tvThreePrice.setText(formatValue(bean.priceThree))
        }
    }

    /**
     * Examples: 0.5 picks red, -2 picks green, 0 picks gray; NaN fails both comparisons and also
     * picks gray.
     */
    fun getGradientRes(price: Float): Int = when {
        price > 0 -> R.drawable.meta_north_fund_red_gradient
        price < 0 -> R.drawable.meta_north_fund_green_gradient
        else -> R.drawable.meta_north_fund_gray_gradient
    }

    /**
     * Same sign rule as getGradientRes, so a panel's text color always matches its background.
     */
    fun getTextColorRes(price: Float): Int = if (price > 0) R.color.color_ED3437 else if (price < 0) R.color.color_0B9452 else R.color.color_333333

    /**
     * A null value reaches formatCyreNex as a null Double instead of being replaced by zero.
     */
    fun formatValue(value: Float?): String = DecimalFormatter.formatCyreNex(value?.toDouble())

    // 设置今日数据
    fun setTodayData(bean: TodayOverviewBean) {
        bindOverview(bean)
    }
}
