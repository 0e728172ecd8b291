/*
 * Shows three net-flow summary cells and a history chart, both filled from the view model's
 * historyData. Each onResume asks the view model to fetch history, and the observer set up in
 * initViewModel passes each result first to updateNetFlow, then its list to updateChart.
 * updateNetFlow fills the text, color and arrow background of the three cells, or resets them to
 * "--" and gray when the result is null. The gesture controller is attached to the chart in
 * onViewCreated and turns chart scrolling off on long press and back on when the highlight
 * changes.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import chart5.ChartDataMapper
import chart5.IndexType
import chart5.ShapeDrawableFactory
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.util.FormatUtils
import com.soltetec.jupiter.databinding.FragmentCyreNexHistorySimpleChartBinding
import com.soltetec.newstar.module.quote.quote.cyrenex.viewmodel.CyreNexHistoryChartViewModel
import com.sina.ggt.httpprovider.data.quote.ChartBean
import com.sina.ggt.httpprovider.data.quote.CyreNexHistoryNetBean
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.chart3.ChartGestureController
import app.chart3.ChartInteractionListener
import app.format2.getQuoteColor
import app.format2.TimeUtils

class HistorySimpleChartFragment :
    BaseMVVMFragment<CyreNexHistoryChartViewModel, FragmentCyreNexHistorySimpleChartBinding>() {

    /**
     * Set by the host to receive the formatted update time; it is called only when a non-null
     * result carries a non-null updateTime.
     */
    var updateTimeListener: ((String) -> Unit)? = null
    val chartGestureListener: ChartGestureController = ChartGestureController()

    override fun initViewModel() {
        bindViewModel {
            // Tied to viewLifecycleOwner, so the observer goes away with the view. A null value
            // still reaches both calls: the cells show placeholders and the chart takes the empty
            // path.
            historyData.observe(viewLifecycleOwner) {
                updateNetFlow(it)
                updateChart(it?.list)
            }
        }
    }

    /**
     * Called from every onResume, so the data is fetched again each time the fragment returns to
     * the foreground.
     */
    private fun requestData() {
        bindViewModel {
            fetchHistory(offset = "20")
        }
    }

    private fun updateChart(list: List<ChartBean>?) {
        // A null or empty list shows the empty view and hides the chart. scheduleUpdate is still
        // called with null, so the chart gets an update on this path too.
        if (list.isNullOrEmpty()) {
            binding.emptyChart.setVisible()
            binding.chart.setGone()
            binding.chart.scheduleUpdate(null)
            return
        }
        binding.emptyChart.setGone()
        binding.chart.setVisible()
        // Entries are built from the list under the HS300 index label.
        binding.chart.scheduleUpdate(
            ChartDataMapper.buildIndexChartEntries(
                list,
                IndexType.HS300.label
            )
        )
    }

    @SuppressLint("SetTextI18n")
    private fun updateNetFlow(bean: CyreNexHistoryNetBean?) {
        // Cell order is fixed: first = fiveNetFlow, second = twentyNetFlow, third = sixtyNetFlow,
        // each formatted with 2 as the digit count.
        if (bean != null) {
            binding.keyValueFirst.setValueText(FormatUtils.formatLargeNumber(bean.fiveNetFlow, 2))
            binding.keyValueSecond.setValueText(FormatUtils.formatLargeNumber(bean.twentyNetFlow, 2))
            binding.keyValueThird.setValueText(FormatUtils.formatLargeNumber(bean.sixtyNetFlow, 2))
            // Colors and backgrounds need a Context. If the fragment is detached, only the texts
            // change.
            context?.let {
                binding.keyValueFirst.setValueColor(
                    ContextCompat.getColor(it, getQuoteColor(bean.fiveNetFlow))
                )
                binding.keyValueSecond.setValueColor(
                    ContextCompat.getColor(it, getQuoteColor(bean.twentyNetFlow))
                )
                binding.keyValueThird.setValueColor(
                    ContextCompat.getColor(it, getQuoteColor(bean.sixtyNetFlow))
                )

                // The arrow background is chosen from the same value that picked the text color,
                // so color and arrow match.
                binding.frameFirst.background = ChartDataMapper.getArrowDrawable(bean.fiveNetFlow, it)
                binding.frameSecond.background = ChartDataMapper.getArrowDrawable(bean.twentyNetFlow, it)
                binding.frameThird.background = ChartDataMapper.getArrowDrawable(bean.sixtyNetFlow, it)
            }
            // The hint is cleared on both the data path and the null path.
            binding.tvHint.text = ""
            // updateTime must be a numeric string, because toLong throws NumberFormatException
            // otherwise. When it is null, the listener is not called and the host keeps its
            // previous text.
            bean.updateTime?.let {
                updateTimeListener?.invoke(
                    TimeUtils.formatMonthDayTimeGmt8(it.toLong())
                )
            }
        } else {
            binding.keyValueFirst.setValueText("--")
            binding.keyValueSecond.setValueText("--")
            binding.keyValueThird.setValueText("--")
            context?.let {
                binding.keyValueFirst.setValueColor(
                    ContextCompat.getColor(
                        it,
                        com.soltetec.common.data.R.color.common_quote_gray
                    )
                )
                binding.keyValueSecond.setValueColor(
                    ContextCompat.getColor(
                        it,
                        com.soltetec.common.data.R.color.common_quote_gray
                    )
                )
                binding.keyValueThird.setValueColor(
                    ContextCompat.getColor(
                        it,
                        com.soltetec.common.data.R.color.common_quote_gray
                    )
                )
                // getArrowDrawable gets null here, the same as a missing value.
                binding.frameFirst.background = ChartDataMapper.getArrowDrawable(null, it)
                binding.frameSecond.background = ChartDataMapper.getArrowDrawable(null, it)
                binding.frameThird.background = ChartDataMapper.getArrowDrawable(null, it)
            }

            binding.tvHint.text = ""
        }
    }

    override fun onResume() {
        super.onResume()
        requestData()
    }

    /**
     * Long press turns off chart scrolling so dragging moves the highlight. Any highlight change,
     * whether true or false, turns scrolling back on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.chart.setOnChartGestureListener(chartGestureListener)
        chartGestureListener.apply {
            setEnabled(true)
            setAutoHide(false)
            interactionListener = object : ChartInteractionListener {
                override fun onLongPressStart() {
                    binding.chart.disableScroll()
                }

                override fun onHighlightChanged(highlighted: Boolean) {
                    binding.chart.enableScroll()
                }
            }
        }
        // Puts a small round marker to the left of tvValue: a shape drawable built from 8dp and
        // 2dp, spaced 4dp from the text.
        binding.tvValue.compoundDrawablePadding = 4.dpToPx()
        binding.tvValue.setCompoundDrawables(
            ShapeDrawableFactory.createShapeDrawable(
                Color.parseColor("#FE9100"),
                8.dpToPx(),
                2.dpToPx()
            ),
            null,
            null,
            null
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
