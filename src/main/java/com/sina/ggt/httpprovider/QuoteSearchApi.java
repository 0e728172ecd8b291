/*
 * Retrofit service for hot stock searches, with each call returned as an RxJava 1 Observable. The
 * GET fetches the hot list, and its limit of 9 is fixed in the path's query string rather than
 * passed in. The form-encoded POST records one market and symbol pair as a search.
 */
package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovider.entity.Result;
import com.sina.ggt.httpprovidermeta.data.SearchHotStock;

import rx.Observable;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface QuoteSearchApi {

    /**
     * 获取热搜股票集合
     */
    @GET("api/1/stock/hot/search?limit=9")
    Observable<Result<List<SearchHotStock>>> getHotStockList();

    /**
     * 添加热搜股票
     *
     * @param market 市场
     * @param symbol 股票代码
     */
    @FormUrlEncoded
    @POST("api/1/stock/hot/search/add")
    Observable<Result> addHotSearch(@Field("market") String market, @Field("symbol") String symbol);

}
