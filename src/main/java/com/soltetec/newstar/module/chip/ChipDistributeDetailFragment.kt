/*
 * Shows one stock's chip distribution for a series of trade dates as a horizontal bar chart of
 * volume by price, with summary figures, a seek bar and an auto-play rotation. onViewCreated reads
 * the stock and power type from the arguments, then binds the clicks, the seek bar, the header and
 * the chart style. onResume asks ChipPresenter for data, and the presenter answers through the
 * ChipView overrides. showChipList stores the list and shows its last day. Seeking and playing
 * pick other days, and every day shown goes through showChip2, which redraws the chart and the
 * summary texts. A scroll listener switches the top bar between a light style and a dark style.
 */
package com.soltetec.newstar.module.chip

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.chip.ChipChartStyle
import app.chip.ChipModel
import app.chip.ChipPresenter
import app.chip.ChipView
import com.nortevio.stock.chartmeta.model.LineType
import com.lorneza.data.Stock
import com.github.mikephil.chartingmeta.data.BarData
import com.github.mikephil.chartingmeta.data.BarDataSet
import com.github.mikephil.chartingmeta.data.BarEntry
import com.soltetec.base.data.DetailLocation
import com.soltetec.common.data.R
import com.soltetec.domainconfig.PageType
import com.soltetec.jupiter.databinding.FragmentChipDistributeDetailBinding
import com.soltetec.jupiter.databinding.LayoutChipDistributeTitleBinding
import com.soltetec.jupiter.databinding.LayoutChipDistributeViewBinding
import com.soltetec.jupiter.databinding.LayoutStockNewDataBinding
import com.soltetec.meta.data.MetaChip
import com.soltetec.meta.data.MetaChipSummary
import com.soltetec.meta.data.MetaItem
import com.soltetec.meta.widget.chart.distribute.ChipDetailHorizontalBarChart
import com.soltetec.newstar.base.framework.BaseMVPViewBindingFragment
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.module.search.SearchUsage
import com.sina.ggt.httpprovider.data.Chip
import com.sina.ggt.httpprovider.data.ChipSummary
import com.sina.ggt.httpprovider.data.StockQuote
import domain.getPageUrl
import formatter.formatDate
import formatter.formatMonthDay
import formatter.formatNumber
import app.format2.getQuoteColor
import quote.plate.QuoteHelper
import app.news2.RouterServices
import app.util3.StatusBarHelper
import stock.format.StockMarketUtils
import app.support.numbers.setClickListener as click
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.getDrawableCompat
import extensions.getDrawableCompat
import app.support.numbers.getStringById
import support.getStringById
import ktx.gone
import app.support.numbers.orSpacedDashes
import extensions.orSpacedDashes
import support.orSpacedDashes
import app.support.numbers.orZero
import extensions.orZero
import app.support.numbers.toFloatOrZero
import stock.format.toFloatOrZero
import support.toFloatOrZero
import ktx.visible
import com.sina.ggt.sensorsdata.track
import app.webbridge.WebViewActivityUtil
import kotlin.math.abs
import com.soltetec.jupiter.R as AppR

/**
 * The ChipPresenter made in createPresenter holds this fragment as its ChipView. Each callback
 * (list, single chip, rotation end, quote, empty, error) lands in an override below and writes
 * straight into mViewBinding.
 */
class ChipDistributeDetailFragment : BaseMVPViewBindingFragment<ChipPresenter, FragmentChipDistributeDetailBinding>(),
    ChipView {

    /**
     * Holds the latest list from showChipList. The seek bar and the play toggle read it and fall
     * back to an empty list while it is still null.
     */
    private var chipList: List<Chip>? = null
    private var stock: Stock? = null
    /**
     * meanPrice, lastPrice, zc and zl are overwritten from each chip in updateChart, and become 0
     * when the chip has no summary. lastPrice decides each bar's color.
     */
    private var meanPrice = 0.0
    private var lastPrice = 0.0
    private var zc = 0.0
    private var zl = 0.0
    /**
     * Set once in initChart and stays null for an invalid stock. In that case updateChart still
     * computes its values but draws nothing.
     */
    private var chipChart: ChipDetailHorizontalBarChart? = null

    /**
     * Records which top-bar style is applied, so showDarkTitleBar and showLightTitleBar restyle
     * only on a change.
     */
    private var isTitleBarDark: Boolean = false

    /**
     * Sent with every chip request. The default 2 is replaced by the powerType argument when one
     * is present.
     */
    private var powerType = 2

    override fun createPresenter(): ChipPresenter {
        return ChipPresenter(ChipModel(), this)
    }

    override fun createBinding(): FragmentChipDistributeDetailBinding {
        return FragmentChipDistributeDetailBinding.inflate(layoutInflater)
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the untyped getParcelable overload, hence the deprecation suppression. A missing
        // key leaves stock null, so nothing is bound here.
        stock = arguments?.getParcelable("stock_key")
        // getInt returns the default 2 when the key is absent, so powerType changes only if the
        // caller supplied a value.
        arguments?.getInt("powerType", 2)?.also {
            powerType = it
        }

        val stock = stock
        context?.also { ctx ->
            if (stock != null) {

                setStatusBarTextColor(false)
                StatusBarHelper.setStatusBarTransparent(activity)

                // An invalid stock gets the empty state with no listeners, header or chart bound.
                val valid = StockMarketUtils.isValid(stock)
                if (valid) {
                    val viewBind = mViewBinding
                    bindClickEvents(viewBind, stock)

                    bindSeekBar(viewBind)

                    bindStockInfo(stock)

                    // Must run before the first showChipList. Otherwise chipChart is still null
                    // and updateChart skips the chart.
                    initChart()
                } else {
                    mViewBinding.container.showEmpty()
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        val stock = stock
        // Data is requested on every resume, not only on creation, so returning to the page
        // refetches it. Context and validity are checked again because the stock may be null.
        if (stock != null && context != null && StockMarketUtils.isValid(stock)) {
            presenter.requestChipDetail(stock, powerType)
        } else {
            mViewBinding.container.showEmpty()
        }
    }

    private fun bindClickEvents(viewBind: FragmentChipDistributeDetailBinding, stock: Stock) {
        SearchActivity.createIntentWithEntrance(requireContext(), SearchUsage.CHIP_DISTRIBUTE, true)
        //去Web页面的intent
        val intent = WebViewActivityUtil.openWebWithSensorData(context, getPageUrl(PageType.CYQ_INTRODUCTION), HashMap<String, Any>().apply {
            this["source"] = ""
        })

        viewBind.stockInfo.root.click {
            openStockDetail(stock)
        }

        viewBind.kcvDistribution.ivBackTop.click {
            requireActivity().finish()
        }

        // Reuses the web intent built above on each tap.
        viewBind.kcvDistribution.ivQuestion.click {
            requireContext().startActivity(intent)
        }

        viewBind.chipDistributeView.clGoKLine.click {
            openStockDetail(stock)
        }

        // Checking the box starts rotation from the seek bar's position, and unchecking it stops
        // rotation. onRotationEnd unchecks the box from code, which also runs this listener and
        // sends the tracking event.
        viewBind.chipDistributeView.expandBox.setOnCheckedChangeListener { _, isChecked ->
            togglePlay(isChecked)
            stock.code?.let { track("click_cmfb_detail_page_play", "code" to it) }
        }

        // Both retry paths show progress and repeat the same request that onResume makes.
        viewBind.container.setProgressItemClickListener {
            viewBind.container.showProgress()
            presenter.requestChipDetail(stock, powerType)
        }
        viewBind.container.setProgressEmptyClickListener {
            viewBind.container.showProgress()
            presenter.requestChipDetail(stock, powerType)
        }
    }

    private fun bindSeekBar(viewBind: FragmentChipDistributeDetailBinding) {
        viewBind.chipDistributeView.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // Only the release is handled, so dragging does not redraw; the chosen day is applied
            // once the finger lifts.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val position = seekBar.progress
                // While playing, rotation restarts from the released position instead of showing a
                // single chip, so the presenter keeps driving showChip.
                if (mViewBinding.chipDistributeView.expandBox.isChecked) {
                    presenter.startChipRotation((chipList ?: emptyList()).toMutableList(), position)
                } else {
                    val data = chipList
                    // The bounds check covers a null list and a seek max that no longer matches
                    // the list size.
                    if (data != null && position >= 0 && position < data.size) {
                        val item = data[position]
                        showChip2(item, position)
                    }
                }
                stock?.code?.let { track("click_cmfb_detail_page_bar", "code" to it) }
            }

        })
    }

    private fun bindStockInfo(stock: Stock) {
        val viewBind = mViewBinding
        viewBind.stockInfo.nameText.text = orSpacedDashes(stock.name)
        viewBind.stockInfo.stockCodeView.bindStockCode(stock.symbol, stock.market)
        viewBind.container.setEmptyText(getStringById(requireContext(), AppR.string.str_chip_empty_hint))
        viewBind.chipDistributeView.seekBar.thumb = getDrawableCompat(requireContext(), AppR.drawable.shape_towel)


        val topBar = mViewBinding.kcvDistribution
        // Posted so the top bar has been measured, since its height is 0 before layout. The
        // threshold is that height plus 5dp, in px; for example, a 48dp bar gives a threshold
        // worth 53dp.
        topBar.root.post {
            val dest = topBar.root.height + dpToPx(5)
            bindScrollListener(dest, topBar)
        }
    }

    private fun initChart() {
        // ChipChartStyle styles the layout's chart and returns the instance that later redraws
        // use.
        chipChart = ChipChartStyle.styleChart(mViewBinding.chipDistributeView.stockAnalysisLineChart)
    }

    override fun showChipList(chipList: List<Chip>) {
        // Stored before the context check, so seeking and playing still see the list.
        this.chipList = chipList
        if (context == null) {
            return
        }
        mViewBinding.container.showContent()

        // The newest entry is last: its summary fills the header and it is the first chip drawn.
        // An empty list makes last() throw here.
        val chip = chipList.last()

        // With one day there is nothing to step through, so the player row is hidden. Nothing here
        // shows it again for a later, longer list.
        if (chipList.size <= 1) {
            mViewBinding.chipDistributeView.clPlayerProgressArea.gone()
        }

        val newDataBinding = mViewBinding.contrastData
        val summary = chip.chipSummary
        if (summary != null) {
            newDataBinding.titleText.text = formatDate(summary.tradeDate)
            newDataBinding.middleText.text = ChipChartStyle.formatSignedPercent(summary.winRatio)
            newDataBinding.headerText.text = formatNumber(summary.meanPrice, 2)
            newDataBinding.leftText.text = formatNumber(summary.zl, 2)
            newDataBinding.rightText.text = formatNumber(summary.zc, 2)

            bindShapes(summary, newDataBinding)
        }

        val viewBinding = mViewBinding.chipDistributeView

        // The seek bar spans indices 0..size-1; for example, 20 days give max 19. The end labels
        // show the first and last trade dates.
        if (chip.chipSummary != null) {
            viewBinding.seekBar.max = chipList.size - 1
            viewBinding.autoTextFirst.text = formatMonthDay(chipList.first().tradeDate)
            viewBinding.autoTextFifth.text = formatMonthDay(chipList.last().tradeDate)
        }
        // Passing size, one past the last index, still puts the thumb at the end, because SeekBar
        // clamps progress to its max.
        showChip2(chip, chipList.size)
    }

    private fun bindShapes(summary: ChipSummary, newDataBinding: LayoutStockNewDataBinding) {
        // A missing shape, or either of the two literal labels compared here, hides the shape
        // title and value. The outer container can still stay visible for the detail text.
        if (!summary.shapes.isNullOrEmpty() && "其他形态" != summary.shapes  && "其它形态" != summary.shapes) {
            newDataBinding.tvDistributeStatus.visible()
            newDataBinding.tvDistributeTitle.visible()
            newDataBinding.tvDistributeStatus.text = orSpacedDashes(summary.shapes)
        } else {
            newDataBinding.tvDistributeStatus.gone()
            newDataBinding.tvDistributeTitle.gone()
        }

        if (summary.shapesDetail.isNullOrEmpty()) {
            newDataBinding.tvDistributeDescription.gone()
        } else {
            newDataBinding.tvDistributeDescription.visible()
            newDataBinding.tvDistributeDescription.text = orSpacedDashes(summary.shapesDetail)
        }

        // The outer container is hidden only when both fields are empty. The bottom padding is
        // 38dp when it is hidden and 10dp when it is shown.
        if (summary.shapes.isNullOrEmpty() && summary.shapesDetail.isNullOrEmpty()) {
            newDataBinding.clDistributeStatus.gone()

            val params = (newDataBinding.root.layoutParams as ConstraintLayout.LayoutParams)

            newDataBinding.root.setPadding(0, 0, 0, dpToPx(38))
            newDataBinding.root.layoutParams = params
        } else {
            newDataBinding.clDistributeStatus.visible()

            val params = (newDataBinding.root.layoutParams as ConstraintLayout.LayoutParams)

            newDataBinding.root.setPadding(0, 0, 0, dpToPx(10))
            newDataBinding.root.layoutParams = params
        }
    }

    override fun showEmpty() {
        mViewBinding.container.showEmpty()

    }

    override fun showError() {
        // Unlike showEmpty, an error also hides the quote header.
        mViewBinding.stockInfo.root.gone()
        mViewBinding.container.showError()

    }

    override fun onRotationEnd() {
        // Unchecking fires expandBox's listener, so togglePlay(false) calls stopChipRotation too.
        mViewBinding.chipDistributeView.expandBox.isChecked = false
    }

    override fun showChip(chip: Chip, progress: Int) {
        showChip2(chip, progress)
    }

    /**
     * This is the common path for the first chip, seek releases and presenter rotation. The chart
     * is drawn first, then the texts and the thumb position are updated.
     */
    private fun showChip2(chip: Chip, progress: Int) {
        val viewBinding = mViewBinding.chipDistributeView

        updateChart(chip)

        bindChipSummary(chip, viewBinding, progress)
    }

    private fun bindChipSummary(
        chip: Chip,
        viewBinding: LayoutChipDistributeViewBinding,
        progress: Int
    ) {

        val summary = chip.chipSummary
        // With no summary only the chart changes; the texts and the thumb keep the previous day's
        // values.
        if (summary != null) {

            viewBinding.autoTextSecond.text = formatDate(summary.tradeDate)
            viewBinding.valueText.text = formatNumber(summary.lastPrice, 2)

            viewBinding.autoTextFourth.text = ChipChartStyle.formatRatePercent(summary.winRatio)

            viewBinding.boldTextFirst.text = ChipChartStyle.formatCostRange90(summary)
            viewBinding.boldTextThird.text = ChipChartStyle.formatCostRange70(summary)

            viewBinding.boldTextSecond.text = ChipChartStyle.formatRatePercent(summary.jzd90)
            viewBinding.boldTextFourth.text = ChipChartStyle.formatRatePercent(summary.jzd70)

            // The bar fill is abs(winRatio)/10; for example, winRatio 65 gives 6.5 and a null
            // ratio gives 0.
            viewBinding.progressBar.setProgress(
                getColorCompat(requireContext(), R.color.color_007CFF),
                abs(summary.winRatio.orZero().toFloat() / 10)
            )

            // Keeps the thumb in step during rotation. Setting progress from code does not call
            // onStopTrackingTouch, so it does not restart this path.
            viewBinding.seekBar.progress = progress
        }
    }

    private fun updateChart(chip: Chip) {

        val values: MutableList<BarEntry?> = ArrayList()
        val colors: MutableList<Int> = ArrayList()

        // The cached fields change before the empty check, so a chip without items updates them
        // but leaves the old bars on screen.
        meanPrice = chip.chipSummary?.meanPrice.orZero()
        lastPrice = chip.chipSummary?.lastPrice.orZero()
        zc = chip.chipSummary?.zc.orZero()
        zl = chip.chipSummary?.zl.orZero()

        val items = chip.items
        if (items.isNullOrEmpty()) {
            return
        }

        // The minimum starts at the first price and the maximum at 0. For example, prices 9.5, 10
        // and 10.5 give an axis from 9.5 to 10.5.
        var minVelue = items[0].price.orZero().toFloat()
        var maxValue = 0f

        for (i in items.indices) {
            // x is the price and y is the volume, and null parts become 0. Entries and colors are
            // added in the same order, so colors[i] belongs to entry i.
            val e: BarEntry = BarEntry(items[i].price.orZero().toFloat(), (items[i].volume ?: 0L).toFloat())
            values.add(e)

            if (items[i].price.orZero() < minVelue) {
                minVelue = items[i].price.orZero().toFloat()
            }

            if (items[i].price.orZero() > maxValue) {
                maxValue = items[i].price.orZero().toFloat()
            }

            // A price above lastPrice takes the first color; a price equal to or below it takes
            // the second. With lastPrice 10, a bar at 10 uses the second.
            if (items[i].price.orZero() > lastPrice) {
                colors.add(Color.parseColor("#0B9452"))
            } else {
                colors.add(Color.parseColor("#ED3437"))
            }
        }

        chipChart?.also { chart ->

            chart.xAxis.resetAxisMinimum()
            chart.xAxis.resetAxisMaximum()

            // The axis limits are reset and then set to the observed price range, so a previous
            // chip's range does not carry over.
            chart.xAxis.axisMinimum = minVelue
            chart.xAxis.axisMaximum = maxValue

            val set = BarDataSet(values, "CYQ").also {
                it.setColors(colors)
                it.setDrawIcons(false)
                it.setDrawValues(false)
            }

            val data = BarData(set)
            if (data.getDataSetByIndex(0) != null && data.getDataSetByIndex(0) is BarDataSet) {
                // The width comes from how the prices spread across their range; see
                // calculateBarWidth.
                data.barWidth = calculateBarWidth(data.getDataSetByIndex(0) as BarDataSet)
            }
            data.setHighlightEnabled(false)
            // The bar data is installed first. The custom setData overload then passes the whole
            // chip plus the mean, zc, zl and last price values for the chart's own drawing, and
            // postInvalidate schedules the redraw.
            chart.data = data

            chart.setData(
                MetaChip(
                    toMetaChipSummary(chip.chipSummary),
                    items.map { MetaItem(it.price, it.volume) }.toMutableList(),
                    chip.tradeDate
                ),
                maxValue, minVelue,
                meanPrice.toFloat(), zc.toFloat(), zl.toFloat(), lastPrice.toFloat()
            )

            chart.postInvalidate()
        }
    }

    private fun toMetaChipSummary(chipSummary: ChipSummary?): MetaChipSummary {
        // A null summary yields a default MetaChipSummary, so the chart never receives null here.
        return chipSummary?.let {
            MetaChipSummary(
                it.costH70,
                it.costH90,
                it.costL70,
                it.costL90,
                it.jzd70,
                it.jzd90,
                it.lastPrice,
                it.market,
                it.meanPrice,
                it.sName,
                it.shapes,
                it.shapesDetail,
                it.shapesQuShi,
                it.symbol,
                it.tradeDate,
                it.winRatio,
                it.shapeSummary,
                it.zc,
                it.zl
            )
        } ?: MetaChipSummary()
    }

    /**
     * 计算柱子的宽度
     *
     */
    private fun calculateBarWidth(barData: BarDataSet): Float {
        // A third of the price span sets is30P and is70P. The midpoint xx splits the entries into
        // those above it (five) and those at or below it (five2).
        val halfXValue: Float = (barData.xMax - barData.xMin) / 3
        val is70P = barData.xMax - halfXValue
        val is30P = barData.xMin + halfXValue

        val xx: Float = barData.xMax - (barData.xMax - barData.xMin) / 2

        var five = 0
        var five2 = 0
        // Every entry is counted once, so five + five2 is always entryCount.
        for (i in 0 until barData.entryCount) {
            val currentY: Float = barData.getEntryForIndex(i).x
            if (currentY > xx) {
                five++
            } else {
                five2++
            }
        }

        // isLeft is 80% of the entry count, rounded down. A side counts as dominant only when it
        // outnumbers the other side by more than this.
        val isLeft = (barData.entryCount * 0.8).toInt()
        val showStart: Float
        val showEnd: Float
        // Trace: xMin 10, xMax 16 and 10 entries give a third of 2, is30P 12, is70P 14, midpoint
        // 13 and isLeft 8. With 9 entries above 13 the lead is 8, which is not over 8, so the span
        // is 12..16. With all 10 above, the span is 14..16. A tie falls to the else branch.
        if (five - five2 > 0) {
            if (five - five2 > isLeft) {
                showStart = is70P
                showEnd = barData.xMax
            } else {
                showStart = is30P
                showEnd = barData.xMax
            }
        } else {
            if (five2 - five > isLeft) {
                showStart = barData.xMin
                showEnd = is30P
            } else {
                showStart = barData.xMin
                showEnd = is70P
            }
        }

        // Width is span / (entries * 1.75). A span of 12..16 over 10 entries gives 4/17.5 ≈ 0.229,
        // which is capped to 0.15. A span of 14..16 gives ≈ 0.114, which is kept.
        var barWidth = (showEnd - showStart) / (barData.entryCount * 1.75f)
        // The 0.01 floor applies only when the span exceeds 1, so a smaller span can return a
        // width below 0.01.
        if (showEnd - showStart > 1 && barWidth < 0.01) {
            barWidth = 0.01f
        } else if (barWidth > 0.15) {
            barWidth = 0.15f
        }
        return barWidth
    }

    private fun showDarkTitleBar(viewBind: LayoutChipDistributeTitleBinding, alpha: Float) {
        // Acts only on a light-to-dark change. The icons, status bar text and alpha are set once,
        // from the scroll fraction at that moment, not on every scroll event.
        if (!isTitleBarDark) {
            mViewBinding.kcvDistribution.ivBackTop.setImageResource(R.mipmap.icon_back_dark)
            mViewBinding.kcvDistribution.titleText.setTextColor(getColorCompat(requireContext(), R.color.common_text_1))
            mViewBinding.kcvDistribution.ivQuestion.setImageResource(AppR.drawable.ic_chip_question_dark)
            StatusBarHelper.setStatusBarDarkText(true, activity)

            context?.also {
                viewBind.root.setBackgroundColor((getColorCompat(it, R.color.white)))
            }

            viewBind.root.alpha = (255f).coerceAtMost(alpha * 255 * 3)
        }
    }

    private fun showLightTitleBar(viewBind: LayoutChipDistributeTitleBinding) {
        // Mirrors showDarkTitleBar. It runs only while the dark style is on and restores the light
        // icons and a transparent background.
        if (isTitleBarDark) {
            mViewBinding.kcvDistribution.ivBackTop.setImageResource(R.mipmap.icon_back_white)
            mViewBinding.kcvDistribution.titleText.setTextColor(getColorCompat(requireContext(), R.color.white))
            mViewBinding.kcvDistribution.ivQuestion.setImageResource(AppR.drawable.ic_chip_question)
            StatusBarHelper.setStatusBarDarkText(false, activity)

            context?.also {
                viewBind.root.setBackgroundColor((getColorCompat(it, R.color.transparent)))
            }
        }
    }

    private fun bindScrollListener(scrollYHeight: Int, viewBind: LayoutChipDistributeTitleBinding) {
        mViewBinding.nestedScroll.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Events at or beyond the threshold are ignored, so the style last set below it
                // stays while the page scrolls further.
                if (scrollY < scrollYHeight) {
                    val div: Float =  (scrollY.coerceAtMost(scrollYHeight) * 1.0f / scrollYHeight)
                    // Above 20% of the threshold the bar turns dark: with a 100px threshold,
                    // scrollY 30 gives 0.3 and the dark style, while scrollY 15 gives 0.15 and the
                    // light style. The flag is set after the call, so each method still sees the
                    // old state.
                    if (div > 0.2f) {
                        showDarkTitleBar(viewBind, div)
                        isTitleBarDark = true
                    } else {
                        showLightTitleBar(viewBind)
                        isTitleBarDark = false
                    }
                }
            }
        })
    }

    private fun openStockDetail(stock: Stock) {
        // Does nothing when RouterServices.appService is null.
        RouterServices.appService?.also { appService ->
            appService.openQuotationDetailLocationActivity(requireContext(), stock, DetailLocation(LineType.k1d), "cmfb")
        }
    }

    private fun togglePlay(isPlay: Boolean) {
        if (isPlay) {
            // Play starts from the current thumb, so pressing play after a seek continues from
            // that day.
            val position = mViewBinding.chipDistributeView.seekBar.progress
            presenter.startChipRotation((chipList ?: emptyList()).toMutableList(), position)
        } else {
            presenter.stopChipRotation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showStockQuote(quote: StockQuote?) {
        // Callbacks can arrive after the fragment detaches; without a context nothing is updated.
        if (context == null) {
            return
        }

        if (quote != null) {
            mViewBinding.stockInfo.root.visible()

            val ctx = requireContext()
            // One color, derived from pxChange through getQuoteColor, is applied to the price, the
            // change and the rate alike.
            val plateColor = getColorCompat(ctx, getQuoteColor(quote.pxChange))

            mViewBinding.stockInfo.priceText.text = formatNumber(quote.lastPx, 2)
            mViewBinding.stockInfo.valueText.text = QuoteHelper.formatNumber(quote.pxChange.orZero(), 2, "", true)
            mViewBinding.stockInfo.rateText.text = QuoteHelper.formatSignedPercent(quote.pxChangeRate.orZero())

            mViewBinding.stockInfo.priceText.setTextColor(plateColor)
            mViewBinding.stockInfo.rateText.setTextColor(plateColor)
            mViewBinding.stockInfo.valueText.setTextColor(plateColor)
        } else {
            mViewBinding.stockInfo.root.gone()

        }
    }

    companion object {
        /**
         * Sets no arguments, so callers must supply stock_key, and optionally powerType, before
         * the fragment is attached. Otherwise the page stays empty.
         */
        fun newInstance(): ChipDistributeDetailFragment {
            return ChipDistributeDetailFragment()
        }
    }
}
