/*
 * Declares Retrofit endpoints for chain lists, the themes and business of one stock symbol, and
 * industry-chain related stocks and search. Each one is emitted through an RxJava 2 Observable
 * wrapped in Result.
 */
package com.sina.ggt.httpprovidermeta

import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.chain.ChainMainBean
import com.sina.ggt.httpprovider.data.chain.RelatedStockData
import com.sina.ggt.httpprovider.data.chain.SingleStockBusiness
import com.sina.ggt.httpprovidermeta.data.chain.SingleStockTheme
import com.sina.ggt.httpprovidermeta.data.search.IndustrySearchBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ChainApi {

    @GET("theme/chain/list")
    fun getChainList(@Query("page") page: Int?,
                     @Query("limit") limit: Int?,
                     @Query("endTime") endTime: Long?): Observable<Result<ChainMainBean>>

    /**
     * Parses into the same ChainMainBean as getChainList, but filters by a startTime sent as a
     * string rather than an endTime Long.
     */
    @GET("theme/chain/time/list")
    fun getChainNew(@Query("startTime") startTime: String?): Observable<Result<ChainMainBean>>


    /**
     * 查询所属题材
     */
    @GET("stock/chain/list")
    fun getThemeList(@Query("symbol") symbol: String): Observable<Result<ArrayList<SingleStockTheme>>>

    /**
     * The symbol is non-null here, so it is always sent, as it is in getThemeList.
     */
    @GET("stock/main/business")
    fun getBusiness(@Query("symbol") symbol: String): Observable<Result<List<SingleStockBusiness>>>

    //产业链
    @GET("industryChain/listRelatedStocks")
    fun getRelatedStocks(
        @Query("nodeCode") nodeCode: String,
        @Query("themeCode") themeCode: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<Result<RelatedStockData>>

    //产业链
    @GET("industryChain/search")
    fun getSearchResult(
        @Query("key") key: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<Result<IndustrySearchBean>>
}
