/*
 * Shows a stock's main-business breakdown for one chosen report: a revenue figure with its rank, a
 * pie chart of business segments and a matching list. initData asks the shared ViewModel for the
 * report list. The list's success callback selects the last report and calls requestReportDetail,
 * and that result arrives on mainBusinessFlow, where renderOperatingRevenue and renderMainBusiness
 * draw it. The previous and next arrows and the options picker all move currentIndex within
 * reportList and then request the detail again, so currentIndex and reportList are the state every
 * path shares. A layout listener on the list swaps the chart and list constraints when the list
 * height crosses 104dp.
 */
package com.soltetec.jupiter.module.stockportrait.detail

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.onCallbackV2
import app.lifecycle2.repeatOnResumeLifecycle as repeatOnFragmentResume
import app.navigation.requiredArgument
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.orSpacedDashes
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setInvisible
import app.support.numbers.setInvisibleOrVisible
import app.support.numbers.setVisible
import app.support.numbers.toDoubleOrZero
import app.support.numbers.toIntOrZero
import app.support.numbers.toLongOrZero
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.github.mikephil.chartingmeta.data.PieData
import com.github.mikephil.chartingmeta.data.PieDataSet
import com.github.mikephil.chartingmeta.data.PieEntry
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.FragmentStockMainBusinessBinding
import com.soltetec.jupiter.module.stockportrait.StockPortraitViewModel
import com.soltetec.jupiter.module.stockportrait.adapter.PortraitMBAdapter
import com.soltetec.jupiter.module.stockportrait.data.PortraitMBReportList
import com.soltetec.jupiter.module.stockportrait.data.PortraitMBReportListItem
import com.soltetec.jupiter.module.stockportrait.data.PortraitMainBusinessBean
import com.belromex.common.widget.ProgressContent
import quotation.util.QuotationUtils
import kotlin.math.abs

@NBSInstrumented
class StockMainBusinessFragment :
    BaseMVVMFragment<StockPortraitViewModel, FragmentStockMainBusinessBinding>() {

    companion object {
        /**
         * A null code or market is stored as an empty string through the requiredArgument
         * delegates.
         */
        fun newInstance(stockCode: String?, market: String?) = StockMainBusinessFragment().apply {
            mStockMarket = market ?: ""
            mStockSymbol = stockCode ?: ""
        }
    }

    private var mStockMarket: String by requiredArgument()
    private var mStockSymbol: String by requiredArgument()
    /**
     * Index into reportList. Every path that changes it then updates the arrows and the date label
     * and requests the detail for the new index.
     */
    private var currentIndex = 0
    /**
     * Last list height seen by the layout listener. It starts at 0, so the first non-zero measured
     * height is the first to reach applyPieLayout.
     */
    private var lastListHeight = 0
    private var reportList: MutableList<PortraitMBReportListItem> = mutableListOf()
    /**
     * Height boundary for applyPieLayout: a list at least this tall becomes the anchor for the
     * chart, and a shorter list is anchored to the chart.
     */
    private val layoutThreshold = dpToPx(104)
    /**
     * The slice palette is reused cyclically by item position; for example, the item at index 7
     * takes 7 % 6 = 1, the second color.
     */
    private val sliceColors = intArrayOf(
        R.color.mainbusiness_color1,
        R.color.mainbusiness_color2,
        R.color.mainbusiness_color3,
        R.color.mainbusiness_color4,
        R.color.mainbusiness_color5,
        R.color.mainbusiness_color6
    )

    private val adapterLazy: Lazy<PortraitMBAdapter> = lazy { PortraitMBAdapter() }

    /**
     * Built on first use by showDatePicker, so requireContext is only called once the picker is
     * needed. The selection callback passes the chosen row to selectReportIndex.
     */
    private val pickerViewLazy: Lazy<OptionsPickerView<Any>> = lazy {
        OptionsPickerBuilder(requireContext()) { options1, _, _, _ -> selectReportIndex(options1) }
            .setContentTextSize(16)
            .setLineSpacingMultiplier(3F)
            .isRestoreItem(true)
            .setDividerColor(requireContext().getColorCompat(R.color.color_EEEEEE))
            .setLayoutRes(R.layout.layout_sdk_pickview_custom_picture) {
                it.findViewById<TextView>(R.id.tvTitle).text = "请选择"
                it.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
                    pickerViewLazy.value.dismiss()
                }
                it.findViewById<TextView>(R.id.tvCommit).setOnClickListener {
                    // returnData hands the current wheel position to the builder's callback before
                    // the dialog closes, so only Commit applies a choice; Cancel just dismisses.
                    pickerViewLazy.value.returnData()
                    pickerViewLazy.value.dismiss()
                }
            }.build()
    }

    override fun initViews() {
        with(viewBinding) {
            setupPieChart()
            setupRecyclerView()
            // Starts hidden because the report list defaults to its last entry; updateDayButtons
            // decides its state once the list arrives.
            ivNextDay.setInvisible()

            tvSelectedReportDay.setClickListener {
                showDatePicker()
            }

            // Each arrow steps currentIndex by one, then refreshes both arrows and the date label
            // before requesting the detail for the new report.
            ivPreDay.setOnClickListener {
                currentIndex--
                updateDayButtons()
                tvSelectedReportDay.text = reportList[currentIndex].reportDateStr.orSpacedDashes()
                requestReportDetail()
            }

            ivNextDay.setOnClickListener {
                currentIndex++
                updateDayButtons()
                tvSelectedReportDay.text = reportList[currentIndex].reportDateStr.orSpacedDashes()
                requestReportDetail()
            }

            // Re-lay out the chart and list whenever the list height changes
            rvList.viewTreeObserver.addOnGlobalLayoutListener {
                // Applying new constraints starts another layout pass. This height check stops the
                // listener from re-applying the same layout on each pass, so only a real height
                // change reaches applyPieLayout.
                if (rvList.height == lastListHeight) return@addOnGlobalLayoutListener
                lastListHeight = rvList.height
                applyPieLayout(lastListHeight)
            }

            progressContent.setProgressItemClickListener(object :
                ProgressContent.ProgressItemClickListener {
                override fun onErrorViewClicked() {
                    // Retrying from the error view restarts from the report list rather than from
                    // the current detail.
                    initData()
                }

                override fun onEmptyViewClicked() {
                    // no-op
                }
            })
        }
    }

    private fun updateDayButtons() {
        with(viewBinding) {
            // The previous arrow's state is keyed on index 0 and the next arrow's on the last
            // index, size - 1. With 4 reports at index 3, only the next-arrow condition holds.
            ivPreDay.setInvisibleOrVisible(currentIndex == 0)
            ivNextDay.setInvisibleOrVisible(currentIndex == reportList.size - 1)
        }
    }

    override fun initData() {
        // Only the report list is fetched here; the detail request follows from its success
        // callback in initViewModel.
        viewModel.fetchPortraitMBReportData(mStockSymbol, mStockMarket)
    }

    private fun renderOperatingRevenue(data: PortraitMainBusinessBean) {
        with(viewBinding) {
            val operatingRevenue = data.operatingRevenue
            // With no operating revenue, the rank text shows dashes and the trend icon is hidden.
            if (operatingRevenue == null) {
                primaryFontText.text = "- -"
                secondaryFontText.text = "- -"
                ivRankTrend.setGone()
                return
            }
            // Negative revenue is formatted from its absolute value with a leading minus added;
            // for example, -1234.5 becomes "-" followed by the formatted 1234.5.
            primaryFontText.text = if (operatingRevenue < 0.0)
                "-" + QuotationUtils.formatAmount(abs(operatingRevenue), 2)
            else
                QuotationUtils.formatAmount(operatingRevenue, 2)

            val rankChange = data.rankChange.toIntOrZero()
            val rankText = data.operatingRevenueRank.orSpacedDashes()
            val rankSpannable = SpannableStringBuilder(rankText)
            // The part before the slash is colored red. For "12/300", slashIndex is 2, so
            // characters 0 to 1 get the span. With no slash or a leading slash (index -1 or 0),
            // nothing is colored.
            val slashIndex = rankSpannable.indexOf('/')
            if (slashIndex > 0) {
                rankSpannable.setSpan(
                    ForegroundColorSpan(requireContext().getColorCompat(R.color.common_quote_red)),
                    0,
                    slashIndex,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            secondaryFontText.text = rankSpannable

            // A positive rankChange shows the red icon, a negative one shows the green icon, and
            // zero hides the icon.
            if (rankChange != 0) {
                ivRankTrend.setVisible()
                ivRankTrend.setImageResource(
                    if (rankChange > 0) R.drawable.ic_vector_stock_rangking_red
                    else R.drawable.ic_vector_stock_rangking_green
                )
            } else {
                ivRankTrend.setGone()
            }
        }
    }

    /**
     * There are two arrangements. When the list reaches layoutThreshold, the list sits under
     * primaryText and the chart is centered on the list's span. Otherwise the chart sits under
     * primaryText and the list is centered on the chart.
     */
    private fun applyPieLayout(height: Int) {
        with(viewBinding) {
            with(ConstraintSet()) {
                clone(contentLayout)
                // Clearing both vertical edges of both views first removes the other arrangement's
                // connections, so switching back and forth leaves no conflicting constraints.
                clear(pieChart.id, TOP)
                clear(pieChart.id, BOTTOM)
                clear(rvList.id, TOP)
                clear(rvList.id, BOTTOM)
                if (height >= layoutThreshold) {
                    connect(rvList.id, TOP, primaryText.id, BOTTOM)
                    connect(pieChart.id, TOP, rvList.id, TOP)
                    connect(pieChart.id, BOTTOM, rvList.id, BOTTOM)
                } else {
                    connect(pieChart.id, TOP, primaryText.id, BOTTOM)
                    connect(rvList.id, TOP, pieChart.id, TOP)
                    connect(rvList.id, BOTTOM, pieChart.id, BOTTOM)
                }
                applyTo(contentLayout)
            }

            // The 10dp top margin goes on whichever view is attached to primaryText in the chosen
            // arrangement.
            if (height >= layoutThreshold) {
                rvList.layoutParams =
                    (rvList.layoutParams as ConstraintLayout.LayoutParams)
                        .also { it.topMargin = dpToPx(10) }
            } else {
                pieChart.layoutParams =
                    (pieChart.layoutParams as ConstraintLayout.LayoutParams)
                        .also { it.topMargin = dpToPx(10) }
            }
        }
    }

    private fun renderMainBusiness(data: PortraitMainBusinessBean) {
        with(viewBinding) {
            val mainBusinessList = data.mainBusinessList
            // A null or empty segment list shows the empty view and hides the chart and list; the
            // chart keeps whatever data it had before.
            if (mainBusinessList.isNullOrEmpty()) {
                llEmptyView.root.setVisible()
                pieChart.setGone()
                rvList.setGone()
                return
            } else {
                llEmptyView.root.setGone()
                pieChart.setVisible()
                rvList.setVisible()
            }

            // Without a revenue total, 1.0 is the divisor, so each income itself is compared with
            // 0.05.
            val operatingRevenue = data.operatingRevenue ?: 1.0
            val pieEntries = mutableListOf<PieEntry>()
            val colors = mutableListOf<Int>()
            mainBusinessList.forEachIndexed { index, bean ->
                val income = bean?.businessIncome.toDoubleOrZero()
                // Only positive segments of at least 5% of revenue become slices: with revenue
                // 1000, an income of 60 (0.06) is drawn and 40 (0.04) is not. showColor is set
                // only for drawn items. The color comes from the item's position in the full list,
                // so each list item and its slice share a color even when smaller items are
                // skipped.
                if (income > 0 && (abs(income) / operatingRevenue) >= 0.05) {
                    pieEntries.add(PieEntry(abs(income).toFloat()))
                    val colorRes = sliceColors[index % sliceColors.size]
                    colors.add(requireContext().getColorCompat(colorRes))
                    bean?.showColor = colorRes
                }
            }

            // The adapter receives the full list, including items that got no slice.
            adapter.setNewData(data.mainBusinessList)

            val dataSet = PieDataSet(pieEntries, "")
            with(dataSet) {
                sliceSpace = 2F
                setColors(colors)
            }

            pieChart.data = PieData(dataSet).apply {
                setDrawValues(false)
            }

            pieChart.invalidate()
        }
    }

    override fun initViewModel() {
        bindViewModel {
            repeatOnFragmentResume {
                // An empty list or a message shows the empty state. A non-empty list replaces
                // reportList, selects its last entry and requests that report's detail.
                observeFlow(mbReportListFlow) { resource ->
                    resource ?: return@observeFlow
                    resource.onCallbackV2<PortraitMBReportList> {
                        setValueSuccessCallback { list ->
                            if (list.isEmpty()) {
                                viewBinding.progressContent.showEmpty()
                            } else {
                                viewBinding.progressContent.showContent()
                                currentIndex = list.size - 1
                                reportList.clear()
                                viewBinding.tvSelectedReportDay.setVisible()
                                reportList.addAll(list)
                                updateDayButtons()
                                viewBinding.tvSelectedReportDay.text =
                                    reportList.last().reportDateStr.orSpacedDashes()
                                requestReportDetail()
                            }
                        }
                        setMessageCallback {
                            viewBinding.progressContent.showEmpty()
                        }
                        setErrorCallback { viewBinding.progressContent.showError() }
                    }
                }

                // Each detail result redraws both the revenue header and the segment chart and
                // list.
                observeFlow(mainBusinessFlow) { data ->
                    data ?: return@observeFlow
                    renderOperatingRevenue(data)
                    renderMainBusiness(data)
                }
            }
        }
    }

    private fun requestReportDetail() {
        // Indices outside reportList send no request, so an empty reportList results in no call.
        if (reportList.isNotEmpty() && currentIndex >= 0 && currentIndex < reportList.size) {
            viewModel.fetchPortraitMainBusinessData(
                mStockSymbol,
                mStockMarket,
                reportList[currentIndex].reportDate.toLongOrZero()
            )
        }
    }

    /**
     * Delegating to adapterLazy creates the adapter when setupRecyclerView first reads it.
     */
    private val adapter by adapterLazy

    private val pvOptionView: OptionsPickerView<Any> by pickerViewLazy

    private fun setupPieChart() {
        with(viewBinding.pieChart) {
            isDrawHoleEnabled = true
            setDrawCenterText(true)
            centerText = "主营\n构成"
            setCenterTextColor(requireContext().getColorCompat(R.color.color_171e2e))
            setCenterTextSize(13f)
            holeRadius = 54f
            transparentCircleRadius = 54f
            transparentCircleRadius = holeRadius
            setHoleColor(Color.WHITE)
            isRotationEnabled = false
            isHighlightPerTapEnabled = false
            description.isEnabled = false
            setEntryLabelTextSize(12f)
            // Entry labels are off, as are the values, legend and description, so the chart shows
            // only colored slices and its center text.
            setDrawEntryLabels(false)
            legend.isEnabled = false
        }
    }

    private fun setupRecyclerView() {
        with(viewBinding.rvList) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@StockMainBusinessFragment.adapter
        }
    }

    override fun usesParentViewModel(): Boolean = true

    /**
     * 選擇報告哦
     */
    private fun selectReportIndex(index: Int) {
        // Picker choices outside reportList are ignored; otherwise this follows the same steps as
        // the arrow handlers.
        if (index >= 0 && index < reportList.size) {
            currentIndex = index
            updateDayButtons()
            viewBinding.tvSelectedReportDay.text = reportList[currentIndex].reportDateStr.orSpacedDashes()
            requestReportDetail()
        }
    }

    private fun showDatePicker() {
        // The wheel opens on the current report and lists every report's date string in reportList
        // order, so a wheel position equals a reportList index.
        pvOptionView.apply {
            setSelectOptions(currentIndex)
            setPicker(reportList.map { it.reportDateStr })
            show()
        }
    }

}
