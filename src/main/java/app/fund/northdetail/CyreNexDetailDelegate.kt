/*
 * Shows one stock's northbound holding figures and an industry-capital history drawn on two linked
 * charts, loading both from StockFinanceApiService. onViewCreated wires the shared gesture
 * handler, the legend boxes, the period label and the share button. onResume then requests the
 * proportion figures and the history for the period index kept in CyreNexConfig. Picking a period
 * in the dialog writes the new index to CyreNexConfig, relabels the button and requests the
 * history again. onDestroy resets that shared period and disposes both requests. setContext must
 * be called first, or sharing does nothing.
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
import app.chart.highlight.ChartGestureHandler
import app.chart.highlight.HighlightController
import app.drawable.DrawableFactory
import app.dialog4.SelectItem
import app.dialog4.SelectionListener
import app.finance.bridge.FinanceSdkBridge
import app.mvvm.BaseBindingFragment
import app.mvvm.ResultObserver
import app.quote.util2.TrendColors
import app.support.numbers.dpToPx
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import api2.ApiServiceCreator
import api2.StockFinanceApiService
import chart.format.CyreNexConfig
import chart.format.CyreNexMapper
import com.nortevio.stock.vachart.util.ValueFormatter
import com.belromex.common.data.LibResult
import com.belromex.common.dialog.NormalSelectionDialog
import com.belromex.common.mvvm.LifecycleViewModel
import com.belromex.stock.R
import com.belromex.stock.databinding.FundDelegateStockCyreNexDetailBinding
import com.belromex.stock.fund.data.CyreNexIndustryCapitalNetBean
import com.belromex.stock.fund.data.CyreNexProportionNetBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * 北向资金个股详情 Delegate
 *
 * 功能说明：
 * 1. 展示北向资金净流入、五日净流入、持仓市值、持股比例
 * 2. 按所选区间展示行业资金历史图表（上下两个图表联动）
 * 3. 支持切换区间与分享截图
 */
class CyreNexDetailDelegate(
    private val fm: FragmentManager,
    private val symbol: String,
    private val market: String
) : BaseBindingFragment<LifecycleViewModel, FundDelegateStockCyreNexDetailBinding>() {

    /**
     * Holds the in-flight history request; fetchIndustryCapital disposes it before starting
     * another, so a response for an earlier period is not delivered after a newer one.
     */
    private var capitalDisposable: Disposable? = null
    /**
     * A single handler is attached to both charts, so a gesture on either chart reaches the same
     * HighlightController below.
     */
    private var chartGestureListener = ChartGestureHandler()

    /**
     * Kept apart from the fragment's host; onShareClick returns early while this is null, so
     * sharing is inert until setContext runs.
     */
    private var activity: FragmentActivity? = null
    /**
     * A null name becomes an empty string, which is what the share image then shows as the stock
     * name.
     */
    fun setContext(mActivity: FragmentActivity?, name: String?) {
        this.activity = mActivity
        this.stockName = name ?: ""
    }

    private var stockName: String = ""

    override fun initView() {
        // no-op
    }

    override fun onDestroy() {
        super.onDestroy()
        // The chosen period is kept in shared CyreNexConfig state rather than on this instance,
        // so it is reset here and the next detail page opens on the default period.
        CyreNexConfig.resetChartPeriod()
        // Disposing both requests stops further onNext calls, so bindProportion and
        // bindIndustryCapital are not reached after destroy.
        proportionDisposable?.dispose()
        capitalDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Both data sets are requested again on every resume, so returning to the page refreshes
        // the figures and the chart.
        fetchIndustryProportion()
        // 按当前选中的区间加载行业资金数据
        val period = CyreNexConfig.chartPeriodIndex
        // chartPeriodIndex is used directly as a list index, so it must stay within
        // sortPeriodItems; the item's intValue becomes the days argument of the request.
        onPeriodSelected(CyreNexConfig.sortPeriodItems[period])
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            // === 设置手势监听 ===
            binding.chartTop.setOnChartGestureListener(chartGestureListener)
            binding.chartBottom.setOnChartGestureListener(chartGestureListener)
            // Highlighting stays on and does not hide itself, so a highlighted point remains until
            // the controller changes it.
            chartGestureListener.setHighlightEnabled(true)
            chartGestureListener.setAutoHide(false)
            // setHighlightVisible re-enables scrolling on both charts whatever value it receives.
            // onLongPressed stops both charts from scrolling, so they stay still together while
            // pressed.
            chartGestureListener.setHighlightController(object : HighlightController {
                override fun setHighlightVisible(visible: Boolean) {
                    binding.chartTop.enableScroll()
                    binding.chartBottom.enableScroll()
                }

                override fun onLongPressed() {
                    binding.chartTop.disableScroll()
                    binding.chartBottom.disableScroll()
                }
            })

            // === 选择渲染小方块颜色 ===
            binding.tvGoodNews.setCompoundDrawables(
                DrawableFactory.createSolidBox(
                    Color.parseColor("#FF345F"),
                    8.dpToPx(),
                    2.dpToPx()
                ), null, null, null
            )
            binding.tvBadNews.setCompoundDrawables(
                DrawableFactory.createSolidBox(
                    Color.parseColor("#666666"),
                    8.dpToPx(),
                    2.dpToPx()
                ), null, null, null
            )


            // === 设置时间区间选择器 ===
            val initialPeriod = CyreNexConfig.chartPeriodIndex
            // Only the label is set here; the data for this period is loaded in onResume, which
            // runs after this method.
            updatePeriodLabel(CyreNexConfig.sortPeriodItems[initialPeriod])

            // === 设置点击事件 ===
            binding.tvPeriodSelect.setOnClickListener { v: View -> onPeriodClick(v) }

            // === 初始化分享按钮 ===
            initShareButton()
        }
    }

    /**
     * 初始化分享按钮：
     * 1. 根据 FinanceSdkBridge 是否可用控制分享按钮的显示
     * 2. 设置分享按钮的点击事件
     */
    private fun initShareButton() {
        binding?.ivShare?.let {
            // When the bridge is unavailable the button is GONE, so it takes no layout space.
            it.setVisibleOrGone(FinanceSdkBridge.isAvailable())
        }

        binding?.ivShare?.setOnClickListener { view -> onShareClick(view) }
    }

    private fun onShareClick(view: View) {
        // fundChart is the view handed to the bridge for the shared picture, so nothing happens
        // without it, the activity, the context or the binding.
        if (context == null || activity == null || binding == null || binding!!.fundChart == null) return

        // The body runs only in the callback and only when permission is granted; a denial leaves
        // the page unchanged.
        FinanceSdkBridge.requestPermissions(
            activity!!,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) { granted ->
            if (granted) {
                // 截图前隐藏分享按钮，避免出现在分享图片中
                view.setGone()

                // 从分享图层 XML 布局 inflate 分享图
                val shareLayout =
                    LayoutInflater.from(context)
                        .inflate(R.layout.fund_share_pic_layout, null, false)
                // 填充分享图中的股票信息
                shareLayout.findViewById<TextView>(R.id.tvStockName)
                    .setText(stockName)
                // For example, symbol "abc" and market "xy" give "abc.xy", which is shown as
                // "ABC.XY" after uppercasing with Locale.ROOT.
                val code = "$symbol.$market"
                shareLayout.findViewById<TextView>(R.id.tvMarkerCode)
                    .setText(code.uppercase(Locale.ROOT))

                // A LinkedHashMap keeps the two tracking keys in insertion order when they are
                // passed to bindViews.
                val sensorsParams: MutableMap<String, String> = LinkedHashMap()
                sensorsParams["page_title"] = "stock_detail_page"
                sensorsParams["tab_title"] = "funds"
                FinanceSdkBridge.bindViews(
                    activity!!,
                    shareLayout,
                    binding!!.fundChart,
                    sensorsParams
                )

                // Shows the share button again, hidden above, once bindViews has been given the
                // views.
                view.setVisible()
            }
        }
    }

    /**
     * 点击统计周期时显示周期选择对话框
     */
    private fun onPeriodClick(v: View?) {
        // The current index is passed so the dialog opens with the active period already selected.
        NormalSelectionDialog.show(
            fm, "选择区间",
            CyreNexConfig.sortPeriodItems,
            CyreNexConfig.chartPeriodIndex,
            object : SelectionListener {
                override fun onSelected(
                    selectedIndex: Int,
                    selectedItem: SelectItem?
                ) {
                    // 更新选中的周期索引
                    CyreNexConfig.setChartPeriodByIndex(selectedIndex)

                    // 更新按钮文本
                    updatePeriodLabel(selectedItem)

                    // 根据选择的周期刷新数据
                    onPeriodSelected(selectedItem)
                }

                // Both are empty because a choice takes effect in onSelected, without waiting for
                // a confirm.
                override fun onConfirm() {}
                override fun onDismiss() {}
            }
        )
    }

    /**
     * 更新时间区间按钮文本
     */
    private fun updatePeriodLabel(selectItem: SelectItem?) {
        // Does nothing when the view is gone or the item is null, so the previous label stays.
        binding?.let { binding ->
            selectItem?.let {
                binding.tvPeriodSelect.text = it.label

                // 添加向下的箭头图标
                context?.let { ctx ->
                    val arrowDrawable =
                        ContextCompat.getDrawable(ctx, R.mipmap.ic_arrow_down_black_solid)
                    // setCompoundDrawables draws a drawable only within its bounds, so they are
                    // set to the icon's intrinsic size first.
                    arrowDrawable?.setBounds(
                        0, 0, arrowDrawable.intrinsicWidth,
                        arrowDrawable.intrinsicHeight
                    )
                    // All four slots are replaced, leaving only the right-side arrow on the
                    // button.
                    binding.tvPeriodSelect.setCompoundDrawables(null, null, arrowDrawable, null)
                }
            }
        }
    }

    /**
     * 选择时间区间后刷新数据
     */
    private fun onPeriodSelected(selectItem: SelectItem?) {
        // Returns without requesting anything while viewModel is null.
        if (viewModel == null) return

        // 获取对应的区间值并加载数据
        selectItem?.intValue?.let { fetchIndustryCapital(it) }
    }

    /** 持仓占比数据加载的 Disposable */
    private var proportionDisposable: Disposable? = null

    /**
     * 加载持仓占比数据（净流入、五日净流入、持仓市值、持股比例）
     */
    private fun fetchIndustryProportion() {
        // Cancels an earlier proportion request, so two resumes in quick succession cannot bind
        // their results out of order.
        proportionDisposable?.dispose()

        val service = ApiServiceCreator.createServiceWithDefaults(
            StockFinanceApiService::class.java
        )
        // The market is uppercased with Locale.CHINA. The request runs on the io scheduler and the
        // result arrives on the main thread, where bindProportion changes views.
        proportionDisposable = service.fetchCyreNexIndustryProportion(
            symbol, market.uppercase(
                Locale.CHINA
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                ResultObserver<LibResult<CyreNexProportionNetBean>>() {
                override fun onNext(result: LibResult<CyreNexProportionNetBean>) {
                    // Missing data and a result for which isNewSuccess() is false both lead to the
                    // "--" placeholder state.
                    if (result?.data == null || !result.isNewSuccess()) {
                        bindProportion(null)
                    } else {
                        bindProportion(result.data)
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    // Errors also bind null, so a failed request shows placeholders instead of
                    // figures left from an earlier load.
                    bindProportion(null)
                }
            })
    }

    // ==================== 行业资金数据 ====================

    /**
     * 请求个股北向行业资金数据
     *
     * @param days 选择区间对应的数值
     */
    private fun fetchIndustryCapital(days: Int) {
        // The same dispose-then-replace pattern as the proportion request, applied to the history
        // request.
        capitalDisposable?.dispose()

        val service = ApiServiceCreator.createServiceWithDefaults(
            StockFinanceApiService::class.java
        )
        capitalDisposable = service.fetchCyreNexIndustryCapital(
            symbol, market.uppercase(
                Locale.CHINA
            ), days
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                ResultObserver<LibResult<List<CyreNexIndustryCapitalNetBean>>>() {
                // days is captured from the request, so the charts receive the period that was
                // actually fetched, even if CyreNexConfig has changed since.
                override fun onNext(result: LibResult<List<CyreNexIndustryCapitalNetBean>>) {
                    if (result?.data == null || !result.isNewSuccess()) {
                        bindIndustryCapital(null, days)
                    } else {
                        val historyBeans = result.data
                        bindIndustryCapital(historyBeans, days)
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    // A failure hides both charts and shows the empty view, through the same path
                    // as an empty result.
                    bindIndustryCapital(null, days)
                }
            })
    }

    // ==================== 数据绑定 ====================

    /**
     * 绑定持仓占比数据
     */
    @SuppressLint("SetTextI18n")
    private fun bindProportion(proportionBean: CyreNexProportionNetBean?) {
        // The whole method does nothing once the view is destroyed and binding is null.
        binding?.let { binding ->
            if (proportionBean != null) {
                // 净流入 / 五日净流入
                binding.netInflow.setValueText(
                    ValueFormatter.formatLargeAmount(
                        proportionBean.curDayNetFlow,
                        2
                    )
                )
                // Amounts are formatted with formatLargeAmount and the holding ratio with
                // formatPercent, each to 2 decimal places.
                binding.fiveDayNetInflow.setValueText(
                    ValueFormatter.formatLargeAmount(
                        proportionBean.fiveDayNetFlow,
                        2
                    )
                )
                // 持仓市值
                binding.holdingMarketValue.setValueText(
                    ValueFormatter.formatLargeAmount(
                        proportionBean.holdMarketValue,
                        2
                    )
                )
                // 占流通股比
                binding.holdingFloatRatio.setValueText(
                    ValueFormatter.formatPercent(
                        proportionBean.adjustedHoldRatio,
                        2
                    )
                )
                val ctx = context
                // Colours and backgrounds need a context. Without one only the texts change, and
                // the colours and backgrounds keep their last values.
                if (ctx != null) {
                    // The two flow values take a colour resource chosen by TrendColors.colorResFor
                    // from the value, while the market value and the ratio are always shown in the
                    // gray quote colour.
                    binding.netInflow.setValueColor(
                        ContextCompat.getColor(
                            ctx,
                            TrendColors.colorResFor(proportionBean.curDayNetFlow)
                        )
                    )
                    binding.fiveDayNetInflow.setValueColor(
                        ContextCompat.getColor(
                            ctx,
                            TrendColors.colorResFor(proportionBean.fiveDayNetFlow)
                        )
                    )
                    binding.holdingMarketValue.setValueColor(
                        ContextCompat.getColor(ctx, R.color.common_quote_gray)
                    )
                    binding.holdingFloatRatio.setValueColor(
                        ContextCompat.getColor(ctx, R.color.common_quote_gray)
                    )
                    // 设置背景色
                    binding.bgNetInflow.background =
                        CyreNexMapper.getTrendDrawable(
                            proportionBean.curDayNetFlow, ctx
                        )
                    // Backgrounds follow the same split: the flow tiles get getTrendDrawable of
                    // their value, and the other two pass null for the neutral background.
                    binding.bgFiveDayNetInflow.background =
                        CyreNexMapper.getTrendDrawable(
                            proportionBean.fiveDayNetFlow, ctx
                        )
                    // 持仓市值/占流通股比背景为中性
                    binding.bgHoldingMarketValue.background =
                        CyreNexMapper.getTrendDrawable(null, ctx)
                    binding.bgHoldingFloatRatio.background =
                        CyreNexMapper.getTrendDrawable(null, ctx)
                }
                // 更新日期
                binding.tvHoldingDate.text =
                    ValueFormatter.formatTimestamp(proportionBean.tradingDay) + " 更新"
            } else {
                // Every figure, colour, background and the date are reset, so a failed load does
                // not leave an earlier stock's numbers on screen.
                binding.netInflow.setValueText("--")
                binding.fiveDayNetInflow.setValueText("--")
                binding.holdingMarketValue.setValueText("--")
                binding.holdingFloatRatio.setValueText("--")
                val ctx = context
                if (ctx != null) {
                    binding.fiveDayNetInflow.setValueColor(
                        ContextCompat.getColor(
                            ctx, R.color.common_quote_gray
                        )
                    )
                    binding.netInflow.setValueColor(
                        ContextCompat.getColor(
                            ctx, R.color.common_quote_gray
                        )
                    )
                    binding.holdingMarketValue.setValueColor(
                        ContextCompat.getColor(ctx, R.color.common_quote_gray)
                    )
                    binding.holdingFloatRatio.setValueColor(
                        ContextCompat.getColor(ctx, R.color.common_quote_gray)
                    )
                    // 重置背景色
                    binding.bgNetInflow.background =
                        CyreNexMapper.getTrendDrawable(null, ctx)
                    binding.bgFiveDayNetInflow.background =
                        CyreNexMapper.getTrendDrawable(null, ctx)
                    binding.bgHoldingMarketValue.background =
                        CyreNexMapper.getTrendDrawable(null, ctx)
                    binding.bgHoldingFloatRatio.background =
                        CyreNexMapper.getTrendDrawable(null, ctx)
                }
                // The date takes the "--" placeholder too, where a loaded result shows the
                // formatted trading day followed by " 更新".
                binding.tvHoldingDate.text = "--"
            }
        }
    }

    /**
     * 绑定行业资金数据
     *
     * 处理逻辑：
     * 1. 有数据时：隐藏无数据提示，显示上下两个图表并绑定数据
     * 2. 无数据时：显示无数据提示，隐藏并清空图表
     *
     * @param historyBeans 行业资金历史数据
     * @param days 选择区间对应的数值（传递给图表）
     */
    private fun bindIndustryCapital(
        historyBeans: List<CyreNexIndustryCapitalNetBean>?,
        days: Int
    ) {
        // A null list and an empty list both count as no history.
        binding?.let { binding ->
            val hasHistory = historyBeans != null && !historyBeans.isEmpty()

            if (hasHistory) {
                // === 有数据 ===
                binding.emptyChart.setGone()
                binding.chartTop.setVisible()
                binding.chartBottom.setVisible()

                // The top chart is given its data through scheduleDataUpdate and the bottom one
                // through updateData. toIndustryHistoryBeans is called separately for each chart,
                // with the same days value.
                binding.chartTop.scheduleDataUpdate(
                    CyreNexMapper.toIndustryHistoryBeans(historyBeans), days
                )
                binding.chartBottom.updateData(CyreNexMapper.toIndustryHistoryBeans(historyBeans), days)
            } else {
                // === 无数据 ===
                binding.emptyChart.setVisible()
                binding.chartTop.setGone()
                binding.chartBottom.setGone()

                // 清空图表数据
                binding.chartTop.scheduleDataUpdate(null)
                binding.chartBottom.updateData(null)
            }
        }
    }
}
