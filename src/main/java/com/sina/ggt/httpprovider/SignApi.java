/*
 * Retrofit service for sign-in benefit news, with both calls as GETs returned as RxJava 1
 * Observables. Each call sends whatever common parameters the caller puts in its query map.
 */
package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovider.data.CommonArticleInfo;
import com.sina.ggt.httpprovider.entity.Result;
import com.sina.ggt.httpprovidermeta.data.me.message.SignBenefitMsgResult;

import rx.Observable;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * getRecentBenefitArticleMsg wraps its article in Result. fetchSignArticleList maps the reply
 * straight onto SignBenefitMsgResult with no Result envelope.
 */
public interface SignApi {
    /**
     * 最近的一次签到送权益的消息-新
     *
     * @param queryMap 通用参数
     */
    @GET("api/1/sign/news/getLatestNews")
    Observable<Result<CommonArticleInfo>> getRecentBenefitArticleMsg(@QueryMap Map<String, Object> queryMap);


    /**
     * 签到送权益资讯列表
     *
     * @param queryMap 通用参数
     */
    @GET("api/1/sign/news/getNewsList")
    Observable<SignBenefitMsgResult> fetchSignArticleList(@QueryMap Map<String, Object> queryMap);
}
