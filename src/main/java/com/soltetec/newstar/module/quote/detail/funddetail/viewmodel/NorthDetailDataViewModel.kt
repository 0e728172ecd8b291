/*
 * Loads paged capital and plate lists plus plate info through a lazily built CyreNexRepository.
 * Each response's data goes to its LiveData, or null when the response is unsuccessful or has no
 * data. Both list loaders share one pageNo counter: each call advances it before requesting and
 * steps it back in its failure block, so calls to both loaders change the same page number.
 */
package com.soltetec.newstar.module.quote.detail.funddetail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexDetailBean
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexPlateDataItem
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexPlateInfo
import app.sortview.NorthSortConfig as SortConfig
import cyrenex.CyreNexRepository

class NorthDetailDataViewModel : LifecycleViewModel() {
    /**
     * Page of the last list request; only the two list loaders below change it.
     */
    var pageNo: Int = 0
        private set
    /**
     * The repository is created on the first request, not when the view model is built.
     */
    private val quoteServiceLazy = lazy { HttpApiFactory.getNewQuoteRx2().run { CyreNexRepository(this) } }
    private fun getQuoteService() = quoteServiceLazy.value
    val cyreNexHotList = MutableLiveData<CyreNexDetailBean>()
    val cyreNexPlateList = MutableLiveData<List<CyreNexPlateDataItem>>()
    val cyreNexPlateInfo = MutableLiveData<CyreNexPlateInfo?>()

    fun getCyreNexHotList(market: String, symbol: String) {
        pageNo++
        cancelPreviousThenRun({
            getQuoteService().fetchCapitalList(market, symbol, pageNo).let {
                if (it.isNewSuccess() && it.data != null) {
                    cyreNexHotList.value = it.data
                } else {
                    cyreNexHotList.value = null
                }
            }
        }, {
            // 请求失败时回退页码
            if (pageNo > 0) {
                // A failed page 3 goes back to 2, and a failed page 1 is retried as page 1.
                pageNo--
            }
        })
    }

    /**
     * With resetPage true, pageNo goes from 0 to 1, so page 1 is requested; with resetPage false
     * after page 1, page 2 is requested.
     */
    fun fetchPlateList(symbol: String, index: Int, type: SortConfig, resetPage: Boolean = true) {
        if (resetPage) {
            pageNo = 0
        }
        pageNo++
        bindScope({
            getQuoteService().fetchPlateList(symbol, pageNo, index, type).let {
                if (it.isNewSuccess() && it.data != null) {
                    cyreNexPlateList.value = it.data
                } else {
                    cyreNexPlateList.value = null
                }
            }
        }, {
            // 请求失败时回退页码
            if (pageNo > 1) {
                pageNo--
            }
        })
    }

    fun getCyreNexPlateInfo(symbol: String) {
        bindScope({
            getQuoteService().fetchPlateInfo(symbol).let {
                if (it.isNewSuccess() && it.data != null) {
                    cyreNexPlateInfo.value = it.data
                } else {
                    cyreNexPlateInfo.value = null
                }
            }
        }, {
            // A failure clears the info the same way an unsuccessful response does.
            cyreNexPlateInfo.value = null
        })
    }
}
