/*
 * Declares the Retrofit endpoint that posts a protocol request body and emits the wrapped protocol
 * configuration result as an RxJava Observable.
 */
package app.agreement

import com.soltetec.base.data.PrivacyVersionRequest
import com.soltetec.base.data.PrivacyVersionResponse
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface PrivacyApi {
    @POST("rjhy-system/api/1/app/protocol/config/latest/get")
    fun fetchProtocolConfig(@Body request: PrivacyVersionRequest): Observable<Result<PrivacyVersionResponse>>
}
