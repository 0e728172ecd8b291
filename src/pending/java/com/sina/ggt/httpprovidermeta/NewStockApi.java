/*
 * Retrofit declarations for optional-stock groups and their stocks, app version checks,
 * push-notice read state and counts, and news and futures lists. Each method only describes an
 * HTTP call; Retrofit builds the implementation, and no request runs until the returned observable
 * is subscribed. Return types mix two RxJava generations: a bare Observable is io.reactivex
 * (RxJava 2) from the import, while rx.Observable is RxJava 1, so callers must use the matching
 * operators and schedulers. Form-encoded POSTs send their @Field values in the request body, and
 * GETs put @Query values in the URL.
 */
package com.sina.ggt.httpprovidermeta;

import com.lorneza.data.result.FdResult;
import com.sina.ggt.httpprovidermeta.data.FutureIndexData;
import com.sina.ggt.httpprovidermeta.data.HkUsStockNews;
import com.sina.ggt.httpprovidermeta.data.ListDataResult;
import com.sina.ggt.httpprovider.entity.Result;
import com.sina.ggt.httpprovider.data.StockNews;
import com.sina.ggt.httpprovider.data.appupdate.AppNewVersion;
import com.sina.ggt.httpprovidermeta.data.me.message.PushMessageNotReadResult;
import com.sina.ggt.httpprovidermeta.data.me.message.PushMessageResult;
import com.sina.ggt.httpprovider.data.optional.optionalManager.AddOptionGroupBean;
import com.sina.ggt.httpprovider.data.optional.optionalManager.OptionalGroupList;
import com.sina.ggt.httpprovider.data.optional.optionalManager.OptionalResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Values reach the server under their annotation names, in parameter order, and the Java parameter
 * names play no part. For example, in addToDefaultOptionalStock the argument called name is sent
 * as exchange and price as securityMarket. The optional-stock calls take serverId as a String,
 * while the push-notice calls send it as a long. setTopOrBottom sends every map entry as a
 * separate form field, and Retrofit rejects a null key or value there.
 */
public interface NewStockApi {

    //删除自选股
    @FormUrlEncoded
    @POST("rjhy-optional/api/1/android/new/stock/delete")
    Observable<Result> deleteOptionalsById(@Field("id") String mGroup,
                                           @Field("json") String stockIds,
                                           @Field("token") String token,
                                           @Field("serverId") String serverId);

    //同步自选股列表
    @FormUrlEncoded
    @POST("rjhy-optional/api/1/android/new/group/stock/sync")
    rx.Observable<Result<Object>> syncOptionals(
            @Field("token") String token,
            @Field("json") String jsonOptionalList,
            @Field("serverId") String serverStatus);

    //获取全部自选股列表
    @GET("rjhy-optional/api/1/android/new/group/all")
    rx.Observable<Result<List<OptionalGroupList>>> fetchAllOptionalList(@Query("token") String token,
                                                                        @Query("serverId") String serverId);


    //添加自选股
    @FormUrlEncoded
    @POST("rjhy-optional/api/1/stock/add")
    rx.Observable<OptionalResult> addToDefaultOptionalStock(@Field("groupNames") String groupId,
                                                            @Field("eicode") String code,
                                                            @Field("exchange") String name,
                                                            @Field("securityMarket") String price,
                                                            @Field("securityNo") String mutual,
                                                            @Field("securityName") String purpose,
                                                            @Field("serverId") String serverId,
                                                            @Field("token") String token);

    //添加自选股组
    @FormUrlEncoded
    @POST("rjhy-optional/api/1/android/new/group/addGroup")
    Observable<Result<AddOptionGroupBean>> addOptionalGroup(@Field("groupName") String name,
                                                            @Field("token") String token,
                                                            @Field("serverId") String serverId);

    //删除自选股组
    @FormUrlEncoded
    @POST("rjhy-optional/api/1/android/new/group/deleteGroup")
    Observable<Result<Object>> deleteOptionalGroup(@Field("id") String id,
                                                   @Field("token") String token,
                                                   @Field("serverId") String serverId);

    //更新自选股组名称
    @FormUrlEncoded
    @POST("rjhy-optional/api/1/android/new/group/updateGroup")
    Observable<Result<Object>> updateOptionalGroup(@Field("groupId") String id,
                                                   @Field("groupName") String name,
                                                   @Field("token") String token,
                                                   @Field("serverId") String serverId);

    //更新自选股组排序
    @FormUrlEncoded
    @POST("rjhy-optional/api/1/android/new/group/sort")
    Observable<Result<Object>> sortOptionalGroup(@Field("groupIds") String ids,
                                                 @Field("token") String token,
                                                 @Field("serverId") String serverId);

    //设置置顶置底
    @FormUrlEncoded
    @POST("rjhy-optional/api/1/android/new/stock/setTopOrBottom")
    Observable<Result<Object>> setTopOrBottom(@FieldMap Map<String, Object> map);

    //获取AppUpdate信息
    @GET("rjhy-system/api/1/version/check")
    Observable<Result<AppNewVersion>> getCheckAppVersion(@Query("osName") String osName, @Query("channel") String channel, @Query("version") String version);

    /**
     * Posts id, msgType, token and serverId as form fields. id, msgType and serverId are
     * primitives and always sent, while a null token is omitted from the form body.
     */
    @FormUrlEncoded
    @POST("rjhy-push-dispatch/api/1/android/notice/ipo/set/read/message")
    rx.Observable<Result> setAllNewsRead(@Field("id") int id,
                                         @Field("msgType") int msgType,
                                         @Field("token") String token,
                                         @Field("serverId") long serverId);

    //获取港美股快讯列表
    @GET("rjhy-news/api/1/android/xl/stock/news/list")
    rx.Observable<Result<List<HkUsStockNews>>> getHkUsNewsList(@Query("type") String type,
                                                               @Query("order") Long order);

    /**
     * QH - 期货
     */
    @GET("rjhy-quote-manage/api/v1/h5/stocks?direction=DESC&orderBy=sort&quoteCode=XLGGQH&removeStatus=STAY")
    rx.Observable<FdResult<ListDataResult<FutureIndexData>>> getFutureIndexList();

    @GET("rjhy-news/api/1/android/news/list")
    rx.Observable<Result<List<StockNews>>> getSubjectsNewsList(@Query("columnCodes") String liveCode,
                                                               @Query("appCode") String appCode,
                                                               @Query("showPermission") Integer showPlane,
                                                               @Query("limit") Integer limit,
                                                               @Query("direction") String direction,
                                                               @Query("sortTimestamp") Long sortTimestamp,
                                                               @Query("businessType") String businessType
    );

    //获取未读通知条目
    @GET("rjhy-push-dispatch/api/1/android/notice/ipo/no/read/count")
    rx.Observable<PushMessageNotReadResult> fetchPushMessageNotReadList(@Query("msgType") int option,
                                                                        @Query("token") String token,
                                                                        @Query("serverId") long serverId);

    //消息通知
    @GET("rjhy-push-dispatch/api/1/android/notice/ipo/defined/list")
    rx.Observable<PushMessageResult> fetchPushMessageList(@Query("msgType") int option,
                                                          @Query("pageNo") int pageNo,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("token") String token,
                                                          @Query("serverId") long serverId);


}
