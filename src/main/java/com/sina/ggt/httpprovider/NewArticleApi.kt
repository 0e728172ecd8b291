/*
 * Declares the endpoint that fetches one article's detail, given its application code, news id,
 * optional topic id and type.
 */
package com.sina.ggt.httpprovider

import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.footpoint.ArticleDetailData
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface NewArticleApi {

    /**
     * topicId defaults to null when a Kotlin caller omits it, and a null query value leaves the
     * topicId key out of the request.
     */
    @GET("rjhy-jupiter-business/api/jupiter/1/gw/news/article/detail")
    fun queryArticleDetail(@Query("applicationCode") applicationCode: String, @Query("newsId") newsId: String, @Query("topicId") topicId: String? = null, @Query("type") articleType: Int): Observable<Result<ArticleDetailData>>
}
