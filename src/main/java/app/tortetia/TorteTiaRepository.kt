/*
 * Exposes suspend functions that each pass one DragonTigerApi call to the inherited request helper
 * and return the Resource it builds. They cover basic info, paged operation details, an introduce
 * list, an institution list by trading day and net trend data. Arguments pass through unchanged,
 * and only the introduce list goes through the lazily built api field.
 */
package app.tortetia

import com.soltetec.base.framework.Resource
import com.sina.ggt.httpprovider.DragonTigerApi
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.dragon.BuySellTrendData
import com.sina.ggt.httpprovider.data.dragon.DtBusiDtBasicData
import com.sina.ggt.httpprovider.data.dragon.DtDetailData
import com.sina.ggt.httpprovider.data.quote.TorteTiaIntroduceData
import com.sina.ggt.httpprovider.data.quote.SecurityItem
import w8.BaseRepository

class TorteTiaRepository : BaseRepository() {
    /**
     * Built on first use; only fetchTorteTiaIntroduceList reads this field, while the other calls
     * get a DragonTigerApi from HttpApiFactory each time.
     */
    private val api: DragonTigerApi by lazy {
        HttpApiFactory.getDragonTigerApi()
    }

    suspend fun fetchBasicInfoData(
        code: String,
        category: String
    ): Resource<DtBusiDtBasicData> {
        return request {
            HttpApiFactory.getDragonTigerApi().fetchBasicInfoData(code, category)
        }
    }

    suspend fun fetchOperationDetailData(
        code: String,
        category: String,
        pageNum: Int,
        period: Int
    ): Resource<List<DtDetailData>> {
        // The page size is fixed, so callers page through results only by changing pageNum, while
        // period is forwarded as given.
        return request {
            // 20 is the page size
            HttpApiFactory.getDragonTigerApi().getOperationDetail(code, category, pageNum, 20, period)

        }
    }

    /**
     * A null pageNo is forwarded to getTorteTiaList unchanged.
     */
    suspend fun fetchTorteTiaIntroduceList(pageNo: Int?): Resource<List<TorteTiaIntroduceData>> {
        return request { api.getTorteTiaList(pageNo) }
    }

    suspend fun fetchInstitutionListData(tradingDay: Long?): Resource<SecurityItem> {
        return request { HttpApiFactory.getDragonTigerApi().fetchInstitutionListData(tradingDay) }
    }

    /**
     * Uses an expression body but works the same way as the other fetch methods.
     */
    suspend fun fetchNetTrendData(code: String, category: String): Resource<List<BuySellTrendData>> = request {
        HttpApiFactory.getDragonTigerApi().fetchNetTrendTrend(code, category)
    }
}
