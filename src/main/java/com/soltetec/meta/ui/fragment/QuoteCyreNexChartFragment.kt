/*
 * Shows one stock's CyreNex figures: four key values from a proportion request, and two charts fed
 * by a capital-history request for a chosen number of days. initViewModel starts the proportion
 * request at once, and starts the capital request through bindSelectedItem using the period held
 * in MetaChartConfig. Each response is observed on the main thread and handed to renderProportion
 * or renderCapitalChart, with ChartOptions events posted on EventBus around it. Each request's
 * Disposable is kept in a field, so a new call cancels the previous one, and onDestroy disposes
 * both and resets the shared period. Tapping a chart or the abnormal container opens the quotation
 * detail screen.
 */
package com.soltetec.meta.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.navigation.optionalArgument
import app.navigation.requiredArgument
import app.live.ChartOptions
import app.live.DrawableFactory
import app.live.MetaChartConfig
import app.live.CyreNexFormatter
import app.live.StockHolder2
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.marker.CyreNexHistoryDetailMarker
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.util.FormatUtils
import com.lorneza.data.Stock
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaItemData
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.databinding.MetaDelegateStockCyreNexDetailBinding
import com.soltetec.meta.widget.FloatWindowManager
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.quote.Line
import com.sina.ggt.httpprovider.data.quote.CyreNexProportionNetBean
import com.sina.ggt.httpprovider.data.quote.CyreNexStockCapitalNetBean
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import app.util.DateTimeUtils
import app.util.QuoteFormatter
import app.chart3.ChartGestureController
import app.chart3.ChartInteractionListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import resource.ui.CallbackObserver
import org.greenrobot.eventbus.EventBus
import app.service.ServiceHolder
import extensions.toLongOrZero

class QuoteCyreNexChartFragment : BaseMVVMFragment<LifecycleViewModel, MetaDelegateStockCyreNexDetailBinding>() {
    companion object {
        /**
         * Both values are stored through argument delegates. stock is required, while the chat may
         * be null and only supplies an intent later.
         */
        fun create(stock: VirtualStock, zalriTiaChat: ZalriTiaChat?): Fragment = QuoteCyreNexChartFragment().also {
            it.stock = stock
            it.mZalriTiaChat = zalriTiaChat
        }
    }

    /** 股票代码 */
    var stock: VirtualStock by requiredArgument()

    /**
     * Only its intent is read, passed both to the detail screen and to stockInfoView. A null chat
     * passes a null intent.
     */
    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    /**
     * A single controller serves both charts. Any single tap, wherever it lands, opens the detail
     * screen.
     */
    private val gestureListener = ChartGestureController().apply {
        setSingleTapListener { _, _ ->
            openStockDetail()
        }
    }
    /**
     * Each field holds the live request of its kind, so the fetch method can dispose the old one
     * before replacing it.
     */
    private var proportionDisposable: Disposable? = null
    private var historyDisposable: Disposable? = null

    /**
     * The proportion request goes out first. The stored period index then picks an entry of
     * periodItems, and that index must lie within the list or the lookup throws.
     */
    override fun initViewModel() {
        fetchStockProportion()
        val periodIndex = MetaChartConfig.getPeriodIndex()
        MetaChartConfig.periodItems[periodIndex].let {
            bindSelectedItem(it)
        }
    }
    /**
     * Posts ChartOptions with default arguments. It is used when a request fails, or when a
     * capital response carries no line.
     */
    private fun postStateLoading() {
        EventBus.getDefault().post(ChartOptions())
    }

    /**
     * Builds a fresh Stock from the name, symbol and market of the bound stock and posts it before
     * navigating. If primaryService is null, the event is still posted but no screen opens.
     */
    private fun openStockDetail() {
        FloatWindowManager.getInstance().setFloatViewVisible()
        val stock = Stock().apply {
            name = this@QuoteCyreNexChartFragment.stock.name
            symbol = this@QuoteCyreNexChartFragment.stock.symbol
            market = this@QuoteCyreNexChartFragment.stock.market
        }
        EventBus.getDefault().post(StockHolder2(stock))
        ServiceHolder.primaryService?.openQuotationDetailLocationActivity(
            requireContext(),
            stock,
            DetailLocation(LineType.avg, tabLocation = TabLocation.TAB_FUND_NORTH, isBottomTab = true),
            "", mZalriTiaChat?.intent, true
        )
    }

    /**
     * The item's intValue is used as the day count. A null item or null intValue leaves the charts
     * without a request.
     */
    private fun bindSelectedItem(item: MetaItemData?) {
        bindViewModel {
            val number = item?.intValue ?: return@bindViewModel
            fetchStockCapital(number)
        }
    }

    @SuppressLint("AutoDispose")
    private fun fetchStockCapital(days: Int) {
        // Cancelling first keeps a slow response for an earlier period from overwriting the charts
        // after a newer period was chosen.
        historyDisposable?.dispose()
        // A null symbol or market is sent as an empty string, not skipped.
        historyDisposable = HttpApiFactory.getFeatureNewQuoteRx2().fetchCyreNexStockCapital(stock.symbol ?: "", stock.market ?: "", days)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackObserver<Result<CyreNexStockCapitalNetBean>>() {
                override fun onNext(t: Result<CyreNexStockCapitalNetBean>) {
                    super.onNext(t)
                    // Unlike the proportion request, a null body or an unsuccessful result returns
                    // silently here, without posting any event.
                    val data = t?.data ?: return
                    if (t.isNewSuccess()) {
                        val line = data.line
                        if (line != null) {
                            // filterNotNull drops null entries. A line made only of nulls becomes
                            // an empty list, so renderCapitalChart shows the empty view.
                            renderCapitalChart(line.filterNotNull(), days)
                        } else {
                            postStateLoading()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    postStateLoading()
                }
            })
    }

    @SuppressLint("AutoDispose")
    private fun fetchStockProportion() {
        proportionDisposable?.dispose()
        proportionDisposable = HttpApiFactory.getFeatureNewQuoteRx2().fetchCyreNexStockProportion(stock.symbol ?: "", stock.market ?: "")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackObserver<Result<CyreNexProportionNetBean>>() {
                override fun onNext(t: Result<CyreNexProportionNetBean>) {
                    super.onNext(t)
                    // A null body or an unsuccessful result is treated like an error. Only a good
                    // response posts the loaded event, and it does so before rendering.
                    val data = t?.data
                    if (data == null || t.isNewSuccess().not()) {
                        postStateLoading()
                        return
                    }
                    postStateLoaded()
                    renderProportion(data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    postStateLoading()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // MetaChartConfig is shared static state, so the period is reset here rather than being
        // left for the next fragment to inherit.
        MetaChartConfig.resetPeriod()
        proportionDisposable?.dispose()
        historyDisposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips view setup entirely when the fragment is no longer attached.
        if (isAdded.not()) return
        with(viewBinding) {
            llAbnormalContainer.setClickListener { openStockDetail() }
            // Both charts share gestureListener, so a tap on either chart acts the same, but only
            // the top chart gets the history marker.
            topChart.setOnChartGestureListener(gestureListener)
            topChart.marker = CyreNexHistoryDetailMarker(topChart, true)
            topChart.axisLeft.gridColor = Color.parseColor("#FFECECEC")
            bottomChart.setOnChartGestureListener(gestureListener)
            gestureListener.apply {
                setEnabled(true)
                setAutoHide(false)
                // A long press stops scrolling on both charts so the drag can move the highlight.
                // Any highlight change, with or without a selection, turns scrolling back on for
                // both.
                setInteractionListener(object : ChartInteractionListener {
                    override fun onLongPressStart() {
                        topChart.disableScroll()
                        bottomChart.disableScroll()
                    }

                    override fun onHighlightChanged(hasSelection: Boolean) {
                        topChart.enableScroll()
                        bottomChart.enableScroll()
                    }
                })
            }
            // The legend swatches are 8dp by 2dp line drawables, matching the two series colours.
            legendText0.setCompoundDrawables(
                DrawableFactory.createSizedDrawable(Color.parseColor("#FF345F"), 8.dpToPx(), 2.dpToPx()),
                null, null, null
            )
            legendText1.setCompoundDrawables(
                DrawableFactory.createSizedDrawable(Color.parseColor("#666666"), 8.dpToPx(), 2.dpToPx()),
                null, null, null
            )
            // Binds the header with the converted stock, the fixed page key "diagnose_page" and
            // the chat intent.
            stockInfoView.bindStock(stock.toStock(), "diagnose_page", mZalriTiaChat?.intent)
        }
    }

    private fun renderCapitalChart(items: List<Line>?, days: Int) {
        // Responses arrive asynchronously, so this guard avoids touching viewBinding once the
        // fragment is detached.
        if (isAdded.not()) return
        with(viewBinding) {
            if (items.isNullOrEmpty()) {
                emptyChart.setVisible()
                topChart.setGone()
                bottomChart.setGone()
                // Passing null clears the data left from the previous period, so hidden charts
                // don't keep old lines.
                topChart.updateData(null)
                bottomChart.updateData(null)
                return@with
            }
            emptyChart.setGone()
            topChart.setVisible()
            bottomChart.setVisible()
            // convertLines runs once per chart, so each chart receives its own converted list from
            // the same items.
            topChart.updateData(CyreNexFormatter.convertLines(items), days)
            bottomChart.updateData(CyreNexFormatter.convertLines(items), days)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderProportion(data: CyreNexProportionNetBean?) {
        if (isAdded.not()) return
        // The null branch resets all four values to "--" in gray, and resets every icon as for an
        // unknown value.
        with(viewBinding) {
            if (data == null) {
                keyValueView1.setValueText("--")
                keyValueView2.setValueText("--")
                keyValueView3.setValueText("--")
                keyValueView4.setValueText("--")
                // Without a context, colours and backgrounds keep whatever they had before.
                context?.let {
                    keyValueView1.setValueColor(ContextCompat.getColor(it, R.color.common_quote_gray))
                    keyValueView2.setValueColor(ContextCompat.getColor(it, R.color.common_quote_gray))
                    keyValueView3.setValueColor(ContextCompat.getColor(it, R.color.common_quote_gray))
                    keyValueView4.setValueColor(ContextCompat.getColor(it, R.color.common_quote_gray))
                    frameLayout1.background = CyreNexFormatter.cyreNexIcon(null, it)
                    frameLayout2.background = CyreNexFormatter.cyreNexIcon(null, it)
                    frameLayout3.background = CyreNexFormatter.cyreNexIcon(null, it)
                    frameLayout4.background = CyreNexFormatter.cyreNexIcon(null, it)
                }
                hintText.setGone()
                hintText.text = "--"
                return@with
            }

            keyValueView1.setValueText(FormatUtils.formatLargeNumber(data.curDayNetFlow, 2))
            keyValueView2.setValueText(FormatUtils.formatLargeNumber(data.fiveDayNetFlow, 2))
            keyValueView3.setValueText(FormatUtils.formatLargeNumber(data.holdMarketValue, 2))
            // The ratio arrives scaled by 100 and is divided before formatting. For example, 12.5
            // becomes 0.125 for formatPercent, and null stays null.
            keyValueView4.setValueText(FormatUtils.formatPercent(data.adjustedHoldRatio?.div(100.0), 2))
            context?.let {
                // Only the two net-flow values are coloured and iconed by their own figures. Hold
                // value and ratio stay gray and get the null icon.
                keyValueView1.setValueColor(ContextCompat.getColor(it, QuoteFormatter.getQuoteColorRes(data.curDayNetFlow)))
                keyValueView2.setValueColor(ContextCompat.getColor(it, QuoteFormatter.getQuoteColorRes(data.fiveDayNetFlow)))
                keyValueView3.setValueColor(ContextCompat.getColor(it, R.color.common_quote_gray))
                keyValueView4.setValueColor(ContextCompat.getColor(it, R.color.common_quote_gray))
                frameLayout1.background = CyreNexFormatter.cyreNexIcon(data.curDayNetFlow, it)
                frameLayout2.background = CyreNexFormatter.cyreNexIcon(data.fiveDayNetFlow, it)
                frameLayout3.background = CyreNexFormatter.cyreNexIcon(null, it)
                frameLayout4.background = CyreNexFormatter.cyreNexIcon(null, it)
            }
            // The hint is hidden when tradingDay is null, but its text is assigned either way.
            if (data.tradingDay == null) {
                hintText.setGone()
            } else {
                hintText.setVisible()
            }
            hintText.text = "${DateTimeUtils.formatIsoDateGmt8(data.tradingDay.toLongOrZero())} 更新"
        }
    }

    /**
     * Posts ChartOptions with enabled set to false, only after a successful proportion response.
     */
    private fun postStateLoaded() {
        EventBus.getDefault().post(ChartOptions(enabled = false))
    }
}
