/*
 * Builds a vertical list of score rows that compare two sets of six fundamental scores. setData
 * first clears the existing rows. It then loads both beans into parallel lists in a fixed field
 * order through fillScores and finds the largest absolute score across both lists. Finally it adds
 * one ValueCoreItemView per index, pairing the current score, its title and the comparison score
 * with that shared maximum.
 */
package com.soltetec.meta.widget.chart.Fundamentals

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout
import app.support.numbers.dpToPx
import app.support.numbers.toDoubleOrZero
import app.support.numbers.toFloatOrZero
import com.soltetec.meta.R
import com.soltetec.meta.data.ValueScoreBean
import kotlin.math.abs

class ValueScoreView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Indexed by score position in setData, so the array needs at least six entries.
     */
    private val titles: Array<String> =
        context.resources.getStringArray(R.array.compare_fundamentals_str)
    /**
     * The same instance is passed to every addView call, so all rows share these parameters.
     */
    val itemLayoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = 5.dpToPx()
        }
    private val valueScores = mutableListOf<Double>()
    private val compareScores = mutableListOf<Double>()

    /**
     * Measures each title at a 12dp text size and returns the widest width in pixels, or 0 when
     * the array is empty.
     */
    private fun getMaxLength(): Float {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 12.dpToPx().toFloat()
        }
        return titles.maxByOrNull { paint.measureText(it) }?.run {
            paint.measureText(this)
        }.toFloatOrZero()
    }

    init {
        orientation = VERTICAL
    }

    fun addItem(value: Double?, text: String, value2: Double?, maxTotalValue: Double?) {
        val itemView = ValueCoreItemView(context).apply {
            bindValues(value, text, value2, maxTotalValue)
        }
        addView(itemView, itemLayoutParams)
    }

    fun fillScores(isCurrent: Boolean, valueScoreBean: ValueScoreBean?) {
        if (isCurrent) {
            valueScores.apply {
                clear()
                add(valueScoreBean?.debtPayingAbility.toDoubleOrZero())
                add(valueScoreBean?.operationAbility.toDoubleOrZero())
                add(valueScoreBean?.appraisement.toDoubleOrZero())
                add(valueScoreBean?.growthAbility.toDoubleOrZero())
                add(valueScoreBean?.cashFlow.toDoubleOrZero())
                add(valueScoreBean?.profitAbility.toDoubleOrZero())
            }
        } else {
            compareScores.apply {
                clear()
                add(valueScoreBean?.debtPayingAbility.toDoubleOrZero())
                add(valueScoreBean?.operationAbility.toDoubleOrZero())
                add(valueScoreBean?.appraisement.toDoubleOrZero())
                add(valueScoreBean?.growthAbility.toDoubleOrZero())
                add(valueScoreBean?.cashFlow.toDoubleOrZero())
                add(valueScoreBean?.profitAbility.toDoubleOrZero())
            }
        }
    }

    fun setData(valueScoreBean: ValueScoreBean?, valueScoreBean1: ValueScoreBean?) {
        removeAllViews()
        fillScores(true, valueScoreBean)
        fillScores(false, valueScoreBean1)
        // The shared scale is the largest magnitude over both lists; for example, current scores 3
        // and -7 against a comparison score of 5 give 7.
        val maxTotalValue = kotlin.math.max(
            valueScores.maxOfOrNull { abs(it.toDoubleOrZero()) }.toDoubleOrZero(),
            compareScores.maxOfOrNull { abs(it.toDoubleOrZero()) }.toDoubleOrZero()
        )
        valueScores.forEachIndexed { index, value ->
            addItem(value, titles[index], compareScores[index], maxTotalValue)
        }
    }
}
