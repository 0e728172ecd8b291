/*
 * Runs each SpecialStockRepository call in viewModelScope and publishes the returned Resource into
 * its own MutableLiveData for the UI to observe. Calls are independent and may overlap, so when
 * the same load runs twice, whichever finishes last sets the value. The coroutines are cancelled
 * when the ViewModel is cleared, and then nothing is published.
 */
package com.soltetec.newstar.module.special

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.special.SpecialStockRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.sina.ggt.httpprovider.data.special.SpecialStockInfo
import com.sina.ggt.httpprovider.data.special.StrategyStockListInfoData
import com.sina.ggt.httpprovider.data.special.SubscribeInfo
import kotlinx.coroutines.launch

class SpecialStockViewModel : LifecycleViewModel() {

    /**
     * Created on the first load or subscribe call, not when the ViewModel is built.
     */
    private val repository by lazy { SpecialStockRepository() }

    /**
     * 策略股票列表
     */
    val strategyStockList = MutableLiveData<Resource<StrategyStockListInfoData>>()

    /**
     * 专栏股票列表
     */
    val specialStockList = MutableLiveData<Resource<List<SpecialStockInfo>>>()

    /**
     * 股票详情
     */
    val stockDetail = MutableLiveData<Resource<SpecialStockInfo>>()

    /**
     * Filled by querySubscribe with the subscription records for a quote code.
     */
    val subscribeList = MutableLiveData<Resource<List<SubscribeInfo>>>()

    /**
     * 订阅结果
     */
    val subscribeResult = MutableLiveData<Resource<String>>()

    /**
     * 查询是否订阅
     */
    fun querySubscribe(quoteCode: String?) {
        viewModelScope.launch {
            // Setting value directly works because viewModelScope runs on the main dispatcher,
            // whereas the other methods use postValue.
            subscribeList.value = repository.querySubscribe(quoteCode)
        }
    }

    /**
     * 订阅/取消订阅
     */
    fun subscribeStrategy(quoteCode: String?, subscribe: Int) {
        viewModelScope.launch {
            // The subscribe flag is passed through unchanged, and the repository's string result
            // is posted as the outcome.
            subscribeResult.postValue(repository.subscribeStrategy(quoteCode, subscribe))
        }
    }

    /**
     * 查询专栏股票列表
     */
    fun loadSpecialStockList() {
        viewModelScope.launch {
            specialStockList.postValue(repository.getSpecialStockListData())
        }
    }

    /**
     * 查询股票详情
     */
    fun loadStrategyStockDetail(code: String?) {
        viewModelScope.launch {
            stockDetail.postValue(repository.getStrategyStockDetailData(code))
        }
    }

    /**
     * 分页查询策略股票列表，每页10条
     */
    fun loadStrategyStockList(code: String?, page: Int) {
        viewModelScope.launch {
            // The page size is fixed at 10, and page is forwarded as given without range checks.
            strategyStockList.postValue(repository.getStrategyStockListData(code, page, 10))
        }
    }
}
