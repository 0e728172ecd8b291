/*
 * Shows a chip distribution card for one security. It reads CategoryInfo and ZalriTiaChat from
 * fragment arguments, asks ChipDistributeViewModel for chip data once the view model is ready, and
 * redraws when chipDataLiveData emits a non-empty chip list. Only the last MetaChip of that list
 * is used: drawChipChart fills a horizontal bar chart of volume per price, and bindChipSummary
 * fills the text views and the progress bar from its summary. Tapping the chart or the root view
 * opens the quote detail page for the same security.
 */
package com.soltetec.meta.ui.fragment.chip

import android.graphics.Color
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.lorneza.data.Stock
import com.github.mikephil.chartingmeta.data.BarData
import com.github.mikephil.chartingmeta.data.BarDataSet
import com.github.mikephil.chartingmeta.data.BarEntry
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaChip
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaLayoutChipDistributeViewBinding
import com.soltetec.meta.widget.chart.distribute.ChipDetailHorizontalBarChart
import app.navigation.optionalArgument
import app.live.setDebouncedClick
import app.service.ServiceHolder
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import extensions.toDoubleOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import extensions.toLongOrZero
import app.util.QuoteFormatter
import chip.distribute.ChipChartStyler
import kotlin.math.abs

class ChipDistributeFragment : BaseMVVMFragment<ChipDistributeViewModel, MetaLayoutChipDistributeViewBinding>() {

    companion object {

        /**
         * Both values go through the argument-backed properties below, so they are in place before
         * the fragment is attached.
         */
        fun newInstance(
            categoryInfo: CategoryInfo,
            zalriTiaChat: ZalriTiaChat?
        ): ChipDistributeFragment {
            return ChipDistributeFragment().also {
                it.mZalriTiaChat = zalriTiaChat
                it.categoryInfo = categoryInfo
            }
        }
    }

    // Property names are used as argument keys.
    private val categoryInfoProperty = optionalArgument<CategoryInfo>()
    private var categoryInfo by categoryInfoProperty
    private val zalriTiaChatProperty = optionalArgument<ZalriTiaChat?>()
    private var mZalriTiaChat by zalriTiaChatProperty
    /**
     * Stays null until initViews assigns it, and drawChipChart leaves the chart alone while it is
     * null.
     */
    var chart: ChipDetailHorizontalBarChart? = null

    override fun initViews() {
        // Styling runs before the isAdded check, so chart is assigned even when the bindings below
        // are skipped.
        chart = ChipChartStyler.styleChart(viewBinding.chipDistributeChart)
        if (!isAdded) return
        viewBinding.run {
            stockInfoView.bindCategory(categoryInfo,
                "diagnose_page",
                mZalriTiaChat?.intent
            )
            chipDistributeChart.setDebouncedClick { openChatPage() }
            root.setDebouncedClick { openChatPage() }
        }
    }

    override fun initViewModel() {
        // A null or empty list is ignored, so the previously drawn chart stays on screen.
        viewModel.chipDataLiveData.observe(this) { chipData ->
            chipData.chipList?.let { chipList ->
                if (chipList.isNotEmpty()) showChipList(chipList)
            }
        }
    }

    override fun onViewModelReady() {
        // Both values are null when no CategoryInfo argument was given, and they are passed on as
        // they are.
        viewModel.requestChipData(categoryInfo?.code, categoryInfo?.market)
    }

    private fun openChatPage() {
        // If getService returns null, the tap does nothing.
        ServiceHolder.getService()?.openQuotationDetailActivity(
            requireActivity(),
            Stock().apply {
                symbol = categoryInfo?.code
                market = categoryInfo?.market
                name = categoryInfo?.name
                exchange = categoryInfo?.exchange
            },
            "other",
            mZalriTiaChat?.intent,
            true
        )
    }

    fun showChipList(chipList: List<MetaChip>) {
        // Returns when the fragment has no context; otherwise only the last element is drawn, so a
        // list of three chips draws the third.
        context ?: return
        updateChipView(chipList.last())
    }

    private fun drawChipChart(metaChip: MetaChip) {
        val yVals = ArrayList<BarEntry>()
        val colors = ArrayList<Int>()
        val meanPrice = metaChip.chipSummary?.meanPrice.toDoubleOrZero()
        val lastPrice = metaChip.chipSummary?.lastPrice.toDoubleOrZero()

        val zcPrice = metaChip.chipSummary?.zc.toDoubleOrZero()
        val zlPrice = metaChip.chipSummary?.zl.toDoubleOrZero()

        // The summary prices are read first, but an empty item list returns before the chart is
        // touched, which leaves the old data shown.
        if (metaChip.items.isEmpty()) return
        // The minimum starts at the first price and the maximum at 0; for prices 9.8, 10.5 and
        // 11.2 the loop ends with 9.8 and 11.2, which become the axis bounds below.
        var yMinVal = metaChip.items[0].price.toDoubleOrZero().toFloat()
        var yMaxVal = 0f
        for (item in metaChip.items) {
            // Each entry puts the price on x and the volume on y.
            yVals.add(BarEntry(item.price.toDoubleOrZero().toFloat(), item.volume.toLongOrZero().toFloat()))
            if (item.price.toDoubleOrZero() < yMinVal) yMinVal = item.price.toDoubleOrZero().toFloat()
            if (item.price.toDoubleOrZero() > yMaxVal) yMaxVal = item.price.toDoubleOrZero().toFloat()
            // Chips above the last price are green, the others red
            if (item.price.toDoubleOrZero() > lastPrice) {
                colors.add(Color.parseColor("#0B9452"))
            } else {
                colors.add(Color.parseColor("#ED3437"))
            }
        }

        chart?.run {
            // Resetting first drops the bounds of an earlier draw before the new range is applied.
            xAxis.resetAxisMinimum()
            xAxis.resetAxisMaximum()
            xAxis.axisMinimum = yMinVal
            xAxis.axisMaximum = yMaxVal

            val set1 = BarDataSet(yVals, "CYQ")
            set1.colors = colors
            set1.setDrawIcons(false)
            set1.setDrawValues(false)
            val data = BarData(set1)
            // The bar width is derived from the data set by ChipChartStyler.
            if (data.getDataSetByIndex(0) != null && data.getDataSetByIndex(0) is BarDataSet) {
                data.barWidth =
                    ChipChartStyler.calculateBarWidth(data.getDataSetByIndex(0) as BarDataSet)
            }
            data.isHighlightEnabled = false
            // The first call sets the bar data; the second overload passes the chip with the max,
            // min, mean, zc, zl and last prices as floats for the chart's own drawing.
            setData(data)
            setData(metaChip, yMaxVal, yMinVal, meanPrice.toFloat(), zcPrice.toFloat(), zlPrice.toFloat(), lastPrice.toFloat())
            postInvalidate()
        }

    }

    private fun bindChipSummary(chip: MetaChip) {
        // Views are touched only while the fragment is added, and nothing is bound when the chip
        // has no summary.
        if (!isAdded) return
        val summary = chip.chipSummary ?: return

        viewBinding.run {
            tvDistributeDate.text = QuoteFormatter.formatDashDate(summary.tradeDate)
            tvNowPrice.text = QuoteFormatter.formatFixed(summary.lastPrice, 2)

            tvPercentText.text = ChipChartStyler.formatPercent(summary.winRatio)
            tvNinetyCost.text = ChipChartStyler.formatCostRange90(summary)
            tvSeventyCost.text = ChipChartStyler.formatCostRange70(summary)
            tvNinetyFocus.text = ChipChartStyler.formatPercent(summary.jzd90)
            tvSeventyFocus.text = ChipChartStyler.formatPercent(summary.jzd70)

            // The progress is the absolute win ratio divided by ten, so a winRatio of "85" gives
            // 8.5.
            progressBar.setProgress(
                requireContext().getColorCompat(R.color.color_007CFF),
                abs(summary.winRatio.toDoubleOrZero().toFloat() / 10)
            )
        }
    }

    private fun updateChipView(chip: MetaChip) {
        // The chart is drawn even when the fragment is not added, because drawChipChart works on
        // the chart reference rather than on viewBinding.
        if (isAdded) {
            viewBinding.root.setVisible()
        }
        drawChipChart(chip)
        bindChipSummary(chip)
    }
}
