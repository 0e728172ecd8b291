/*
 * Posts a live-room feedback body to one endpoint in two styles: an RxJava Observable that sends
 * only when subscribed, and a suspend call returning Resource.
 */
package app.live.api

import com.soltetec.base.framework.Resource
import com.soltetec.liveroom.data.LiveReportBody
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackApi {
    /**直播间反馈*/
    @POST("rjhy-system/api/1/app/feedback/add")
    fun submitFeedback(@Body body: LiveReportBody): Observable<Result<Any>>

    @POST("rjhy-system/api/1/app/feedback/add")
    suspend fun submitFeedbackCoroutine(@Body body: LiveReportBody): Resource<Any>
}
