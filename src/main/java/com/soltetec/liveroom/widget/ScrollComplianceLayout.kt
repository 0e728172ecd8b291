/*
 * Shows the live-room compliance text and hides itself whenever getZbjHgsm returns empty. It caps
 * the frame at four text lines. setTextIsDigital swaps the shown text, but visibility still
 * depends on getZbjHgsm.
 */
package com.soltetec.liveroom.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import app.common.getDigitalDisclaimers
import app.common.getUnDigitalDisclaimers
import app.common.getZbjHgsm
import app.support.numbers.setVisibleOrGone as visibleOrGone

import com.soltetec.newstar.liveroom.databinding.LiveViewScrollComplianceLayoutBinding

import binding.ViewBindingProperty

/**
 * 合规文字滚动布局组件，最多显示4行高度
 */
class ScrollComplianceLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    private val mViewBinding: LiveViewScrollComplianceLayoutBinding by ViewBindingProperty(LiveViewScrollComplianceLayoutBinding::class.java)

    init {
        val complianceText = context.getZbjHgsm()
        mViewBinding.complianceText.text = complianceText
        visibleOrGone(!(complianceText.isNullOrEmpty()))
        adjustMaxHeight()
    }

    //调整最大可膨胀高度
    fun adjustMaxHeight() {
        val textHeight: Float = mViewBinding.complianceText.paint.fontMetrics.run {
            descent - ascent
        }
        // Four line heights plus three line gaps, plus vertical padding: with a line height of
        // 20.5 and a spacing of 4, the cap is 82 + 12 = 94, plus padding.
        val text4HeightSpace: Int = (textHeight * 4).toInt().run {
            mViewBinding.complianceText.lineSpacingExtra.toInt() * 3 + this
        }
        mViewBinding.frame.maxHeight = text4HeightSpace + mViewBinding.complianceText.paddingTop + mViewBinding.complianceText.paddingBottom
    }

    /**
     * Requesting visible still leaves the view gone when there is no compliance text.
     */
    fun setComplianceVisible(visible: Boolean) {
        visibleOrGone(context.getZbjHgsm().isNullOrEmpty().not() && visible)
    }

    /**
     * This clears vertical padding, but maxHeight keeps the old padding until adjustMaxHeight runs
     * again.
     */
    fun setTextHorizontalPadding(paddingSize: Int) {
        mViewBinding.complianceText.setPadding(paddingSize, 0, paddingSize, 0)
    }

    fun setTextIsDigital(isDigitalLive: Boolean) {
        mViewBinding.complianceText.text = if (isDigitalLive) context.getDigitalDisclaimers() else context.getUnDigitalDisclaimers()
    }

}
