/*
 * One suspend GET fetches every question of the library named by libraryCode as a list inside
 * Resource.
 */
package meta.api

import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.QuestionInfo

import retrofit2.http.GET
import retrofit2.http.Query

interface QuestionLibraryApi {
    @GET("rjhy-activity-manage/api/v1/libraryDetails/all")
    suspend fun queryLibraryQuestions(@Query("libraryCode") libraryCode: String): Resource<List<QuestionInfo>>
}
