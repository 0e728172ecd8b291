package app.optional.hotstock

import app.api2.ApiProvider
import com.sina.ggt.httpprovider.data.optional.hotstock.RecommendRankData
import com.soltetec.base.framework.Resource
import w8.BaseRepository

/**
 * Source of the hot-stock recommendation ranking shown on the watch-list page (six stocks a page).
 * The ranking is served by rjhy-finance, whose client is ApiProvider.hqBkApi.
 */
class OptionalHotRecommendRepository : BaseRepository() {

    private val api by lazy { ApiProvider.hqBkApi }

    suspend fun fetchRecommendRankList(): Resource<RecommendRankData> =
        request { api.fetchRecommendRank(RANK_LIMIT) }

    companion object {
        /** How many ranked stocks one request asks for. */
        private const val RANK_LIMIT = 30
    }
}
