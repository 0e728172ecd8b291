/*
 * Loads institution-trend data through WeldeTixRepository and publishes each result as a Resource.
 * Results go to one of three LiveData streams: stock or industry lists, sector lists, and report
 * dates. Every fetch runs inside request and delivers its result with postValue. Report dates can
 * also be saved as JSON in KvStore and restored later. Restoring publishes a success on the same
 * reportDates stream, so observers cannot tell cached dates from fetched ones.
 */
package com.soltetec.newstar.module.weldetix

import androidx.lifecycle.MutableLiveData
import app.cache2.KvStore
import com.nortevio.arch.LifecycleViewModel
import com.google.gson.reflect.TypeToken
import com.soltetec.base.framework.Resource
import com.sina.ggt.httpprovider.data.weldetix.InstTrendListData
import com.sina.ggt.httpprovider.data.weldetix.ReportDateListData
import app.common2.JsonUtils
import app.weldetix.WeldeTixRepository

class WeldeTixViewModel : LifecycleViewModel() {

    private val apiService by lazy { WeldeTixRepository() }

    val reportDates = MutableLiveData<Resource<List<ReportDateListData>>>()

    val institutionData = MutableLiveData<Resource<InstTrendListData>>()

    val sectorData = MutableLiveData<Resource<InstTrendListData>>()

    var reportDateCacheName = "reportDateListName"
    /**
     * Built once from the initial name; changing reportDateCacheName later does not change this
     * key.
     */
    var cacheKey = reportDateCacheName + "Key"

    fun fetchInstTrendList(
        instType: String,
        symbolType: String,
        endDate: Long,
        pageNum: Int,
        sortField: String,
        sortType: String
    ) {
        request {
            // The page size is fixed at 30 rows; pageNum chooses which page is requested.
            apiService.fetchInstTrendList(instType, symbolType, endDate, pageNum, 30, sortField, sortType)
                .let { res ->
                    institutionData.postValue(res)
                }
        }
    }

    fun fetchInstTrendListSector(
        instType: String,
        market: String,
        symbol: String,
        endDate: Long,
        pageNum: Int,
        sortField: String,
        sortType: String
    ) {
        request {
            // Same paging as the list fetch, but the results go to sectorData so the two screens
            // do not overwrite each other.
            apiService.fetchInstTrendListSector(instType, market, symbol, endDate, pageNum, 30, sortField, sortType)
                .let { res ->
                    sectorData.postValue(res)
                }
        }
    }

    fun fetchReportDateList(
        instType: String
    ) {
        request {
            apiService.fetchReportDateList(instType)
                .let { res ->
                    reportDates.postValue(res)
                }
        }
    }


    fun loadReportDateCache(){
        // Any read or parse failure is swallowed, leaving reportDates unchanged.
        try {
            val value = KvStore.getStringOr(reportDateCacheName, cacheKey, "")
            reportDates.postValue(Resource.success(JsonUtils.fromJsonType(value, object: TypeToken<List<ReportDateListData>>() {}.type) as List<ReportDateListData>))
        }catch (e: Exception){ }
    }

    fun saveReportDateCache(){
        // Saves whatever data reportDates holds at that moment, whether it came from the network
        // or from the cache.
        KvStore.putString(reportDateCacheName, cacheKey, JsonUtils.toJson(reportDates.value?.data))
    }
}
