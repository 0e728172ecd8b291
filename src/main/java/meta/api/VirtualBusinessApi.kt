/*
 * Drives a virtual session over HTTP by connecting, sending messages, sending heartbeats and
 * closing it. Alongside this it offers several AI-gateway features: strategic stock picks,
 * closing-auction subscription, feedback and text-to-speech. connectVirtualBusiness,
 * closeVirtualBusiness and sendHeartbeat each take an authid query parameter, and pushMode is
 * passed to both connect and close. Most methods are suspend calls returning Resource, but the
 * message and heartbeat calls return RxJava Observables wrapping Result.
 */
package meta.api

import com.google.gson.JsonObject
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.ClosingSubStatus
import com.soltetec.meta.data.FeedBackData
import com.soltetec.meta.data.FeedBackRequest
import com.soltetec.meta.data.MetaInfo
import com.soltetec.meta.data.MetaSendResult
import com.soltetec.meta.data.SendRequest
import com.soltetec.meta.data.TextConvertAudio
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovidermeta.data.TextConvertAudioReqWrapper

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The two Observable methods need an RxJava call adapter registered on the Retrofit instance.
 * Nothing is sent until the Observable is subscribed, and each new subscription issues the request
 * again. In queryStrategicStockSelection and queryFeedbackList the list inside Resource is
 * nullable, so callers must handle a null list as well as an empty one. editClosingSubscription
 * takes a raw Gson JsonObject, so its fields are not checked by any type. A null networkSpeed is
 * left out of the connect URL.
 */
interface VirtualBusinessApi {

    /**
     * 虚拟数据 消息发送--文字输入
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-virtual-business/api/1/sendMessage")
    fun sendVirtualMessage(@Body sendRequest: SendRequest): Observable<Result<MetaSendResult>>

    /**
     * 启动虚拟数据的连接
     */
    @GET("rjhy-virtual-business/api/3/getConnect")
    suspend fun connectVirtualBusiness(
        @Query("pushMode") pushMode: Int,
        @Query("authid") authId: String,
        @Query("bgUrl") bgUrl: String,
        @Query("anchorId") anchorId: String,
        @Query("vcn") vcn: String,
        @Query("userId") userId: String,
        @Query("networkSpeed") networkSpeed: String?,
    ): Resource<MetaInfo>

    /**
     * 关闭虚拟数据的连接
     */
    @GET("rjhy-virtual-business/api/1/close")
    suspend fun closeVirtualBusiness(
        @Query("pushMode") pushMode: Int,
        @Query("authid") authId: String
    ): Resource<String>

    /**
     * 虚拟数据 发送心跳
     */
    @GET("rjhy-virtual-business/api/1/add/heartbeat")
    fun sendHeartbeat(@Query("authid") authId: String): Observable<Result<Any>>

    /**
     * 获取战略选股
     */
    @GET("rjhy-ai-gateway/api/v1/strategic/stock/selection")
    suspend fun queryStrategicStockSelection(
        @Query("type") type: String,
    ): Resource<List<String>?>

    /**
     * 获取收盘竞价订阅状态
     */
    @GET("rjhy-ai-gateway/api/v1/user/closing/subscription/query")
    suspend fun queryClosingSubscription(): Resource<ClosingSubStatus>

    /**
     * 修改收盘竞价订阅状态
     */
    @POST("rjhy-ai-gateway/api/v1/user/closing/subscription/edit")
    suspend fun editClosingSubscription(
        @Body jsonObject: JsonObject
    ): Resource<ClosingSubStatus>

    /**
     * 提交反馈
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-ai-gateway/api/v1/problem/feedback/submit")
    suspend fun submitFeedback(@Body feedBackRequest: FeedBackRequest): Resource<String>

    /**
     * 查询反馈列表
     */
    @GET("rjhy-ai-gateway/api/v1/problem/feedback/list")
    suspend fun queryFeedbackList(
        @Query("code") code: String,
        @Query("intent") intent: String,
        @Query("answerId") answerId: String
    ): Resource<List<FeedBackData>?>

    /**
     * 翻译文字为语音
     */
    @Headers("Content-Type: application/json")
    @POST("rjhy-virtual-business/api/2/word/translate/audio")
    suspend fun translateWordToAudio(@Body textConvertAudioReqWrapper: TextConvertAudioReqWrapper): Resource<List<TextConvertAudio>>

}
