/*
 * A single day cell in the week row that shows the day-of-month number with a dot under it and
 * colors the number by selection, today and future state. bind stores the time, derives the dotted
 * date key mDateFormatter, sets the colors, the dot and the click handler. setDotVisible and
 * updateTextColor later change the dot or clear the selection without a rebind. A click on a
 * future date or a date without a visible dot only shows a toast. Any other click first draws the
 * cell as selected and then runs the parent's callback.
 */
package com.soltetec.newstar.base.calendar.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import app.common.ToastUtil
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.isVisible
import extensions.isVisible
import app.support.numbers.setInvisibleOrVisible
import app.support.numbers.orDefault
import stock.format.orDefault
import extensions.orDefault
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.R
import com.soltetec.base.databinding.DayViewLayoutBinding
import binding.ViewBindingProperty
import stock.format.DateFormatUtils
import java.util.Calendar

/**
 * 存储一天的信息的view，日期(xx日)和圆点，可刷新日期和圆点
 * 由[LastWeekView]创建
 * */
@NBSInstrumented
class DayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val viewBinding by ViewBindingProperty(DayViewLayoutBinding::class.java)
    //视图创建的时间
    private val createdAt = System.currentTimeMillis()
    //设置时间戳
    private var selectedMillis = 0L
    //是否显示圆点
    private val isDotVisible
        get() = viewBinding.vDot.isVisible
    //是否是今天
    private val isToday
        get() = DateFormatUtils.isSameDay(System.currentTimeMillis(), selectedMillis)
    //是否是明天或者之后的日期
    private val isFutureDate
        get() = selectedMillis > System.currentTimeMillis()
    //当天的日期字符串，formatYmd结果中的"-"替换为"."
    var mDateFormatter = ""


    /**更新文字颜色，当前非选中状态，修改为默认状态时使用*/
    fun updateTextColor() {
        // Clearing the background removes the selection circle drawn by bind or showSelected.
        viewBinding.dayView.setBackgroundResource(0)
        // Unlike bind, no gray is used for future dates here: today turns red and every other day
        // gets the default text color.
        viewBinding.dayView.setTextColor(context.getColorCompat(if (isToday) R.color.color_ED3437 else R.color.text_333))
    }


    /**
     * 绑定日期、圆点和选中状态，并设置点击事件
     * */
    fun bind(
        millis: Long,
        dotVisible: Boolean,
        isSelected: Boolean,
        onItemSelected: () -> Unit
    ) {
        val c = Calendar.getInstance()
        c.timeInMillis = millis
        this.selectedMillis = millis
        //格式化当天日期
        mDateFormatter = DateFormatUtils.formatYmd(millis.orDefault()).replace("-", ".")
        // Calendar uses the default time zone, so a time on the 5th of the month shows "5".
        viewBinding.dayView.text = "${c.get(Calendar.DAY_OF_MONTH)}"
        if (isSelected) {
            viewBinding.dayView.setTextColor(Color.WHITE)
        } else {
            // The check compares against the exact current instant, so a time later today is
            // treated as future and turns gray instead of today's red.
            if (millis > System.currentTimeMillis()) {
                viewBinding.dayView.setTextColor(context.getColorCompat(R.color.text_999))
            } else {
                viewBinding.dayView.setTextColor(context.getColorCompat(if (isToday) R.color.color_ED3437 else R.color.text_333))
            }
        }
        // isDotVisible reads this dot's visibility later to decide whether a click may select the
        // day.
        viewBinding.vDot.setInvisibleOrVisible(!dotVisible)
        viewBinding.dayView.setBackgroundResource(if (isSelected) R.mipmap.ic_select_circle else 0)
        viewBinding.dayView.setOnClickListener {
            if (isFutureDate || !isDotVisible) {
                ToastUtil.showToast(this.context.getString(R.string.no_diagnosis_history))
                return@setOnClickListener
            }
            // The cell is drawn as selected before the callback runs, so the parent can then reset
            // its previously selected cell.
            showSelected()
            onItemSelected.invoke()
        }
    }

    /** 显示当前日期为选中状态*/
    private fun showSelected() {
        viewBinding.dayView.setBackgroundResource(R.mipmap.ic_select_circle)
        viewBinding.dayView.setTextColor(Color.WHITE)
    }

    /**设置圆点可见状态*/
    fun setDotVisible(visible: Boolean) {
        viewBinding.vDot.setInvisibleOrVisible(!visible)
    }
}
