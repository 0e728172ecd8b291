/*
 * A calendar day cell that shows the day of the month, a history dot and a selection circle. bind
 * stores the date and derives a dotted date string that the owning row uses for history lookups.
 * It picks the text colour and installs a click handler that either shows a toast or marks the
 * cell selected and calls the caller's lambda. The owner later uses updateDayTextColor and
 * setDotVisible to move the selection and update dots.
 */
package com.soltetec.newstarmeta.base.calendar.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout

import app.support.numbers.getColorCompat
import app.support.numbers.isVisible
import app.support.numbers.orDefault
import extensions.orDefault
import app.support.numbers.setInvisibleOrVisible
import binding.ViewBindingProperty
import app.util5.ToastUtils

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.meta.R
import com.soltetec.meta.databinding.DayViewLayoutBinding

import common.formatYmd
import common.isSameDay

import java.util.Calendar

@NBSInstrumented
class DayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val viewBinding by ViewBindingProperty(DayViewLayoutBinding::class.java)

    val createTime = System.currentTimeMillis()
    /**
     * Epoch millis of the bound day. It stays 0 until bind runs, and isToday and isFutureDate read
     * it on each access.
     */
    var date = 0L

    /**
     * The formatYmd output with dashes replaced by dots. LastWeekView compares it with its history
     * strings.
     */
    var mDateFormatter: String = ""

    val isDotVisible:Boolean
        get() = viewBinding.vDot.isVisible()

    val isToday: Boolean
        get() = isSameDay(System.currentTimeMillis(), date)

    val isFutureDate: Boolean
        get() = date > System.currentTimeMillis()

    /**
     * Restores the unselected look: it clears the circle and applies color_ED3437 for today and
     * text_333 for any other day.
     */
    fun updateDayTextColor() {
        viewBinding.dayView.setBackgroundResource(0)
        viewBinding.dayView.setTextColor(
            context.getColorCompat(
                if (isToday)
                    R.color.color_ED3437
                else
                    R.color.text_333
            )
        )
    }

    fun bind(date: Long, hasHistory: Boolean, isSelected: Boolean, onItemSelected: () -> Unit) {
        val calendar = Calendar.getInstance().apply { timeInMillis = date }
        this.date = date
        mDateFormatter = formatYmd(date.orDefault()).replace("-", ".")
        viewBinding.dayView.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
        // Colour precedence: a selected cell is white, then future days use text_999, then today
        // and past days follow the same rule as updateDayTextColor.
        if (isSelected) {
            viewBinding.dayView.setTextColor(Color.WHITE)
        } else if (date > System.currentTimeMillis()) {
            viewBinding.dayView.setTextColor(
                context.getColorCompat(
                    R.color.text_999
                )
            )
        } else {
            viewBinding.dayView.setTextColor(
                context.getColorCompat(
                    if (isToday) R.color.color_ED3437 else R.color.text_333
                )
            )
        }
        // The flag passed is the negation of hasHistory, the same way setDotVisible maps its
        // argument.
        viewBinding.vDot.setInvisibleOrVisible(!hasHistory)
        viewBinding.dayView.setBackgroundResource(if (isSelected) R.mipmap.ic_select_circle else 0)
        viewBinding.dayView.setOnClickListener {
            // The dot state is read at click time. Later setDotVisible calls therefore decide
            // whether a past day can be selected or only shows the no-history toast.
            if (isFutureDate || !isDotVisible) {
                ToastUtils.instance.show(context.getString(R.string.no_diagnosis_history))
            } else {
                showSelected()
                onItemSelected()
            }
        }
    }

    fun showSelected() {
        viewBinding.dayView.setBackgroundResource(R.mipmap.ic_select_circle)
        viewBinding.dayView.setTextColor(Color.WHITE)
    }

    fun setDotVisible(visible: Boolean) {
        viewBinding.vDot.setInvisibleOrVisible(!visible)
    }
}
