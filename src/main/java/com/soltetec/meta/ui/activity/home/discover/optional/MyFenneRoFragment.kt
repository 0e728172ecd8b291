/*
 * Shows a clickable summary line with an average change and a "beat N% of users" rank above an
 * up/flat/down bar, and hides itself when there is nothing to show. Once the view model is ready
 * it requests the overview data. The analysis observer then either fills the text and bar, or
 * hides the root and calls the listener given to newInstance. Tapping the root requests a
 * question, and the jump observer opens the chat with it, or with a fixed question on error.
 */
package com.soltetec.meta.ui.activity.home.discover.optional

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import app.live.VirtualChatLauncher
import app.support.numbers.setGone
import app.support.numbers.setThrottleClickListener
import app.support.numbers.setVisible
import app.support.numbers.toDoubleOrZero
import app.support.numbers.toLongOrZero
import app.util.QuoteFormatter
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.data.MetaChatQuestionInfo
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.databinding.LayoutMetaFenneRoBinding
import com.soltetec.meta.ui.fragment.option.OptionStockViewModel
import com.sina.ggt.httpprovider.data.optional.fennero.AnalysisBean
import com.sina.ggt.httpprovider.data.optional.fennero.LevelPercentWithText
import resource.ui.onCallback
import java.math.BigDecimal

class MyFenneRoFragment : BaseMVVMFragment<OptionStockViewModel, LayoutMetaFenneRoBinding>() {

    /**
     * Set only through newInstance. It receives this fragment whenever data is missing, empty or
     * failed, even if the fragment is no longer added.
     */
    private var noDataListener: ((MyFenneRoFragment) -> Unit)? = null

    override fun initViews() {
        if (!isAdded) return
        // The 500 ms throttle keeps rapid taps from starting several jump requests; the result is
        // handled by the jumpLiveData observer.
        viewBinding.root.setThrottleClickListener(500L, listener = {
            bindViewModel { fetchFenneRoJump() }
        })
    }

    override fun initViewModel() {
        obs({ analysisLiveData }) { data ->
            data.onCallback {
                onSuccess {
                    val bean = data.data
                    // The bean must exist, carry an average rate and have a positive total;
                    // otherwise the whole card is hidden.
                    if (bean == null || bean.pxChangeRateAvg == null || bean.totalCount.toLongOrZero() <= 0) {
                        hideNoDataView()
                        return@onSuccess
                    }
                    // A positive total alone is not enough: if all three counts are zero the bar
                    // has nothing to draw, so the card is hidden.
                    if (bean.upCount.toLongOrZero() > 0 || bean.flatCount.toLongOrZero() > 0 || bean.downCount.toLongOrZero() > 0) {
                        bindAnalysisData(bean)
                    } else {
                        hideNoDataView()
                    }
                }
                onError { hideNoDataView() }
            }
        }
        obs({ jumpLiveData }) { data ->
            data.onCallback {
                onSuccess {
                    VirtualChatLauncher.openQuestion(
                        requireContext(),
                        MetaChatQuestionInfo(
                            VirtualStock(
                                question = data.data.question
                            )
                        )
                    )
                }
                // A failed lookup still opens the chat, but with a fixed question instead of the
                // returned one.
                onError {
                    VirtualChatLauncher.openQuestion(
                        requireContext(),
                        MetaChatQuestionInfo(
                            VirtualStock(
                                question = "自选分析"
                            )
                        )
                    )
                }
            }
        }
    }

    override fun onViewModelReady() {
        // Starts the load whose result reaches the analysisLiveData observer.
        viewModel.fetchOptionAnalysisOverViewData()
    }

    private fun hideNoDataView() {
        if (isAdded) {
            viewBinding.root.setGone()
        }
        noDataListener?.invoke(this)
    }

    private fun bindAnalysisData(bean: AnalysisBean) {
        if (!isAdded) return
        viewBinding.root.setVisible()

        val perTxt = QuoteFormatter.formatSignedPercent(bean.pxChangeRateAvg, 2)
        val defeat = bean.defeat
        // Rates below 1% are shown as 1%
        val defeatRate: Double = if (defeat.toDoubleOrZero() * 100 < 1) 1.0 else Math.floor(BigDecimal.valueOf(defeat.toDoubleOrZero()).movePointRight(2).toDouble())
        val defeatPer = if (defeat == null) "- -" else "${defeatRate.toInt()}%"
        val firstText = "今日平均表现$perTxt 打败${defeatPer}用户"
        val spannable = SpannableStringBuilder(firstText)
        // The span starts just after the two-character marker that precedes perTxt and covers
        // exactly perTxt, coloured by the sign of the average against 0.
        spannable.setColorSpan(
            firstText.indexOf("表现") + 2,
            perTxt.length,
            QuoteFormatter.getChangeColor(requireContext(), bean.pxChangeRateAvg, 0.0)
        )
        // lastIndexOf finds the second marker. The span covers defeatPer, coloured by comparing
        // the percent against 50, so dashes are coloured as if the rate were 1.
        spannable.setColorSpan(
            firstText.lastIndexOf("打败") + 2,
            defeatPer.length,
            QuoteFormatter.getChangeColor(requireContext(), defeatRate, 50.0)
        )
        viewBinding.textContent.text = spannable
        val up = bean.upCount.toLongOrZero()
        val flat = bean.flatCount.toLongOrZero()
        val down = bean.downCount.toLongOrZero()
        // The same counts set the segment sizes and the labels; for example, 3 up, 1 flat and 6
        // down.
        viewBinding.percentView.levelPercent = (
            LevelPercentWithText(
                up.toFloat(),
                flat.toFloat(),
                down.toFloat(),
                "涨$up" + "只",
                "平${flat}" + "只",
                "跌${down}" + "只"
            )
        )
    }

    /**
     * The span ends at start plus length. The exclusive flags leave text later inserted at either
     * edge uncoloured.
     */
    private fun SpannableStringBuilder.setColorSpan(
        startIndex: Int,
        length: Int,
        @ColorInt color: Int
    ) {
        setSpan(
            ForegroundColorSpan(color),
            startIndex,
            startIndex + length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    companion object {

        /**
         * The listener is kept in a field, not in the fragment arguments.
         */
        fun newInstance(noDataListener: (MyFenneRoFragment) -> Unit): MyFenneRoFragment {
            val fragment = MyFenneRoFragment()
            fragment.noDataListener = noDataListener
            return fragment
        }
    }
}
