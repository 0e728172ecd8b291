/*
 * Declares one Retrofit suspend call that fetches the live-room assistant's question titles for
 * the given module codes as a Resource list.
 */
package app.live.api

import com.soltetec.base.data.SubTitle
import com.soltetec.base.framework.Resource
import retrofit2.http.GET
import retrofit2.http.Query

interface AiAssistantApi {
    /**获取直播小助手问题列表*/
    @GET("rjhy-ai-gateway/api/v1/query/ai/assistant/title")
    suspend fun subTitle(
        @Query("status") status: Int? = 1,
        @Query("moduleCodeList") moduleCodeList: String
    ): Resource<List<SubTitle>>
}
