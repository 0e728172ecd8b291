/*
 * Holds three stock lists for the diagnosis panels: stocks from the primary service, abnormal hot
 * stocks fetched from MetaRepository, and hot stocks observed through a query switchMap. The
 * instance registers itself as an EventBus subscriber when it is created and unregisters in
 * onCleared. Each StockSelection event reloads the service stock list.
 */
package com.soltetec.meta.panel.diagnosis.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.meta.repository.MetaRepository
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.service.ServiceHolder
import common.StockUtils
import com.lorneza.data.Stock
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.MetaRecommendStockBeanItem
import com.soltetec.meta.panel.pk.data.WrapperStock
import com.soltetec.meta.ui.fragment.stock.compare.search.SearchViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import valnetro.StockSelection

open class OptionalStockPanelViewModel : SearchViewModel() {

    protected val metaRepository: MetaRepository by lazy { MetaRepository() }

    val optionalStocks = MutableLiveData<List<Stock>>()
    val abnormalStocks = MutableLiveData<Resource<List<MetaRecommendStockBeanItem>>>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMetaOptionalChangeEvent(event: StockSelection) {
        getOptionalStock()
    }

    override fun onCleared() {
        super.onCleared()
        unregisterSubscriber()
    }

    private val hotStockQuery = MutableLiveData<String>()

    /**
     * Each new hotStockQuery value swaps in a fresh observeWrapperStocks source, while the query
     * text itself is ignored.
     */
    val hotStocks: LiveData<Resource<MutableList<WrapperStock>?>> = Transformations.switchMap(hotStockQuery) {
        metaRepository.observeWrapperStocks()
    }

    /**
     * hotStockQuery is declared above this block, so it already exists here. Setting it gives
     * switchMap a first value, and hotStocks emits as soon as it is observed.
     */
    init {
        resetHotStockQuery()
    }

    init {
        registerSubscriber()
    }

    fun resetHotStockQuery() {
        hotStockQuery.value = ""
    }

    fun getHotStockListWithAbnormal() {
        request {
            // postValue delivers on the main thread whichever thread request runs the block on.
            abnormalStocks.postValue(metaRepository.getHotStockListWithAbnormal())
        }
    }

    fun getOptionalStock() {
        request {
            // A null or empty list gives emptyList. Otherwise only A-share stocks are kept, capped
            // at 30; for example, 50 stocks with 40 A-shares yields the first 30.
            optionalStocks.value =
                ServiceHolder.getPrimaryService()?.getStockList()?.takeIf {
                    it.isNotEmpty()
                }?.filter {
                    StockUtils.isAShareStock(it)
                }?.take(30)?.map { stock ->
                    ServiceHolder.getPrimaryService()?.resolveStock(stock)?.let {
                        stock.copy(it)
                    }
                    stock
                } ?: emptyList()
        }
    }
}
