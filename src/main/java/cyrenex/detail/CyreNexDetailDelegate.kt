/*
 * A stock detail screen shows four summary figures from one request and two line charts from a
 * second request, whose range the user picks in a dialog. onViewCreated wires one gesture
 * controller to both charts, adds legend swatches and sets the range label. onResume fires both
 * requests. A dialog selection stores the new index in ChartSettings, relabels the picker and
 * refetches only the chart series. Each request keeps its Disposable, so a new call cancels the
 * previous one, and onDestroy cancels both and resets the shared range.
 */
package cyrenex.detail

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.base.DefaultResourceObserver
import app.chart3.ChartGestureController
import app.chart3.ChartInteractionListener
import app.format2.TimeUtils
import app.format2.getQuoteColor
import app.cyrenex.FilterOption
import app.cyrenex.OptionSelectListener
import app.support.numbers.dpToPx
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toLongOrZero
import base.mvvm.BaseMvvmViewDelegate
import chart5.ChartDataMapper
import chart5.ChartSettings
import chart5.ShapeDrawableFactory
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.stock.chartmeta.util.FormatUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.DelegateStockCyreNexDetailBinding
import com.soltetec.newstar.module.quote.quote.cyrenex.dialog.NormalSelectionDialog
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.quote.Line
import com.sina.ggt.httpprovider.data.quote.CyreNexProportionNetBean
import com.sina.ggt.httpprovider.data.quote.CyreNexStockCapitalNetBean
import com.sina.ggt.sensorsdata.track
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 个股北向资金明细
 */
@NBSInstrumented
class CyreNexDetailDelegate (
    private val fragmentManager: FragmentManager,
    private val symbol: String,
    private val market: String
) : BaseMvvmViewDelegate<LifecycleViewModel, DelegateStockCyreNexDetailBinding>() {

    /**
     * One instance is attached to both charts, so gestures on either chart go through the same
     * controller and its interaction listener.
     */
    private val chartGesture = ChartGestureController()
    /**
     * Null until the first fetch; kept so a repeated fetch or onDestroy can cancel the request
     * still in flight.
     */
    private var proportionDisposable: Disposable? = null
    private var capitalDisposable: Disposable? = null

    /**
     * Intentionally empty; all view setup lives in onViewCreated.
     */
    override fun initView() {
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)

        viewBinding?.apply {
            topChart.setOnChartGestureListener(chartGesture)
            bottomChart.setOnChartGestureListener(chartGesture)
            chartGesture.setEnabled(true)
            chartGesture.setAutoHide(false)
            // 图表手势交互时禁用图表滚动, 结束后恢复
            chartGesture.setInteractionListener(ChartScrollListener(this))

            // Adds 8dp by 2dp colored bars to the left of the two legend labels, matching the
            // chart line colors.
            textTwo.setCompoundDrawables(
                ShapeDrawableFactory.createShapeDrawable(Color.parseColor("#FF345F"), 8.dpToPx(), 2.dpToPx()),
                null,
                null,
                null
            )
            textThree.setCompoundDrawables(
                ShapeDrawableFactory.createShapeDrawable(Color.parseColor("#666666"), 8.dpToPx(), 2.dpToPx()),
                null,
                null,
                null
            )

            // Reads the index stored in ChartSettings, which is shared state, so an earlier
            // selection is still shown until onDestroy resets it.
            updateIntervalLabel(ChartSettings.rangeItems[ChartSettings.lineRangeIndex])

            textFour.setOnClickListener { v -> onIntervalClick(v) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both requests run again on every resume, so coming back to the screen refreshes the
        // figures and the charts at the currently stored range.
        fetchStockProportion()
        applyInterval(ChartSettings.rangeItems[ChartSettings.lineRangeIndex])
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared range so a later screen does not inherit this screen's choice.
        ChartSettings.resetLineRange()
        proportionDisposable?.dispose()
        capitalDisposable?.dispose()
    }

    private fun fetchStockProportion() {
        // Cancelling first means a late response from an earlier resume cannot overwrite the newer
        // one.
        proportionDisposable?.dispose()
        proportionDisposable = HttpApiFactory.getNewQuoteRx2().fetchCyreNexStockProportion(symbol, market)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DefaultResourceObserver<Result<CyreNexProportionNetBean>>() {
                override fun onNext(t: Result<CyreNexProportionNetBean>) {
                    super.onNext(t)
                    // A missing payload and an unsuccessful result both lead to
                    // renderProportionInfo(null), which shows "--" placeholders.
                    if (t?.data != null && t.isNewSuccess) {
                        renderProportionInfo(t.data)
                    } else {
                        renderProportionInfo(null)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Errors also end in placeholders, so stale figures are never left showing
                    // after a failed refresh.
                    renderProportionInfo(null)
                }
            })
    }

    private fun fetchStockCapital(type: Int) {
        capitalDisposable?.dispose()
        capitalDisposable =
            HttpApiFactory.getNewQuoteRx2().fetchCyreNexStockCapital(symbol, market, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DefaultResourceObserver<Result<CyreNexStockCapitalNetBean>>() {
                    override fun onNext(t: Result<CyreNexStockCapitalNetBean>) {
                        super.onNext(t)
                        // Unlike the proportion request, an unsuccessful result or null data
                        // leaves the charts untouched; only a null line list or an error clears
                        // them.
                        if (t?.data != null && t.isNewSuccess) {
                            if (t.data?.line != null) {
                                renderChart(t.data?.line as List<Line>?, type)
                            } else {
                                renderChart(null, type)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        renderChart(null, type)
                    }
                })
    }

    /**
     * A null item or a null intValue sends no request. The request also runs only while viewModel
     * is set.
     */
    private fun applyInterval(item: FilterOption?) {
        @Suppress("SENSELESS_COMPARISON") if (viewModel != null) {
            item?.intValue?.let { fetchStockCapital(it) }
        }
    }

    /**
     * A null item leaves the label as it was. The arrow's bounds are set to its intrinsic size
     * because setCompoundDrawables draws nothing without bounds.
     */
    private fun updateIntervalLabel(item: FilterOption?) {
        viewBinding?.apply {
            item?.let { filtered ->
                textFour.text = filtered.label
                context?.let { ctx ->
                    val icon = ContextCompat.getDrawable(ctx, R.drawable.ic_quote_chart_time_down)
                    icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
                    textFour.setCompoundDrawables(null, null, icon, null)
                }
            }
        }
    }

    /**
     * A null or empty list shows emptyChart, hides both charts and passes null to clear their old
     * entries. Otherwise both charts are shown and fed entries built from the same data, together
     * with the cycle type.
     */
    private fun renderChart(dataList: List<Line>?, cycleType: Int) {
        viewBinding?.apply {
            if (dataList.isNullOrEmpty()) {
                emptyChart.setVisible()
                topChart.setGone()
                bottomChart.setGone()
                topChart.updateData(null)
                bottomChart.updateData(null)
            } else {
                emptyChart.setGone()
                topChart.setVisible()
                bottomChart.setVisible()
                // buildLineEntries is called once per chart, so each updateData call receives its
                // own result.
                topChart.updateData(ChartDataMapper.buildLineEntries(dataList), cycleType)
                bottomChart.updateData(ChartDataMapper.buildLineEntries(dataList), cycleType)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderProportionInfo(bean: CyreNexProportionNetBean?) {
        viewBinding?.apply {
            if (null != bean) {
                keyValueOne.setValueText(FormatUtils.formatLargeNumber(bean.curDayNetFlow, scale = 2))
                keyValueTwo.setValueText(FormatUtils.formatLargeNumber(bean.fiveDayNetFlow, scale = 2))
                keyValueThree.setValueText(FormatUtils.formatLargeNumber(bean.holdMarketValue, scale = 2))
                // The ratio is divided by 100 before formatting, so 3.5 becomes 0.035. A null
                // ratio stays null through the safe call.
                val ratioDouble = bean.adjustedHoldRatio?.div(100.0)
                keyValueFour.setValueText(FormatUtils.formatPercent(ratioDouble, scale = 2))

                context?.let { ctx ->
                    keyValueOne.setValueColor(ContextCompat.getColor(ctx, getQuoteColor(bean.curDayNetFlow)))
                    keyValueTwo.setValueColor(ContextCompat.getColor(ctx, getQuoteColor(bean.fiveDayNetFlow)))
                    keyValueThree.setValueColor(ContextCompat.getColor(ctx, R.color.common_quote_gray))
                    keyValueFour.setValueColor(ContextCompat.getColor(ctx, R.color.common_quote_gray))
                    frameLayoutOne.background = ChartDataMapper.getArrowDrawable(bean.curDayNetFlow, ctx)
                    frameLayoutTwo.background = ChartDataMapper.getArrowDrawable(bean.fiveDayNetFlow, ctx)
                    frameLayoutThree.background = ChartDataMapper.getArrowDrawable(null, ctx)
                    frameLayoutFour.background = ChartDataMapper.getArrowDrawable(null, ctx)
                }

                // Only visibility depends on tradingDay being null; the text below is set either
                // way.
                if (bean.tradingDay == null) {
                    textOne.setGone()
                } else {
                    textOne.setVisible()
                }
                // toLongOrZero turns a null or unparsable tradingDay into 0, so the string is
                // always built even while textOne is hidden.
                @Suppress("KotlinConstantConditions")
                textOne.text = "${TimeUtils.formatMonthDayTimeGmt8(bean.tradingDay.toLongOrZero())} 更新"
            } else {
                // Failure state: every figure reads "--" in gray, with null arrows, so nothing
                // from an earlier load remains.
                keyValueOne.setValueText("--")
                keyValueTwo.setValueText("--")
                keyValueThree.setValueText("--")
                keyValueFour.setValueText("--")

                context?.let { ctx ->
                    keyValueOne.setValueColor(ContextCompat.getColor(ctx, R.color.common_quote_gray))
                    keyValueTwo.setValueColor(ContextCompat.getColor(ctx, R.color.common_quote_gray))
                    keyValueThree.setValueColor(ContextCompat.getColor(ctx, R.color.common_quote_gray))
                    keyValueFour.setValueColor(ContextCompat.getColor(ctx, R.color.common_quote_gray))
                    frameLayoutOne.background = ChartDataMapper.getArrowDrawable(null, ctx)
                    frameLayoutTwo.background = ChartDataMapper.getArrowDrawable(null, ctx)
                    frameLayoutThree.background = ChartDataMapper.getArrowDrawable(null, ctx)
                    frameLayoutFour.background = ChartDataMapper.getArrowDrawable(null, ctx)
                }
                // The timestamp is hidden, and its text is reset so a later visible state never
                // shows an old date.
                textOne.setGone()
                textOne.text = "--"
            }
        }
    }

    /**
     * The dialog gets a mutable copy of the range list and preselects the stored index.
     */
    private fun onIntervalClick(view: View) {
        NormalSelectionDialog.show(fragmentManager, ChartSettings.rangeItems.toMutableList(), ChartSettings.lineRangeIndex,
            IntervalSelectListener(this)
        )
    }

    /**
     * Disables scrolling on both charts when a long press starts. Scrolling comes back on both
     * charts at any highlight change, whether true or false.
     */
    private class ChartScrollListener(
        private val viewBinding: DelegateStockCyreNexDetailBinding
    ) : ChartInteractionListener {
        override fun onLongPressStart() {
            viewBinding.topChart.disableScroll()
            viewBinding.bottomChart.disableScroll()
        }

        override fun onHighlightChanged(highlighted: Boolean) {
            viewBinding.topChart.enableScroll()
            viewBinding.bottomChart.enableScroll()
        }
    }

    private class IntervalSelectListener(
        private val delegate: CyreNexDetailDelegate
    ) : OptionSelectListener {
        /**
         * The index is stored first, because onResume and updateIntervalLabel's caller in
         * onViewCreated read the range from ChartSettings. Then the label is updated and the chart
         * series is refetched from the chosen option.
         */
        override fun onItemSelected(position: Int, filtered: FilterOption?) {
            ChartSettings.setLineRangeByIndex(position)
            delegate.updateIntervalLabel(filtered)
            delegate.applyInterval(filtered)
            track("click_button", "page_title" to "stock_detail_page", "button_title" to "interval_selection")
        }

        /**
         * Clearing and dismissing do nothing, so the previous range and charts stay as they were.
         */
        override fun onClear() {
        }

        override fun onDismiss() {}
    }
}
