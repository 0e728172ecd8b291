/*
 * Wraps three fund-flow calls of FundFlowService.api in the request helper inherited from
 * BaseRepository, so each suspend function returns a Resource instead of the raw response. The
 * service is fetched lazily on first use and shared by all three functions. Each call stands alone
 * and keeps no state between calls.
 */
package app.jalvevan.repository

import app.garlalin.FundFlowService
import com.soltetec.base.framework.Resource
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.IndividualStockFundBean
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.MarketIndividualRequestBody
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.MarketRequestBody
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.jalvevan.data.PlateFundBean
import com.sina.ggt.httpprovider.data.mainfund.FundMinBean
import w8.BaseRepository

class JalveVanRepository : BaseRepository() {

    private val service by lazy { FundFlowService.api }

    //获取所有板块资金流数据
    suspend fun fetchPlateFundData(body: MarketRequestBody): Resource<PlateFundBean> {
        return request {
            service.getPlateFundFlow(body)
        }
    }

    //获取所有个股资金流数据
    suspend fun fetchIndividualStockFundData(body: MarketIndividualRequestBody): Resource<IndividualStockFundBean> {
        return request {
            service.getIndividualFundFlowRank(body)
        }
    }

    /**
     * Codes go as one string and tradingDay is passed on as given, null included, to the batch
     * minute-flow endpoint.
     */
    suspend fun fetchBatchFundMinData(codes: String, tradingDay: Long?): Resource<FundMinBean> {
        return request {
            service.getMinFlowInfoBatch(codes, tradingDay)
        }
    }

}
