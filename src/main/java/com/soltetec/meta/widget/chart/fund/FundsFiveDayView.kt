/*
 * Lays out one FundFiveDayItemView per left history entry, paired with the right entry at the same
 * index. Before adding rows, setData computes two values shared by all of them. One is a label
 * width taken from the widest measured value text, so the columns line up. The other is the
 * largest absolute fundFlow in either list, so every bar uses the same scale.
 */
package com.soltetec.meta.widget.chart.fund

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import app.support.numbers.dpToPx
import app.support.numbers.toDoubleOrZero
import app.support.numbers.toFloatOrZero
import com.soltetec.meta.data.FundsHistoryBean
import kotlin.math.absoluteValue
import kotlin.math.max

/**
 * 近五日资金流向
 */
class FundsFiveDayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    /**
     * One params object, full width with a 5 dp top margin, is reused for every row.
     */
    val itemParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
        topMargin = 5.dpToPx()
    }


    private fun addItem(leftValue: Double?, timestamp: Long?, rightValue: Double?, maxValue: Double?, barWidth: Float) {
        val itemView = FundFiveDayItemView(context)
        addView(itemView, itemParams)
        itemView.bindValues(leftValue, timestamp, rightValue, maxValue, barWidth)
    }

    /**
     * Measures each fundFlow divided by 10000, written with Double.toString, in a 10 dp
     * Barlow-Medium paint. For example, 123456 is measured as "12.3456". Empty lists measure as 0
     * through toFloatOrZero, and the wider side wins.
     */
    private fun maxLabelWidth(leftData: List<FundsHistoryBean>, rightData: List<FundsHistoryBean>): Float {
        val maxValueLabelWidth = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 10.dpToPx().toFloat()
            typeface = Typeface.createFromAsset(context?.assets, "Barlow-Medium.ttf")
        }
        val lengthValueMaxLeft = leftData.maxOfOrNull {
            val text = (it.fundFlow.toDoubleOrZero() / 10000.0).toString()
            maxValueLabelWidth.measureText(text)
        }.toFloatOrZero()
        val lengthValueMaxRight = rightData.maxOfOrNull {
            val text = (it.fundFlow.toDoubleOrZero() / 10000.0).toString()
            maxValueLabelWidth.measureText(text)
        }.toFloatOrZero()

        return max(lengthValueMaxLeft, lengthValueMaxRight)
    }


    fun setData(leftData: List<FundsHistoryBean>, rightData: List<FundsHistoryBean>) {
        // Drops rows from any earlier call before building the new set.
        removeAllViews()
        // Works on copies of the caller's lists for the rest of this call.
        val leftFundsHistoryList = ArrayList<FundsHistoryBean>().apply {
            addAll(leftData)
        }
        val rightFundsHistoryList = ArrayList<FundsHistoryBean>().apply {
            addAll(rightData)
        }
        val barWidth = maxLabelWidth(leftFundsHistoryList,rightFundsHistoryList)
        // Takes the largest absolute flow from both sides. For example, left values up to 80 and a
        // right value of −120 give 120, so that bar fills its container and every other bar is
        // scaled against it.
        val maxValue = max(
            leftFundsHistoryList.maxOfOrNull {
                it.fundFlow.toDoubleOrZero().absoluteValue
            }.toDoubleOrZero(),
            rightFundsHistoryList.maxOfOrNull {
                it.fundFlow.toDoubleOrZero().absoluteValue
            }.toDoubleOrZero()
        )
        // Row count follows the left list. The right list must have at least as many entries, and
        // any extra right entries are not shown.
        leftFundsHistoryList.forEachIndexed { index, historyBean ->
            addItem(historyBean.fundFlow, historyBean.feedTimestamp, rightFundsHistoryList[index].fundFlow, maxValue, barWidth)
        }
    }

}
