/*
 * Shows an analysis summary card for a stock list: how many stocks it holds, a defeat percentage,
 * the average change, the up/flat/down split and the update time. onViewModelReady asks
 * OptionStockViewModel to fetch the data, the result arrives through analysisLiveData observed in
 * initViewModel, and renderAnalysis fills the views from the AnalysisBean. After a successful
 * render ChartOptions(false) is posted on the EventBus, and after an error ChartOptions(true) is
 * posted. Any missing field falls back to a "- -" placeholder, mostly in grey.
 */
package com.soltetec.meta.ui.fragment.option

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import app.navigation.optionalArgument
import resource.ui.withCallbacks
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.R
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaFragemntOptionalStockBinding
import com.soltetec.meta.widget.FloatWindowManager
import com.sina.ggt.httpprovider.data.optional.fennero.AnalysisBean
import com.sina.ggt.httpprovider.data.optional.fennero.LevelPercentWithText
import app.support.numbers.getColorCompat
import app.support.numbers.orDefault
import stock.format.orDefault
import app.support.numbers.setClickListener
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import java.math.BigDecimal
import kotlin.math.abs
import kotlin.math.floor
import app.live.ChartOptions
import app.live.CyreNexFormatter
import org.greenrobot.eventbus.EventBus
import app.service.ServiceHolder
import app.util.DateTimeUtils
import extensions.getColorCompat
import extensions.orDefault
import extensions.toDoubleOrZero
import extensions.toLongOrZero

class OptionStockCardFragment : BaseMVVMFragment<OptionStockViewModel, MetaFragemntOptionalStockBinding>() {

    /**
     * Intent string passed to openNewsPage when the card is tapped; "other" is used in its place
     * when it is null.
     */
    private var mDiagnosisIntent: String? by optionalArgument()
    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    companion object {

        // Either argument may be null; with a null intent a tap opens the news page with "other".
        fun newInstance(diagnosisIntent: String?, zalriTiaChat: ZalriTiaChat?): OptionStockCardFragment {
            return OptionStockCardFragment().apply {
                mDiagnosisIntent = diagnosisIntent
                mZalriTiaChat = zalriTiaChat
            }
        }
    }


    override fun initViews() {
        if (isAdded) {
            // A tap makes the float window visible again before opening the news page; if
            // primaryService is null, only the float window changes.
            viewBinding.containerLayout.setClickListener {
                FloatWindowManager.getInstance().setFloatViewVisible()
                ServiceHolder.primaryService?.openNewsPage(requireContext(), mDiagnosisIntent.orDefault { "other" }, true)
            }
        }
    }

    override fun initViewModel() {
        // Observing with viewLifecycleOwner ties delivery to the view's lifecycle, so
        // renderAnalysis is not called after the view is destroyed.
        viewModel.analysisLiveData.observe(viewLifecycleOwner) { resource ->
            resource.withCallbacks {
                onSuccess {
                    renderAnalysis(resource.data)
                    // The flag is posted only after rendering, so listeners receive
                    // ChartOptions(false) once the card already shows data.
                    EventBus.getDefault().post(ChartOptions(false))
                }
                onError {
                    EventBus.getDefault().post(ChartOptions(true))
                }
            }
        }
    }

    override fun onViewModelReady() {
        super.onViewModelReady()
        // Starts the request whose result reaches the analysisLiveData observer registered in
        // initViewModel.
        viewModel.fetchOptionAnalysisOverViewData()
    }

    fun renderAnalysis(analysisBean: AnalysisBean?) {
        // requireContext and viewBinding need an attached fragment, so a call made while detached
        // is ignored.
        if (!isAdded) {
            return
        }
        viewBinding.run {
            val count = "${analysisBean?.totalCount ?: "- -"}只"
            // Defeat ratio as a whole percentage, never shown below 1%
            val percent =
                if (analysisBean?.defeat.toDoubleOrZero() * 100 < 1) 1.0 else floor(
                    BigDecimal.valueOf(analysisBean?.defeat.toDoubleOrZero()).movePointRight(2).toDouble()
                )
            // Example: defeat 0.456 gives 45.6, floored to 45 and shown as "45%"; 0.004 gives 0.4,
            // which is raised to 1, so "1%" is shown. A null defeat still computes percent 1.0
            // from zero, but the text is "- -".
            val flag = if (analysisBean?.defeat == null) {
                "- -"
            } else {
                percent.toInt().let { "$it%" }
            }


            // The count and the flag are inserted into the template and then located again by
            // their text, so each can be given its own color.
            val str = requireContext().getString(R.string.optional_analysis_survey_hint, count, flag)
            val spannableString = SpannableStringBuilder(str)
            setSpanColor(
                spannableString,
                str.indexOf(count),
                count.length,
                requireContext().getColorCompat(if (analysisBean?.totalCount == null) R.color.color_999999 else R.color.color_FFA200)
            )
            // lastIndexOf takes the flag's last occurrence, so an equal substring earlier in the
            // sentence is not colored; the color comes from comparing percent with 50 through
            // compareColor.
            setSpanColor(
                spannableString, str.lastIndexOf(flag), flag.length, if (analysisBean?.defeat == null) {
                    requireContext().getColorCompat(R.color.color_999999)
                } else {
                    CyreNexFormatter.compareColor(requireContext(), percent, 50.0)
                }
            )
            tvDes.text = spannableString
            tvUpdateTime.text =
                analysisBean?.updateTime?.run { DateTimeUtils.formatMonthDayHourMinute(this) + " 更新" }
                    ?: "- - 更新"
            val pxChangeRateAvg = analysisBean?.pxChangeRateAvg
            if (pxChangeRateAvg == null) {
                tvAverageIncrease.text = "- -"
                tvAverageIncrease.setTextColor(requireContext().getColorCompat(R.color.ggt_stock_empty_color))
            } else {
                // The rounded absolute value only decides the zero case. For example, 0.00004
                // gives 0.004, which rounds half up to 0.00, so "0.00%" is shown in the price
                // color for zero instead of a tiny signed value. A value such as -0.0123 gives
                // 1.23, so the sign-aware color and formatPercent(pxChangeRateAvg, 100.0) are used
                // instead.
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

            // Without data the chart gets equal weights of 1 and "- -" labels; otherwise it gets
            // the real counts, with toLongOrZero turning a missing count into 0.
            if (analysisBean == null || pxChangeRateAvg == null) {
                llChart.levelPercent = (
                    LevelPercentWithText(
                        1f, 1f, 1f, "涨- -只", "平- -只", "跌- -只"
                    )
                )
            } else {
                val up = analysisBean.upCount.toLongOrZero()
                val flat = analysisBean.flatCount.toLongOrZero()
                val down = analysisBean.downCount.toLongOrZero()
                llChart.levelPercent = (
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
     * either edge does not take the color.
     */
    private fun setSpanColor(spannableString: SpannableStringBuilder, start: Int, count: Int, @ColorInt color: Int) {
        spannableString.setSpan(
            ForegroundColorSpan(color), start, start + count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

}
