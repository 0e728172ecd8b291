/*
 * A card that shows a count and three amounts, with each amount split by AmountFormatter into a
 * number text and a unit text, and the net amount coloured by its sign. The init block gives the
 * container a rounded light background. setVirtualLayout and setViewBackGround replace that
 * background afterwards. setVirtualLayout also fixes the container height and shrinks every text,
 * so it is meant to be called after construction.
 */
package com.soltetec.meta.ui.fragment.dragon

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.util.AmountFormatter
import com.soltetec.meta.R
import com.soltetec.meta.databinding.ViewDtRankingFundBinding
import app.util3.ShapeBuilder as BannerApi
import binding.ViewBindingProperty

class DtRankingFundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private val binding by ViewBindingProperty(ViewDtRankingFundBinding::class.java)

    init {
        initBackground()
    }


    fun initBackground() {
        binding.containerLayout.background = BannerApi.create(context)
            .solidColor(R.color.color_F7F8FA)
            .cornerRadius(6f)
            .build()
    }

    /**
     * A null count or jme shows "- -". For any amount whose parts list has fewer than two entries,
     * the value and unit texts keep whatever they showed before.
     */
    fun bindRankingData(count: Int?, jme: Double?, mre: Double?, mce: Double?) {
        if (count == null) {
            binding.numberValue.text = "- -"
            // Hiding the unit leaves no suffix after the "- -" placeholder.
            binding.numberUnit.visibility = View.GONE
        } else {
            binding.numberValue.text = count.toString()
            binding.numberUnit.visibility = View.VISIBLE
        }
        if (jme == null) {
            binding.jmeValue.text = "- -"
            binding.jmeValue.setTextColor(ContextCompat.getColor(context, R.color.text_333))
            binding.jmeUnit.text = ""
            // The neutral colour is reset too, because an earlier positive or negative value may
            // have left red or green on both texts.
            binding.jmeUnit.setTextColor(ContextCompat.getColor(context, R.color.text_333))
        } else {
            val separatedJme = AmountFormatter.formatAmountParts(jme)
            if (separatedJme.size > 1) {
                binding.jmeValue.text = separatedJme[0]
                binding.jmeUnit.text = separatedJme[1]
            }
            // 根据值动态设置颜色（涨红/跌绿/0灰色）
            val colorRes = when {
                jme > 0.0 -> R.color.color_ED3437
                jme < 0.0 -> R.color.color_0B9452
                else -> R.color.text_333
            }
            binding.jmeValue.setTextColor(ContextCompat.getColor(context, colorRes))
            binding.jmeUnit.setTextColor(ContextCompat.getColor(context, colorRes))
        }
        // mre and mce have no null branch, and nothing here colours them, so their texts change
        // only when formatAmountParts returns two or more parts.
        val separatedMre = AmountFormatter.formatAmountParts(mre)
        if (separatedMre.size > 1) {
            binding.mreValue.text = separatedMre[0]
            binding.mreUnit.text = separatedMre[1]
        }
        val separatedMce = AmountFormatter.formatAmountParts(mce)
        if (separatedMce.size > 1) {
            binding.mceValue.text = separatedMce[0]
            binding.mceUnit.text = separatedMce[1]
        }
    }

    // 设置虚拟布局
    fun setVirtualLayout(height: Int, drawable: Drawable) {
        val layout = binding.containerLayout
        layout.background = drawable
        // The height is in pixels. The cast requires the container to sit in a LinearLayoutCompat,
        // otherwise it throws ClassCastException.
        layout.layoutParams = (layout.layoutParams as LinearLayoutCompat.LayoutParams).apply {
            this.height = height
        }

        // setTextSize(float) takes sp, so values and units drop to 13 sp and titles to 10 sp.
        binding.numberValue.setTextSize(13f)
        binding.numberUnit.setTextSize(13f)
        binding.numberTitle.setTextSize(10f)
        binding.jmeValue.setTextSize(13f)
        binding.jmeUnit.setTextSize(13f)
        binding.jmeTitle.setTextSize(10f)
        binding.mreValue.setTextSize(13f)
        binding.mreUnit.setTextSize(13f)
        binding.mreTitle.setTextSize(10f)
        binding.mceValue.setTextSize(13f)
        binding.mceUnit.setTextSize(13f)
        binding.mceTitle.setTextSize(10f)

    }

    // 设置背景
    fun setViewBackGround(drawable: Drawable) {
        binding.containerLayout.background = drawable
    }
}
