/*
 * Holds the north-capital detail state: a paged hot list, a paged plate ranking and plate chart
 * info, each published through its own LiveData. Requests go through a lazily built repository and
 * run inside the base class's cancelPreviousThenRun and bindScope helpers. Both paged loaders
 * share the single pageNo counter, which is raised before each request and stepped back when a
 * request fails.
 */
package com.belromex.stock.fund.model

import androidx.lifecycle.MutableLiveData
import api2.ApiServiceCreator
import api2.StockFinanceApiService
import com.belromex.common.mvvm.LifecycleViewModel
import com.belromex.stock.fund.data.CyreNexDetailBean
import com.belromex.stock.fund.data.CyreNexPlateDataItem
import com.belromex.stock.fund.data.CyreNexPlateInfo
import com.belromex.stock.fund.data.NorthSortConfig

class NorthDetailDataViewModel : LifecycleViewModel() {

    /**
     * Readable from outside but written only here; it starts at 0, so the first request sends page
     * 1.
     */
    var pageNo = 0
        private set

    private val repository by lazy {
        CyreNexDataRepository(ApiServiceCreator.createServiceWithDefaults(StockFinanceApiService::class.java))
    }

    /*北向详情数据集合*/
    var cyreNexHotList = MutableLiveData<CyreNexDetailBean?>()

    /*北向详情板块数据*/
    var cyreNexPlateList = MutableLiveData<List<CyreNexPlateDataItem>?>()

    /*北向详情板块信息*/
    var cyreNexPlateInfo = MutableLiveData<CyreNexPlateInfo?>()

    fun getCyreNexHotList(market: String, symbol: String) {
        // Raising the counter before the request makes the first call ask for page 1 and the next
        // for page 2; only getCyreNexPlateList with resetPage resets it.
        pageNo++
        cancelPreviousThenRun(
            {
                val result = repository.fetchNorthCapitalList(market, symbol, pageNo)
                if (result.isNewSuccess && result.data != null) {
                    cyreNexHotList.value = result.data
                } else {
                    // A non-success response or null data publishes null, and this also happens
                    // when a load-more page fails.
                    cyreNexHotList.value = null
                }
            },
            // 加载更多 加载失败页加-1
            {
                // Step back on failure so the next load-more retries the same page; the counter
                // never drops below 0.
                if (pageNo > 0) pageNo--
            }
        )
    }

    /*请求北向板块图表数据*/
    fun getCyreNexPlateInfo(symbol: String){
        // The onError path also sets the info to null, so both a failed response and a thrown
        // error leave the chart with no data.
        bindScope(
            logicBlock = {
                val result = repository.fetchNorthPlateInfo(symbol)
                if (result.isNewSuccess && result.data != null) {
                    cyreNexPlateInfo.value = result.data
                } else {
                    cyreNexPlateInfo.value = null
                }
            },
            onError = {
                cyreNexPlateInfo.value = null
            }
        )
    }
    /*
    * 北向资金板块排名请求
    * */
    fun getCyreNexPlateList(symbol: String, index: Int, type: NorthSortConfig, resetPage: Boolean = true) {
        // With resetPage true the counter goes to 0 and then to 1, so a fresh ranking starts at
        // page 1; passing false after page 2 has loaded requests page 3.
        if (resetPage) {
            pageNo = 0;
        }
        pageNo++
        bindScope(
            logicBlock = {
                val result = repository.fetchNorthPlateList(symbol, pageNo, index, type)
                if (result.isNewSuccess && result.data != null) {
                    cyreNexPlateList.value = result.data
                } else {
                    cyreNexPlateList.value = null
                }
            },
            // 加载更多 加载失败页加-1
            {
                // The counter is stepped back only while it is above 1, so after a failed first
                // page it stays at 1.
                if (pageNo > 1) pageNo--
            }
        )
    }


}
