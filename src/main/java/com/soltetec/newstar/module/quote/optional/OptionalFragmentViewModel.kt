/*
 * Holds two LiveData streams for the watchlist page. The first is the market energy of index
 * codes, fetched by fetchEnergy through the request helper. The second is the newest abnormal
 * moves of watched stocks, fetched in refresh with RxJava. refresh runs once in init, and each
 * later call disposes the previous request before starting another. Callers read both streams
 * through the LiveData getters, because the mutable fields are private.
 */
package com.soltetec.newstar.module.quote.optional

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.optional.OptionalStockManager
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.newstar.module.quote.optional.data.EnergyBeanListBean
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.optional.lannoTro.LannoTroStockBean
import com.sina.ggt.httpprovider.data.quote.IndividualStockResult
import com.sina.ggt.httpprovider.data.quote.OptionalAbnormalListParamForm
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import market.energy.MarketEnergyRepository

/**
 * 自选页：大盘指数的市场能量，以及自选股的最新异动（顶部轮播）。
 */
class OptionalFragmentViewModel : LifecycleViewModel() {

    private val energyRepository by lazy { MarketEnergyRepository() }
    private val energyData = MutableLiveData<Resource<EnergyBeanListBean>>()
    private val abnormalStockList = MutableLiveData<List<IndividualStockResult>>()
    /**
     * At most one abnormal-list request is live at a time; it is kept so that refresh and
     * onCleared can dispose it.
     */
    private var abnormalRequest: Disposable? = null

    /**
     * Loading starts when the model is created, so the page does not have to call refresh first.
     */
    init {
        refresh()
    }

    fun getEnergyData(): LiveData<Resource<EnergyBeanListBean>> = energyData

    fun getAbnormalStockList(): LiveData<List<IndividualStockResult>> = abnormalStockList

    /**
     * @param stocks index codes joined by commas, e.g. "000001sh,399001sz,399006sz"
     */
    fun fetchEnergy(stocks: String) {
        request {
            energyData.postValue(energyRepository.getEnergyListForMarketIndex(stocks))
        }
    }

    /**
     * Asks the group pages to reload their stocks and reloads the newest abnormal moves of the
     * watched stocks (the three market indices are left out). A failed request keeps the banner as
     * it is.
     */
    fun refresh() {
        // The group pages reload their stocks too (OptionalTabPresenter.optionalHeadRefreshEvent).
        org.greenrobot.eventbus.EventBus.getDefault().post(app.model.status.HeadRefreshEvent())
        // The previous request is disposed first, so an older, slower response cannot overwrite a
        // newer list.
        abnormalRequest?.dispose()
        // For example, a group holding 000001 on sh, 600000 on sh and 399006 on SZ sends only
        // 600000, because the market check ignores case.
        val stocks = OptionalStockManager.getStocksInGroup(ALL_GROUP)
            .filterNot { isMarketIndex(it.symbol, it.market) }
            .map { stock ->
                LannoTroStockBean().apply {
                    market = stock.market
                    symbol = stock.symbol
                }
            }
        // An empty list is set with value, not postValue, and no request is made, so refresh must
        // be called on the main thread.
        if (stocks.isEmpty()) {
            abnormalStockList.value = emptyList()
            return
        }
        abnormalRequest = HttpApiFactory.getNewQuoteRx2()
            .fetchOptionalStockAbnormalList(OptionalAbnormalListParamForm(null, BANNER_SIZE, null, stocks))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result != null && (result.isSuccess || result.isNewSuccess)) {
                    // Null data becomes an empty list, so observers always receive a non-null list
                    // on success.
                    abnormalStockList.value = result.data.orEmpty()
                }
            }, { it.printStackTrace() })
    }

    /**
     * Matches the three index codes by symbol plus market, ignoring case; a null market never
     * matches.
     */
    private fun isMarketIndex(symbol: String?, market: String?): Boolean =
        ("000001" == symbol && "sh".equals(market, true)) ||
            ("399001" == symbol && "sz".equals(market, true)) ||
            ("399006" == symbol && "sz".equals(market, true))

    override fun onCleared() {
        super.onCleared()
        abnormalRequest?.dispose()
    }

    companion object {
        /**
         * Key of the group whose stocks feed the abnormal-list request.
         */
        private const val ALL_GROUP = "全部"
        /**
         * Size value sent in the request form for the banner.
         */
        private const val BANNER_SIZE = 10
    }
}
