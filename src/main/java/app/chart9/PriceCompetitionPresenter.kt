/*
 * Listens for quote updates and the active state, and switches a price-competition chart and its
 * header on or off beside an average chart. Views arrive through bindViews and listening starts
 * with attach. The last quote list is cached, so reload and state changes can replay it. While the
 * chart is shown, the average chart's vertical range follows the price chart's max and min. When
 * it is hidden, the range goes back to the average chart's own bounds.
 */
package app.chart9

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import chart3.ChartDataManager
import chart3.QuoteListener
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.PriceCompetitionType
import com.nortevio.stock.chartmeta.model.QuoteData
import com.nortevio.stock.chartmeta.util.ChartViewHelper
import com.nortevio.stock.chartmeta.util.DateUtils2
import com.nortevio.stock.chartmeta.view.AvgChartView
import com.nortevio.stock.chartmeta.view.PriceCompetitionChartView
import com.nortevio.stock.chartmeta.view.PriceCompetitionVolumeView

class PriceCompetitionPresenter(
    var categoryInfo: CategoryInfo?, var owner: ChartDataManager?, priceCompetitionType: PriceCompetitionType
) : QuoteListener {
    var headerView: View? = null
    var volumeView: PriceCompetitionVolumeView? = null
    private var volumeShade: View? = null
    var priceChart: PriceCompetitionChartView? = null
    var avgChart: AvgChartView<*>? = null
    /**
     * Chooses the mode: keep-start, keep-close, or auto-start driven by quote time.
     */
    var type = priceCompetitionType

    /**
     * Told after every showChart pass whether the chart is now shown.
     */
    private var maxMinListener: ((Boolean) -> Unit)? = null
    /**
     * Replaced by each onQuotes call, including with null.
     */
    private var quoteList: MutableList<QuoteData>? = ArrayList()
    private var active :Boolean = false
    val isActive :Boolean
        get() = active
    /**
     * Caches quotes even when views are missing, so a later reload can draw them.
     */
    override fun onQuotes(quotes: MutableList<QuoteData>?) {
        quoteList = quotes
        if (canShow()) {
            priceChart!!.refreshChart(quotes, categoryInfo?.preClose)
            volumeView!!.setVolumeData(quotes)
            refreshIfPastOpen(quotes)
        }
    }

    /**
     * Keep types force visibility at once; auto-start waits for cached quotes on activation and
     * hides on deactivation; other types only record the flag.
     */
    override fun onStateChanged(active: Boolean) {
        this.active = active
        if (ChartViewHelper.isKeepType(type)) {
            showChart(type == PriceCompetitionType.KEEP_START)
            return
        }
        if (ChartViewHelper.isAutoStart(type)) {
            if (active) {
                if (quoteList?.isNotEmpty() == true) {
                    refreshIfPastOpen(quoteList)
                }
            } else {
                showChart(false)
            }
        }
    }

    /**
     * Must run before quotes can draw, since canShow and showChart need these views.
     */
    fun bindViews(
        avgChart: AvgChartView<*>?,
        priceChart: PriceCompetitionChartView?,
        headerView: View?,
        volumeView: PriceCompetitionVolumeView?,
        volumeShade: View
    ) {
        this.avgChart = avgChart
        this.priceChart = priceChart
        this.headerView = headerView
        this.volumeView = volumeView
        this.volumeShade = volumeShade
    }

    fun setOnStateChangeListener(maxMinListener: ((Boolean) -> Unit)?) {
        this.maxMinListener = maxMinListener
    }

    /**
     * Registers this presenter as the owner's quote listener; detach clears it.
     */
    fun attach() {
        owner?.setLoadListener(this)
    }

    fun detach() {
        owner?.setLoadListener(null)
    }

    /**
     * Needs only the volume and price views; showChart also requires the header and average chart.
     */
    fun canShow(): Boolean {
        return ChartViewHelper.isIndividualNonBj(categoryInfo) && volumeView != null && priceChart != null
    }

    /**
     * Replays the cached quotes, e.g. after views are bound.
     */
    fun reload() {
        onQuotes(quoteList)
    }

    // Shows the price competition chart once the latest quote is later than 9:15:11 of its day
    fun refreshIfPastOpen(quotes: MutableList<QuoteData>?) {
        // Only the last quote is checked, and this path never hides the chart.
        if (active && quotes != null && quotes.size > 0 && !ChartViewHelper.isKeepClose(type)) {
            val lastData = quotes[quotes.size - 1]
            lastData.tradeDate?.takeIf {
                // Strictly later: 09:15:12 shows the chart, while exactly 09:15:11 does not.
                it.millis > DateUtils2.withTimeOfDay(lastData.tradeDate.millis, 9, 15, 11)
            }?.run {
                showChart(true)
            }
        }
    }

    /**
     * Keep modes win over the active flag; otherwise visibility simply follows active.
     */
    fun refreshVisibility() {
        if (ChartViewHelper.isKeepStart(type)) {
            showChart(true)
            return
        }
        if (ChartViewHelper.isKeepClose(type)) {
            showChart(false)
            return
        }
        showChart(active)
    }

    fun showChart(isShow: Boolean) {
        // Any missing view aborts the whole pass, including the listener callback.
        if (!ChartViewHelper.isIndividualNonBj(categoryInfo) || volumeView == null || priceChart == null || headerView == null || avgChart ==null) {
            return
        }
        priceChart?.visibility = if (isShow) VISIBLE else GONE
        headerView?.visibility = if (isShow) VISIBLE else GONE
        // Captures isShow, so later max/min changes keep following the most recent showChart
        // choice.
        priceChart?.setOnChartMaxMinChangeListener { max, min ->
            avgChart!!.setCustomRange(
                if (isShow) min else avgChart!!.avgMin,
                if (isShow) max else avgChart!!.avgMax
            )
        }
        avgChart?.run {
            // When active, the range is left to the listener set above; when inactive, it is
            // applied at once.
            if (!active) {
                setCustomRange(
                    if (isShow) priceChart!!.priceCompetitionMin else avgMin,
                    if (isShow) priceChart!!.priceCompetitionMax else avgMax
                )
            }
        }
        // Called only after the views have been updated.
        maxMinListener?.invoke(isShow)
    }

    fun setVolumeShadeVisible(visible: Boolean) { volumeShade?.visibility = if (visible) VISIBLE else GONE }
}
