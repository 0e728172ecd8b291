/*
 * Declares the Retrofit endpoint that fetches a library's home message list as an RxJava
 * Observable.
 */
package app.apiclient

import com.belromex.common.data.HomeMessageData
import com.belromex.common.data.LibResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface LibraryApi {

  @GET("example-activity-manage/api/v1/libraryDetails/all")
  fun getHomeMessageList(@Query("libraryCode") libraryCode: String?): Observable<LibResult<List<HomeMessageData>>>

}
