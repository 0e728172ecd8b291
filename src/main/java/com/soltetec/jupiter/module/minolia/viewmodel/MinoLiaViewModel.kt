/*
 * Fetches stock comparison data through a lazily created repository and publishes it on one shared
 * LiveData. Both request methods post into the same result, so observers see whichever response
 * was posted last.
 */
package com.soltetec.jupiter.module.minolia.viewmodel

import androidx.lifecycle.MutableLiveData
import app.minolia.MinoLiaRepository
import com.lorneza.data.Stock
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.minolia.model.MinoLiaData

/**
 * 股票对比—ViewModel
 */
class MinoLiaViewModel : BaseMinoLiaViewModel() {
    private val repository: MinoLiaRepository by lazy { MinoLiaRepository() }

    val result = MutableLiveData<Resource<List<MinoLiaData>>>()

    /**
     * 请求热点话题板块
     */
    fun requestHotTopicStocks(topicId: String) {
        request {
            // The repository call runs inside the block handed to request, and postValue lets the
            // result be delivered from any thread.
            result.postValue(repository.fetchHotTopicStocks(topicId))
        }
    }

    /**
     * 请求列表
     */
    fun requestStocks(stock: Stock) {
        request {
            // The market code is uppercased before it is sent along with the symbol.
            result.postValue(repository.fetchHotTopicListData(stock.symbol, stock.market.uppercase()))
        }
    }
}
