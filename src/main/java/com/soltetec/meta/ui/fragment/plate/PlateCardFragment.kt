/*
 * Shows a card for an ordinary sector: a header with name, code, update time and change ranks,
 * plus a bar chart of main-fund net inflow per trading day. initViews styles the chart.
 * onViewModelReady fetches by category code. The normalPlate observer then calls
 * bindNormalPlateResult, which fills the header and hands the capital list to bindCapitalChart.
 * bindCapitalChart sets currentUnit from the stock's quotation type, so the title unit and the
 * scaled bar labels always agree for one bind.
 */
package com.soltetec.meta.ui.fragment.plate

import app.live.StockHolder2
import app.live.changeColor
import app.live.toQuoteColor
import app.navigation.optionalArgument
import app.navigation.postEvent
import app.navigation.requiredArgument
import app.service.ServiceHolder
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.setClickListener
import app.support.numbers.toDoubleOrZero
import app.support.numbers.toLongOrZero
import app.util.DateTimeUtils
import app.view.TypefaceUtils
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.QuotationType
import com.nortevio.stock.chartmeta.util.NumberFormatUtils
import com.nortevio.stock.chartmeta.util.StockUtils
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.BarData
import com.github.mikephil.chartingmeta.data.BarDataSet
import com.github.mikephil.chartingmeta.data.BarEntry
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.formatter.IndexAxisValueFormatter
import com.github.mikephil.chartingmeta.utils.ViewPortHandler
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.meta.R
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaPlateCardLayoutBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.ui.fragment.plate.data.NormalPlateResultBean
import com.soltetec.meta.ui.fragment.plate.data.PlateCapital
import com.soltetec.meta.ui.fragment.plate.vm.PlateCardViewModel
import com.soltetec.meta.widget.FloatWindowManager
import kotlin.math.abs

class PlateCardFragment : ChartCardTitleFragment<PlateCardViewModel, MetaPlateCardLayoutBinding>() {

    private var mCategory: CategoryInfo by requiredArgument()

    // 万
    private val unit = 10000
    // 亿
    private val unitUnit = 100000000
    // 当前资金数值的换算单位
    private var currentUnit = 10000


    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    companion object {
        // Stores the category, and the optional chat whose intent is forwarded when the detail
        // screen is opened.
        fun newInstance(category: CategoryInfo, chat: ZalriTiaChat?): PlateCardFragment {
            return PlateCardFragment().apply {
                this.mCategory = category
                this.mZalriTiaChat = chat
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // Runs before the isAdded check, so the chart is styled even when the click listener is
        // not installed.
        setupChart()
        if (!isAdded) {
            return
        }

        viewBinding.root.setClickListener {
            FloatWindowManager.instance.setFloatViewVisible()
            ServiceHolder.primaryService?.openQuotationDetailLocationActivity(
                requireContext(), mCategory.stock, DetailLocation(tabLocation = TabLocation.TAB_FUND),
                "", mZalriTiaChat?.intent, isOpenIntentional = true
            )

            postEvent(StockHolder2(mCategory.stock))
        }
    }


    override fun initViewModel() {
        super.initViewModel()
        sendApiSuccess2()
        // The observer is tied to the view lifecycle, and null values are ignored.
        viewModel.normalPlate.observe(viewLifecycleOwner){
            it?.apply {
                bindNormalPlateResult(this)
            }
        }
    }

    override fun onViewModelReady() {
        super.onViewModelReady()

        // The result comes back through the normalPlate observer, not as a return value.
        viewModel.fetchNormalPlate(mCategory.code)
    }

    /**
     * Makes the chart display-only: no touch or scaling, no legend or description. It has no y
     * labels or grid, has only bottom x labels, and uses zero side offsets with 15dp top and
     * bottom offsets.
     */
    fun setupChart() {
        viewBinding.chart.apply {
            val offset = dpToPx(15).toFloat()
            setDrawHalfRound(true)
            setRoundRadius(dpToPx(2).toFloat())
            setViewPortOffsets(0f, offset, 0f, offset)

            val xAxis: XAxis = this.xAxis
            xAxis.setDrawAxisLine(false)
            xAxis.setDrawGridLines(false)
            xAxis.setDrawLabels(true)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setRenderNormal(true)
            xAxis.textSize = 11f
            xAxis.textColor = requireContext().getColorCompat(R.color.text_333)
            xAxis.typeface = TypefaceUtils.getBarlowRegular(requireContext())

            val yAxisLeft: YAxis = this.axisLeft
            yAxisLeft.setDrawAxisLine(false)
            yAxisLeft.setDrawGridLines(false)
            yAxisLeft.setDrawLabels(false)
            yAxisLeft.setDrawZeroLine(false)
            // A zero floor matches the bar heights, which bindCapitalChart always makes
            // non-negative with abs.
            yAxisLeft.axisMinimum = 0f

            val yAxisRight = this.axisRight
            yAxisRight.setDrawAxisLine(false)
            yAxisRight.setDrawGridLines(false)
            yAxisRight.setDrawLabels(false)
            yAxisRight.setDrawZeroLine(false)

            description.isEnabled = false
            legend.isEnabled = false
            setScaleEnabled(false)
            setTouchEnabled(false)
        }
    }

    fun bindCapitalChart(list: List<PlateCapital>?) {
        // A null or empty list returns early and leaves the chart and its title as they were.
        list ?: return
        if (list.isEmpty()) {
            return
        }
        val xValueList = ArrayList<String>()
        val colorList = ArrayList<Int>()
        // True only when the quotation type for the stock's market code is INDEX; this flag picks
        // both the divisor and the unit word in the title.
        val isFinance = StockUtils.getQuotationType(mCategory.stock.marketCode) == QuotationType.INDEX
        // 指数按亿元展示，其余按万元展示
        currentUnit = if (isFinance) unitUnit else unit
        if (isAdded) {
            // The title text is only updated while the fragment is attached.
            viewBinding.fiveMainFundTitle.setText("近五日主力资金（ ${if (isFinance) "亿" else "万"}元）")
        }
        // Each bar sits at its list index. Its label is the inflow divided by currentUnit and
        // formatted to 2 places; for example, 123456789 with the 10000 unit gives 12345.6789
        // before formatting. Its x label is the trade time formatted as month and day.
        val entries = list.mapIndexed { index, capitalBean ->
            val com = NumberFormatUtils.formatScaled(capitalBean.mainCleanForceIn.toDoubleOrZero() / currentUnit, 2)
            val xValue = DateTimeUtils.formatMonthDay(capitalBean.tradTime.toLongOrZero())
            xValueList.add(xValue)
            // The bar height uses the unscaled value, and only the label is scaled. abs makes
            // outflows draw upward too, so the sign is carried only by the color.
            val value = capitalBean.mainCleanForceIn.toDoubleOrZero().toFloat()
            BarEntry(index.toFloat(), abs(value)).also {
                it.data = com
                // The color comes from the sign of the inflow. It is also added to colorList in
                // entry order, so each value label takes its own bar's color.
                it.color = capitalBean.mainCleanForceIn.toDoubleOrZero().toQuoteColor()
                colorList.add(it.color)
            }
        }
        val barDataSet = BarDataSet(entries, "PlateBar")
        val barData = BarData(barDataSet)
        barData.apply {
            setValueTextSize(11f)
            setValueTextColors(colorList)
            setValueTypeface(TypefaceUtils.getBarlowMedium(requireContext()))
            barWidth = 0.43f
            // Returns the string built for each entry in the mapping above. This relies on every
            // entry's data having been set there.
            setValueFormatter { _: Float, entry: Entry, _: Int, _: ViewPortHandler ->
                entry.data as String
            }
        }
        viewBinding.chart.apply {
            // Maps each bar index to its month-day text, and the label count equals the bar count
            // so every bar gets a label.
            xAxis.valueFormatter = IndexAxisValueFormatter(xValueList)
            xAxis.labelCount = entries.size
            data = barData
            invalidate()
        }
    }

    fun bindNormalPlateResult(data: NormalPlateResultBean) {
        // Drops results that arrive after the fragment is detached, before any view is touched.
        if (!isAdded) {
            return
        }
        viewBinding.apply {
            stockNameText.text = data.prodName
            marketCodeText.text = data.prodCode
            tradingDayText.text = viewModel.formatUpdateTime(data.tradingDay)
            percentView.setChangeAndRank(data.pxChangeRate, data.pxChangeRateRank)
            fivePercentView.setFiveDayChangeAndRank(data.plateDay5Rate, data.plateDay5RateRank)
        }
        // A null capital list becomes null here, and bindCapitalChart then returns without
        // drawing.
        bindCapitalChart(data.plateCapitalList?.toList())
    }
}
