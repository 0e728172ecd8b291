/*
 * Shows a stock's northbound holding detail: four value cells filled by one request, and a pair of
 * history charts filled by a second request that depends on the chosen period. onResume starts
 * both requests. Each request keeps its own Disposable, so a new call cancels the previous one,
 * and onDestroy disposes both. The period index lives in CyreNexConfig: the interval dialog writes
 * it, initView and onResume read it, and onDestroy resets it. Sharing only works after attach()
 * has been called, because the click handler requires a non-null activity.
 */
package app.fund.northdetail

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.nortevio.stock.vachart.util.ValueFormatter
import com.belromex.common.data.LibResult
import com.belromex.common.dialog.NormalSelectionDialog
import com.belromex.common.mvvm.LifecycleViewModel
import com.belromex.stock.R
import com.belromex.stock.databinding.FundDelegateStockCyreNexDetailBinding
import com.belromex.stock.fund.data.Line
import com.belromex.stock.fund.data.CyreNexProportionNetBean
import com.belromex.stock.fund.data.CyreNexStockCapitalNetBean
import app.chart.highlight.ChartGestureHandler
import app.chart.highlight.HighlightController
import app.drawable.DrawableFactory
import app.dialog4.SelectItem
import app.dialog4.SelectionListener
import app.finance.bridge.FinanceSdkBridge
import app.mvvm.BaseBindingFragment
import app.mvvm.ResultObserver
import api2.ApiServiceCreator
import api2.StockFinanceApiService
import chart.format.CyreNexConfig
import chart.format.CyreNexMapper
import app.support.numbers.dpToPx
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.quote.util2.TrendColors as QuoteColorUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * 北向资金个股详情 Delegate
 *
 * 功能：
 * 1. 渲染资金历史图表（上下两个图表）
 * 2. 显示净流入、持股市值与持股占比数据
 * 3. 时间区间选择
 * 4. 分享功能
 *
 * 两个图表共用 [ChartGestureHandler] 处理手势。
 */
class CyreNexDetailDelegate2(
    private val fragmentManager: FragmentManager,
    private val symbol: String,
    private val market: String
) : BaseBindingFragment<LifecycleViewModel, FundDelegateStockCyreNexDetailBinding>() {

    /**
     * Set only through attach. While it is null, tapping share does nothing, because the click
     * handler checks it before requesting permissions.
     */
    private var activity: FragmentActivity? = null
    /**
     * Printed on the share image. A null name passed to attach is stored as an empty string.
     */
    private var stockName: String = ""

    /**
     * Holds the running value-cell request so that fetchProportion and onDestroy can dispose it.
     */
    private var proportionDisposable: Disposable? = null

    /**
     * Holds the running chart request so that fetchGarlaLin can cancel it before starting a new
     * period and onDestroy can cancel it on teardown.
     */
    private var capitalDisposable: Disposable? = null

    override fun initView() {
        // 绑定图表交互
        binding?.apply {
            // 设置手势监听器到两个图表
            chartTop.setOnChartGestureListener(gestureListener)
            // Both charts register the same handler instance, so a gesture on either chart drives
            // one shared highlight state.
            chartBottom.setOnChartGestureListener(gestureListener)
            // 初始化高亮控制
            gestureListener.setHighlightEnabled(true)
            gestureListener.setAutoHide(false)
            // 设置 HighlightController：长按期间禁用图表滚动，之后恢复
            gestureListener.setHighlightController(object : HighlightController {
                // Both charts get scrolling back whatever the visible flag is. A long press
                // therefore blocks scrolling only until the handler next reports a visibility
                // change.
                override fun setHighlightVisible(visible: Boolean) {
                    chartTop.enableScroll()
                    chartBottom.enableScroll()
                }

                // Scrolling is switched off on both charts together, so moving the highlight
                // across points pans neither chart.
                override fun onLongPressed() {
                    chartTop.disableScroll()
                    chartBottom.disableScroll()
                }
            })

            // 设置图例点状指示器 (单位: px)
            val solidBoxSize = 8.dpToPx()  // 8dp -> px
            // dpToPx scales by screen density; for example, 8dp at density 2.0 gives 16px. Both
            // legend boxes share this size and radius and differ only in color.
            val cornerRadius = 2.dpToPx()  // 2dp -> px
            val buyDrawable = DrawableFactory.createSolidBox(Color.parseColor("#FF345F"), solidBoxSize, cornerRadius)
            tvBuyLegend.setCompoundDrawables(buyDrawable, null, null, null)
            val sellDrawable = DrawableFactory.createSolidBox(Color.parseColor("#666666"), solidBoxSize, cornerRadius)
            tvSellLegend.setCompoundDrawables(sellDrawable, null, null, null)

            val sortPeriodIndex = CyreNexConfig.sortPeriodIndex
            // The cast to SelectItem and the lookup assume the stored index is within
            // holdPeriodItems; an index outside that range throws here.
            val curSelectItem = CyreNexConfig.holdPeriodItems[sortPeriodIndex] as SelectItem
            updateIntervalLabel(curSelectItem)
            // Only the label is set at this point. The chart request for the current period is
            // made in onResume.
            tvInterval.setOnClickListener(::onIntervalClick)
            initShareButton()
        }
    }

    /**
     * Both requests run again on every resume, so data is refreshed after the page returns. The
     * period comes from CyreNexConfig, so the last chosen range is kept.
     */
    override fun onResume() {
        super.onResume()
        // The value cells do not depend on the period, so this request takes only symbol and
        // market.
        fetchProportion()

        // Uses the same CyreNexConfig lookup as initView, so the label and the requested period
        // agree.
        val sortPeriodIndex = CyreNexConfig.sortPeriodIndex
        val curSelectItem = CyreNexConfig.holdPeriodItems[sortPeriodIndex] as SelectItem
        updatePeriod(curSelectItem)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The period index is shared through CyreNexConfig, so it is reset when this page is
        // destroyed rather than carried over.
        CyreNexConfig.resetSortPeriod()
        // Disposing stops pending callbacks from rendering into the destroyed view.
        proportionDisposable?.dispose()
        capitalDisposable?.dispose()
    }

    fun initData() {}

    /**
     * 周期/区间选择
     */
    private fun onIntervalClick(view: View) {
        NormalSelectionDialog.launcher.show(
            fragmentManager,
            "选择区间",
            CyreNexConfig.holdPeriodItems,
            CyreNexConfig.sortPeriodIndex,
            object : SelectionListener {
                override fun onSelected(selectedIndex: Int, selectedItem: SelectItem?) {
                    // The index is stored before the label and fetch are updated, so a later
                    // onResume reads the same period that was just requested.
                    CyreNexConfig.setSortPeriodByIndex(selectedIndex)
                    updateIntervalLabel(selectedItem)
                    // updatePeriod leads to fetchGarlaLin, which disposes any chart request still
                    // in flight, so only the latest selection renders.
                    updatePeriod(selectedItem)
                    FinanceSdkBridge.destroy()
                }

                override fun onConfirm() {}
                override fun onDismiss() {}
            }
        )
    }

    // ==================== 图表手势交互 ====================

    /**
     * 手势监听器
     */
    private val gestureListener = ChartGestureHandler()

    /**
     * 初始化分享按钮
     */
    private fun initShareButton() {
        binding?.apply {
            // The button is hidden when the bridge is unavailable, so the click handler below is
            // reachable only when it is available.
            ivShare.visibility = if (FinanceSdkBridge.isAvailable()) View.VISIBLE else View.GONE

            ivShare.setOnClickListener { view ->
                if (context != null && activity != null && binding?.clContent != null) {
                    FinanceSdkBridge.requestPermissions(activity!!, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    )) { success ->
                        if (success) {
                            // 截图期间隐藏分享按钮
                            view.setGone()
                            // Inflating with a null parent and attachToRoot false returns a
                            // detached header view that is filled in only for the share image.
                            val mRootView = LayoutInflater.from(context).inflate(
                                R.layout.fund_share_pic_layout,
                                null,
                                false
                            )
                            mRootView.findViewById<TextView>(R.id.tvStockName).text =
                                stockName
                            mRootView.findViewById<TextView>(R.id.tvMarkerCode).text =
                                "$symbol.$market".uppercase()
                            // A LinkedHashMap keeps the two keys in insertion order when the
                            // bridge reads them.
                            val param: MutableMap<String, String> = java.util.LinkedHashMap()
                            param["page_title"] = "stock_detail_page"
                            param["tab_title"] = "funds"
                            FinanceSdkBridge.bindViews(
                                activity!!,
                                mRootView,
                                binding?.clContent!!,
                                param
                            )
                            // The button is shown again as soon as bindViews returns, so it stays
                            // hidden only while that call runs.
                            view.setVisible()
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置宿主 Activity 和股票名称（用于分享）
     */
    fun attach(activity: FragmentActivity?, name: String?) {
        this.activity = activity
        // Both values are read only when share is tapped, so attach may be called any time before
        // that.
        this.stockName = name ?: ""
    }

    /**
     * 拉取资金流向占比数据
     */
    private fun fetchProportion() {
        // Disposing the previous request first means a slow older response cannot overwrite the
        // cells after a newer request has started.
        proportionDisposable?.dispose()
        proportionDisposable = ApiServiceCreator.createServiceWithDefaults(StockFinanceApiService::class.java)
            .fetchCyreNexStockProportion(symbol, market)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResultObserver<LibResult<CyreNexProportionNetBean>>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A network error shows "--" placeholders in all four cells.
                    renderProportion(null)
                }

                override fun onNext(it: LibResult<CyreNexProportionNetBean>) {
                    super.onNext(it)
                    // A missing body and a result not flagged isNewSuccess both count as no data
                    // and reset the cells to placeholders.
                    if (it?.data == null || !it.isNewSuccess) {
                        renderProportion(null)
                        return
                    }
                    renderProportion(it.data)
                }
            })
    }

    /**
     * 更新时间周期
     */
    private fun updatePeriod(item: SelectItem?) {
        viewModel?.apply {
            // A request is made only when viewModel is non-null and the item has an intValue;
            // otherwise nothing is fetched and the charts keep their previous state.
            item?.intValue?.let { fetchGarlaLin(it) }
        }
    }

    /**
     * 更新区间显示标签
     */
    private fun updateIntervalLabel(curItem: SelectItem?) {
        binding?.apply {
            if (curItem != null) {
                tvInterval.text = curItem.label
                context?.let {
                    val drawable = ContextCompat.getDrawable(it, R.mipmap.ic_arrow_down_black_solid)
                    // setCompoundDrawables draws a drawable using its current bounds, so the
                    // intrinsic size is set first; without bounds the arrow would not appear.
                    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    tvInterval.setCompoundDrawables(null, null, drawable, null)
                }
            }
        }
    }

    /**
     * 拉取北向资金历史数据
     */
    private fun fetchGarlaLin(period: Int) {
        // A new period disposes the old request, so a late response for an earlier period cannot
        // replace the charts.
        capitalDisposable?.dispose()
        capitalDisposable =
            ApiServiceCreator.createServiceWithDefaults(StockFinanceApiService::class.java)
                .fetchCyreNexStockCapital(symbol, market, period)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    ResultObserver<LibResult<CyreNexStockCapitalNetBean>>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // An error shows the empty-chart view.
                        renderCapitalChart(null, period)
                    }

                    override fun onNext(it: LibResult<CyreNexStockCapitalNetBean>) {
                        super.onNext(it)
                        // Unlike the error path, a failed or bodiless result returns without
                        // rendering, so the charts keep whatever they showed before.
                        if (it?.data == null || !it.isNewSuccess) return
                        // A body without a line list is treated like an empty list and shows the
                        // empty-chart view.
                        if (it.data.line != null) {
                            renderCapitalChart(it.data.line as List<Line>?, period)
                        } else {
                            renderCapitalChart(null, period)
                        }

                    }
                })
    }

    /**
     * 渲染资金流向图表
     * 无数据时显示空图表
     */
    private fun renderCapitalChart(list: List<Line>?, period: Int) {
        binding?.apply {
            // A null list and an empty list both hide the charts and show the empty view.
            if (list.isNullOrEmpty()) {
                emptyChart.setVisible()
                chartTop.setGone()
                chartBottom.setGone()
                // The hidden charts are also given null data, not just hidden.
                chartTop.scheduleDataUpdate(null)
                chartBottom.updateData(null)
            } else {
                emptyChart.setGone()
                chartTop.setVisible()
                chartBottom.setVisible()
                // The mapper is called once per chart, so each chart receives its own list. The
                // top chart takes it through scheduleDataUpdate and the bottom chart through
                // updateData, both with the same period.
                chartTop.scheduleDataUpdate(
                    CyreNexMapper.toHistoryBeans(list),
                    period
                )
                chartBottom.updateData(
                    CyreNexMapper.toHistoryBeans(list),
                    period
                )
            }
        }
    }

    /**
     * 渲染净流入与持股数据
     */
    @SuppressLint("SetTextI18n")
    private fun renderProportion(bean: CyreNexProportionNetBean?) {
        binding?.apply {
            if (bean != null) {
                // The three amount cells are formatted with two decimal places.
                kvCurDayNetFlow.setValueText(
                    ValueFormatter.formatLargeAmount(
                        bean.curDayNetFlow,
                        2
                    )
                )
                kvFiveDayNetFlow.setValueText(
                    ValueFormatter.formatLargeAmount(
                        bean.fiveDayNetFlow,
                        2
                    )
                )
                kvHoldMarketValue.setValueText(
                    ValueFormatter.formatLargeAmount(
                        bean.holdMarketValue,
                        2
                    )
                )

                // The stored ratio is divided by 100 before percent formatting; for example, 5.0
                // becomes 0.05. A null ratio stays null and is passed to formatPercent as null.
                val holdRatio = bean.adjustedHoldRatio?.let { it / 100.0 }
                kvHoldRatio.setValueText(
                    ValueFormatter.formatPercent(
                        holdRatio,
                        2
                    )
                )

                // Colors and backgrounds are applied only while a context is available; the texts
                // above are set either way.
                context?.let {
                    // Apply colors to values based on trend
                    kvCurDayNetFlow.setValueColor(
                        ContextCompat.getColor(
                            it,
                            QuoteColorUtil.getTrendColorRes(bean.curDayNetFlow)
                        )
                    )
                    // The two net-flow cells are colored by the sign-based trend color for their
                    // own values.
                    kvFiveDayNetFlow.setValueColor(
                        ContextCompat.getColor(
                            it,
                            QuoteColorUtil.getTrendColorRes(bean.fiveDayNetFlow)
                        )
                    )
                    // For hold market value and ratio, always use neutral color
                    kvHoldMarketValue.setValueColor(
                        ContextCompat.getColor(
                            it,
                            R.color.common_quote_gray
                        )
                    )
                    kvHoldRatio.setValueColor(
                        ContextCompat.getColor(
                            it,
                            R.color.common_quote_gray
                        )
                    )

                    // Apply background drawables based on trend
                    flCurDayNetFlow.background =
                        CyreNexMapper.getTrendDrawable(bean.curDayNetFlow, it)
                    // Passing null to getTrendDrawable selects the neutral background, the same
                    // value used for every cell in the no-data branch.
                    flFiveDayNetFlow.background =
                        CyreNexMapper.getTrendDrawable(bean.fiveDayNetFlow, it)
                    // Hold market value and ratio always use neutral background
                    flHoldMarketValue.background =
                        CyreNexMapper.getTrendDrawable(null, it)
                    flHoldRatio.background =
                        CyreNexMapper.getTrendDrawable(null, it)
                }

                // The hint is visible only when tradingDay is present. Its text is still assigned
                // below even when tradingDay is null.
                if (bean.tradingDay == null) {
                    tvHint.setGone()
                } else {
                    tvHint.setVisible()
                }
                tvHint.text =
                    "${ValueFormatter.formatTimestamp(bean.tradingDay)} 更新"
            } else {
                // The no-data branch writes every cell, color and background that the success
                // branch writes, so no values from an earlier load stay on screen.
                kvCurDayNetFlow.setValueText("--")
                kvFiveDayNetFlow.setValueText("--")
                kvHoldMarketValue.setValueText("--")
                kvHoldRatio.setValueText("--")

                context?.let {
                    // Apply neutral colors to all values
                    kvCurDayNetFlow.setValueColor(
                        ContextCompat.getColor(
                            it,
                            R.color.common_quote_gray
                        )
                    )
                    kvFiveDayNetFlow.setValueColor(
                        ContextCompat.getColor(
                            it,
                            R.color.common_quote_gray
                        )
                    )
                    kvHoldMarketValue.setValueColor(
                        ContextCompat.getColor(
                            it,
                            R.color.common_quote_gray
                        )
                    )
                    kvHoldRatio.setValueColor(
                        ContextCompat.getColor(
                            it,
                            R.color.common_quote_gray
                        )
                    )

                    // Apply neutral background drawables to all cells
                    flCurDayNetFlow.background =
                        CyreNexMapper.getTrendDrawable(null, it)
                    flFiveDayNetFlow.background =
                        CyreNexMapper.getTrendDrawable(null, it)
                    flHoldMarketValue.background =
                        CyreNexMapper.getTrendDrawable(null, it)
                    flHoldRatio.background =
                        CyreNexMapper.getTrendDrawable(null, it)
                }

                // The hint is hidden and given "--" so it matches the placeholder cells.
                tvHint.setGone()
                tvHint.text = "--"
            }
        }
    }
}
