/*
 * Declares one endpoint that loads library content for a given code.
 */
package com.sina.ggt.httpprovider

import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.librarymanager.WakeupBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface LibraryManagerApi {

    /**
     * The argument named skillId is sent as libraryCode, and a null value leaves that key out.
     */
    @GET("rjhy-activity-manage/api/v1/libraryDetails/all")
    fun fetchArticleTexts(@Query("libraryCode") skillId: String?): Observable<Result<WakeupBean>>

}
