/*
 * Shows an analysis card for one new stock offering: text fields plus a five-axis radar chart that
 * ranks the stock within its plate. initViews first draws a placeholder radar; onViewModelReady
 * asks the view model to fetch data for mCategoryInfo, and the observer set up in initViewModel
 * reacts to the result. A successful result that has a plate code fills both the text fields and
 * the radar, while an empty plate code, a progress state or an error reports an API error to the
 * card. Every radar redraw goes through renderRadar, which styles the data set and the chart
 * before handing the data to the view.
 */
package com.soltetec.meta.ui.fragment.newstock

import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.navigation.optionalArgument
import resource.ui.withProgressCallbacks
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.github.mikephil.chartingmeta.data.RadarData
import com.github.mikephil.chartingmeta.data.RadarDataSet
import com.github.mikephil.chartingmeta.data.RadarEntry
import com.soltetec.meta.R
import com.soltetec.meta.data.NewStockData
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentNewStockAnalysisBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import app.support.numbers.getColorCompat
import app.support.numbers.getDrawableCompat
import app.support.numbers.orDashes
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.support.numbers.toFloatOrZero
import stock.format.toFloatOrZero
import app.stock.display.NumberFormatter
import app.live.joinStockCode
import app.support.numbers.orDefault
import stock.format.orDefault
import extensions.orDefault
import app.util.AmountFormatter
import app.util.DateUtils2
import extensions.getColorCompat
import extensions.getDrawableCompat
import extensions.toDoubleOrZero

/**
 * 雷达分析图
 */
class NewStockAnalysisFragment : ChartCardTitleFragment<NewStockViewModel, FragmentNewStockAnalysisBinding>() {


    /**
     * 虚拟人数据
     */
    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    /**
     * Supplies the market and code for the request in onViewModelReady.
     */
    private var mCategoryInfo: CategoryInfo? by optionalArgument()

    companion object {

        // Both arguments are assigned through their optionalArgument delegates on a fresh instance
        // before it is returned.
        fun newInstance(categoryInfo: CategoryInfo, zalriTiaChat: ZalriTiaChat): NewStockAnalysisFragment =
            NewStockAnalysisFragment().apply {
                this.mCategoryInfo = categoryInfo
                this.mZalriTiaChat = zalriTiaChat
            }
    }

    override fun initViews() {
        // Skips drawing when the fragment is not attached, since renderRadar later calls
        // requireContext.
        if (!isAdded) {
            return
        }
        viewBinding.run {
            // Draws a zero-valued placeholder so the chart shows its five axes before any data
            // arrives.
            buildEmptyRadarEntries()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        withViewModel {
            observeLiveData(analysisData) { resource ->
                resource.withProgressCallbacks {
                    this.onSuccess { newStockAnalysisData ->
                        //板块数据不完整时，按接口错误处理
                        val plateCode = newStockAnalysisData.dataExt?.data?.plateCode
                        // TextUtils.isEmpty treats both null and "" as empty, so a missing
                        // dataExt, data or plateCode all take the error branch.
                        if (TextUtils.isEmpty(plateCode)) {
                            sendApiError()
                        } else {
                            // Both bind calls receive the same possibly null NewStockData;
                            // bindStockInfo leaves the views untouched when it is null.
                            sendApiSuccess()
                            bindStockInfo(newStockAnalysisData.dataExt?.data)
                            buildRadarEntries(newStockAnalysisData.dataExt?.data)
                        }
                    }
                    // A loading state is reported with the same sendApiError call as a failure.
                    this.onProgress {
                        sendApiError()
                    }
                    this.onError {
                        sendApiError()
                    }
                }
            }
        }
    }

    override fun onViewModelReady() {
        mCategoryInfo?.let {
            // Without a CategoryInfo no request is made, and the placeholder radar stays on
            // screen.
            viewModel.fetchNewStockAnalysisData(it.market, it.code)
        }
    }

    private fun buildEmptyRadarEntries() {
        val entries = ArrayList<RadarEntry>()
        // Array(5) only repeats the add five times; each entry has value 0 and data -1, so the web
        // has the same five axes as a loaded chart with no area filled.
        Array(5) {
            entries.add(RadarEntry(0f, -1))
        }
        renderRadar(entries)
    }

    /**
     * 雷达图
     */
    private fun buildRadarEntries(stockAnalysis: NewStockData?) {
        val entries = ArrayList<RadarEntry>()
        //市盈率
        val rankNo1 = stockAnalysis?.peRate?.rankNo?.toFloat().toFloatOrZero() - 1
        val plateTotal1 = stockAnalysis?.peRate?.plateTotal?.toFloat().toFloatOrZero()
        val cap1 = rankNo1 / plateTotal1
        //预测营收
        val rankNo2 = stockAnalysis?.totalOperatingRevenue?.rankNo?.toFloat().toFloatOrZero() - 1
        val plateTotal2 = stockAnalysis?.totalOperatingRevenue?.plateTotal?.toFloat().toFloatOrZero()
        val cap2 = rankNo2 / plateTotal2
        //毛利率
        val rankNo3 = stockAnalysis?.grossIncomeRatio?.rankNo?.toFloat().toFloatOrZero() - 1
        val plateTotal3 = stockAnalysis?.grossIncomeRatio?.plateTotal?.toFloat().toFloatOrZero()
        val cap3 = rankNo3 / plateTotal3
        //预测利润
        val rankNo4 = stockAnalysis?.npParentCompanyYoy?.rankNo?.toFloat().toFloatOrZero() - 1
        val plateTotal4 = stockAnalysis?.npParentCompanyYoy?.plateTotal?.toFloat().toFloatOrZero()
        val cap4 = rankNo4 / plateTotal4
        //营收增长
        val rankNo5 = stockAnalysis?.operatingRevenueGrowRate?.rankNo?.toFloat().toFloatOrZero() - 1
        val plateTotal5 = stockAnalysis?.operatingRevenueGrowRate?.plateTotal?.toFloat().toFloatOrZero()
        val cap5 = rankNo5 / plateTotal5

        // Each point is plotted as 1 - cap through AmountFormatter.roundDecimal(…, 2, true), so
        // rank 3 of 10 gives 0.8 and a top rank 1.0, inside the 0..1 y range set in styleChart.
        // The order of the adds fixes the axis order: PE, forecast revenue, gross margin, forecast
        // profit, revenue growth.
        RadarEntry(AmountFormatter.roundDecimal(1.0 - cap1, 2, true).toFloat(), 2).apply {
            // The ring drawable shows only because styleDataSet turns on setDrawIcons; placeholder
            // entries carry no icon.
            icon = requireContext().getDrawableCompat(R.drawable.bg_chart_ring_round)
            entries.add(this)
        }
        RadarEntry(AmountFormatter.roundDecimal(1.0 - cap2, 2, true).toFloat(), 2).apply {
            icon = requireContext().getDrawableCompat(R.drawable.bg_chart_ring_round)
            entries.add(this)
        }
        RadarEntry(AmountFormatter.roundDecimal(1.0 - cap3, 2, true).toFloat(), 2).apply {
            icon = requireContext().getDrawableCompat(R.drawable.bg_chart_ring_round)
            entries.add(this)
        }
        RadarEntry(AmountFormatter.roundDecimal(1.0 - cap4, 2, true).toFloat(), 2).apply {
            icon = requireContext().getDrawableCompat(R.drawable.bg_chart_ring_round)
            entries.add(this)
        }
        RadarEntry(AmountFormatter.roundDecimal(1.0 - cap5, 2, true).toFloat(), 2).apply {
            icon = requireContext().getDrawableCompat(R.drawable.bg_chart_ring_round)
            entries.add(this)
        }
        renderRadar(entries)
    }

    private fun renderRadar(entries: ArrayList<RadarEntry>) {
        // The empty label is never seen, because styleChart disables the legend.
        val radarDataSet = RadarDataSet(entries, "")
        val radarData = RadarData(radarDataSet)
        styleDataSet(radarDataSet)
        // Styling runs on every render, before the data is assigned, so the axis range and the
        // animations apply to each new data set.
        styleChart()
        applyChartData(radarData)
    }

    private fun applyChartData(radarData: RadarData?) {
        viewBinding.run {
            // Blanks every x-axis label, so no category text is drawn around the web.
            radarChart.xAxis.setValueFormatter { _, _ -> "" }
            radarChart.data = radarData
            // invalidate forces the chart to redraw with the new data.
            radarChart.invalidate()
        }
    }

    private fun styleDataSet(radarDataSet: RadarDataSet) {

        // The outline uses this colour, while fillColor below sets the area inside it.
        val color = ContextCompat.getColor(requireContext(), R.color.color_FF5F0A)

        radarDataSet.run {
            setDrawFilled(true)
            fillColor = ContextCompat.getColor(requireContext(), R.color.color_ABFFCEB4)
            // Values are hidden, so only the ring icons mark each point.
            setDrawValues(false)
            setDrawIcons(true)
            lineWidth = 1f
            setColor(color)

        }
    }

    private fun styleChart() {
        // Guards the requireContext calls below, which throw when the fragment has no context.
        if (context == null) {
            return
        }
        //坐标轴线颜色
        val lableColor = requireContext().getColorCompat(R.color.transparent)
        val lineColor = requireContext().getColorCompat(R.color.color_FFAF9F)
        val gridColor = requireContext().getColorCompat(R.color.transparent)
        val textColor = requireContext().getColorCompat(R.color.color_333333)
        viewBinding.radarChart.run {
            // Adds extra space at the top only.
            setExtraOffsets(0f, 3f, 0f, 0f)
            setNoDataText(null)
            setTouchEnabled(false)
            webColor = lineColor
            webLineWidth = 1f
            webLineWidthInner = 1f
            webColorInner = lineColor

            description.isEnabled = false
            legend.isEnabled = false
            yAxis.isEnabled = false
            xAxis.isEnabled = false
            isHighlightPerTapEnabled = false

            // The x axis is disabled above, so these text and line settings only take effect if it
            // is enabled again.
            xAxis.run {
                textSize = 12f
                this.textColor = textColor
                axisLineColor = lableColor
                this.setGrideLines(gridColor)
            }
            // Both axes animate over 1000 ms, so every render, the placeholder included, replays
            // the animation.
            animateX(1000)
            animateY(1000)
            // The fixed 0..1 range matches the 1 - cap values; setLabelCount with true forces
            // exactly five ticks, though the y axis itself is disabled.
            yAxis.axisMinimum = 0f
            yAxis.axisMaximum = 1f
            yAxis.setLabelCount(5, true)
        }
    }

    private fun bindStockInfo(stockAnalysis: NewStockData?) {
        if (!isAdded) {
            return
        }

        viewBinding.run {
            // When the data is null, nothing changes and the layout keeps its existing texts.
            if (stockAnalysis != null) {
                stockName.text = stockAnalysis.name
                marketCode.text = joinStockCode(stockAnalysis.symbol, stockAnalysis.market).orDashes()
                limit.text = "${AmountFormatter.formatAmount(stockAnalysis.applyMaxOnline)}股"
                industry.text = stockAnalysis.plateName.orDashes()
                market.text = stockAnalysis.topSubscribeMarketValueText
                // The start date goes through orDefault before conversion to a long for formatYmd.
                subTime.text = DateUtils2.formatYmd(stockAnalysis.onlineStartDate.orDefault().toLong())
                price.text = "${NumberFormatter.formatNumber(stockAnalysis.issuePrice.toDoubleOrZero(), 2)}元"


                // peRatio and peRate get the same two-decimal value, without the percent sign that
                // the four metrics below add.
                peRatio.text = NumberFormatter.formatNumber(stockAnalysis.peRate?.value.toDoubleOrZero(), 2)

                peRate.text = NumberFormatter.formatNumber(stockAnalysis.peRate?.value.toDoubleOrZero(), 2)
                // Calling toString on a nullable rank or total yields the text "null" when the
                // metric or the field is missing.
                peNoValue.text = stockAnalysis.peRate?.rankNo.toString()
                peNoTotal.text = stockAnalysis.peRate?.plateTotal.toString()

                revenueGrowRate.text =
                    NumberFormatter.formatNumber(stockAnalysis.operatingRevenueGrowRate?.value.toDoubleOrZero(), 2) + "%"
                revenueGrowNoValue.text = stockAnalysis.operatingRevenueGrowRate?.rankNo.toString()
                revenueGrowNoTotal.text = stockAnalysis.operatingRevenueGrowRate?.plateTotal.toString()


                // Forecast revenue is shown as a percentage here, and its rank feeds the second
                // radar axis.
                revenueProRate.text = NumberFormatter.formatNumber(stockAnalysis.totalOperatingRevenue?.value.toDoubleOrZero(), 2) + "%"
                revenueProNoValue.text = stockAnalysis.totalOperatingRevenue?.rankNo.toString()
                revenueProNoTotal.text = stockAnalysis.totalOperatingRevenue?.plateTotal.toString()

                profitGrowRate.text =
                    NumberFormatter.formatNumber(stockAnalysis.npParentCompanyYoy?.value.toDoubleOrZero(), 2) + "%"
                profitGrowNoValue.text = stockAnalysis.npParentCompanyYoy?.rankNo.toString()
                profitGrowNoTotal.text = stockAnalysis.npParentCompanyYoy?.plateTotal.toString()


                inRatioRate.text =
                    NumberFormatter.formatNumber(stockAnalysis.grossIncomeRatio?.value.toDoubleOrZero(), 2) + "%"
                inRatioNoValue.text = stockAnalysis.grossIncomeRatio?.rankNo.toString()
                inRatioNoTotal.text = stockAnalysis.grossIncomeRatio?.plateTotal.toString()

            }
        }
    }

}
