/*
 * Provides suspend fetches for recommend tabs, capital recommendations and the wind-gap list, each
 * running one API call inside the inherited request wrapper. The three API interfaces come from
 * ApiServices and are resolved lazily, so each is looked up only when its first fetch runs.
 */
package app.home.repository

import app.network.ApiServices
import w8.BaseRepository
import app.network.CapitalRecommendApi
import app.network.MarketDataApi
import app.network.RecommendTabsApi
import app.news2.RouterServices
import com.soltetec.base.banner.data.BlackRequestBody
import com.sina.ggt.httpprovider.data.User

class UnravelRepository : BaseRepository() {

    private val recommendTabsApi: RecommendTabsApi by lazy {
        ApiServices.recommendTabsService
    }

    private val capitalRecommendApi: CapitalRecommendApi by lazy {
        ApiServices.quoteCapitalIndexService
    }
    private val windGapApi: MarketDataApi by lazy {
        ApiServices.newQuoteRx2Service
    }

    suspend fun fetchRecommendTabsList() = request {
        val user: User? = RouterServices.userService?.getUser()
        // A logged-out user or an absent user service sends an empty string instead of the md5
        // phone value.
        return@request recommendTabsApi.fetchRecommendTabs(BlackRequestBody(user?.md5Phone ?: ""))
    }

    suspend fun getCapitalRecommendList() = request {
        // A missing body becomes an error resource (request catches the exception).
        capitalRecommendApi.getCapitalRecommendList()!!
    }

    suspend fun getWindGapList() = request {
        windGapApi.getWindGapList()
    }

}
