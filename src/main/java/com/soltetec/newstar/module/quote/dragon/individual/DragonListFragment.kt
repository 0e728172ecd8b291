/*
 * Shows daily K-line candles for a stock and marks the days that appear on the billboard, with one
 * of those days highlighted. The host calls setBillboardData. It converts the quotes, flags dates
 * found in billboardDates, highlights selectedDate and hands the data to the adapter using the
 * scroller's visible range. onViewCreated must run first, because it creates the adapter and
 * scroller, while chart wiring is posted to the UI thread. A single tap on a different flagged
 * candle moves the highlight and reports the date through timeSelectListener.
 */
package com.soltetec.newstar.module.quote.dragon.individual

import com.soltetec.jupiter.R
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import app.chart3.ChartInteractionListener
import app.chart3.ChartScrollListener
import app.chart3.ChartTapCallback
import app.format2.DateFormats
import app.support.numbers.toFloatOrZero
import chart2.KlineAdapter
import app.chart3.ChartScroller
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.FQType
import com.nortevio.stock.chartmeta.model.IndexLabel
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.nortevio.stock.chartmeta.view.KlineChartView
import com.github.mikephil.chartingmeta.charts.Chart
import com.github.mikephil.chartingmeta.data.ChartData
import com.github.mikephil.chartingmeta.data.Entry
import com.soltetec.jupiter.databinding.FragmentDragonListBinding
import com.soltetec.newstar.base.framework.BaseMVPViewBindingFragment
import com.sina.ggt.httpprovider.data.quote.DragonQuote
import presenter.BasePresenter2
import org.joda.time.DateTime
import java.util.ArrayList
import java.util.HashSet

class DragonListFragment : BaseMVPViewBindingFragment<BasePresenter2<*, *>, FragmentDragonListBinding>(),
    ChartScrollListener {

    /**
     * Receives the Long that DateFormats.parseDate yields for a newly tapped billboard date; it is
     * not fired by setBillboardData.
     */
    var timeSelectListener: ((Long) -> Unit)? = null

    companion object {
        private const val CATEGORY = "category_dragon"
        /**
         * The category goes into the arguments bundle so onCreate can restore it when the fragment
         * is recreated.
         */
        fun newInstance(categoryInfo: CategoryInfo): DragonListFragment {
            val fragment = DragonListFragment()
            val bundle = Bundle()
            bundle.putParcelable(CATEGORY, categoryInfo)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun createBinding(): FragmentDragonListBinding {
        return FragmentDragonListBinding.inflate(layoutInflater)
    }

    private var categoryInfo: CategoryInfo? = null
    private var chartAdapter: KlineAdapter? = null
    private var gestureListener: ChartScroller? = null

    private var quoteData: List<QuoteData>? = null
    private var klineChart: KlineChartView<KlineAdapter>? = null
    private var billboardDates: HashSet<String>? = null
    /**
     * Must use yyyy-MM-dd, the format each quote's tradeDate is rendered in for comparison, or no
     * candle is highlighted.
     */
    private var selectedDate: String = ""

    /**
     * If the fragment is not attached to an activity, the post is dropped and the chart is never
     * wired.
     */
    private fun scheduleChartInit() {
        activity?.runOnUiThread {
            initChart()
        }
    }

    /**
     * Attaches the scroller as gesture listener and the adapter, which is given the category
     * first; both are null if onViewCreated found no activity.
     */
    private fun initChart() {
        klineChart = binding.klineChartView
        klineChart?.setOnChartGestureListener(gestureListener)
        klineChart?.setXLabelVisible(true)
        klineChart?.setChangeYLeftAxisMinAndMax(true)
        chartAdapter?.apply {
            this.setCategoryInfo(this@DragonListFragment.categoryInfo)
            klineChart?.setChartAdapter(this)
        }
        // Three x-axis labels, with the force flag set.
        binding.klineChartView.xAxis?.setLabelCount(3, true)
        klineChart?.setDrawLineLabel(true)
        klineChart?.setOnDrawLabelListener { entry: Entry?, labelList: MutableList<IndexLabel>? ->
            val builder = SpannableStringBuilder()
            if (labelList != null && labelList.size > 0) {
                for (index in 0 until labelList.size) {
                    val label = SpannableString(labelList[index].text)
                    label.setSpan(
                        ForegroundColorSpan(labelList[index].color), 0,
                        labelList[index].text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.append(label)
                    builder.append("   ")
                }
            }
        }
    }


    /**
     * Sets billboardBg to 1 on each quote whose date equals selectedDate and 0 on all others. A
     * redraw is only requested when needRefresh is true; refreshChartData passes false because
     * setData follows immediately.
     */
    private fun updateBillboardBg(needRefresh: Boolean = false) {
        quoteData?.forEach {
            if (selectedDate == it.tradeDate.toString("yyyy-MM-dd")) {
                it.billboardBg = 1
            } else {
                it.billboardBg = 0
            }
        }
        if (needRefresh) {
            chartAdapter?.notifyChanged()
        }
    }

    /**
     * Replaces the flagged dates, selection and quotes in one go, then rebuilds the chart. It must
     * be called after onViewCreated, since refreshChartData dereferences gestureListener with !!.
     */
    fun setBillboardData(quotas: List<DragonQuote>?, billboardDates: HashSet<String>?, tradeData: String) {
        this.billboardDates = billboardDates
        this.selectedDate = tradeData

        this.quoteData = convertQuotes(quotas)

        refreshChartData()

    }

    /**
     * Moves the scroller's window to the given indices and notifies it with the "drag" reason so
     * the chart follows; nothing happens before onViewCreated.
     */
    fun dragChart(startIndex: Int, endIndex: Int) {
        gestureListener?.apply {
            this.startIndex = startIndex
            this.endIndex = endIndex
            notifyScroll(0, "drag")
        }
    }

    /**
     * Null or empty quotes return early and leave whatever the adapter showed before.
     */
    private fun refreshChartData() {
        if (quoteData.isNullOrEmpty()) {
            return
        }
        quoteData?.forEach {
            // A null billboardDates set leaves every quote unflagged, so no candle can be selected
            // by tapping.
            it.billboardValue = if (billboardDates?.contains(it.tradeDate.toString("yyyy-MM-dd")) == true) 1 else 0
        }
        updateBillboardBg()

        // The quote count, for example 120 for 120 daily candles, sizes the scroller before the
        // adapter reads startIndex and endIndex from it.
        val offset = quoteData?.size ?: 0
        chartAdapter?.setTicks(30)
        gestureListener?.initScroll(offset)
        chartAdapter?.setRightOffset(0.0)
        chartAdapter?.setVisibleRange(gestureListener!!.startIndex, gestureListener!!.endIndex)
        chartAdapter?.setData(
            quoteData, categoryInfo, LineType.k1d,
            "MA", FQType.QFQ
        )
    }

    /**
     * halfOf yields count - 1, so a count of 30 gives 29.
     */
    private class DragonChartListener : ChartScroller() {
        override fun halfOf(count: Int): Int {
            return count - 1
        }
    }

    /**
     * A null list yields an empty list. Missing prices become 0 through toFloatOrZero, and time is
     * passed straight to the DateTime constructor.
     */
    private fun convertQuotes(quotas: List<DragonQuote>?): List<QuoteData> {
        val data: MutableList<QuoteData> = ArrayList()
        if (quotas != null) {
            for (quota in quotas) {
                data.add(QuoteData().apply {
                    open = quota.openPx?.toFloat().toFloatOrZero()
                    high = quota.highPx?.toFloat().toFloatOrZero()
                    low = quota.lowPx?.toFloat().toFloatOrZero()
                    close = quota.closePx?.toFloat().toFloatOrZero()
                    preClose = quota.preClosePx?.toFloat().toFloatOrZero()
                    tradeDate = DateTime(quota.time)
                })
            }
        }
        return data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            categoryInfo = it.getParcelable(CATEGORY)
        }
    }

    /**
     * The adapter and scroller are built here, before scheduleChartInit, so initChart has them to
     * attach; without an activity both stay null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let { activity ->
            chartAdapter = KlineAdapter(activity).apply {
                setShowLastPrice(false)
                setShowBillboard(true)
                setBillboardIcon(BitmapFactory.decodeResource(activity.resources, R.mipmap.dragon_billboard_chart_logo))
                setBillboardBgColor(Color.parseColor("#EFF8FF"))
                setDrawBillboardBg(true)
            }

            gestureListener = DragonChartListener().apply {
                autoHide = false
                scaleEnabled = false
                scrollListener = this@DragonListFragment
                // A long press disables chart scrolling while the highlight is shown, and any
                // highlight change turns scrolling back on.
                interactionListener = object : ChartInteractionListener {
                    override fun onLongPressStart() {
                        klineChart?.disableScroll()
                    }

                    override fun onHighlightChanged(enable: Boolean) {
                        klineChart?.enableScroll()
                    }
                }
                // Matches the 30 ticks set in refreshChartData.
                defaultCount = 30
                setRequestedOrientationListener(object : ChartTapCallback {
                    override fun onDoubleTap(chart: Chart<out ChartData<*>>?, event: MotionEvent?): Boolean {
                        return false
                    }

                    override fun onSingleTap(chart: Chart<out ChartData<*>>?, event: MotionEvent?): Boolean {
                        // Only taps on this fragment's own chart are handled; anything else
                        // returns false so other handlers can act.
                        if (chart == null || klineChart == null || klineChart !== chart || event == null) {
                            return false
                        }
                        val selectedEntry = (chart as KlineChartView<*>).getEntryByTouchPoint(event.x, event.y)
                        if (selectedEntry?.data is QuoteData) {
                            val quoteData = selectedEntry.data as QuoteData
                            val currentIndex = quoteData.tradeDate.toString("yyyy-MM-dd")
                            // Only flagged candles on a date other than the current selection
                            // change the state, so tapping the selected day again does not re-fire
                            // timeSelectListener. The tap is still reported as consumed.
                            if (quoteData.billboardValue == 1 && selectedDate != currentIndex) {
                                selectedDate = currentIndex
                                updateBillboardBg(true)
                                timeSelectListener?.invoke(
                                    DateFormats.parseDate(
                                        selectedDate
                                    )
                                )
                            }
                        }
                        return true
                    }

                })
            }
        }
        scheduleChartInit()
    }

    /**
     * Lets ancestors intercept touches again once the drag ends.
     */
    override fun onDragEnd() {
        binding.klineChartView.requestDisallowInterceptTouchEvent(false)
    }

    /**
     * While dragging, ancestors are asked not to intercept touches, so an enclosing scroll
     * container cannot take over the horizontal drag.
     */
    override fun onDragStep() {
        binding.klineChartView.requestDisallowInterceptTouchEvent(true)
    }
}
