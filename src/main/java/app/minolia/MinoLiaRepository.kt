package app.minolia

import w8.BaseRepository
import app.minolia.api.MinoLiaApiProvider
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.minolia.model.QueryRateRequestBody
import com.soltetec.jupiter.module.minolia.model.MinoLiaData

/**
 * Repository for stock compare data operations
 */
class MinoLiaRepository : BaseRepository() {

    /**
     * Batch query rate data
     */
    suspend fun batchQueryRate(body: QueryRateRequestBody): Resource<List<MinoLiaData>> =
        request {
            // The API is fetched inside the request block on every call, so each request uses
            // whatever MinoLiaApiProvider returns at that moment.
            val api = MinoLiaApiProvider.api
            api.fetchRateRank(body)
        }

    /**
     * Fetch hot topic stocks by topic ID
     */
    suspend fun fetchHotTopicStocks(topicId: String): Resource<List<MinoLiaData>> =
        request {
            val api = MinoLiaApiProvider.api
            api.fetchHotTopicStocks(topicId)
        }

    /**
     * Fetch hot topic list data by symbol and market
     */
    suspend fun fetchHotTopicListData(symbol: String, market: String): Resource<List<MinoLiaData>> =
        request {
            val api = MinoLiaApiProvider.api
            // The sector member ranking, with the api's defaults (all sizes, ST stocks filtered).
            api.fetchBkStocks(symbol, market)
        }
}
