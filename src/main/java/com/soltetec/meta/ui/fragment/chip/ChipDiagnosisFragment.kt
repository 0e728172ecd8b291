/*
 * Shows a chip-distribution diagnosis for one stock. The screen has a simplified K-line chart fed
 * by a StockChart loader, a bar chart of chip volume per price that uses the K-line's price range,
 * a summary panel and a price header. onUserVisible registers for StockEvent posts and asks the
 * loader for NORMAL data. The loader answers through onQuoteData, which on the main thread
 * positions the ChartScroller and passes the quotes to the KlineAdapter in refreshList. Only the
 * first accepted callback also requests chip data from the view model, whose LiveData then drives
 * showChipList (which renders only the last chip) and showQuote. initViews must create the loader
 * and scroller first, because refreshList returns without drawing while either is null.
 */
package com.soltetec.meta.ui.fragment.chip

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import app.live.runAfterLogin
import kotlin.collections.last
import chart3.ChartDataCallback
import chart3.StockChart
import domain.getPageDomain
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.runOnMainThread
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import app.util.QuoteFormatter
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import chart2.KlineAdapter
import com.soltetec.domainconfig.PageType
import common.StockFormatter
import app.chart3.ChartScroller
import app.service.ServiceHolder
import stock.isSuspended
import chip.distribute.ChipChartStyler
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QueryType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.github.mikephil.chartingmeta.data.BarData
import com.github.mikephil.chartingmeta.data.BarDataSet
import com.github.mikephil.chartingmeta.data.BarEntry
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaChip
import com.soltetec.meta.data.MetaStockQuote
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaLayoutChipDiagnosisViewBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs
import extensions.getColorCompat
import extensions.toDoubleOrZero
import extensions.toLongOrZero

/**
 * Acts as the loader's data callback and the scroller's paging listener, but leaves the paging
 * hooks empty, so scrolling never triggers further loads.
 */
class ChipDiagnosisFragment :

    BaseMVVMFragment<ChipDistributeViewModel,MetaLayoutChipDiagnosisViewBinding>(), ChartDataCallback, ChartScroller.PagingListener {

    /**
     * Loader created in initKlineFragment; refreshList reads its loaded quotes for the current
     * line type and fq type.
     */
    private var klineFragment: StockChart? = null

    /**
     * Adapter that draws the K-line; it stays null if no activity was attached when initChipView
     * ran.
     */
    var chipView: KlineAdapter? = null

    /**
     * ChipPagingList instance; refreshList uses it to compute the visible start and end indexes
     * passed to chipView.
     */
    private var gestureListener: ChartScroller? = null

    private var stock: Stock? = null

    /**
     * Never reassigned here, so onQuoteData drops any callback whose line type is not k1d.
     */
    private var lineType: LineType = LineType.k1d

    /**
     * Handed unchanged to the adapter's setData and updateData.
     */
    private var dateType: String = "EMPTY"

    private var fqType: FQType = FQType.QFQ

    /**
     * Cleared after the first accepted quote callback, so requestChipData runs at most once per
     * fragment instance.
     */
    private var firstLoad = true

    companion object Factory {
        /**
         * categoryInfo, the diagnosis intent and zalriTiaChat are stored through argument
         * delegates. The stock is a plain field set from the category.
         */
        fun newInstance(categoryInfo: CategoryInfo,diagnosisIntent: String?,zalriTiaChat: ZalriTiaChat?): ChipDiagnosisFragment {
            return ChipDiagnosisFragment().apply {
                this.categoryInfo = categoryInfo
                this.stock = categoryInfo.stock
                this.mDiagnosisIntent = diagnosisIntent
                this.mZalriTiaChat = zalriTiaChat
            }
        }
    }

    /**
     * Always false.
     */
    override fun isLoading(): Boolean {
        return false
    }

    override fun onPagingEnd() {
    }

    override fun onQueryChanged(
        mCategoryInfoId: String,
        lineType: LineType,
        queryType: QueryType,
        fqType: FQType
    ) {
    }

    /**
     * Only the last element is rendered, and last() throws on an empty list, which is why
     * initViewModel checks for a non-empty list before calling this.
     */
    fun showChipList(chipList: List<MetaChip>){
        if (null == context) {
            return
        }

        showChip(chipList.last())

    }


    /**
     * Picks how the scroller reacts to a new page of quotes, then pushes the quotes to the
     * adapter. For example, a HISTORY page of 40 quotes goes to updateScroll(40) and then setData,
     * while a FUTURE page goes to setOffset and then updateData.
     */
    fun refreshList(queryType: QueryType) {
        val quote = klineFragment?.getLoadedData(lineType, fqType)
        val gestureListener = gestureListener
        if (quote == null || gestureListener == null) {
            return
        }
        val mQuote = quote
        val pageSize = mQuote.size
        var queryType = queryType
        // Until the scroller holds any data, every query is handled as NORMAL, so a first callback
        // tagged HISTORY still initialises a 20-tick window with initScroll.
        if (gestureListener.getTotalCount() == 0) queryType = QueryType.NORMAL
        when (queryType) {
            QueryType.NORMAL -> {
                chipView?.setTicks(20)
                gestureListener.initScroll(pageSize)
            }
            QueryType.FUTURE -> gestureListener.setOffset(pageSize)
            QueryType.HISTORY -> gestureListener.updateScroll(pageSize)
            else -> {
                //no-op
            }
        }
        // The visible range is set before the data, so the adapter receives the window that
        // matches the new scroll state.
        chipView?.setVisibleRange(gestureListener.getStartIndex(), gestureListener.getEndIndex())
        if (queryType === QueryType.FUTURE) {
            chipView?.updateData(mQuote, categoryInfo, lineType, dateType, fqType)
        } else {
            chipView?.setData(mQuote, categoryInfo, lineType, dateType, fqType)
        }
    }


    /**
     * 渲染筹码分布柱状图
     */
    fun renderBarChart(chip: MetaChip) {
        // 提取关键数据
        val chipMeanPrice = toDoubleOrZero(chip.chipSummary?.meanPrice)// 均价
        // Bars priced above this value are coloured green; bars at or below it are coloured red.
        val nowPrice = toDoubleOrZero(chip.chipSummary?.lastPrice)    // 现价
        val concentration = toDoubleOrZero(chip.chipSummary?.zc)
        val turnoverRate = toDoubleOrZero(chip.chipSummary?.zl)

        val chipEntries = ArrayList<BarEntry>() // x-价格，y-筹码量
        val colors = ArrayList<Int>()         // 现价上方为绿色，下方为红色

        //空数据 不绘制
        val chipItems = chip.items
        // Empty or missing items return early and leave the chart showing its previous data.
        if (chipItems.isNullOrEmpty()) {
            return
        }

        // 循环加载筹码列表数据
        for (chipItem in chipItems) {
            val chipPrice = toDoubleOrZero(chipItem.price)
            chipEntries.add(BarEntry(chipPrice.toFloat(), toLongOrZero(chipItem.volume).toFloat()))

            // Equal prices fall into the red branch; for example, with a current price of 10.00,
            // an item at 10.00 is red and one at 10.01 is green.
            if (chipPrice > nowPrice) {
                colors.add("#0B9452".toColorInt()) // 上方=绿
            } else {
                colors.add("#ED3437".toColorInt()) // 下方=红
            }
        }

        // 配置柱状图
        getViewBinding().apply {
            //这里的y轴最大最小值为klineChart的最大值和最小值
            val minPrice = klineChart.axisLeft.axisMinimum
            // These values only exist once klineChart has data; chip data is requested only after
            // onQuoteData has already called refreshList.
            val maxPrice = klineChart.axisLeft.axisMaximum

            //设置筹码柱状图坐标相同
            val chipDistributeChart = chipDistributeChart
            // The bar chart's x axis is given the K-line's left-axis limits, so both charts cover
            // the same price span.
            chipDistributeChart.xAxis.axisMinimum = minPrice
            chipDistributeChart.xAxis.axisMaximum = maxPrice

            // 创建筹码柱状数据集
            val chipDataSet = BarDataSet(chipEntries, "CYQ").apply {
                setColors(colors) // 单根柱子单独配色
                setDrawIcons(false)
                setDrawValues(false) // 不显示数值
            }

            val data = BarData(chipDataSet)
            data.getDataSetByIndex(0)?.let { dataSet ->
                if (dataSet is BarDataSet) {
                    // The bar width is derived from the finished data set, so it is computed after
                    // all entries and colours are in place.
                    data.barWidth = ChipChartStyler.calculateBarWidth(dataSet)
                }
            }
            // Highlighting is disabled, so touching a bar selects nothing.
            data.setHighlightEnabled(false)

            // 将数据设置给图表
            chipDistributeChart.data = data
            // 绑定筹码数据
            chipDistributeChart.bindChip(
                chip = chip,
                maxValue = maxPrice,
                minValue = minPrice,
                costLine = chipMeanPrice.toFloat(),
                zc = concentration.toFloat(),
                zl = turnoverRate.toFloat(),
                last = nowPrice.toFloat()
            )
            // 刷新图表
            chipDistributeChart.postInvalidate()
        }
    }

    /**
     * 筹码概要
     * @param chip MetaChip
     */
    fun renderChipSummary(chip: MetaChip){
        // Returns when the fragment is detached, because the branches below call requireContext
        // and requireActivity.
        if (!isAdded) {
            return
        }
        getViewBinding().apply {
            val chipSummary = chip.chipSummary
            chipSummary?.let { summary ->
                tvDistributeDate.text = QuoteFormatter.formatDashDate(summary.tradeDate)
                // The price uses 2 as formatFixed's second argument; the average price further
                // down is formatted the same way after conversion to a double.
                tvNowPrice.text = QuoteFormatter.formatFixed(summary.lastPrice,2)
                //获利比例
                tvPercentText.text = ChipChartStyler.formatPercent(summary.winRatio)
                //90%筹码范围
                tvNinetyCost.text = ChipChartStyler.formatCostRange90(summary)
                //70%筹码范围
                tvSeventyCost.text = ChipChartStyler.formatCostRange70(summary)
                //集中度
                tvNinetyFocus.text = ChipChartStyler.formatPercent(summary.jzd90)
                tvSeventyFocus.text = ChipChartStyler.formatPercent(summary.jzd70)
                //均价
                tvAvgPriceValue.text = QuoteFormatter.formatFixed(toDoubleOrZero(chip.chipSummary?.meanPrice),2)

                //当前筹码形态
                if ("其它形态" == chip.chipSummary?.shapes) {
                    //其它形态
                    tvShapeTypeName.text = "暂无形态"
                    // The placeholder shape uses a shorter description box (45dp high, 11dp top
                    // margin) and a 13dp panel margin; the other branch uses 61dp, 5dp and 4dp to
                    // make room for the summary text.
                    tvShapeTypeName.setTextColor(ContextCompat.getColor(requireContext(),R.color.color_999999))
                    tvShapeSummary.setGone()

                    //调整布局
                    val llChipShapeDesc = llChipShapeDesc
                    val layoutParams = llChipShapeDesc.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.height = 45.dpToPx()
                    layoutParams.topMargin = 11.dpToPx()
                    llChipShapeDesc.layoutParams = layoutParams

                    //调整布局
                    val llKlineAndChipPanel = llKlineAndChipPanel
                    val layoutParams2 = llKlineAndChipPanel.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams2.topMargin = 13.dpToPx()
                    llKlineAndChipPanel.layoutParams = layoutParams2


                }else{
                    // A null shape shows an empty name in red rather than the placeholder, because
                    // only the exact literal selects the first branch.
                    tvShapeTypeName.text = chip.chipSummary?.shapes?:""
                    tvShapeTypeName.setTextColor(ContextCompat.getColor(requireContext(),R.color.color_ED3437))

                    tvShapeSummary.setVisible()
                    tvShapeSummary.text = chip.chipSummary?.shapeSummary ?: ""

                    //调整布局
                    val llChipShapeDesc = llChipShapeDesc
                    val layoutParams = llChipShapeDesc.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.height = 61.dpToPx()
                    layoutParams.topMargin = 5.dpToPx()
                    llChipShapeDesc.layoutParams = layoutParams

                    //调整布局
                    val llKlineAndChipPanel = llKlineAndChipPanel
                    val layoutParams2 = llKlineAndChipPanel.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams2.topMargin = 4.dpToPx()
                    llKlineAndChipPanel.layoutParams = layoutParams2

                }

                // 打开筹码介绍页
                ivShapeTypeDesc.runAfterLogin {
                    // The click handler is set again on every render, and the URL is built by
                    // formatting the page template with the diagnosis intent, or with an empty
                    // string when there is none.
                    val extraMap = hashMapOf<String, Any>()
                    extraMap["source"] = ""
                    val h5Url = String.format(
                        getPageDomain(PageType.CYQ_INTRODUCTION),
                        mDiagnosisIntent ?: ""
                    )
                    val intent =
                        ServiceHolder.primaryService?.createIntent(context, h5Url, extraMap)
                    requireActivity().startActivity(intent)
                }

                //获利比例进度条
                val progress = abs(toDoubleOrZero(summary.winRatio).toFloat() / 10)
                progressBar.setProgress(requireContext().getColorCompat(R.color.color_007CFF),progress)

            }

        }

    }

    /**
     * The order matters: setupChart, queued by postInitChart, attaches gestureListener and
     * chipView to klineChart, so both must exist before it runs.
     */
    override fun initViews() {
        if (isAdded) {
            getViewBinding().stockInfoView.bindCategory(categoryInfo, "diagnose_page", mZalriTiaChat?.intent)
        }
        initKlineFragment()
        initChipView()
        initPagingList()
        postInitChart()
    }

    /**
     * A null or empty chip list is ignored entirely, so the price header is not updated in that
     * case either.
     */
    override fun initViewModel() {
        getViewModel().chipDataLiveData.observe(this) {
            if (it.chipList?.isNotEmpty() == true) {
                showChipList(it.chipList!!)
                showQuote(it.stockQuote)
            }
        }
    }
    /**
     * The login-gated click opens the stock detail page only while a stock is known. Both
     * renderers run even when the fragment is not added, and only renderChipSummary checks
     * isAdded.
     */
    fun showChip(chip: MetaChip) {
        if (isAdded) {
            getViewBinding().apply {
                root.setVisible()
                //查看详情
                chipShapeRoot.runAfterLogin{
                    //点击跳转到股票详情页
                    stock?.let { stock ->
                        ServiceHolder.primaryService?.openQuotationDetailActivity(
                            requireActivity(),
                            stock,
                            "other",
                            mZalriTiaChat?.intent,
                            true
                        )
                    }
                }
            }
        }
        renderBarChart(chip)
        renderChipSummary(chip)
    }



    /**
     * The callback may arrive off the main thread, so all view work is wrapped in runOnMainThread.
     * The callback's fq type is not compared with the fragment's.
     */
    override fun onQuoteData(
        quote: MutableList<QuoteData>?,
        categoryInfoId: String?,
        lineType: LineType?,
        queryType: QueryType?,
        fqType: FQType?
    ) {
        if (quote == null) return
        // Quotes for another category or line type are dropped, and an empty FUTURE page is
        // skipped so it does not shift the scroller.
        if (categoryInfo?.id == categoryInfoId && this.lineType == lineType) {
            if (queryType == QueryType.FUTURE && quote.isEmpty()) {
                return
            }
            runOnMainThread {
                if (isAdded) {
                    refreshList(queryType!!)
                    if(firstLoad){
                        getViewModel().requestChipData(categoryInfo?.code,categoryInfo?.market)
                        firstLoad = false
                    }
                }
            }
        }
    }

    /**
     * Reloads from NORMAL only when both the line type and the fq type match this fragment's
     * current values.
     */
    override fun onLineChanged(type: LineType?, fqType: FQType?) {
        if (type == lineType && fqType == getFqType()) {
            klineFragment?.loadData(lineType, QueryType.NORMAL, fqType)
        }
    }

    /**
     * While hidden, the fragment stops receiving StockEvent posts and resets the loader.
     */
    override fun onUserInvisible(isFirstInvisible: Boolean) {
        super.onUserInvisible(isFirstInvisible)
        unregisterSubscriber(this)
        klineFragment?.resetLoader()
    }

    /**
     * On each reappearance, the fragment re-subscribes, adds itself as a data listener again and
     * requests a fresh NORMAL load.
     */
    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber(this)
        klineFragment?.setLoaderFlag(false)
        klineFragment?.addDataListener(this)
        klineFragment?.loadData(lineType, QueryType.NORMAL, getFqType())
    }

    /**
     * Market codes are compared case-insensitively, and the event's stock replaces the stored one
     * before the header is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getStock(event: StockEvent) {
        val stock = event.stock
        if (stock != null && stock.marketCode.equals(this.stock?.marketCode, ignoreCase = true)) {
            this.stock = stock
            if (isAdded) {
                getViewBinding().apply {
                    // A suspended stock shows "- -" as its ratio and grey text for both ratio and
                    // price.
                    if (this@ChipDiagnosisFragment.stock.isSuspended) {
                        tvStockRatio.text = "- -"
                        tvStockPrice.text = StockFormatter.getLastPriceText(this@ChipDiagnosisFragment.stock)
                        tvStockRatio.setTextColor(resources.getColor(R.color.color_666666))
                        tvStockPrice.setTextColor(resources.getColor(R.color.color_666666))
                    } else {
                        val changeColor = StockFormatter.getPriceColor(context, this@ChipDiagnosisFragment.stock)
                        val changePercent = StockFormatter.getChangePercent(this@ChipDiagnosisFragment.stock)
                        val lastPriceText = StockFormatter.getLastPriceText(this@ChipDiagnosisFragment.stock)
                        tvStockRatio.text = changePercent
                        tvStockRatio.setTextColor(changeColor)
                        tvStockPrice.setTextColor(changeColor)
                        tvStockPrice.text = lastPriceText
                    }
                }
            }
        }
    }

    /**
     * Only a change rate above zero gets a "+" prefix. Both the price and the ratio colours come
     * from pxChange, not from the rate.
     */
    fun showQuote(quote: MetaStockQuote?){
        if(null == quote){
            return
        }

        if (isAdded) {
            getViewBinding().apply {
                tvStockPrice.text = QuoteFormatter.formatFixed(toDoubleOrZero(quote?.lastPx),2)
                tvStockPrice.setTextColor(StockFormatter.getChangeColor(context, toDoubleOrZero(quote?.pxChange).toFloat()))
                if (toDoubleOrZero(quote?.pxChangeRate) > 0) {
                    tvStockRatio.text = "+" + QuoteFormatter.formatFixed(toDoubleOrZero(quote?.pxChangeRate),2) +"%"
                } else {
                    tvStockRatio.text = QuoteFormatter.formatFixed(toDoubleOrZero(quote?.pxChangeRate),2) +"%"
                }
                tvStockRatio.setTextColor(StockFormatter.getChangeColor(context, toDoubleOrZero(quote?.pxChange).toFloat()))

            }
        }
    }

    /**
     * Calls refreshData on the loader as the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        klineFragment?.refreshData()
    }

    /**
     * Removes this fragment as a loader listener when its view goes away, so later quote callbacks
     * no longer reach it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        klineFragment?.removeDataListener(this)
    }

    /**
     * These three values are supplied through newInstance and read through argument delegates.
     */
    private var categoryInfo:CategoryInfo? by optionalArgument()
    private var mDiagnosisIntent:String? by optionalArgument()
    private var mZalriTiaChat:ZalriTiaChat? by optionalArgument()

    /**
     * Overrides halfOf so that, for example, 20 data points give 19.
     */
    private class ChipPagingList : ChartScroller() {
        override fun halfOf(dataCount: Int): Int {
            return dataCount - 1
        }
    }

    fun getFqType(): FQType {
        return this.fqType
    }

    /**
     * The adapter uses the simple style and is only created when an activity is attached.
     */
    private fun initChipView() {
        activity?.let {

            chipView = KlineAdapter(it).apply {
                setSimpleStyle(true)
            }

        }

    }

    /**
     * If the activity is gone, setupChart never runs and the chart stays unconfigured.
     */
    private fun postInitChart() {
        activity?.let {
            it.runOnUiThread {
                setupChart()
            }
        }
    }

    /**
     * Sets up a 20-item scroller with zooming disabled and auto-hide turned off, and this fragment
     * as its paging listener.
     */
    private fun initPagingList() {
        gestureListener = ChipPagingList().apply {
            setPagingListener(this@ChipDiagnosisFragment)
            setAutoHide(false)
            // 不能缩放
            setScaleEnabled(false)
            setDefaultCount(20)
        }
    }

    /**
     * The gesture listener is attached, but touch is disabled on the chart.
     */
    private fun setupChart() {
        if (!isAdded) {
            return
        }
        getViewBinding().klineChart.setOnChartGestureListener(gestureListener)
        getViewBinding().klineChart.setTouchEnabled(false)

        getViewBinding().klineChart.setXLabelVisible(false)
        getViewBinding().klineChart.setBackgroundColor(Color.parseColor("#00000000"))
        getViewBinding().klineChart.setGridBackgroundColor(Color.parseColor("#00000000"))
        val mutedBlue = "#171C2245".toColorInt()

        getViewBinding().klineChart.xAxis.apply {
            setGridColor(mutedBlue)
            setTextSize(10f)
            setYOffset(4f)
        }


        //y轴标线
        getViewBinding().klineChart.axisLeft.setGridColor(mutedBlue)

        // The category is given to the adapter before the adapter is attached to klineChart.
        chipView?.let {
            it.setCategoryInfo(categoryInfo)

            getViewBinding().klineChart.setChartAdapter(it)

        }
    }

    /**
     * The loader is created with this fragment already registered as a listener, set to the fixed
     * line type, and its quotes refreshed right away.
     */
    private fun initKlineFragment() {
        klineFragment = StockChart.getInstance(categoryInfo, "SimpleKlineFragment").apply {
            addDataListener(this@ChipDiagnosisFragment)
            setLineType(lineType)
            refreshQuotes()
        }
    }


}
