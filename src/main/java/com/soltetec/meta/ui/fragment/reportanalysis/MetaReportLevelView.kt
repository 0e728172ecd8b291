/*
 * Shows a summary of stock ratings. With null info or a count that parses to zero, only the
 * empty-state text shows. Otherwise it builds one sentence from RatingChangeInfo helpers, colours
 * the tail of that sentence, and fills the per-category counts. Counts arrive in a form that needs
 * toIntOrZero, so unparsable values behave like zero.
 */
package com.soltetec.meta.ui.fragment.reportanalysis

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.support.numbers.getColorCompat
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import com.soltetec.meta.data.RatingChangeInfo
import com.soltetec.meta.databinding.MetaReportLevelViewBinding
import binding.ViewBindingProperty
import extensions.getColorCompat

class MetaReportLevelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mViewBinding: MetaReportLevelViewBinding by ViewBindingProperty(
        MetaReportLevelViewBinding::class.java
    )

    fun bindRatingInfo(ratingChangeInfo: RatingChangeInfo?) {
        mViewBinding.apply {
            // The count is parsed leniently, so a missing or malformed count gives the same empty
            // state as null info.
            if (ratingChangeInfo == null || ratingChangeInfo.count.toIntOrZero() == 0) {
                tvLevelNo.setVisible()
                tvLevelContent.setGone()
                viewLevelCount.root.setGone()
                viewLevelColor.root.setGone()
                viewLevelName.root.setGone()
            } else {
                tvLevelNo.setGone()
                tvLevelContent.setVisible()
                viewLevelCount.root.setVisible()
                viewLevelColor.root.setVisible()
                viewLevelName.root.setVisible()
                // The comparison clause is added only when isRatingChain is exactly true. A null
                // flag is treated as false.
                val levelInfo = ratingChangeInfo.getTimeInfo() +
                        "共有" + ratingChangeInfo.getCountAllInfo() +
                        "研报给出股票评级${if (ratingChangeInfo.isRatingChain == true) "，综合评级环比${ratingChangeInfo.getChainInfo()}" else ""}"
                val chainInfo = levelInfo
                val ssb = SpannableStringBuilder(chainInfo)
                // The colour span covers the last getChainInfoColorLength characters. Example: a
                // 30-character sentence with a colour length of 2 colours characters 28 to 30.
                // Exclusive-exclusive means text added at either edge is not coloured.
                ssb.setSpan(
                    ForegroundColorSpan(
                        context.getColorCompat(
                            ratingChangeInfo.getDrawChainInfoColor()
                        )
                    ),
                    ssb.length - ratingChangeInfo.getChainInfoColorLength(),
                    ssb.length,
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvLevelContent.text = ssb
                // The counts are written only when changeInfo is present. If it is null, the count
                // views keep the text from the previous bind.
                ratingChangeInfo?.changeInfo?.run {
                    // Counts are written only when positive. Zero or unparsable values clear the
                    // text view.
                    if (buying.toIntOrZero() > 0) {
                        // Each count is parsed again here and shown as the integer followed by a
                        // unit suffix, so "12" is displayed as 12 with that suffix.
                        viewLevelCount.tvBuyingCount.text = "${buying.toIntOrZero()}篇"
                    } else {
                        viewLevelCount.tvBuyingCount.text = ""
                    }
                    if (overweight.toIntOrZero() > 0) {
                        viewLevelCount.tvOverweightCount.text = "${overweight.toIntOrZero()}篇"
                    } else {
                        viewLevelCount.tvOverweightCount.text = ""
                    }
                    if (normal.toIntOrZero() > 0) {
                        viewLevelCount.tvNormalCount.text = "${normal.toIntOrZero()}篇"
                    } else {
                        viewLevelCount.tvNormalCount.text = ""
                    }
                    if (underweight.toIntOrZero() > 0) {
                        viewLevelCount.tvUnderweightCount.text = "${underweight.toIntOrZero()}篇"
                    } else {
                        viewLevelCount.tvUnderweightCount.text = ""
                    }
                    if (sell.toIntOrZero() > 0) {
                        viewLevelCount.tvSellCount.text = "${sell.toIntOrZero()}篇"
                    } else {
                        viewLevelCount.tvSellCount.text = ""
                    }
                }
            }
        }
    }
}
