/*
 * A labelled radio option whose checked state is shown by three things at once: the background
 * drawable level, the label's stroke width and its alpha. setData changes only the text, so the
 * checked look persists until setChecked is called again.
 */
package com.soltetec.meta.widget.chart

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaRadioItemLayoutBinding

class RadioItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: MetaRadioItemLayoutBinding

    init {
        binding = MetaRadioItemLayoutBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundResource(R.drawable.meta_harden_nanlysis_bg)
        this.gravity = Gravity.CENTER
    }

    fun setChecked(isChecked: Boolean) {
        // Level 0 marks the checked state and level 1 the unchecked one; they select among the
        // states of the meta_harden_nanlysis_bg background.
        val backgroundLevel = if (isChecked) 0 else 1
        background.level = backgroundLevel
        val lableWidth = if (isChecked) {
            0.9f
        } else {
            0.4f
        }
        binding.radioLabel.strokeWidth = lableWidth
        // Re-set the text so the new stroke width is applied
        binding.radioLabel.text = binding.radioLabel.text

        // Unchecked labels are dimmed to 80% opacity.
        binding.radioLabel.alpha = if (isChecked) {
            1f
        } else {
            0.8f
        }
    }

    fun setData(label: String) {
        binding.radioLabel.text = label
    }
}
