/*
 * Wraps research endpoints for coroutine callers: each suspend function passes its paging, sort or
 * filter arguments unchanged to the matching researchApi call, inside the request block inherited
 * from BaseRepository, and returns the Resource that request builds around the list. The class
 * holds no state, so its methods can be called in any order.
 */
package app.research.analyst

import app.research.researchApi
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.researchgold.data.AnalystReportDetail
import com.soltetec.jupiter.module.researchgold.data.IndustryWindData
import com.soltetec.jupiter.module.researchgold.data.LatestResearchInfo
import com.soltetec.jupiter.module.researchgold.data.MorningInfo
import w8.BaseRepository

/**
 *gold仓库类
 */
class ResearchGoldRepository : BaseRepository() {

    /**
     *获取近5日研报数量数据
     */
    suspend fun fetchIndustryWindData(pageNum: Int,  pageSize: Int, sortKind: String,
                                      sortType: String): Resource<List<IndustryWindData>> {
        return request {
            // The !! turns a null API result into a NullPointerException thrown inside the request
            // lambda; what the caller then receives depends on how request handles exceptions.
            researchApi.getIndustryLastFiveList(pageNum,pageSize,sortKind,sortType)!!
        }
    }


    /**
     *获取早参
     */
    suspend fun fetchMorningData(pageNum: Int,  pageSize: Int) :Resource<List<MorningInfo>>{
        return request {
            researchApi.getMorningMeeting(pageNum,pageSize)!!
        }
    }

    /**
     *获取最新研报
     */
    suspend fun fetchNewestData(pageNum: Int, pageSize: Int,key:String,type : Int) :Resource<List<LatestResearchInfo>>{
        return request {
            // The key and type filters follow the paging values, in the same order as this
            // method's own parameters.
            researchApi.getLastMonthList(pageNum,pageSize,key,type)!!
        }
    }


    /**
     *获取近五日研报明细
     */

    suspend fun fetchResearchDetailData(symbol: String, market: String, sortKind: String,
                                        sortType: String, pageNum: Int, pageSize: Int) :Resource<List<AnalystReportDetail>>{
        return request {
            // Unlike the other calls, paging comes last here. The four String parameters are not
            // checked by the compiler, so swapping sortKind and sortType would still compile but
            // send the wrong values.
            researchApi.getReportDetailList(symbol,market,sortKind,sortType, pageNum, pageSize)!!
        }
    }

    /**
     *获取早参套利空间数据
     */
    suspend fun fetchSpaceData(pageNum: Int,  pageSize: Int) :Resource<List<IndustryWindData>>{
        return request {
            // This returns IndustryWindData items, the same type as the five-day count lists.
            researchApi.getMorningArbitrageSpace(pageNum,pageSize)!!
        }
    }


    /**
     *获取近五日研报数量个股数据
     */
    suspend fun fetchWindIndividualData(pageNum: Int,  pageSize: Int, sortKind: String,
                                      sortType: String): Resource<List<IndustryWindData>> {
        return request {
            researchApi.getStockLastFiveList(pageNum,pageSize,sortKind,sortType)!!
        }
    }


    /**
     *获取个股价值洼地数据
     */
    suspend fun fetchWindValueData(pageNum: Int,  pageSize: Int, sortKind: String,
                                        sortType: String): Resource<List<IndustryWindData>> {
        return request {
            // Uses the same sortKind and sortType arguments as fetchWindIndividualData but calls a
            // different endpoint.
            researchApi.getStockWorthList(pageNum,pageSize,sortKind,sortType)!!
        }
    }
}
