/*
 * Declares one Retrofit GET for library details by libraryCode, parsed into the
 * httpprovidermeta.data Result type; a null code omits the query parameter.
 */
package com.sina.ggt.httpprovidermeta

import com.sina.ggt.httpprovidermeta.data.Result
import com.sina.ggt.httpprovider.data.librarymanager.WakeupBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface LibraryManagerApi {
    @GET("rjhy-activity-manage/api/v1/libraryDetails/all")
    fun fetchArticleTexts(
        @Query("libraryCode") libraryCode: String?
    ): Observable<Result<WakeupBean>>
}
