/*
 * Turns a requested stock into a stream of loading results for its value score. requestStock posts
 * the stock into a trigger, and a switchMap over that trigger starts a fresh fetch whose Resource
 * results markResult exposes.
 */
package com.soltetec.meta.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.ValueMarkBean
import com.soltetec.meta.data.VirtualStock
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import resource.ui.ResourceFetcher
import app.feature.ServiceLocator

class ValueJudgementViewModel : ViewModel() {

    private val stockTrigger: MutableLiveData<VirtualStock> = MutableLiveData()

    /**
     * For each new stock the previous fetch's LiveData stops being a source; a null symbol or
     * market is sent as an empty string.
     */
    private val markResult: LiveData<Resource<ValueMarkBean>> = Transformations.switchMap(stockTrigger) {
        fetchValueMark(it.symbol.orEmpty(), it.market.orEmpty())
    }

    fun fetchValueMark(
        symbol: String,
        market: String
    ): MutableLiveData<Resource<ValueMarkBean>> {
        return object : ResourceFetcher<ValueMarkBean>() {
            /**
             * The page number is ignored, so every page request fetches the same value mark.
             */
            override fun requestPage(page: Int): Observable<Result<ValueMarkBean>> {
                return ServiceLocator.diagnosis.getValueMark(symbol, market)
            }
        }.observeResult()
    }

    fun getMarkResult(): LiveData<Resource<ValueMarkBean>> {
        return markResult
    }

    fun requestStock(stock: VirtualStock) {
        // postValue lets any thread trigger a load; if several stocks are posted before the main
        // thread handles them, only the last one is fetched.
        stockTrigger.postValue(stock)
    }
}
