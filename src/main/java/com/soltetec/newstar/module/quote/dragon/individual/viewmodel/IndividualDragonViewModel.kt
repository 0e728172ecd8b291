/*
 * Loads dragon-tiger data through HttpApiFactory.getDragonTigerApi() and publishes it through
 * three LiveData fields, each a read-only view of a private MutableLiveData. Each public method
 * starts a request inside bindScope and writes its result with setValue, which LiveData allows
 * only on the main thread. A successful response with data posts that data. Otherwise the id list
 * receives an empty list, while the quote and detail streams receive null.
 */
package com.soltetec.newstar.module.quote.dragon.individual.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.quote.DragonQuote
import com.sina.ggt.httpprovider.data.quote.IndividualDragonDataList

class IndividualDragonViewModel : LifecycleViewModel() {

    private val idListLiveData = MutableLiveData<List<Long>>()
    val idList: LiveData<List<Long>>
        get() = idListLiveData


    private val dataListLiveData = MutableLiveData<IndividualDragonDataList>()
    val dataList: LiveData<IndividualDragonDataList>
        get() = dataListLiveData


    private val quoteListLiveData = MutableLiveData<List<DragonQuote>>()
    val quoteList: LiveData<List<DragonQuote>>
        get() = quoteListLiveData

    fun getIndividualDragonList(symbol: String, marker: String) {
        bindScope({
            // If the API call itself returns null, apply is skipped and nothing is posted.
            HttpApiFactory.getDragonTigerApi().queryDragonHistoryList(symbol, marker)?.apply {
                if (isNewSuccess && data != null) {
                    idListLiveData.value = this.data
                } else {
                    idListLiveData.value = emptyList()
                }
            }
        }, {
            // The second block also posts an empty list, so observers of idList get an empty list
            // rather than null.
            idListLiveData.value = emptyList()
        })
    }

    fun getKlineHistoryList(symbol: String, marker: String, abnormalType: Int?, startTime: Long, endTime: Long) {
        bindScope({
            HttpApiFactory.getDragonTigerApi().getKlineHistoryList(symbol, marker, abnormalType, startTime, endTime)?.apply {
                if (isNewSuccess && data != null) {
                    quoteListLiveData.value = this.data
                } else {
                    // Unlike idList, failure here posts null, so observers of quoteList must
                    // handle a null list.
                    quoteListLiveData.value = null
                }
            }
        }, {
            quoteListLiveData.value = null
        })
    }

    fun getOnListInfo(symbol: String, marker: String, time: Long) {
        bindScope({
            HttpApiFactory.getDragonTigerApi().queryOnTheListInfo(symbol, marker, time)?.apply {
                if (isNewSuccess && data != null) {
                    dataListLiveData.value = this.data
                } else {
                    dataListLiveData.value = null
                }
            }
        }, {
            dataListLiveData.value = null
        })
    }


}
