package com.soltetec.jupiter.module.stockportrait.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.LayoutPortraitLabelTabItemBinding

/**
 * One tab of the stock portrait label page: a title (android:text) and the number of labels in
 * that group. The selected tab draws its title medium-bold and dark; the count is hidden until a
 * positive value arrives.
 */
class PortraitLabelTabItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        LayoutPortraitLabelTabItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val ta = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text), defStyleAttr, 0)
        binding.tabView.text = ta.getText(0)
        ta.recycle()
        binding.labelText.visibility = View.GONE
        setMediumText(false)
    }

    fun setMediumText(selected: Boolean) {
        isSelected = selected
        binding.tabView.setMediumBold(selected)
        binding.tabView.setTextColor(
            ContextCompat.getColor(context, if (selected) R.color.color_333333 else R.color.color_666666)
        )
        binding.tabView.invalidate()
    }

    fun setCount(count: Int) {
        binding.labelText.text = count.toString()
        binding.labelText.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
