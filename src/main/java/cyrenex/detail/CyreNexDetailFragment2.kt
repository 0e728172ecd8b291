/*
 * Shows industry capital-flow charts and an industry proportion card for one symbol and market. On
 * each resume it requests the proportion data and the capital history for the range index kept in
 * ChartSettings. Each request replaces its earlier subscription, and both are disposed on destroy,
 * which also resets the stored range. Results are delivered on the main thread to bindCapitalChart
 * or bindProportion, where null stands for failure or missing data and draws the placeholder
 * state. Picking a range in the dialog stores its index in ChartSettings, updates the tag label
 * and reloads only the capital history.
 */
package cyrenex.detail

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.stock.chartmeta.util.FormatUtils as ChartFormatUtils
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.DelegateStockCyreNexDetailBinding
import com.soltetec.newstar.module.quote.quote.cyrenex.dialog.NormalSelectionDialog
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.quote.CyreNexIndustryCapitalNetBean
import com.sina.ggt.httpprovider.data.quote.CyreNexProportionNetBean
import base.mvvm.BaseMvvmViewDelegate
import app.base.DefaultResourceObserver
import app.chart3.ChartGestureController
import app.chart3.ChartInteractionListener
import chart5.ChartDataMapper
import chart5.ChartSettings
import chart5.ShapeDrawableFactory
import app.format2.FormatUtils
import app.format2.TimeUtils
import app.cyrenex.FilterOption
import app.cyrenex.OptionSelectListener
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import extensions.toLongOrZero

/**
 * 北向资金详情
 *
 * 展示北向资金行业资金流向图表和行业占比信息，支持切换预设时间窗口。
 *
 * @param fragmentManager FragmentManager，用于显示选择弹窗
 * @param symbol 股票代码
 * @param market 市场代码
 */
class CyreNexDetailFragment2(
    private val fragmentManager: FragmentManager,
    private val symbol: String,
    private val market: String
) : BaseMvvmViewDelegate<LifecycleViewModel, DelegateStockCyreNexDetailBinding>() {

    /** 行业占比数据订阅，退出时需要取消 */
    private var proportionSubscription: Disposable? = null

    /** 行业资金流向数据订阅，退出时需要取消 */
    private var capitalSubscription: Disposable? = null

    /**
     * One controller is attached to both charts, so a gesture on either chart drives the same
     * listener, and that listener switches scrolling on or off for both charts together.
     */
    private val chartGestureHelper = ChartGestureController()

    /**
     * 加载行业资金流向历史数据
     *
     * @param tradingDayDiff 交易日差值，用于确定时间窗口
     */
    private fun loadIndustryCapital(tradingDayDiff: Int) {
        // The previous request is disposed first, so a slow reply for an earlier range cannot
        // overwrite the chart after the user has picked another range.
        capitalSubscription?.dispose()
        // The market is upper-cased with a fixed locale, so the request value does not depend on
        // the device locale.
        capitalSubscription = HttpApiFactory.getNewQuoteRx2()
            .fetchCyreNexIndustryCapital(symbol, market.uppercase(Locale.CHINA), tradingDayDiff)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DefaultResourceObserver<Result<List<CyreNexIndustryCapitalNetBean>>>() {
                override fun onNext(result: Result<List<CyreNexIndustryCapitalNetBean>>) {
                    super.onNext(result)
                    // A reply is used only when data is non-null and isNewSuccess holds. An empty
                    // list still passes this check, but bindCapitalChart treats it like null and
                    // shows the placeholder.
                    if (result?.data != null && result.isNewSuccess) {
                        bindCapitalChart(result.data, tradingDayDiff)
                    } else {
                        bindCapitalChart(null, tradingDayDiff)
                    }
                }

                // Errors lead to the same placeholder as a bad reply, so data from the previous
                // range is cleared instead of staying on screen under the new label.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    bindCapitalChart(null, tradingDayDiff)
                }
            })
    }

    /**
     * 加载行业占比数据
     */
    private fun loadIndustryProportion() {
        // The same replace-then-subscribe pattern as the capital load, so only the latest
        // proportion request can bind its result.
        proportionSubscription?.dispose()
        proportionSubscription = HttpApiFactory.getNewQuoteRx2()
            .fetchCyreNexIndustryProportion(symbol, market.uppercase(Locale.CHINA))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DefaultResourceObserver<Result<CyreNexProportionNetBean>>() {
                override fun onNext(result: Result<CyreNexProportionNetBean>) {
                    super.onNext(result)
                    // Any reply without data or without isNewSuccess resets the card to "--" and
                    // gray.
                    if (result?.data != null && result.isNewSuccess) {
                        bindProportion(result.data)
                    } else {
                        bindProportion(null)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    bindProportion(null)
                }
            })
    }

    /**
     * 展示时间窗口选择弹窗
     *
     * @param view 点击的标签 View
     */
    private fun onSelectionClick(view: View) {
        // The dialog opens on the currently stored index and receives a mutable copy of the range
        // items.
        NormalSelectionDialog.show(
            fragmentManager,
            ChartSettings.rangeItemsSecondary.toMutableList(),
            position = ChartSettings.volumeRangeIndex,
            handler = object : OptionSelectListener {
                override fun onItemSelected(idx: Int, item: FilterOption?) {
                    // The index is stored before reloading, so a later onResume, which reads
                    // ChartSettings, requests the same range the user just picked.
                    ChartSettings.setVolumeRangeByIndex(idx)
                    bindLabel(item)
                    bindSelection(item)
                }

                // Clearing or dismissing the dialog does nothing, so the current range, label and
                // data stay as they were.
                override fun onClear() {
                }

                override fun onDismiss() {
                }
            }
        )
    }

    /**
     * 切换时间窗口，更新行业资金流向数据
     *
     * @param item 时间窗口选项
     */
    private fun bindSelection(item: FilterOption?) {
        // The load runs only while viewModel is non-null. A null item returns early without
        // loading. The item's intValue becomes tradingDayDiff for the request.
        viewModel?.run {
            loadIndustryCapital(item?.intValue ?: return)
        }
    }

    /**
     * 展示时间窗口标签
     *
     * @param item 时间窗口选项
     */
    private fun bindLabel(item: FilterOption?) {
        // Nothing changes when the binding or the item is null, so a null item leaves the previous
        // label in place.
        viewBinding?.run {
            textFour.run {
                item?.apply {
                    text = label
                    this@CyreNexDetailFragment2.context?.let {
                        val ic = ContextCompat.getDrawable(it, R.mipmap.icon_label_drop_down)
                        // setCompoundDrawables uses the drawable's bounds as given, so without
                        // setBounds the drop-down icon would have zero size and would not appear.
                        ic?.setBounds(0, 0, ic.intrinsicWidth, ic.intrinsicHeight)
                        setCompoundDrawables(null, null, ic, null)
                    }
                }
            }
        }
    }

    /**
     * 展示行业资金流向图表（双 Chart 模式）
     *
     * @param data 行业资金流向数据列表
     * @param tradingDayDiff 交易日差值
     */
    private fun bindCapitalChart(data: List<CyreNexIndustryCapitalNetBean>?, tradingDayDiff: Int) {
        viewBinding?.run {
            // Both null and an empty list hide the charts and show emptyChart.
            if (!data.isNullOrEmpty()) {
                emptyChart.setGone()
                topChart.setVisible()
                bottomChart.setVisible()
                // Each chart gets its own entry list built from the same data, together with the
                // tradingDayDiff of the request.
                topChart.updateData(ChartDataMapper.buildCyreNexEntries(data), tradingDayDiff)
                bottomChart.updateData(ChartDataMapper.buildCyreNexEntries(data), tradingDayDiff)
            } else {
                emptyChart.setVisible()
                topChart.setGone()
                bottomChart.setGone()
                // The hidden charts are also given null, so they drop entries from an earlier
                // range.
                topChart.updateData(null)
                bottomChart.updateData(null)
            }
        }
    }

    /**
     * 展示行业占比数据卡片
     *
     * @param bean 行业占比数据
     */
    @SuppressLint("SetTextI18n")
    private fun bindProportion(bean: CyreNexProportionNetBean?) {
        viewBinding?.run {
            if (bean != null) {
                // Flows and market value go through the large-number formatter and the ratio
                // through the percent formatter, each with 2 decimal places.
                keyValueOne.setValueText(ChartFormatUtils.formatLargeNumber(bean.curDayNetFlow, 2))
                keyValueTwo.setValueText(ChartFormatUtils.formatLargeNumber(bean.fiveDayNetFlow, 2))
                keyValueThree.setValueText(ChartFormatUtils.formatLargeNumber(bean.holdMarketValue, 2))
                keyValueFour.setValueText(ChartFormatUtils.formatPercent(bean.adjustedHoldRatio, 2))

                context?.run {
                    // Only the daily and five-day flows are colored by their value through
                    // getQuoteColor. Market value and ratio are always gray. Colors and
                    // backgrounds are skipped when context is null.
                    keyValueOne.setValueColor(ContextCompat.getColor(this, FormatUtils.getQuoteColor(bean.curDayNetFlow)))
                    keyValueTwo.setValueColor(ContextCompat.getColor(this, FormatUtils.getQuoteColor(bean.fiveDayNetFlow)))
                    keyValueThree.setValueColor(ContextCompat.getColor(this, R.color.common_quote_gray))
                    keyValueFour.setValueColor(ContextCompat.getColor(this, R.color.common_quote_gray))
                    frameLayoutOne.background = ChartDataMapper.getArrowDrawable(bean.curDayNetFlow, this)
                    frameLayoutTwo.background = ChartDataMapper.getArrowDrawable(bean.fiveDayNetFlow, this)
                    // Cards three and four always receive null here, so they get the same
                    // background as the no-data state.
                    frameLayoutThree.background = ChartDataMapper.getArrowDrawable(null, this)
                    frameLayoutFour.background = ChartDataMapper.getArrowDrawable(null, this)
                }
                // toLongOrZero turns an unparsable tradingDay into 0 before formatting, so a bad
                // value gives a time string instead of an exception.
                textOne.text = TimeUtils.formatMonthDayTimeGmt8(bean.tradingDay.toLongOrZero()) + " 更新"
            } else {
                // Without data, all four cards show "--" in gray with the null-case background.
                keyValueOne.setValueText("--")
                keyValueTwo.setValueText("--")
                keyValueThree.setValueText("--")
                keyValueFour.setValueText("--")
                context?.run {
                    keyValueOne.setValueColor(ContextCompat.getColor(this, R.color.common_quote_gray))
                    keyValueTwo.setValueColor(ContextCompat.getColor(this, R.color.common_quote_gray))
                    keyValueThree.setValueColor(ContextCompat.getColor(this, R.color.common_quote_gray))
                    keyValueFour.setValueColor(ContextCompat.getColor(this, R.color.common_quote_gray))
                    frameLayoutOne.background = ChartDataMapper.getArrowDrawable(null, this)
                    frameLayoutTwo.background = ChartDataMapper.getArrowDrawable(null, this)
                    frameLayoutThree.background = ChartDataMapper.getArrowDrawable(null, this)
                    frameLayoutFour.background = ChartDataMapper.getArrowDrawable(null, this)
                }
                textOne.text = "--"
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // ChartSettings keeps the range outside this instance, so it is reset here. Disposing both
        // subscriptions stops late replies from binding into a destroyed view.
        ChartSettings.resetVolumeRange()
        proportionSubscription?.dispose()
        capitalSubscription?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Both loads run again on every resume, refreshing the data each time the view comes back.
        // The capital load uses the stored index, which matches the label set in onViewCreated or
        // by the dialog.
        loadIndustryProportion()
        bindSelection(ChartSettings.rangeItemsSecondary[ChartSettings.volumeRangeIndex])
    }

    override fun initView() {
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        // Without a binding, no listeners or labels can be set, so setup stops here.
        val binding = viewBinding ?: return

        // 为上下两个 Chart 设置手势监听
        binding.topChart.setOnChartGestureListener(chartGestureHelper)
        binding.bottomChart.setOnChartGestureListener(chartGestureHelper)
        chartGestureHelper.setEnabled(true)
        // Auto-hide is turned off, so the gesture controller does not hide the highlight
        // automatically.
        chartGestureHelper.setAutoHide(false)
        chartGestureHelper.setInteractionListener(object : ChartInteractionListener {
            // Any highlight change, on or off, turns scrolling back on. A long press turns it off
            // on both charts until the next highlight change.
            override fun onHighlightChanged(highlighted: Boolean) {
                binding.topChart.enableScroll()
                binding.bottomChart.enableScroll()
            }

            override fun onLongPressStart() {
                binding.topChart.disableScroll()
                binding.bottomChart.disableScroll()
            }
        })

        binding.run {
            // textTwo and textThree each get a small colored shape at their start, sized from 8 dp
            // and 2 dp, as legend markers.
            textTwo.setCompoundDrawables(
                ShapeDrawableFactory.createShapeDrawable(Color.parseColor("#FF345F"), 8.dpToPx(), 2.dpToPx()),
                null, null, null
            )
            textThree.setCompoundDrawables(
                ShapeDrawableFactory.createShapeDrawable(Color.parseColor("#666666"), 8.dpToPx(), 2.dpToPx()),
                null, null, null
            )

            // Only the label is set at creation. The data for this range is loaded in onResume.
            val initItem = ChartSettings.rangeItemsSecondary[ChartSettings.volumeRangeIndex]
            bindLabel(initItem)

            textFour.setOnClickListener {
                onSelectionClick(it)
            }
        }
    }
}
