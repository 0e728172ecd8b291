/*
 * Fills a three-row summary from a TodayOverviewBean. Each row shows a text field and a formatted
 * figure. The row background and the figure's text colour are both taken from ChartDataMapper
 * using that same figure parsed as a float, so the two always agree for a row. No data is kept
 * between calls.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import chart5.ChartDataMapper
import com.soltetec.jupiter.databinding.CyreNexTodayOverviewLayoutBinding
import com.soltetec.newstar.module.quote.quote.cyrenex.data.TodayOverviewBean
import format.orDashDefault
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.getDrawableCompat
import extensions.getDrawableCompat
import app.support.numbers.toFloatOrZero
import stock.format.toFloatOrZero
import support.toFloatOrZero

class TodayOverview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val mViewBinding by lazy {
        CyreNexTodayOverviewLayoutBinding.inflate(LayoutInflater.from(context), this, false)
    }

    init {
        addView(mViewBinding.root)
    }

    /**
     * The pairings are as follows: rowOne uses tvOne and priceOne; rowThree uses tvTwo and
     * priceTwo; rowTwo uses tvThree and priceThree.
     */
    private fun bindData(data: TodayOverviewBean) {
        mViewBinding.run {
            rowOne.background =
                getDrawableCompat(
                    context,
                    ChartDataMapper.getArrowResId(data.priceOne.toFloatOrZero())
                )
            // rowThree is keyed to priceTwo, matching valueFive and valueSix, which hold this
            // row's data.
            rowThree.background =
                getDrawableCompat(
                    context,
                    ChartDataMapper.getArrowResId(data.priceTwo.toFloatOrZero())
                )
            valueOne.text = data.tvOne.orDashDefault()
            valueFive.text = data.tvTwo.orDashDefault()
            valueTwo.setTextColor(
                context.getColorCompat(
                    ChartDataMapper.getArrowColorResId(data.priceOne.toFloatOrZero())
                )
            )
            valueSix.setTextColor(
                context.getColorCompat(
                    ChartDataMapper.getArrowColorResId(data.priceTwo.toFloatOrZero())
                )
            )
            // The raw strings, not the parsed floats, are passed to formatFlow for display.
            valueTwo.text = ChartDataMapper.formatFlow(data.priceOne)
            valueSix.text = ChartDataMapper.formatFlow(data.priceTwo)

            rowTwo.background =
                getDrawableCompat(
                    context,
                    ChartDataMapper.getArrowResId(data.priceThree.toFloatOrZero())
                )
            valueThree.text = data.tvThree.orDashDefault()
            valueFour.setTextColor(
                context.getColorCompat(
                    ChartDataMapper.getArrowColorResId(data.priceThree.toFloatOrZero())
                )
            )
            valueFour.text = ChartDataMapper.formatFlow(data.priceThree)
        }
    }

    /**
     * Each call rewrites every field of all three rows, so it can be called again whenever new
     * data arrives.
     */
    fun setTodayData(bean: TodayOverviewBean) {
        bindData(bean)
    }
}
