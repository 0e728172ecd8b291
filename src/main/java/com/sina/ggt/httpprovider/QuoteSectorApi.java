/*
 * Retrofit service for sector (plate) quotes, with each call returned as an RxJava 1 Observable
 * that the caller subscribes to. Most methods post a request object as the body, which the
 * Retrofit converter serializes. getStockPlateTop is the only GET and sends just the stock code.
 * Replies are parsed into different envelopes by endpoint: some are wrapped in Result, some in
 * ResultError holding a list, and the cloud quote list maps straight onto BKCloudResult.
 */
package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovider.data.BKCloudRequest;
import com.sina.ggt.httpprovider.data.BKCloudResult;
import com.sina.ggt.httpprovider.data.BKFinanceRequest;
import com.sina.ggt.httpprovider.data.BKFinanceResult;
import com.sina.ggt.httpprovider.data.BKPlateComponentRequest;
import com.sina.ggt.httpprovider.data.BKPlateComponentResult;
import com.sina.ggt.httpprovider.data.BKPlateRequest;
import com.sina.ggt.httpprovider.data.BKPlateResult;
import com.sina.ggt.httpprovider.data.CloudPlateRankRequest;
import com.sina.ggt.httpprovider.entity.Result;
import com.sina.ggt.httpprovidermeta.data.ResultError;
import com.sina.ggt.httpprovider.data.StockBkList;
import com.sina.ggt.httpprovidermeta.data.StockCloudPlateDetailRankModel;
import com.sina.ggt.httpprovidermeta.data.StockCloudPlateRankModel;

import rx.Observable;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getCloudPlateQuoteList and getCloudPlateRank post to the same atlas/list path but declare
 * different request and result types. The reply is parsed as BKCloudResult or as a ResultError
 * list depending on which method is called, so a change to that endpoint's payload affects both.
 * getPlateRank and getPlateFinanceRank use separate block paths with their own request types.
 */
public interface QuoteSectorApi {

    /**
     * 板块 - 云板块排名
     */
    @POST("api/1/plate/atlas/list")
    Observable<BKCloudResult> getCloudPlateQuoteList(@Body BKCloudRequest request);

    /**
     * 云板块排名 - 单板块详情个股列表
     */
    @POST("api/1/plate/atlas/stock/list")
    Observable<ResultError<List<StockCloudPlateDetailRankModel>>> getCloudPlateDetailRank(@Body CloudPlateRankRequest request);

    /**
     * 板块排名 - 资金流向
     */
    @POST("api/1/plate/atlas/list")
    Observable<ResultError<List<StockCloudPlateRankModel>>> getCloudPlateRank(@Body CloudPlateRankRequest request);

    /**
     * 获取板块行情
     */
    @POST("api/1/plate/block/list")
    Observable<Result<BKPlateResult>> getPlateRank(@Body BKPlateRequest request);


    /**
     * 板块排名 - 资金流向
     */
    @POST("api/1/plate/block/capital")
    Observable<Result<BKFinanceResult>> getPlateFinanceRank(@Body BKFinanceRequest request);

    /**
     * 获取个股所属板块
     *
     * @param stockcode 股票代码
     */
    @GET("api/1/stock/plate/top")
    Observable<Result<List<StockBkList>>> getStockPlateTop(@Query("stockcode") String stockcode);


    /**
     * 获取板块成分股
     */
    @POST("api/1/plate/block/stock/list")
    Observable<Result<BKPlateComponentResult>> getPlateRankComponents(@Body BKPlateComponentRequest request);
}
