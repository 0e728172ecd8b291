/*
 * Fills a summary card from an AnalysisBean. The card shows a sentence with a colored count and
 * percentage, an update time, an average change rate, and an up/flat/down bar. Every field falls
 * back to a "- -" placeholder in grey when the bean or that value is null, so setData accepts
 * null. Tapping the read area opens a question screen through the router with diagnose parameters,
 * then records a tracking event.
 */
package com.soltetec.newstar.module.quote.optional.fennero.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ViewOptionalSurveyBinding
import com.sina.ggt.httpprovider.data.optional.fennero.AnalysisBean
import com.sina.ggt.httpprovider.data.optional.fennero.LevelPercentWithText
import app.common2.createStrokedDrawable
import format.formatMonthDayTimeGmt8
import app.news2.RouterServices
import app.support.numbers.getColorCompat
import app.support.numbers.setClickListener
import app.support.numbers.toDoubleOrZero
import app.support.numbers.toLongOrZero
import quote.plate.QuoteHelper
import app.quote2.buildDiagnoseParams
import app.optional.track.trackUnscrambleClick
import binding.ViewBindingProperty
import java.math.BigDecimal
import kotlin.math.abs
import kotlin.math.floor

class OptionalSurveyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val viewBindingDelegate = ViewBindingProperty(ViewOptionalSurveyBinding::class.java)
    private val mViewBinding by viewBindingDelegate

    init {
        mViewBinding.subText.background = createStrokedDrawable(
            context,
            11,
            context.getColorCompat(com.soltetec.common.data.R.color.white),
            0.5f,
            context.getColorCompat(R.color.color_ff6666),
        )

        // The question screen is opened first and the tracking call runs after it.
        mViewBinding.clRead.setClickListener {
            openAnalysis()
            trackUnscrambleClick()
        }
    }

    /**
     * Colors `length` characters from `start`; the exclusive flags keep text inserted at either
     * edge from taking the color.
     */
    private fun SpannableStringBuilder.setColorSpan(start: Int, length: Int, @ColorInt color: Int) {
        setSpan(ForegroundColorSpan(color), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * The context is cast to FragmentActivity, so this view must sit inside one.
     */
    private fun openAnalysis() {
        RouterServices.provider.askQuestion(
            context,
            "自选股分析",
            context as FragmentActivity,
            extras = buildDiagnoseParams("optional_analyze_page", "解读", null) as Map<String, Any>,
            source = "optional_analyze_page"
        )
    }

    @SuppressLint("SetTextI18n")
    fun setData(bean: AnalysisBean?) {
        // A missing count still gets the suffix, so the count span is found by searching for the
        // whole string including the suffix.
        val totalCount: String = "${bean?.totalCount ?: "- -"}只"
        val defeat: Double? = bean?.defeat
        // Values below 1% are shown as 1%
        val defeatValue = 1.0.takeIf { defeat.toDoubleOrZero() * 100 < 1 }
            ?: floor(BigDecimal.valueOf(defeat.toDoubleOrZero()).movePointRight(2).toDouble())
        // For defeat 0.456 the value moves to 45.6 and is floored to 45, giving "45%". For 0.004
        // the value would be 0.4, so the 1% floor applies and "1%" is shown. A null defeat always
        // shows "- -", whatever defeatValue became.
        val defeatString: String = "- -".takeIf { defeat == null } ?: "${defeatValue.toInt()}%"
        val contentText = context.getString(R.string.optional_survey_hint, totalCount, defeatString)

        SpannableStringBuilder(contentText).apply {
            // The count is grey when totalCount is null and red otherwise; indexOf takes its first
            // occurrence in the formatted text.
            setColorSpan(
                contentText.indexOf(totalCount),
                totalCount.length,
                context.getColorCompat(
                    R.color.color_f24957.takeIf { bean?.totalCount != null }
                        ?: com.soltetec.common.data.R.color.color_999999,
                )
            )
            // lastIndexOf picks the later of two matches, so the search does not land on the
            // count's dashes when both count and percentage are "- -".
            setColorSpan(
                contentText.lastIndexOf(defeatString),
                defeatString.length,
                if (defeat == null) {
                    context.getColorCompat(com.soltetec.common.data.R.color.color_999999)
                } else {
                    // The percentage color is chosen by comparing defeatValue with 50.0 as the
                    // reference value.
                    QuoteHelper.getChangeColor(context, defeatValue, 50.0)
                }
            )
            mViewBinding.descriptionText.text = this
        }

        val updateTime: Long? = bean?.updateTime
        mViewBinding.extraText.text = if (updateTime == null) {
            "- - 更新"
        } else {
            "${formatMonthDayTimeGmt8(updateTime)} 更新"
        }

        val value: Double? = bean?.pxChangeRateAvg

        if (value == null) {
            mViewBinding.fontText.text = "- -"
            mViewBinding.fontText.setTextColor(context.getColorCompat(R.color.color_999999))
        } else {
            // The rounded absolute value is used only to detect zero. For example, -0.00004
            // becomes 0.004, which rounds to 0.00 and prints "0.00%". 0.0123 is instead printed
            // from the raw value as formatSignedPercent(1.23).
            val fontValue = BigDecimal(abs(value * 100)).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toDouble()
            // Values that round to zero get the zero color from fontValue, not a rise or fall
            // color from the tiny raw sign.
            if (fontValue == 0.00) {
                mViewBinding.fontText.text = "0.00%"
                mViewBinding.fontText.setTextColor(
                    QuoteHelper.getNullableChangeColor(
                        context,
                        fontValue
                    )
                )
            } else {
                // For non-zero values the color follows the sign of the raw rate.
                mViewBinding.fontText.setTextColor(
                    QuoteHelper.getNullableChangeColor(
                        context,
                        value.toDoubleOrZero()
                    )
                )
                mViewBinding.fontText.text = QuoteHelper.formatSignedPercent(value * 100)
            }
        }

        // Real counts are used only when the average rate is also present. For example, 12 up, 3
        // flat and 5 down give segments weighted 12:3:5 with matching labels. Otherwise the bar
        // shows three equal segments labelled with dashes.
        if (bean != null && value != null) {
            val upCount = bean.upCount.toLongOrZero()
            val flatCount = bean.flatCount.toLongOrZero()
            val downCount = bean.downCount.toLongOrZero()
            val levelPercent = LevelPercentWithText(
                upCount.toFloat(), flatCount.toFloat(), downCount.toFloat(),
                "涨${upCount}只",
                "平${flatCount}只",
                "跌${downCount}只"
            )
            mViewBinding.percentView.levelPercent = levelPercent
        } else {
            val levelPercent = LevelPercentWithText(
                1f, 1f, 1f,
                "涨- -只",
                "平- -只",
                "跌- -只"
            )
            mViewBinding.percentView.levelPercent = levelPercent
        }
    }
}
