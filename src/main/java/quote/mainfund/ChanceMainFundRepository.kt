/*
 * Repository for main-fund flow data: each suspend function runs one FundFlowApi call inside the
 * base class's request block and returns the result wrapped in a Resource. The api is created
 * lazily from FundFlowService on first use and shared by all three calls.
 */
package quote.mainfund

import app.garlalin.FundFlowApi
import app.garlalin.FundFlowService
import com.soltetec.base.framework.Resource
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.IndividualStockFundBean
import com.sina.ggt.httpprovider.data.quote.FeatureRankingItem
import com.sina.ggt.httpprovider.data.quote.MainFundTopItemInfoList
import com.sina.ggt.httpprovider.data.quote.StockRankingRequest
import cyrenex.sort.SortType
import w8.BaseRepository

class ChanceMainFundRepository : BaseRepository() {

    val api: FundFlowApi by lazy {
        FundFlowService.api
    }

    /**
     * 当日主力资金Top数据
     */
    suspend fun fetchMainFundTopItems(): Resource<MainFundTopItemInfoList> =
        request {
            api.getCurrentFlowIn()
        }

    /**
     * 主力资金流入。流出榜单
     */
    suspend fun fetchMainFundInFlowRanking(
        isIn: Boolean?
    ): Resource<List<FeatureRankingItem>> = request {
        // Only true selects "inflow"; false and null both request the "outflow" list.
        api.fetchFeatureRankingList(if (isIn == true) "inflow" else "outflow")
    }


    suspend fun fetchStockRanking(
        desc: Boolean,
        start: Int,
        size: Int
    ): Resource<IndividualStockFundBean> = request {
        // The end index is inclusive, start + size - 1; start 20 and size 20 request items 20
        // through 39. The sort flag is the inverse of desc, so desc = true sends false.
        api.getStockFundFlowRank(
            StockRankingRequest(0,SortType.NET_TURNOVER.sortField,!desc,start,start+size-1,null)
        )
    }
}
