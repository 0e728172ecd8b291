/*
 * Fetches sector and individual-stock fund-flow data through one repository and publishes each
 * result, wrapped in Resource, to its own LiveData. Each fetch makes its repository call inside
 * request and posts the result, so observers of the matching LiveData field receive it. The two
 * fetches share no state except the repository.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.mainfund

import androidx.lifecycle.MutableLiveData
import app.jalvevan.repository.JalveVanRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.IndividualStockFundBean
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.MarketIndividualRequestBody
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.MarketRequestBody
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.PlateFundBean

/**
 * 大盘动向，板块和资金
 * 数据请求viewModel
 */
class MarketMainFundViewModel : LifecycleViewModel() {
    private val api by lazy { JalveVanRepository() }

    val plateFundLiveData = MutableLiveData<Resource<PlateFundBean>>()
    val individualFundLiveData = MutableLiveData<Resource<IndividualStockFundBean>>()
    fun fetchPlateFundData(rankKind: Int, plateType: Int, startIndex: Int, limit: Int, order: Int = 0) {
        request {
            // MarketRequestBody takes rankKind, limit, plateType, startIndex, order, which is not
            // this method's parameter order; order defaults to 0.
            plateFundLiveData.postValue(
                    api.fetchPlateFundData(
                            MarketRequestBody(rankKind, limit, plateType, startIndex, order)
                    )
            )
        }
    }

    fun fetchIndividualStockFundData(startIndex: Int, endIndex: Int, sortType: Boolean = false) {
        request { individualFundLiveData.postValue(api.fetchIndividualStockFundData(MarketIndividualRequestBody(startIndex, endIndex, sortType))) }
    }
}
