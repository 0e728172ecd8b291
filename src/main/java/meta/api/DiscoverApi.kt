/*
 * Declares the Retrofit endpoints behind the discover page: the user's card list and its add,
 * delete, rename, metric and sort edits, metric-based card recommendations, hot events and plates,
 * today's IPO subscriptions with their analysis and fortune cards, the user's trading style, and
 * collected intents. Every method is a suspend function returning Resource, so it must be called
 * from a coroutine. Retrofit generates the implementation and resolves each relative path against
 * the base URL of the instance that creates it. GET methods pass their inputs as query parameters,
 * and POST methods send one request object serialized by the configured converter.
 */
package meta.api

import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.MetaOptionalStockBean
import com.soltetec.meta.data.NewStockAnalysisData
import com.soltetec.meta.data.NewStockFortuneData
import com.soltetec.meta.ui.activity.home.discover.model.CardNameRequestBody
import com.soltetec.meta.ui.activity.home.discover.model.DeleteCollectRequestBody
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverCardData
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverCardMetricData
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverRecommendCardData
import com.soltetec.meta.ui.activity.home.discover.model.EditCardMetricRequestBody
import com.soltetec.meta.ui.activity.home.discover.model.HotEventsBean
import com.soltetec.meta.ui.activity.home.discover.model.HotPlateBean
import com.soltetec.meta.ui.activity.home.discover.model.OperateCardRequestBody
import com.soltetec.meta.ui.activity.home.discover.model.RecentlyCollectData
import com.soltetec.meta.ui.activity.home.discover.model.RecommendCardMetricData
import com.soltetec.meta.ui.activity.home.discover.model.SelectStockFactorBean
import com.soltetec.meta.ui.activity.home.discover.model.SortDiscoverCardListRequestBody
import com.soltetec.meta.ui.activity.home.discover.model.StockInfoData
import com.soltetec.meta.ui.activity.home.discover.model.UserTradingRole
import com.soltetec.meta.ui.activity.home.discover.model.UserTradingRoleRequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 发现页接口
 */
interface DiscoverApi {

    /**
     * 查询发现页卡片列表
     */
    @GET("rjhy-ai-gateway/api/user/discover/card/list")
    suspend fun queryDiscoverCards(): Resource<List<DiscoverCardData>>

    /**
     * 查询当日新股申购列表
     */
    @GET("rjhy-quote-news/api/2/stock/a/subscription/today/list")
    suspend fun queryTodaySubscriptionStocks(): Resource<List<StockInfoData>>

    /**
     * 查询自选股列表
     */
    @GET("rjhy-ai-gateway/api/jupiter/v2/user/gw/optional/list")
    suspend fun queryOptionalStocks(): Resource<List<MetaOptionalStockBean>>

    /**
     * 查询热点事件
     */
    @GET("rjhy-ai-gateway/api/v1/hot/content/discover/list")
    suspend fun queryHotEvents(): Resource<HotEventsBean>

    /**
     * 查询新股分析数据
     */
    @GET("rjhy-stock-analysis/api/1/ipo/subscribe/analysis")
    suspend fun queryIpoSubscribeAnalysis(
        @Query("market") market: String,
        @Query("symbol") symbol: String
    ): Resource<NewStockAnalysisData>

    /**
     * 获取大家都在问
     */
    @GET("rjhy-ai-gateway/api/user/discover/people/ask")
    suspend fun queryPeopleAsk(): Resource<List<String>>

    /**
     * 查询热门板块
     */
    @GET("rjhy-quote-sector/api/1/hot/plate/list")
    suspend fun queryHotPlates(): Resource<List<HotPlateBean>>

    /**
     * 获取运势卡片
     */
    @GET("rjhy-ai-gateway/api/v1/chat/fortune/card")
    suspend fun queryFortuneCard(
        @Query("market") market: String,
        @Query("symbol") symbol: String
    ): Resource<NewStockFortuneData>

    /**
     * 查询所有卡片可推荐指标
     */
    @GET("rjhy-ai-gateway/api/user/discover/recommend/metrics")
    suspend fun queryRecommendMetrics(): Resource<List<RecommendCardMetricData>>

    /**
     * 根据指标编码查询相关推荐卡片
     */
    @GET("rjhy-ai-gateway/api/user/discover/card/recommend")
    suspend fun queryRecommendCards(@Query("code") code: String): Resource<List<DiscoverRecommendCardData>>

    /**
     * 查询更多推荐
     */
    @GET("rjhy-ai-gateway/api/user/discover/more/recommendations")
    suspend fun queryMoreRecommendations(): Resource<List<DiscoverCardMetricData>>

    /**
     * 查询卡片选择的指标
     */
    @GET("rjhy-ai-gateway/api/user/discover/card/metric")
    suspend fun queryCardMetric(@Query("code") code: String): Resource<DiscoverCardMetricData>

    /**
     * 查询用户投资风格
     */
    @GET("rjhy-ai-gateway/api/user/trading/style/query")
    suspend fun queryTradingStyle(): Resource<UserTradingRole>

    /**
     * 编辑用户投资风格
     */
    @POST("rjhy-ai-gateway/api/user/trading/style/edit")
    suspend fun editTradingStyle(@Body userTradingRoleRequestBody: UserTradingRoleRequestBody): Resource<String>

    /**
     * 添加或删除卡片
     */
    @POST("rjhy-ai-gateway/api/user/discover/card/name/addOrDelete")
    suspend fun addOrDeleteCardName(@Body operateCardRequestBody: OperateCardRequestBody): Resource<Any>

    /**
     * 修改发现页卡片名称
     */
    @POST("rjhy-ai-gateway/api/user/discover/card/name/edit")
    suspend fun editCardName(@Body cardNameRequestBody: CardNameRequestBody): Resource<Any>

    /**
     * Posts the edited metric choice of a card as an EditCardMetricRequestBody. The related reads
     * are queryCardMetric, which takes the card code, and queryRecommendMetrics. The response is
     * typed Resource<Any>, so no structured payload is decoded from it.
     */
    @POST("rjhy-ai-gateway/api/user/discover/card/metric/edit")
    suspend fun editCardMetric(@Body editCardMetricRequestBody: EditCardMetricRequestBody): Resource<Any>

    /**
     * Sends the whole card ordering as one SortDiscoverCardListRequestBody in a single POST, so a
     * reorder is one request rather than one call per card. The reply is left untyped as
     * Resource<Any>.
     */
    @POST("rjhy-ai-gateway/api/user/discover/card/list/sort")
    suspend fun sortDiscoverCardList(@Body sortDiscoverCardListRequestBody: SortDiscoverCardListRequestBody): Resource<Any>

    /**
     * The type argument is an Int sent as the type query parameter. The values it accepts are not
     * defined in this interface, so callers must pass one the server recognises. The same method
     * serves every type value and returns a list of SelectStockFactorBean inside Resource.
     */
    @GET("rjhy-ai-gateway/api/user/discover/stock/selection/factors")
    suspend fun queryStockSelectionFactors(@Query("type") type: Int): Resource<List<SelectStockFactorBean>>

    /**
     * 查询最近收藏的意图
     */
    @GET("rjhy-ai-gateway/api/v1/intent/collect/list")
    suspend fun queryRecentlyCollected(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Resource<RecentlyCollectData>

    /**
     * 删除收藏的意图
     */
    @POST("rjhy-ai-gateway/api/v1/intent/collect/delete")
    suspend fun deleteCollectedIntent(@Body deleteCollectRequestBody: DeleteCollectRequestBody): Resource<Any>

    /**
     * 收藏或取消收藏意图
     */
    @POST("rjhy-ai-gateway/api/v1/intent/collectOrNot")
    suspend fun checkCollectOrNot(@Body deleteCollectRequestBody: DeleteCollectRequestBody): Resource<Any>
}
