/*
 * Holds state for a fund-flow screen. Batched fund minute data from the repository lands in
 * fundMinData, and dispatchFundInfo then copies the entry for one code into the market, Shanghai
 * or Shenzhen LiveData. Separately, subscribeMinData loads index minute quotes on an IO thread,
 * and MinDataSubscriber turns them into a CyreNexIndexCacheData set on cyreNexCache on the main
 * thread. dispatchFundInfo reads fundMinData.value, so it finds nothing until a fetch has
 * delivered a result.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.viewmodel

import androidx.lifecycle.MutableLiveData
import app.chart9.QuoteConverter
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.stock.chartmeta.model.QuoteData
import com.lorneza.socketprovider.QuotationMessageMapper
import com.soltetec.base.framework.Resource
import com.soltetec.common.data.R
import com.soltetec.newstar.module.quote.quote.cyrenex.data.CyreNexIndexCacheData
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.data.CapitalBean
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.captital.data.IndexSelectorBean
import com.sina.ggt.httpprovider.data.mainfund.FundMinBean
import com.sina.ggt.httpprovider.data.mainfund.FundMinItemInfoList
import app.cyrenex.FilterOption
import quote.marketindex.MarketIndexCategories
import quote.QuoteApi
import app.jalvevan.repository.JalveVanRepository
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import app.base.ResultSubscriber
import timeutil.TimeUtils

class MainCapitalViewModel : LifecycleViewModel() {
    /**
     * Built lazily, so the repository is created only on the first fetch.
     */
    private val service by lazy { JalveVanRepository() }

    val fundMinData = MutableLiveData<Resource<FundMinBean>>()
    val marketFundInfo = MutableLiveData<FundMinItemInfoList>()
    val shFundInfo = MutableLiveData<FundMinItemInfoList>()
    val szFundInfo = MutableLiveData<FundMinItemInfoList>()
    private var subscription: Subscription? = null

    val capitalBeans = arrayListOf(
        CapitalBean("000000", "主力资金"),
        CapitalBean("111111", "沪市"),
        CapitalBean("222222", "深市")
    )
    /**
     * Keyed by the same three codes as capitalBeans, so each code maps to one color resource.
     */
    val capitalColors = mapOf(
        "000000" to R.color.color_447EFF,
        "111111" to R.color.color_FFCC0D,
        "222222" to R.color.color_FF345F
    )
    /**
     * The first entry has an empty code and market and is the choice of no index.
     */
    val indexSelectors = arrayListOf(
        IndexSelectorBean("不显示", "", ""),
        IndexSelectorBean("沪深300", "000300", "sh"),
        IndexSelectorBean("上证指数", "000001", "sh"),
        IndexSelectorBean("深证成指", "399001", "sz"),
        IndexSelectorBean("创业板指", "399006", "sz")
    )

    val cyreNexCache = MutableLiveData<CyreNexIndexCacheData>()

    /**
     * Built once at construction, in the same order as indexSelectors. The !! throws if any
     * selector name is null.
     */
    val indexItems = indexSelectors.map { FilterOption(it.name!!, "") }

    /**
     * The default codes request all three capitalBeans entries in one call.
     */
    fun fetchFundMinData(codes: String = "000000,111111,222222", tradingDay: Long? = null) {
        request {
            fundMinData.postValue(service.fetchBatchFundMinData(codes, tradingDay))
        }
    }

    /**
     * Returns null when no bean has the code.
     */
    fun findCapitalBean(code: String) = capitalBeans.find { it.code == code }

    /**
     * 调用行情分钟接口，返回QuoteData类型数据
     */
    fun subscribeMinData(market: String, code: String, time: Long?) {
        // A null time sends no request and leaves any earlier subscription running.
        if (time == null) return
        // Cancelling the previous request first means only the latest market, code and day can
        // write cyreNexCache, so a slow earlier reply cannot overwrite it.
        subscription?.unsubscribe()
        // time is in milliseconds and is cut to seconds before conversion, e.g. 90000 becomes 90.
        subscription = QuoteApi.getInstance().getMinWithStatistics(
            market, code, "-1", TimeUtils.toRequestTime(time / 1000)
        ).map { rsp ->
            var list: List<QuoteData> = ArrayList()
            // A reply with no minute data maps to an empty list, which onNext ignores, so
            // cyreNexCache keeps its last value.
            if (rsp.minDataCount > 0) {
                list = QuoteConverter.convertQuotes(QuotationMessageMapper.toMinWithStatisticsList(rsp))
            }
            list
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(MinDataSubscriber(code, this))
    }

    fun dispatchFundInfo(code: String) {
        fundMinData.value?.data?.apply {
            // This return leaves dispatchFundInfo entirely, not just the apply block. Null data
            // never reaches this check.
            if (size <= 0) return
            forEach { fundBean ->
                when {
                    // Each entry is dispatched only when it matches the requested code. This
                    // relies on capitalBeans keeping its order.
                    fundBean.code == capitalBeans[0].code && (fundBean.code == code) -> marketFundInfo.value =
                        fundBean.info
                    fundBean.code == capitalBeans[1].code && (fundBean.code == code) -> shFundInfo.value =
                        fundBean.info
                    fundBean.code == capitalBeans[2].code && (fundBean.code == code) -> szFundInfo.value =
                        fundBean.info
                }
            }
        }
    }

    fun selectIndex(name: String?) {
        // A name with no match sets the selector to null.
        MarketIndexCategories.selector = indexSelectors.find { it.name == name }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any pending minute request so its subscriber cannot write to a cleared model.
        subscription?.unsubscribe()
    }

    private class MinDataSubscriber(val code: String, val model: MainCapitalViewModel) :
        ResultSubscriber<List<QuoteData>>() {
        override fun onNext(it: List<QuoteData>?) {
            if (it.isNullOrEmpty()) return
            // Only the first quote's trade date and previous close feed the cache. The list is
            // copied whole.
            if (it[0].tradeDate != null) {
                it[0].tradeDate.run {
                    val cache = CyreNexIndexCacheData(
                        TimeUtils.toTradingDay(millis / 1000),
                        it[0].preClose,
                        it.toMutableList(),
                        code
                    )
                    // A direct value write works here because observeOn delivers onNext on the
                    // main thread.
                    model.cyreNexCache.value = cache
                }
            }
        }
    }
}
