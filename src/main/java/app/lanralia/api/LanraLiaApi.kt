/*
 * Declares RxJava Observable endpoints for live room columns, programs, trade dates and
 * appointments, each returning a Result wrapper.
 */
package app.lanralia.api

import com.soltetec.lanralia.data.AppointmentRequest
import com.soltetec.lanralia.data.LanraLiaInfo
import com.soltetec.lanralia.data.ProgramId
import com.soltetec.lanralia.data.ProgramInfo
import com.soltetec.lanralia.data.Template
import com.soltetec.lanralia.data.TradeDataInfo
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Creating and cancelling appointments post the same AppointmentRequest type, and the trade date
 * and program list calls share the ProgramId body. The requests run only when the returned
 * Observable is subscribed to.
 */
interface LanraLiaApi {

    /**
     * 获取直播间栏目列表
     */
    @GET("api/jupiter/1/gw/program/template/list")
    fun getProgramTemplates(@Query("programId") programId: Long): Observable<Result<List<Template>>>

    /**
     * 直播间栏目未来交易数据列表
     */
    @POST("api/jupiter/1/gw/bigMinlive/tradeDate")
    fun getTradeDate(@Body programId: ProgramId): Observable<Result<TradeDataInfo>>

    /**
     * 直播间栏目直播列表
     */
    @POST("api/jupiter/1/gw/bigLive/program/list")
    fun getProgramList(@Body programId: ProgramId): Observable<Result<List<ProgramInfo>>>

    /**
     * 创建预约直播间
     */
    @POST("api/jupiter/1/gw/bigMinlive/appointment")
    fun createAppointment(@Body requestId: AppointmentRequest): Observable<Result<String>>

    /**
     * 取消预约直播间
     */
    @POST("api/jupiter/1/gw/bigMinlive/appointment/cancel")
    fun cancelAppointment(@Body requestId: AppointmentRequest): Observable<Result<String>>

    /**
     * 获取直播间首页列表
     */
    @GET("api/jupiter/1/gw/bigLive/info")
    fun getLanraLiaInfo(): Observable<Result<LanraLiaInfo>>

}
