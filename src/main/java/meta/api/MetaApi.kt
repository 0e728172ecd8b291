/*
 * Declares the Retrofit endpoints of the AI gateway and news services for stock recommendations,
 * virtual persona settings, chat, read state, questionnaires, prologue questions, word clouds,
 * diagnosis history and feature menus. Most calls are suspend functions returning Resource
 * wrappers; chat and the two read-state calls return RxJava Observables of Result instead. Several
 * endpoints default their chatCode header to AppConfigHelper.language, evaluated at each call, so
 * callers usually pass only query values. Paths are relative, so the host comes from the Retrofit
 * instance that creates this interface.
 */
package meta.api

import app.config.AppConfigHelper
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.CloudInfo
import com.soltetec.meta.data.DiagnosisHistoryBean
import com.soltetec.meta.data.MetaHomeStockRecommendList
import com.soltetec.meta.data.PrologueRequest
import com.soltetec.meta.data.QuestionData
import com.soltetec.meta.data.QuestionnaireInfo
import com.soltetec.meta.data.RecommendStockBean
import com.soltetec.meta.data.StockDetailMenuBean
import com.soltetec.meta.data.VaChatRequest
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.feature.MetaFeatureResult
import com.soltetec.meta.promotion.data.StockPermissionInfo
import com.soltetec.meta.setting.data.UpdateVirtualPersonalBody
import com.soltetec.meta.setting.data.VirtualPersonalEntity
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations, so renaming a path, query or header
 * changes the request the server receives, while Kotlin parameter names do not matter.
 */
interface MetaApi {
    /**
     * 获取首页推荐的股票列表
     */
    @GET("rjhy-ai-gateway/api/v1/userStockList/recommendStock")
    suspend fun getRecommendStock(): Resource<MetaHomeStockRecommendList?>

    /**
     * 首页推荐的股票列表
     */
    @GET("rjhy-ai-gateway/api/v1/stockRanking/list")
    suspend fun getStockRankingList(): Resource<List<RecommendStockBean>?>

    /**
     * 获取个人风格
     */
    @GET("rjhy-ai-gateway/api/v1/gw/user/choice/virtual/human/query")
    suspend fun getVirtualPersonal(): Resource<VirtualPersonalEntity>

    /**
     * 设置个人风格
     */
    @POST("rjhy-ai-gateway/api/v1/gw/switch/user/choice/virtual/human")
    suspend fun updateVirtualPersonal(@Body body: UpdateVirtualPersonalBody): Resource<Any>

    /**
     * Posts the chat request as the JSON body; passing a chatCode overrides the language code for
     * that one request only.
     */
    @POST("rjhy-ai-gateway/api/v3/chat")
    fun vaChat(
        @Body params: VaChatRequest,
        @Header("chatCode") chatCode: String = AppConfigHelper.language,
    ): Observable<Result<ZalriTiaChat>>

    /**
     * Fetches a user's per-stock read entries, keyed by the username header and the symbol and
     * market queries; the returned Observable sends the request only once it is subscribed.
     */
    @GET("rjhy-ai-gateway/api/v1/userInformationRead/readAll")
    fun getStockDetailMenu(
        @Header("username") username: String,
        @Query("symbol") symbol: String,
        @Query("market") market: String,
    ): Observable<Result<MutableList<StockDetailMenuBean>>>

    /**
     * Despite its name, this is a GET request. Every argument is nullable, and Retrofit leaves a
     * null header or query out of the request instead of sending an empty value; all intent codes
     * travel together in the single intentCode string.
     */
    @GET("rjhy-ai-gateway/api/v1/userInformationRead/read")
    fun setBubbleRead(
        @Header("username") username: String?,
        @Query("symbol") symbol: String?,
        @Query("intentCode") intentCodes: String?,
        @Query("tradingDay") tradingDay: Long?,
    ): Observable<Result<Any?>>

    /**
     * Uses the news service path rather than the AI gateway, and a null position drops the query.
     * Further down, queryPrologueRecommend can return a null Resource, and getPreferredAnalysis
     * sends preferredClass as intent and its integer argument as panel.
     */
    @GET("rjhy-news/api/1/app/questionnaire")
    suspend fun getQuestionnaire(@Query("position") position: String?): Resource<QuestionnaireInfo?>

    /**
     * 根据预选的股票查询问题
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-ai-gateway/api/v1/gw/prologue/recommend/query")
    suspend fun queryPrologueRecommend(@Body body: PrologueRequest): Resource<List<QuestionData>>?

    /**
     * 获取词云
     */
    @GET("rjhy-ai-gateway/api/v1/gw/word/cloud/query")
    suspend fun getWordCloud(): Resource<MutableList<CloudInfo>>

    /**
     * 获取某个用户的诊股日期列表
     */
    @GET("rjhy-ai-gateway/api/v3/user/diagnosis/list/date")
    suspend fun getRecordList(
        @Query("beginTime") beginTime: Long,
        @Header("chatCode") chatCode: String = AppConfigHelper.language,
    ): Resource<MutableList<Long>>

    /**
     * 获取某个用户指定某天的诊股记录列表
     */
    @GET("rjhy-ai-gateway/api/v3/user/diagnosis/list/all")
    suspend fun getRecordHistoryList(
        @Query("beginTime") beginTime: Long,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Header("chatCode") chatCode: String = AppConfigHelper.language,
    ): Resource<DiagnosisHistoryBean>

    /**
     * 根据股票获取股票时间列表
     */
    @GET("rjhy-ai-gateway/api/v3/user/diagnosis/list/stock")
    suspend fun getRecordTimesByStock(
        @Query("market") market: String,
        @Query("symbol") symbol: String,
        @Query("beginTime") beginTime: Long?,
        @Header("chatCode") chatCode: String = AppConfigHelper.language,
    ): Resource<MutableList<Long>>

    /**
     * 获取AI功能列表的新接口
     */
    @GET("rjhy-ai-gateway/api/v1/ai/menu/gw/newTopic/all")
    suspend fun getNewTopicMenu(
        @Header("username") username: String?,
        @Query("market") market: String?,
        @Query("symbol") symbol: String?,
        @Query("position") position: String?,

        ) : Resource<MetaFeatureResult?>

    /**
     * 增加针对intentCode的预分析的使用数量
     */
    @GET("rjhy-ai-gateway/api/v1/user/intent/process/preferred/analysis/add/count")
    suspend fun addPreferredAnalysisCount(
        @Query("panel") panel: String,
        @Query("preferredClass") preferredClass: String,
    ): Resource<Any?>

    /**
     * 获取针对intentCode的预分析的权限
     */
    @GET("rjhy-ai-gateway/api/v1/user/intent/process/preferred/analysis")
    suspend fun getPreferredAnalysis(
        @Query("symbol") symbol: String,
        @Query("market") market: String,
        @Query("intent") preferredClass: String,
        @Query("panel") integer: String,
    ): Resource<StockPermissionInfo?>

    /**
     * 获取虚拟人列表
     */
    @GET("rjhy-ai-gateway/api/v1/gw/virtual/human/list")
    suspend fun getVirtualPersonalList(): Resource<List<VirtualPersonalEntity>>

}
