/*
 * Shows a stock's PE band card: a chart with a price line and five band lines, a legend and three
 * header values. initViewModel starts a quote snapshot and observes PE band data, and
 * onViewModelReady asks the view model for that data using the category's market and code. Each
 * non-empty result fills the header labels, the legend, the date labels and the chart series, in
 * that order. While the card is visible it is registered on the event bus and holds one snapshot
 * subscription, so StockEvents for the same stock refresh the price and change text. Taps open
 * either the PE intro page or the finance tab of the stock's detail screen.
 */
package com.soltetec.meta.ui.fragment.pe

import app.agreement2.AgreementType
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.analysis.ChartStyle
import app.analysis.createRoundRectDrawable
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.LineType
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.github.mikephil.chartingmeta.data.Entry
import com.github.mikephil.chartingmeta.data.LineDataSet
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.meta.R
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentPeAnalyzeBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import com.soltetec.meta.widget.FloatWindowManager
import com.sina.ggt.httpprovidermeta.data.pe.PeBandData
import com.sina.ggt.httpprovidermeta.data.pe.PeBandLineData
import common.StockFormatter
import app.util.DateUtils2
import app.support.numbers.getColorCompat
import app.support.numbers.setClickListener
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.support.numbers.toFloatOrZero
import stock.format.toFloatOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import config.getPageDomain
import app.live.StockDataLoader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.service.ServiceHolder
import app.socket.SubscriptionRegistry
import quote.text.DecimalFormatter
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import extensions.getColorCompat
import extensions.toDoubleOrZero
import extensions.toLongOrZero

class PeBandAnalyzeFragment : ChartCardTitleFragment<PeAnalyzeViewModel, FragmentPeAnalyzeBinding>() {
    /**
     * Holds the handle from StockDataLoader.requestBatchSnapshot; subscribeQuote finishes the
     * previous handle before storing a new one.
     */
    private var subscription: SubscriptionRegistry? = null
    /**
     * Set only by newInstance; if it stays null, subscribeQuote does nothing and onStockEvent
     * never matches, because the market comparison against null is false.
     */
    private var stock: Stock? by optionalArgument()

    private var mCategoryInfo: CategoryInfo?
            by optionalArgument()

    private var mZalriTiaChat: ZalriTiaChat?
            by optionalArgument()


    companion object {
        // zalriTiaChat may be null, and then a null intent is passed to bindCategory and to the
        // detail navigation.
        fun newInstance(categoryInfo: CategoryInfo, zalriTiaChat: ZalriTiaChat?): PeBandAnalyzeFragment {
            val fragment = PeBandAnalyzeFragment()
            fragment.mCategoryInfo = categoryInfo
            // quote subscription and event matching both depend on stock.
            fragment.stock = categoryInfo.getStock()
            fragment.mZalriTiaChat = zalriTiaChat
            return fragment
        }
    }

    override fun initViews() {
        // viewBinding and requireContext below need the fragment to be attached.
        if (!isAdded) {
            return
        }

        viewBinding.apply {
            stockInfoView.bindCategory(mCategoryInfo, "diagnose_page", mZalriTiaChat?.intent)

            labelTextOne.setClickListener {
                openPeIntro()
            }
            labelOne.setClickListener {
                openPeIntro()
            }

            // Builds a new Stock from the category, using empty strings when it is missing, rather
            // than reusing the stock field; the safe call on primaryService skips navigation when
            // no service is set.
            root.setClickListener {
                val localStock = Stock().apply {
                    name = mCategoryInfo?.name ?: ""
                    symbol = mCategoryInfo?.getCode() ?: ""
                    market = mCategoryInfo?.getMarket() ?: ""
                }
                ServiceHolder.primaryService?.openQuotationDetailLocationActivity(requireContext(), localStock,
                        DetailLocation(LineType.avg, TabLocation.TAB_FINANCE, isBottomTab = true), "",
                        mZalriTiaChat?.intent,
                        true)
            }
        }
    }

    private fun openPeIntro() {
        // Returning here keeps requireActivity below from throwing when the fragment is detached.
        if (context == null) return
        FloatWindowManager.getInstance().dismiss()
        val bundle = hashMapOf<String, Any>(
                "source" to ""
        )

        val url: String = getPageDomain(AgreementType.PE_INTRO)
        val intent = ServiceHolder.primaryService?.createIntent(context, url, bundle)
        requireActivity().startActivity(intent)
    }


    /**
     * Registering and subscribing here are paired with the unregister and unsubscribe in
     * onUserInvisible, so quotes and events flow only while the card is visible.
     */
    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber(this)
        subscribeQuote()
    }

    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        unregisterSubscriber(this)
        unsubscribeQuote()
    }

    override fun initViewModel() {
        super.initViewModel()
        // Subscribes before the first visibility callback; because subscribeQuote cancels any
        // existing handle, the later call in onUserVisible does not stack a second request.
        subscribeQuote()
        viewModel.getPeBandData().observe(this) { data ->
            if (data.line.isNullOrEmpty()) return@observe
            bindPeBandData(data)
            updatePeLegend(data.line!!)
            updateDateLabels(data.line!!)
            updateBandChart(data.line!!)
        }
    }

    /**
     * Fetches only when a category was passed; the result reaches the observer set up in
     * initViewModel.
     */
    override fun onViewModelReady() {
        mCategoryInfo?.let {
            viewModel.fetchPeBandData(it.getMarket(), it.getCode())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        val stock = event.stock
        // Events without dynaQuotation carry no price to show, so they are ignored.
        if (stock == null || stock.dynaQuotation == null) return
        // Market and code are compared ignoring case, so for example "SH" and "sh" count as the
        // same market.
        if (stock.market.equals(this.stock?.market, true)
            && this.stock?.getCode().equals(stock.getCode(), true)
        ) {
            if (isAdded) {
                viewBinding.apply {
                    // Color, percent and price text are all taken from the event's stock, not from
                    // the stored argument.
                    val color = StockFormatter.getPriceColor(context, stock)
                    val percent = StockFormatter.getChangePercent(stock)
                    val priceText = StockFormatter.getLastPriceText(stock)
                    tvStockPrice.text = priceText
                    tvStockPrice.setTextColor(color)
                    tvStockRatio.text = percent
                    tvStockRatio.setTextColor(color)
                }
            }
        }
    }

    private fun subscribeQuote() {
        stock?.let {
            unsubscribeQuote()
            // Requests a snapshot for a one-item list that holds only this stock.
            subscription = StockDataLoader.requestBatchSnapshot(arrayListOf(it))
        }
    }

    private fun unsubscribeQuote() {
        // The handle is finished but not cleared; the next subscribeQuote replaces it.
        subscription?.finishAll()
    }

    private fun bindPeBandData(data: PeBandData) {
        if (!isAdded) {
            return
        }

        viewBinding.apply {
            labelTextOne.text = data.pettmValue
            labelTwo.text = "估值分位"
            labelThree.text = "行业排名"
            labelTextTwo.text = data.valuationHistoryValue
            // valuationHistoryValueColor is resolved as a color resource, not as a raw color
            // value.
            labelTextTwo.setTextColor(requireContext().getColorCompat(data.valuationHistoryValueColor))
            // Builds the rank as three colored pieces: rank value, a slash and the total count.
            // For example, rankValue "3" and rankNumValue "45" read "3/45", with "3" in a
            // different color from "/45".
            labelTextThree.text = SpannableStringBuilder().apply {
                val ahead = SpannableString(data.rankValue).apply {
                    setSpan(ForegroundColorSpan(Color.parseColor("#FFAE00")), 0, length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }
                append(ahead)
                val s = SpannableString("/").apply {
                    setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }
                append(s)
                val back = SpannableString(data.rankNumValue).apply {
                    setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, length,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }
                append(back)
            }
        }
    }

    /**
     * Resolves the color resource against the current context and hides point values and circles.
     * Only the price series passes isCubic, so it is drawn as a curve while the band lines stay
     * straight.
     */
    private fun createLineDataSet(@ColorRes res: Int, entries: List<Entry>, label: String, isCubic: Boolean = false): LineDataSet {
        return LineDataSet(entries, label).apply {
            color = ContextCompat.getColor(requireContext(), res)
            mode = if (isCubic) LineDataSet.Mode.CUBIC_BEZIER else LineDataSet.Mode.LINEAR
            setDrawValues(false)
            setDrawCircles(false)
            lineWidth = 1f
        }
    }

    /**
     * A null value becomes zero. The number is formatted by DecimalFormatter with 2 as the digit
     * argument and shown with an "x" suffix, as a PE multiple.
     */
    private fun createRatioLegendItem(value: Float?, @ColorRes colorRes: Int): PeAnalyzeChartView.PeLegendEntity {
        return PeAnalyzeChartView.PeLegendEntity(
                createRoundRectDrawable(ContextCompat.getColor(requireContext(), colorRes)),
                "${DecimalFormatter.format(value?.toDouble().toDoubleOrZero(), 2)}x")
    }

    private fun createPriceLegendItem(label: String, @ColorRes colorRes: Int): PeAnalyzeChartView.PeLegendEntity {
        return PeAnalyzeChartView.PeLegendEntity(
                createRoundRectDrawable(ContextCompat.getColor(requireContext(), colorRes)), label)
    }

    /**
     * Only the last data point feeds the legend, so it shows the latest band levels. Item order
     * and colors match the series order in updateBandChart, which keeps each legend swatch aligned
     * with its line.
     */
    private fun updatePeLegend(data: List<PeBandLineData>) {
        if (!isAdded) {
            return
        }
        viewBinding.apply {
            data.lastOrNull()?.let {
                val datas = listOf(
                        createPriceLegendItem("股价", R.color.color_FF111C),
                        createRatioLegendItem(it.peMax, R.color.color_FFAE00),
                        createRatioLegendItem(it.pe75per, R.color.color_50A1F1),
                        createRatioLegendItem(it.pe50per, R.color.color_1A5CED),
                        createRatioLegendItem(it.pe25per, R.color.color_9F46F5),
                        createRatioLegendItem(it.peMin, R.color.color_01C781)
                )
                peAnalyzeChartView.setLegendData(datas, true)
            }
        }
    }

    /**
     * Each data point adds one Entry to every series at the same x, so all six series have equal
     * length and shared x positions.
     */
    private fun updateBandChart(data: List<PeBandLineData>) {
        if (!isAdded) {
            return
        }
        viewBinding.apply {
            val closeEntries = arrayListOf<Entry>()
            val bandMaxEntries = arrayListOf<Entry>()
            val band75Entries = arrayListOf<Entry>()
            val band50Entries = arrayListOf<Entry>()
            val band25Entries = arrayListOf<Entry>()
            val bandMinEntries = arrayListOf<Entry>()
            data.forEach {
                closeEntries.add(Entry(it.x, it.close.toFloatOrZero()))
                bandMaxEntries.add(Entry(it.x, it.bandMax.toFloatOrZero()))
                band75Entries.add(Entry(it.x, it.band75per.toFloatOrZero()))
                band50Entries.add(Entry(it.x, it.band50per.toFloatOrZero()))
                band25Entries.add(Entry(it.x, it.band25per.toFloatOrZero()))
                bandMinEntries.add(Entry(it.x, it.bandMin.toFloatOrZero()))
            }
            // The series order and colors must stay in step with updatePeLegend; reordering one
            // without the other would mislabel the lines.
            val dataSets = arrayListOf(
                    createLineDataSet(R.color.color_FF111C, closeEntries, "股价", isCubic = true),
                    createLineDataSet(R.color.color_FFAE00, bandMaxEntries, "最大分位"),
                    createLineDataSet(R.color.color_50A1F1, band75Entries, "75分位"),
                    createLineDataSet(R.color.color_1A5CED, band50Entries, "50分位"),
                    createLineDataSet(R.color.color_9F46F5, band25Entries, "25分位"),
                    createLineDataSet(R.color.color_01C781, bandMinEntries, "最小分位")
            )

            // Left axis: keep edge labels inside, 5 evenly forced labels, start at zero
            peAnalyzeChartView.applyChartStyle(dataSets, ChartStyle.build {
                leftYAxis {
                    setAvoidFirstLastClipping(true)
                    setLabelCount(5, true)
                    axisMinimum = 0f
                }
            }, false)
        }
    }

    /**
     * The first and last points' tradingDay values go through toLongOrZero before
     * DateUtils2.formatYmd. The middle label is left empty, and the labels are applied only while
     * the fragment is attached.
     */
    private fun updateDateLabels(lineList: List<PeBandLineData>) {
        val startDateStr = DateUtils2.formatYmd(lineList.firstOrNull()?.tradingDay.toLongOrZero())
        val endDateStr = DateUtils2.formatYmd(lineList.lastOrNull()?.tradingDay.toLongOrZero())
        if (isAdded) {
            viewBinding.peAnalyzeChartView.setLabels(startDateStr, "", endDateStr)
        }
    }

}
