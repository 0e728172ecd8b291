/*
 * Loads the business list and the theme list for one stock symbol from the chain API and publishes
 * each list with a status code through LiveData. Each load first sets LOADING and cancels any
 * request of the same kind still running. When the response arrives it sets SUCCESS with the data,
 * EMPTY with an empty list, or ERROR. The two kinds keep separate disposables and status fields,
 * so they run independently. loadAll starts both, and onCleared cancels whatever is still pending.
 */
package com.soltetec.newstar.module.chain.singlestock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.DefaultResourceObserver
import app.support.numbers.ioToMainThread
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.chain.SingleStockBusiness
import com.sina.ggt.httpprovider.data.chain.SingleStockTheme
import io.reactivex.disposables.Disposable

/**
 * 单只股票的业务/题材数据。
 */
class SingleStockViewModel : ViewModel() {

    var currentTheme: SingleStockTheme? = null

    /** 业务数据加载状态 */
    val businessStatus = MutableLiveData<Int>()
    /** 业务数据 */
    val businessData = MutableLiveData<List<SingleStockBusiness>>()
    /** 题材数据加载状态 */
    val themeStatus = MutableLiveData<Int>()
    /** 题材数据 */
    val themeData = MutableLiveData<ArrayList<SingleStockTheme>>()

    /**
     * Holds the running business request so that a new load or onCleared can cancel it.
     */
    private var businessDisposable: Disposable? = null
    private var themeDisposable: Disposable? = null

    /**
     * These getters expose read-only LiveData views of the same objects that the public mutable
     * fields hold.
     */
    fun getBusinessData(): LiveData<List<SingleStockBusiness>> = businessData

    fun getBusinessStatus(): LiveData<Int> = businessStatus

    fun getThemeData(): LiveData<ArrayList<SingleStockTheme>> = themeData

    fun getThemeStatus(): LiveData<Int> = themeStatus

    fun loadBusiness(symbol: String?) {
        // LOADING is set before the request starts, so markBusinessError's guard lets this new
        // load end in ERROR.
        businessStatus.value = LOADING
        val disposable = businessDisposable
        // Cancelling the previous request means only the latest symbol's response reaches the
        // LiveData, so a slow earlier reply cannot overwrite newer data.
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        businessDisposable = HttpApiFactory.getChainApi()
            .getBusiness(symbol)
            .ioToMainThread()
            .subscribeWith(object : DefaultResourceObserver<Result<List<SingleStockBusiness>>>() {
                override fun onNext(t: Result<List<SingleStockBusiness>>) {
                    // A result that is not a success takes the same error path as a network
                    // failure.
                    if (t.isNewSuccess()) {
                        // Null or empty data is reported as EMPTY together with an empty list, so
                        // this path never posts null to businessData.
                        if (t.data.isNullOrEmpty()) {
                            businessStatus.value = EMPTY
                            businessData.value = emptyList()
                        } else {
                            businessStatus.value = SUCCESS
                            businessData.value = t.data
                        }
                    } else {
                        markBusinessError()
                    }
                }

                override fun onError(e: Throwable) {
                    markBusinessError()
                }
            })
    }

    fun loadThemes(symbol: String) {
        themeStatus.value = LOADING
        val disposable = themeDisposable
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
        themeDisposable = HttpApiFactory.getChainApi()
            .getThemeList(symbol)
            .ioToMainThread()
            .subscribeWith(object : DefaultResourceObserver<Result<ArrayList<SingleStockTheme>>>() {
                override fun onNext(t: Result<ArrayList<SingleStockTheme>>) {
                    if (t.isNewSuccess()) {
                        if (t.data.isNullOrEmpty()) {
                            themeStatus.value = EMPTY
                            // An ArrayList is used here because themeData is typed as ArrayList.
                            themeData.value = ArrayList()
                        } else {
                            themeStatus.value = SUCCESS
                            themeData.value = t.data
                        }
                    } else {
                        markThemeError()
                    }
                }

                override fun onError(e: Throwable) {
                    markThemeError()
                }
            })
    }

    /**
     * Both requests run at the same time and report separately, so one status can be ERROR while
     * the other is SUCCESS.
     */
    fun loadAll(symbol: String) {
        loadBusiness(symbol)
        loadThemes(symbol)
    }

    /**
     * ERROR replaces only a status that is neither EMPTY nor SUCCESS. For example, if onNext has
     * already set SUCCESS and the stream then errors, the status stays SUCCESS.
     */
    private fun markBusinessError() {
        if (businessStatus.value != EMPTY && businessStatus.value != SUCCESS) {
            businessStatus.value = ERROR
        }
    }

    private fun markThemeError() {
        if (themeStatus.value != EMPTY && themeStatus.value != SUCCESS) {
            themeStatus.value = ERROR
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops callbacks from writing to LiveData after the ViewModel is cleared.
        businessDisposable?.dispose()
        themeDisposable?.dispose()
    }

    companion object {
        /**
         * SUCCESS is 0 and LOADING is 1, so the numbers do not follow the order of loading;
         * compare against the constants, not against numeric order.
         */
        const val LOADING = 1
        const val SUCCESS = 0
        const val EMPTY = 2
        const val ERROR = 3
    }

}
