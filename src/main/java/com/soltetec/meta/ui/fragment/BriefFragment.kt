/*
 * Shows a stock's header and its main financial indicators, and opens the stock's detail screen
 * when tapped. On view setup the header is bound to the category and a click handler is attached;
 * on view-model setup a JSON request is posted with the lowercased market code. Replies arrive on
 * the main thread. A usable reply posts ChartOptions(false) on EventBus and fills the text views,
 * while errors and unusable replies post a ChartOptions built with no arguments. The subscription
 * is kept so that a new request or onDestroy cancels the one in flight.
 */
package com.soltetec.meta.ui.fragment

import android.annotation.SuppressLint
import app.navigation.optionalArgument
import app.navigation.requiredArgument
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.LineType
import com.lorneza.data.Stock
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaItemIntroMainIndexBinding
import com.soltetec.meta.view.StockInfoView
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.quote.HsIntroduceResult
import common.NumberFormatter
import rx.Subscription
import app.live.ChartOptions
import app.live.runAfterLogin
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import quotation.util.QuotationUtils
import resource.ui.ApiException
import resource.ui.ErrorHandlingSubscriber
import app.service.ServiceHolder
import app.util.DateUtils2

class BriefFragment : BaseMVVMFragment<LifecycleViewModel, MetaItemIntroMainIndexBinding>() {
    /**
     * Holds the in-flight introduction request so that requestIntroduction and onDestroy can
     * unsubscribe it.
     */
    private var subscription: Subscription? = null

    /**
     * Supplied through newInstance and read by both initViews and initViewModel.
     */
    private var categoryInfo by requiredArgument<CategoryInfo>()

    /**
     * May be null, in which case a null intent is passed to the header and to the detail screen.
     */
    private var mZalriTiaChat by optionalArgument<ZalriTiaChat?>()

    override fun initViews() {
        super.initViews()
        // The block uses requireContext and the views, so it does nothing when the fragment is not
        // attached.
        if (isAdded) {
            viewBinding.run {
                stockInfoView.bindCategory(categoryInfo, "diagnose_page", mZalriTiaChat?.intent)
                // The handler builds a Stock from the category's name, symbol and market, and
                // opens the detail screen on the finance tab.
                clRoot.runAfterLogin {
                    ServiceHolder.getPrimaryService()?.openQuotationDetailLocationActivity(
                        requireContext(),
                        Stock().apply {
                            name = categoryInfo.name
                            symbol = categoryInfo.stock.symbol
                            market = categoryInfo.stock.market
                        },
                        DetailLocation(LineType.avg, TabLocation.TAB_FINANCE, null, null, null, null, true),
                        "",
                        mZalriTiaChat?.intent,
                        true
                    )
                }
            }
        }
    }

    override fun initViewModel() {
        requestIntroduction(categoryInfo.stock.marketCode)
    }

    private fun postFailedEvent() {
        EventBus.getDefault().post(ChartOptions())
    }

    private fun requestIntroduction(marketCode: String?) {
        val json = JSONObject()
        try {
            // With a null code the value is null, and org.json removes the key, so the body is
            // sent as "{}".
            json.put("Ei", marketCode?.lowercase())
        } catch (ignored: JSONException) {
        }

        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            json.toString()
        )
        // Any earlier request is cancelled first, so only the latest reply can bind the views.
        subscription?.unsubscribe()
        subscription = HttpApiFactory.getFeatureQuoteApiRx1().getHsIntroduction(body)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(object : ErrorHandlingSubscriber<HsIntroduceResult>() {
                override fun onError(e: ApiException) {
                    super.onError(e)
                    postFailedEvent()
                }

                override fun onNext(result: HsIntroduceResult) {
                    // Success needs both errorCode 0 and non-null data; anything else is reported
                    // the same way as a network error.
                    if (result.errorCode == 0 && result.data != null) {
                        EventBus.getDefault().post(ChartOptions(false))
                        bindMainIndex(result)
                    } else {
                        postFailedEvent()
                    }
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun bindMainIndex(result: HsIntroduceResult) {
        val mainIndex = result.data.mainIndex
        // The reply can arrive after the fragment is detached, so binding is skipped then, as it
        // is when mainIndex is missing.
        if (mainIndex != null && isAdded) {
            viewBinding.run {
                tvDate.text = DateUtils2.convertCompactDate(mainIndex.endDate)
                tvPeRatio.text = QuotationUtils.formatPrice(mainIndex.pe, false, 2)
                tvPbRatio.text = QuotationUtils.formatPrice(mainIndex.nav.toDouble(), false, 2)
                // The per-share values are formatted with two decimals and get the "元" suffix; the
                // two growth rates below are formatted as percentages.
                tvPerProfit.text = QuotationUtils.formatPrice(mainIndex.basiceps.toDouble(), false, 2) + "元"
                tvPerNetMoney.text = QuotationUtils.formatPrice(mainIndex.naps, false, 2) + "元"
                tvProfit.text = NumberFormatter.formatAmountCompact(mainIndex.bizTotinco)
                tvNetProfit.text = NumberFormatter.formatAmountCompact(mainIndex.netProfit)
                tvProfitPercent.text = QuotationUtils.formatPercent(mainIndex.tagrt, false, 2)
                tvNetProfitPercent.text = QuotationUtils.formatPercent(mainIndex.npgrt, false, 2)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops a late reply from posting events or binding views after the
        // fragment is destroyed.
        subscription?.unsubscribe()
    }

    companion object {
        fun newInstance(
            categoryInfo: CategoryInfo,
            mZalriTiaChat: ZalriTiaChat?
        ) = BriefFragment().apply {
            // The values are assigned after construction through the argument delegates, so they
            // are stored before the fragment is attached.
            this.categoryInfo = categoryInfo
            this.mZalriTiaChat = mZalriTiaChat
        }
    }
}
