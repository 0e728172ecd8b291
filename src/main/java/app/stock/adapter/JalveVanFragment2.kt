/*
 * Shows a market breadth summary: a bar chart of how many stocks fall in each price-change bucket,
 * plus rise and fall counts and a proportion bar. bindViews draws an all-zero state with the empty
 * image shown. loadOverview fetches the distribution, switches to the content layout, redraws and
 * posts the rise, fall and flat counts as SelectedIds on EventBus. A DefaultBoolState event
 * triggers a reload, and the one subscription field is disposed before each new request and in
 * onDestroy.
 */
package app.stock.adapter

import app.base.DefaultResourceObserver
import app.chart4.ColoredXAxisRenderer
import app.config2.AppInfo
import app.lifecycle3.BasePage
import presenter.BasePresenter2
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.quote.state.DefaultBoolState
import app.selection.SelectedIds
import app.support.numbers.dpToPx
import app.support.numbers.dpf
import app.support.numbers.setGone
import app.support.numbers.setVisibleOrGone
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.nortevio.arch.widget.HorizontalPercentView
import com.github.mikephil.chartingmeta.charts.BarChart
import com.github.mikephil.chartingmeta.components.XAxis
import com.github.mikephil.chartingmeta.components.YAxis
import com.github.mikephil.chartingmeta.data.BarData
import com.github.mikephil.chartingmeta.data.BarDataSet
import com.github.mikephil.chartingmeta.data.BarEntry
import com.github.mikephil.chartingmeta.formatter.IndexAxisValueFormatter
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.FontTextView
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.OverviewDistribution
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class JalveVanFragment2 : BasePage<BasePresenter2<*, *>>() {

    /**
     * These lateinit views are assigned in bindViews, so drawBarChart, updateCounts and any
     * loadOverview response must not run before onViewCreated.
     */
    private lateinit var chartView: BarChart

    private lateinit var percentView: HorizontalPercentView

    private lateinit var riseView: TextView

    private lateinit var fallView: TextView

    private var contentLayout: LinearLayoutCompat? = null

    private var emptyView: ImageView? = null

    /**
     * Holds the in-flight overview request; loadOverview keeps at most one at a time.
     */
    private var subscription: Disposable? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_market_overview, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.dispose()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    private fun bindViews() {
        chartView = rootView.findViewById(R.id.chart_view)
        percentView = rootView.findViewById(R.id.percent_view)
        riseView = rootView.findViewById(R.id.tv_rise_count)
        fallView = rootView.findViewById(R.id.tv_fall_count)
        contentLayout = rootView.findViewById(R.id.info_layout2)
        emptyView = rootView.findViewById(R.id.img_empty_layout)

        // Eleven zeros, one per bucket, and three zeros for rise, fall and flat, so the screen
        // starts in its empty layout until loaded data arrives.
        val counts = arrayOf(0,0,0,0,0,0,0,0,0,0,0)
        drawBarChart(counts)
        updateCounts(arrayOf(0,0,0))
        contentLayout?.setGone()
        emptyView?.setVisibleOrGone(true)
    }

    /**
     * counts must have no more than eleven entries, since each index picks its bar color from
     * colors. valueColors and xColors are applied in the same index order as xLabels.
     */
    private fun drawBarChart(counts: Array<Int>) {
        // One bar per change bucket, from limit-up to limit-down
        val colors = arrayOf(
                "#ED3437",
                "#ED3437",
                "#ED3437",
                "#ED3437",
                "#ED3437",
                "#989494",
                "#0B9452",
                "#0B9452",
                "#0B9452",
                "#0B9452",
                "#0B9452")
        val valueColors = arrayOf(
                "#ED3437",
                "#ED3437",
                "#ED3437",
                "#ED3437",
                "#ED3437",
                "#666666",
                "#0B9452",
                "#0B9452",
                "#0B9452",
                "#0B9452",
                "#0B9452")
        val xColors = arrayOf(
                "#ED3437",
                "#666666",
                "#666666",
                "#666666",
                "#666666",
                "#666666",
                "#666666",
                "#666666",
                "#666666",
                "#666666",
                "#0B9452")
        val xLabels = arrayOf(
                "涨停",
                ">7%",
                "7~5%",
                "5~2%",
                "2~0%",
                "平",
                "0~2%",
                "2~5%",
                "5~7%",
                "7%<",
                "跌停"
                )
        val entries = ArrayList<BarEntry>()
        // Each bar's x is its bucket index, so x = 3 sits under xLabels[3] through
        // IndexAxisValueFormatter.
        counts.forEachIndexed { index, i ->
            val entry = BarEntry(index.toFloat(), i.toFloat())
            entry.color = Color.parseColor(colors[index])
            entries.add(entry)
        }
        val dataSet = listOf(BarDataSet(entries, ""))
        val data = BarData(dataSet)

        data.setValueTextSize(10f)
        data.setValueTextColors(valueColors.map { Color.parseColor(it) }.toList())
        // Shows each bar value as a whole number, so 12.0 is drawn as 12.
        data.setValueFormatter { value, entry, index, handler ->
            "${value.toInt()}"
        }
        // The value labels and the x-axis labels share the Barlow-Medium typeface; it is loaded
        // from the fragment context here and from the application for the axis.
        val typeFace = FontTextView.loadTypeface(context, "Barlow-Medium.ttf")
        data.setValueTypeface(typeFace)
        data.setBarWidth(0.7f)

        val xAxis = chartView.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawLabels(true)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.setRenderNormal(true)
        // Granularity 1 with labelCount equal to the bar count gives each bar exactly one label of
        // its own, with none in between or skipped.
        xAxis.granularity = 1f
        xAxis.valueFormatter = IndexAxisValueFormatter(xLabels)
        xAxis.labelCount = entries.size
        xAxis.yOffset = 5f
        xAxis.textSize = 10f
        xAxis.textColor = Color.parseColor("#888888")
        xAxis.typeface = FontTextView.loadTypeface(AppInfo.getApplication(), "Barlow-Medium.ttf")

        // Starting the left axis at 0 keeps bar heights proportional to the counts.
        chartView.axisLeft.axisMinimum = 0f
        chartView.axisLeft.setDrawAxisLine(false)
        chartView.axisLeft.setDrawLabels(false)
        chartView.axisLeft.setDrawGridLines(false)

        chartView.axisRight.setDrawAxisLine(false)
        chartView.axisRight.setDrawLabels(false)
        chartView.axisRight.setDrawGridLines(false)

        // Replaces the default x-axis renderer with one that takes xColors, one color per label
        // index.
        chartView.setXAxisRenderer(ColoredXAxisRenderer(chartView.viewPortHandler,
                chartView.xAxis, chartView.getTransformer(YAxis.AxisDependency.LEFT),
                xColors.map { Color.parseColor(it) }.toList()))

        chartView.setViewPortOffsets(5.dpf(), 20.dpf(), 5.dpf(), 20.dpf())

        chartView.description.isEnabled = false

        chartView.legend.isEnabled = false

        chartView.isScaleEnabled = false

        chartView.setDrawHalfRound(true)

        chartView.setDrawRound(false)

        chartView.setRoundRadius(2.dpf())

        // The data is set last and then invalidated, so the redraw uses every setting above.
        chartView.data = data

        chartView.invalidate()
    }

    private fun updateCounts(counts: Array<Int>) {
        // Ratios are shares of the total, as HorizontalPercentView fills its width with them. For
        // example, [30, 60, 10] gives 0.3, 0.6, 0.1. The floor of 1 prevents dividing by zero when
        // all counts are zero. At least three counts are required.
        val total = kotlin.math.max(1, counts.sum()).toFloat()
        val ratios = counts.map { (it * 1.0f) / total }.toList()
        val levelPercent = HorizontalPercentView.LevelPercent()
        // counts is ordered rise, fall, flat. The flat share at index 2 therefore goes in the
        // middle and the fall share at index 1 goes last, while only the rise and fall counts are
        // shown as text.
        levelPercent.upRatio = ratios[0]
        levelPercent.middleRatio = ratios[2]
        levelPercent.downRatio = ratios[1]
        percentView.setLevelPercent(levelPercent)
        riseView.text = counts[0].toString()
        fallView.text = counts[1].toString()
    }

    fun loadOverview() {
        // Disposing first drops any earlier request, so a slow older reply cannot overwrite a
        // newer one.
        subscription?.dispose()
        subscription = HttpApiFactory.getNewQuoteRx2().getOverviewDistribution()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DefaultResourceObserver<Result<OverviewDistribution>>() {
                    override fun onNext(t: Result<OverviewDistribution>) {
                        // A response that fails isNewSuccess changes nothing and leaves the
                        // previous chart or empty state on screen.
                        if (t.isNewSuccess()) {
                            if (t.data == null) {
                                contentLayout?.setGone()
                                emptyView?.setVisibleOrGone(true)
                                // With no data, the empty state returns and zero counts are posted
                                // as a normal, not sticky, event with the extra true flag.
                                EventBus.getDefault().post(SelectedIds(arrayOf(0,0,0), true))
                            } else {
                                contentLayout?.setVisibleOrGone(true)
                                emptyView?.setGone()
                                drawBarChart(t.data.list)
                                // Rise, fall and flat counts
                                val dcounts = arrayOf(
                                        t.data.riseCount,
                                        t.data.fallCount,
                                        t.data.flatCount
                                )
                                // A sticky post keeps the latest counts in EventBus, so
                                // subscribers that register later still receive them when they
                                // register.
                                EventBus.getDefault().postSticky(SelectedIds(dcounts))
                                updateCounts(dcounts)
                            }
                        }
                    }
                })
    }

    fun registerEventBus() {
        registerSubscriber(this)
    }

    fun unregisterEventBus() {
        unregisterSubscriber(this)
    }

    /**
     * Any DefaultBoolState event, whatever its value, triggers a full reload on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: DefaultBoolState) {
        loadOverview()
    }

}
