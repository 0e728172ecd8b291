/*
 * Renders the closing-service card purely from the VirtualExtend argument, without fetching
 * anything. onViewModelReady checks for fenneRo, calls renderCard and posts ChartOptions on the
 * EventBus. renderCard builds a sentence comparing the list's average change with the index change
 * and picks a win, lose or flat template. It then fills the average change, the up/flat/down chart
 * and the update time with the same rules as the live analysis card. Missing values show "- -"
 * placeholders.
 */
package com.soltetec.meta.ui.fragment.option

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import app.navigation.optionalArgument
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.R
import com.soltetec.meta.data.VirtualExtend
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaFragemntOptionalStockCloseBinding
import com.sina.ggt.httpprovider.data.optional.fennero.LevelPercentWithText
import app.support.numbers.getColorCompat
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import java.math.BigDecimal
import kotlin.math.abs
import app.live.ChartOptions
import app.live.CyreNexFormatter
import org.greenrobot.eventbus.EventBus
import app.util.DateTimeUtils
import app.util.format
import extensions.getColorCompat
import extensions.toDoubleOrZero
import extensions.toLongOrZero

/*
    收盘服务
 */
class OptionStockCloseCardFragment : BaseMVVMFragment<OptionStockViewModel, MetaFragemntOptionalStockCloseBinding>() {

    /**
     * Carries fenneRo, the data for the card, and fenneRoTime, which is shown as the update time.
     */
    private var mExtend: VirtualExtend? by optionalArgument()
    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    companion object {

        fun newInstance(extend: VirtualExtend?, zalriTiaChat: ZalriTiaChat?): OptionStockCloseCardFragment {
            return OptionStockCloseCardFragment().apply {
                mExtend = extend
                mZalriTiaChat = zalriTiaChat
            }
        }
    }

    /**
     * Left empty because the card reads only mExtend, so no click handler or view-model observer
     * is set up.
     */
    override fun initViews() {
    }

    override fun initViewModel() {
    }

    override fun onViewModelReady() {
        super.onViewModelReady()
        // Only the presence of fenneRo decides whether the card renders;
        // ChartOptions(false) is posted after rendering, ChartOptions(true) otherwise.
        if (mExtend?.fenneRo != null) {
            renderCard(mExtend)
            EventBus.getDefault().post(ChartOptions(false))
        } else {
            EventBus.getDefault().post(ChartOptions(true))
        }
    }

    /**
     * requireContext and viewBinding need an attached fragment, so a call made while detached
     * returns without rendering.
     */
    private fun renderCard(extend: VirtualExtend?) {
        if (!isAdded) {
            return
        }
        viewBinding.run {
            val fenneRo = extend?.fenneRo
            val count = "${fenneRo?.totalCount ?: "- -"}只"
            // Average change relative to the Shanghai index change
            val category = fenneRo?.pxChangeRateAvg?.let {
                it - fenneRo.shPxChangeRate.toDoubleOrZero()
            }
            val percent = category.format(2)
            // A positive category picks the win template with count and percent, a negative one
            // picks the lose template, and zero or null picks the flat template, which takes only
            // count.
            val str = when {
                category.toDoubleOrZero() > 0 -> {
                    requireContext().getString(R.string.optional_analysis_survey_hint_win, count, percent)
                }
                category.toDoubleOrZero() < 0 -> {
                    requireContext().getString(R.string.optional_analysis_survey_hint_lose, count, percent)
                }
                else -> {
                    requireContext().getString(R.string.optional_analysis_survey_hint_flat, count)
                }
            }
            val spannableString = SpannableStringBuilder(str)
            // Each span is guarded by an index check because the chosen template may not contain
            // that text, as with percent in the flat template.
            if (str.indexOf(count) >= 0) {
                setSpanColor(
                    spannableString,
                    str.indexOf(count),
                    count.length,
                    requireContext().getColorCompat(if (fenneRo?.totalCount == null) R.color.color_999999 else R.color.color_FFA200)
                )
            }
            if (str.lastIndexOf(percent) >= 0) {
                setSpanColor(
                    spannableString,
                    str.lastIndexOf(percent),
                    percent.length,
                    if (category == null) {
                        requireContext().getColorCompat(R.color.color_999999)
                    } else {
                        // The color follows how category compares with 0 through compareColor,
                        // matching the choice of win or lose wording.
                        CyreNexFormatter.compareColor(requireContext(), category, 0.0)
                    }
                )
            }
            tvDes.text = spannableString

            tvUpdateTime.text =
                extend?.fenneRoTime?.run { DateTimeUtils.formatMonthDayHourMinute(this) + " 更新" }
                    ?: "- - 更新"
            val pxChangeRateAvg = fenneRo?.pxChangeRateAvg
            if (pxChangeRateAvg == null) {
                tvAverageIncrease.text = "- -"
                tvAverageIncrease.setTextColor(requireContext().getColorCompat(R.color.ggt_stock_empty_color))
            } else {
                // Rounding the absolute value only detects the zero case: 0.00004 becomes 0.004,
                // which rounds to 0.00 and shows "0.00%". Larger values keep their sign for
                // priceColor and formatPercent.
                val bd = BigDecimal(abs(pxChangeRateAvg * 100))
                val a = bd.setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
                if (a == 0.00) {
                    tvAverageIncrease.text = "0.00%"
                    tvAverageIncrease.setTextColor(CyreNexFormatter.priceColor(requireContext(), a))
                } else {
                    tvAverageIncrease.setTextColor(
                        CyreNexFormatter.priceColor(
                            requireContext(),
                            pxChangeRateAvg.toDoubleOrZero()
                        )
                    )
                    tvAverageIncrease.text = CyreNexFormatter.formatPercent(pxChangeRateAvg, 100.0)
                }
            }

            // With no data the chart gets equal weights of 1 and "- -" labels; otherwise it gets
            // the counts, with toLongOrZero turning a missing count into 0.
            if (fenneRo == null || pxChangeRateAvg == null) {
                chart.levelPercent = (
                    LevelPercentWithText(
                        1f, 1f, 1f, "涨- -只", "平- -只", "跌- -只"
                    )
                )
            } else {
                val up = fenneRo.upCount.toLongOrZero()
                val flat = fenneRo.flatCount.toLongOrZero()
                val down = fenneRo.downCount.toLongOrZero()
                chart.levelPercent = (
                    LevelPercentWithText(
                        up.toFloat(), flat.toFloat(), down.toFloat(),
                        "涨${up}只", "平${flat}只", "跌${down}只"
                    )
                )
            }
        }
    }

    /**
     * Colors count characters from start; with SPAN_EXCLUSIVE_EXCLUSIVE, text later inserted at
     * either edge stays uncolored.
     */
    private fun setSpanColor(spannableString: SpannableStringBuilder, start: Int, count: Int, @ColorInt color: Int) {
        spannableString.setSpan(
            ForegroundColorSpan(color), start, start + count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
