/*
 * Shows one comparison row: a 50 dp label between two bars whose widths are scaled from two scores
 * against a shared divisor. bindValues sets the label and defers the width calculation by 200 ms,
 * so the bar containers have been laid out and report real widths.
 */
package com.soltetec.meta.widget.chart.Fundamentals

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.soltetec.meta.databinding.MetaItemCompareValueScoreBinding
import app.support.numbers.dpToPx
import app.support.numbers.toDoubleOrZero
import kotlin.math.abs
import kotlin.math.ceil

class ValueCoreItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val textLayoutParams = LayoutParams(50.dpToPx(), LayoutParams.WRAP_CONTENT).apply {
        marginStart = 6.dpToPx()
        marginEnd = 6.dpToPx()
    }
    private val binding: MetaItemCompareValueScoreBinding = MetaItemCompareValueScoreBinding.inflate(LayoutInflater.from(context), this)

    init {
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Parameters map by position, not name: score feeds the left bar, leftScore feeds the right
     * bar, and rightScore is the divisor for both.
     */
    fun bindValues(
        score: Double?,
        centerStr: String,
        leftScore: Double?,
        rightScore: Double?
    ) {
        binding.tvCenterStr.layoutParams=textLayoutParams
        binding.tvCenterStr.text = centerStr
        val left = score.toDoubleOrZero()
        val right = leftScore.toDoubleOrZero()
        binding.root.postDelayed({
            updateBarWidths(binding, rightScore, left, right)
        }, 200)
    }

    private fun updateBarWidths(
        binding: MetaItemCompareValueScoreBinding,
        leftWidth: Double?,
        leftScore: Double,
        rightScore: Double
    ) {

        // Gives the magnitude share of the container: a score of -30 with a divisor of 100 in a
        // 300 px container yields ceil(30 * 300 / 100) = 90 px. A divisor of exactly 0 yields 0
        // for both bars.
        val leftUsed = if (leftWidth == 0.0) 0
        else ceil(abs(leftScore) * binding.leftLayout.width / leftWidth.toDoubleOrZero()).toInt()
        val  rightUsed =if (leftWidth == 0.0) 0
        else ceil(abs(rightScore) * binding.rightLayout.measuredWidth / leftWidth.toDoubleOrZero()).toInt()
        binding.leftScore.layoutParams=LayoutParams(
            leftUsed,LayoutParams.MATCH_PARENT
        )
        binding.rightScore.layoutParams=LayoutParams(
            rightUsed,LayoutParams.MATCH_PARENT
        )
    }
}
