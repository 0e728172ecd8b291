/*
 * Shows one plate's CyreNex figures as four summary values and a pair of linked charts, loaded by
 * two independent network requests. The plate and the optional ZalriTiaChat come in through
 * newInstance and are kept in argument delegates. initViewModel starts both requests, and each
 * keeps its Disposable, so a repeat fetch cancels the earlier one and onDestroy cancels both.
 * Responses are handled on the main thread, and each render method returns early once the fragment
 * is no longer added. A tap on either chart or on the abnormal container opens the plate's
 * quotation detail, and outcomes are announced on EventBus as ChartOptions or StockHolder2 events.
 */
package com.soltetec.meta.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.chart3.ChartGestureController
import app.chart3.ChartInteractionListener
import app.live.ChartOptions
import app.live.DrawableFactory
import app.live.MetaChartConfig
import app.live.CyreNexFormatter
import app.live.StockHolder2
import app.navigation.optionalArgument
import app.navigation.requiredArgument
import app.service.ServiceHolder
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setClickListener
import support.setClickListener
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.toLongOrZero
import app.text2.toLongOrZero
import extensions.toLongOrZero
import app.util.DateTimeUtils
import app.util.QuoteFormatter
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.marker.CyreNexHistoryDetailMarker
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.util.FormatUtils
import com.lorneza.data.Stock
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.meta.R
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.VirtualPlate
import com.soltetec.meta.databinding.MetaPlateCyreNexDetailBinding
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.quote.CyreNexIndustryCapitalNetBean
import com.sina.ggt.httpprovider.data.quote.CyreNexProportionNetBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import resource.ui.CallbackObserver

class CyreNexPlateChartFragment : BaseMVVMFragment<LifecycleViewModel, MetaPlateCyreNexDetailBinding>() {
    companion object {

        /**
         * plateList must not be empty: only its first plate is kept, and an empty list throws
         * IndexOutOfBoundsException here.
         */
        fun newInstance(plateList: List<VirtualPlate>, vpc: ZalriTiaChat?): Fragment {
            return CyreNexPlateChartFragment()
                .apply {
                    this.mPlate = plateList[0]
                    this.mZalriTiaChat = vpc
                }
        }
    }
    /**
     * These hold the in-flight subscriptions so that a new fetch or onDestroy can cancel them.
     * Each is null until its first fetch.
     */
    private var proportionDisposable: Disposable? = null
    private var capitalDisposable: Disposable? = null

    // Fragment argument delegates; the property names serve as the argument keys
    private var mZalriTiaChat by optionalArgument<ZalriTiaChat?>()
    private var mPlate by requiredArgument<VirtualPlate>()

    override fun initViewModel() {
        // The two requests run independently, so their responses may arrive in either order and
        // each one updates only its own views. The 20 is sent as the count of capital entries and
        // is also handed to both charts when they render.
        fetchProportion()
        fetchGarlaLin(20)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        // If the fragment is no longer attached, nothing is bound and the views keep their layout
        // defaults.
        if (!isAdded) {
            return
        }
        viewBinding.apply {
            plateName.text = mPlate.name
            plateCode.text = mPlate.code
            llAbnormalContainer.setClickListener {
                openStockDetail()
            }
            // Both charts register the same gesture controller, so the tap and long-press handling
            // below applies to either chart. Only the top chart gets the history marker and the
            // grid color.
            chartTop.let {
                it.setOnChartGestureListener(chartGestureListener)
                it.marker = CyreNexHistoryDetailMarker(chartTop, true)
                it.axisLeft.gridColor = Color.parseColor("#FFECECEC")
            }
            chartBottom.let {
                it.setOnChartGestureListener(chartGestureListener)
            }
            chartGestureListener.let {
                it.setEnabled(true)
                it.autoHide = false
                // Keeps both charts' scrolling in step with the gesture state
                it.setInteractionListener(object : ChartInteractionListener {
                    // Any highlight change, whether on or off, turns scrolling back on for both
                    // charts. This undoes the disabling done when a long press starts.
                    override fun onHighlightChanged(highlighted: Boolean) {
                        chartTop.enableScroll()
                        chartBottom.enableScroll()
                    }

                    override fun onLongPressStart() {
                        chartTop.disableScroll()
                        chartBottom.disableScroll()
                    }
                })
            }
            // Each legend swatch is a bar 8 dp wide and 2 dp tall, set as the start-side drawable.
            // The other three sides get none.
            tvLegend0.setCompoundDrawables(
                DrawableFactory.createSizedDrawable(Color.parseColor("#FF345F"), dpToPx(8), dpToPx(2)),
                null,
                null,
                null
            )
            tvLegend1.setCompoundDrawables(
                DrawableFactory.createSizedDrawable(Color.parseColor("#666666"), dpToPx(8), dpToPx(2)),
                null,
                null,
                null
            )
        }
    }
    /**
     * This is initialized with the fragment instance, before onViewCreated runs, so it already
     * exists when both charts register it.
     */
    private val chartGestureListener =
        ChartGestureController().apply {
            setSingleTapListener { _, _ -> openStockDetail()}
        }
    /**
     * Builds a Stock from the plate, using empty strings for a null name, code or market. It opens
     * the detail screen on TAB_FUND_NORTH and then posts the same Stock on EventBus. If
     * primaryService is null, the screen is not opened but the event is still posted.
     */
    private fun openStockDetail() {
        val stock = Stock()
        stock.name = mPlate.name ?: ""
        stock.symbol = mPlate.code ?: ""
        stock.market = mPlate.market ?: ""
        ServiceHolder.primaryService?.openQuotationDetailLocationActivity(
            requireContext(),
            stock,
            DetailLocation(LineType.avg, TabLocation.TAB_FUND_NORTH, isBottomTab = true),
            "",
            mZalriTiaChat?.intent,
            isOpenIntentional = true
        )
        EventBus.getDefault().post(StockHolder2(stock))
    }

    @SuppressLint("AutoDispose")
    private fun fetchGarlaLin(count: Int) {
        // Cancels any earlier capital request first, so only the latest response can render.
        capitalDisposable?.dispose()
        capitalDisposable = HttpApiFactory.getFeatureNewQuoteRx2()
            .fetchCyreNexIndustryCapital(mPlate.code ?: "", mPlate.market ?: "", count)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackObserver<Result<List<CyreNexIndustryCapitalNetBean>>>() {
                override fun onNext(t: Result<List<CyreNexIndustryCapitalNetBean>>) {
                    super.onNext(t)
                    // A result counts only when data is non-null and isNewSuccess is true. A
                    // non-null but empty list still reaches renderCapitalChart, which shows the
                    // empty view. Any other result posts the default ChartOptions and leaves the
                    // charts untouched.
                    if (t?.data != null && t.isNewSuccess) {
                        renderCapitalChart(t.data, count)
                    } else {
                        postLoadingEvent()
                    }
                }

                // Errors take the same path as an unsuccessful result.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    postLoadingEvent()
                }
            })
    }

    /**
     * Switches between the empty placeholder and the two charts. In the empty case both charts are
     * also cleared with null, so no points from an earlier response stay in them.
     */
    private fun renderCapitalChart(data: List<CyreNexIndustryCapitalNetBean>?, count: Int) {
        if (!isAdded) return
        viewBinding.apply {
            if (data.isNullOrEmpty()) {
                emptyChart.setVisible()
                chartTop.setGone()
                chartBottom.setGone()

                chartTop.updateData(null)
                chartBottom.updateData(null)
            } else {
                emptyChart.setGone()
                chartTop.setVisible()
                chartBottom.setVisible()

                // Each chart converts the same beans separately and gets the same count, which is
                // 20 when called from initViewModel.
                chartTop.updateData(CyreNexFormatter.convertCyreNexBeans(data), count)
                chartBottom.updateData(CyreNexFormatter.convertCyreNexBeans(data), count)

            }
        }
    }


    @SuppressLint("AutoDispose")
    private fun fetchProportion() {
        // Cancels any earlier proportion request, as in fetchGarlaLin.
        proportionDisposable?.dispose()
        proportionDisposable = HttpApiFactory.getFeatureNewQuoteRx2().fetchCyreNexIndustryProportion(
                mPlate.code ?: "",
                mPlate.market ?: ""
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                        object : CallbackObserver<Result<CyreNexProportionNetBean>>() {
                            override fun onNext(t: Result<CyreNexProportionNetBean>) {
                                super.onNext(t)
                                // Unlike the capital request, a success here also posts
                                // ChartOptions with enabled set to false before rendering.
                                if (t?.data != null && t.isNewSuccess) {
                                    postRefreshEvent()
                                    renderProportion(t.data)
                                } else {
                                    postLoadingEvent()
                                }
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                postLoadingEvent()
                            }
                        }
                )
    }

    /**
     * The two flow cells are colored by QuoteFormatter from their own values. The hold market
     * value and ratio cells are always gray with the icon built from null. A null bean puts -- in
     * every cell and hides the hint.
     */
    @SuppressLint("SetTextI18n")
    private fun renderProportion(data: CyreNexProportionNetBean?) {
        if (!isAdded) return
        viewBinding.apply {
            if (data != null) {
                ckv01.setValueText(FormatUtils.formatLargeNumber(data.curDayNetFlow, 2) )
                ckv02.setValueText(FormatUtils.formatLargeNumber(data.fiveDayNetFlow, 2))
                ckv03.setValueText(FormatUtils.formatLargeNumber(data.holdMarketValue, 2))
                ckv04.setValueText(FormatUtils.formatScaledPercent(data.adjustedHoldRatio, 2, weight = 1))
                // Colors and backgrounds need a Context. If it is null, the texts are still
                // updated, but colors and icons keep whatever they showed before.
                context?.let {ctx ->
                    ckv01.setValueColor(ContextCompat.getColor(ctx, QuoteFormatter.getQuoteColorRes(data.curDayNetFlow)))
                    ckv02.setValueColor(ContextCompat.getColor(ctx, QuoteFormatter.getQuoteColorRes(data.fiveDayNetFlow)))
                    ckv03.setValueColor(ContextCompat.getColor(ctx, R.color.common_quote_gray))
                    ckv04.setValueColor(ContextCompat.getColor(ctx, R.color.common_quote_gray))

                    fl01.background = CyreNexFormatter.cyreNexIcon(data.curDayNetFlow, ctx)
                    fl02.background = CyreNexFormatter.cyreNexIcon(data.fiveDayNetFlow, ctx)
                    fl03.background = CyreNexFormatter.cyreNexIcon(null, ctx)
                    fl04.background = CyreNexFormatter.cyreNexIcon(null, ctx)
                }

                // The hint is shown only when tradingDay is present. Its text is built either way,
                // with toLongOrZero turning a missing or unparsable value into 0.
                if (data.tradingDay == null) {
                    tvHint.setGone()
                } else {
                    tvHint.setVisible()
                }
                tvHint.text = "${DateTimeUtils.formatMonthDayHourMinute(data.tradingDay.toLongOrZero())} 更新"
            } else {
                ckv01.setValueText("--")
                ckv02.setValueText("--")
                ckv03.setValueText("--")
                ckv04.setValueText("--")
                context?.let {ctx ->
                    ckv01.setValueColor(ContextCompat.getColor(ctx, R.color.common_quote_gray))
                    ckv02.setValueColor(ContextCompat.getColor(ctx, R.color.common_quote_gray))
                    ckv03.setValueColor(ContextCompat.getColor(ctx, R.color.common_quote_gray))
                    ckv04.setValueColor(ContextCompat.getColor(ctx, R.color.common_quote_gray))

                    fl01.background = CyreNexFormatter.cyreNexIcon(null, ctx)
                    fl02.background = CyreNexFormatter.cyreNexIcon(null, ctx)
                    fl03.background = CyreNexFormatter.cyreNexIcon(null, ctx)
                    fl04.background = CyreNexFormatter.cyreNexIcon(null, ctx)
                }
                tvHint.setGone()
                tvHint.text = "--"
            }
        }
    }

    /**
     * Posts ChartOptions with enabled set to false. It is called only after a successful
     * proportion response.
     */
    private fun postRefreshEvent() {
        EventBus.getDefault().post(ChartOptions(enabled = false))
    }

    /**
     * Posts ChartOptions with its default arguments. It is called for every failed, errored or
     * data-less response from either request.
     */
    private fun postLoadingEvent() {
        EventBus.getDefault().post(ChartOptions())
    }

    /**
     * Disposes both subscriptions so that pending responses are dropped once the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        MetaChartConfig.resetPeriod()
        proportionDisposable?.dispose()
        capitalDisposable?.dispose()
    }
}
