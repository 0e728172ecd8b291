/*
 * Shows three fund-flow figures and an update time in a view inflated from
 * ViewMarketFundLayoutBinding. Callers pass a TodayOverviewBean to bindOverview, or to update,
 * which also fills the time line. Each slot's label, formatted value, value colour and row
 * background come from one tv/price pair of the bean. ChartDataMapper picks the colour and
 * background from the price converted by toFloatOrZero.
 */
package com.soltetec.newstar.module.quote.mainfund.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import chart5.ChartDataMapper
import com.soltetec.jupiter.databinding.ViewMarketFundLayoutBinding
import com.soltetec.newstar.module.quote.quote.cyrenex.data.TodayOverviewBean
import format.orDashDefault
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.getDrawableCompat
import extensions.getDrawableCompat
import app.support.numbers.toFloatOrZero
import stock.format.toFloatOrZero
import support.toFloatOrZero
import time.formatMonthDayTimeGmt8

class ChanceMarketFundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to false, so nothing appears until the root is added by
     * hand.
     */
    private val binding by lazy {
        ViewMarketFundLayoutBinding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * Reading binding here forces the lazy inflation during construction, so every bind call finds
     * the views already attached.
     */
    init {
        addView(binding.root)
    }


    private fun setUpdateTime(time: Long?) {
        // A null time shows the "- -" placeholder; otherwise the formatted month/day/time is
        // followed by two spaces and the update suffix.
        binding.fourthValue.text = if (time == null) "- -" else time.formatMonthDayTimeGmt8() + "  更新"
    }

    /**
     * 绑定·概览数据
     */
    fun bindOverview(todayOverviewBean: TodayOverviewBean) {
        // The slots do not follow field order: first uses priceOne/tvOne, third uses
        // priceTwo/tvTwo, and second uses priceThree/tvThree.
        with(binding) {
            firstLayout.background =
                getDrawableCompat(context, ChartDataMapper.getArrowResId(todayOverviewBean.priceOne.toFloatOrZero()))
            thirdLayout.background =
                getDrawableCompat(context, ChartDataMapper.getArrowResId(todayOverviewBean.priceTwo.toFloatOrZero()))
            firstLabel.text = todayOverviewBean.tvOne.orDashDefault()
            thirdLabel.text = todayOverviewBean.tvTwo.orDashDefault()
            firstValue.setTextColor(getColorCompat(context, ChartDataMapper.getArrowColorResId(todayOverviewBean.priceOne.toFloatOrZero())))
            thirdValue.setTextColor(getColorCompat(context, ChartDataMapper.getArrowColorResId(todayOverviewBean.priceTwo.toFloatOrZero())))
            firstValue.text = ChartDataMapper.formatFlow(todayOverviewBean.priceOne)
            thirdValue.text = ChartDataMapper.formatFlow(todayOverviewBean.priceTwo)

            secondLayout.background =
                getDrawableCompat(context, ChartDataMapper.getArrowResId(todayOverviewBean.priceThree.toFloatOrZero()))
            secondLabel.text = todayOverviewBean.tvThree.orDashDefault()
            secondValue.setTextColor(getColorCompat(context, ChartDataMapper.getArrowColorResId(todayOverviewBean.priceThree.toFloatOrZero())))
            secondValue.text = ChartDataMapper.formatFlow(todayOverviewBean.priceThree)
        }
    }

    /**
     * 资金流向更新
     */
    fun update(todayOverviewBean: TodayOverviewBean, updateTime: Long?) {
        // bindOverview never touches fourthValue, so only this path refreshes the time line.
        bindOverview(todayOverviewBean)
        setUpdateTime(updateTime)
    }


}
