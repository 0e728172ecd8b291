/*
 * Gathers company information for a stock and publishes it through separate LiveData fields. These
 * cover the stock's base info, its company master data, its business composition, its listing time
 * and its shareholder equity. getBusinessData and getCompanyData each run a first request, and
 * only when that request succeeds do they call getBusinessCompositionData with the market and
 * symbol joined together. Every failure path clears the affected LiveData and posts
 * ChartOptions(true) on the default EventBus, while a successful composition response posts
 * ChartOptions(false).
 */
package com.soltetec.meta.model

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import resource.ui.ApiException
import resource.ui.ErrorHandlingSubscriber
import com.nortevio.arch.LifecycleViewModel
import com.google.common.collect.ImmutableList
import com.soltetec.meta.data.StockBaseInfoData
import com.sina.ggt.httpprovidermeta.HsCompanyMasterResult
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.quote.HsIntroduceResult
import app.live.ChartOptions
import app.support.numbers.orDefault
import stock.format.orDefault
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import app.meta.repository.MetaRepository
import java.util.Locale
import extensions.orDefault

class MetaBusinessInfoViewModel : LifecycleViewModel() {
    private val metaRepository by lazy { MetaRepository() }

    /**
     * Palette assigned to business composition entries in order, repeating when there are more
     * than five entries.
     */
    private val colors = ImmutableList.of(
        Color.parseColor("#876DFF"),
        Color.parseColor("#569AFF"),
        Color.parseColor("#35D1F8"),
        Color.parseColor("#FA9628"),
        Color.parseColor("#FFCC0D"),
    )

    val markerInfoLiveData = MutableLiveData<HsCompanyMasterResult>()
    val businessCompositionLiveData = MutableLiveData<List<HsIntroduceResult.HsIntroduce.MainBusinessComposition>>()
    val marketTimeLiveData = MutableLiveData<String>()
    val managerInfoLiveData =
        MutableLiveData<HsIntroduceResult.HsIntroduce.ShareholderEquity>()
    val stockInfoLiveData = MutableLiveData<StockBaseInfoData>()

    private fun handleBusinessInfo(bean: HsIntroduceResult.HsIntroduce) {
        bean.businessCompositions?.let {
            // Each entry is changed in place before the list is posted; index 5 gets colors[0] and
            // index 7 gets colors[2].
            for (index in it.indices) {
                bean.businessCompositions[index].color = colors[index % colors.size]
            }
            businessCompositionLiveData.value = bean.businessCompositions
        }

        bean.companyProfile?.let {
            // Turns a date such as "2010年1月5日" into "2010/1/5" before adding the prefix.
            val time = it.listDate.replace("年", "/")
                .replace("月", "/")
                .replace("日", "")
            marketTimeLiveData.value = "上市时间$time"
        }
        // Posted even when it is null, so observers also see a missing shareholder equity.
        managerInfoLiveData.value = bean.shareholderEquity
    }

    /**
     * The code is lowercased and sent as a JSON body under the key "Ei", so "SH600000" is sent as
     * {"Ei":"sh600000"}.
     */
    fun getBusinessCompositionData(marketCode: String) {
        val jsonObject = JSONObject()
        jsonObject.put(STOCK_EI, marketCode.lowercase())
        val requestBody =
            RequestBody.create("application/json".toMediaTypeOrNull(), jsonObject.toString())
        HttpApiFactory.getFeatureQuoteApiRx1().getHsIntroduction(requestBody)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandlingSubscriber<HsIntroduceResult>() {
                override fun onNext(t: HsIntroduceResult?) {
                    // This endpoint treats code 1 as success, while the company master request
                    // below checks for code 0.
                    if (t != null && t.code == 1) {
                        EventBus.getDefault().post(ChartOptions(false))
                        handleBusinessInfo(t.data)
                    } else {
                        businessCompositionLiveData.value = null
                        managerInfoLiveData.value = null
                        EventBus.getDefault().post(ChartOptions(true))
                    }
                }

                override fun onError(exception: ApiException) {
                    super.onError(exception)
                    businessCompositionLiveData.value = null
                    managerInfoLiveData.value = null
                    EventBus.getDefault().post(ChartOptions(true))
                }
            })
    }

    /**
     * The composition request is sent only after the base info request succeeds; on failure,
     * stockInfoLiveData is cleared and no composition request is made.
     */
    fun getBusinessData(market: String, symbol: String) {
        val market_code = market + symbol
        viewModelScope.launch {
            val response = metaRepository.fetchStockBaseInfo(symbol, market)
            if (response.isSuccess) {
                stockInfoLiveData.value = response.getData()
                getBusinessCompositionData(market_code)
            } else {
                stockInfoLiveData.value = null
                EventBus.getDefault().post(ChartOptions(true))
            }
        }
    }

    fun getCompanyData(prefix: String?, symbol: String?) {
        // orDefault keeps the concatenation free of "null" text when an argument is missing. The
        // composition request lowercases the whole code anyway, even though only the prefix is
        // lowercased for the manager request.
        val market_code = prefix.orDefault() + symbol.orDefault()
        HttpApiFactory.getFeatureQuoteApiRx1().getHsCorpManager(prefix?.lowercase(Locale.ROOT), symbol)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandlingSubscriber<HsCompanyMasterResult>() {
                override fun onError(e: ApiException) {
                    super.onError(e)
                    markerInfoLiveData.value = null
                    EventBus.getDefault().post(ChartOptions(true))
                }

                override fun onNext(t: HsCompanyMasterResult?) {
                    // Success here publishes the whole result and then starts the composition
                    // request. Any other code clears markerInfoLiveData and posts
                    // ChartOptions(true).
                    if (t != null && t.code == 0) {
                        markerInfoLiveData.value = t
                        getBusinessCompositionData(market_code)
                    } else {
                        markerInfoLiveData.value = null
                        EventBus.getDefault().post(ChartOptions(true))
                    }
                }
            })
    }

    companion object {
        private const val STOCK_EI = "Ei"
    }
}
