/*
 * Declares, as Retrofit service methods, the backend calls for watchlist groups and stocks (add,
 * delete, rename, sort, sync, pin to top or bottom), news lists, push-message lists, unread counts
 * and read marking, author follow and unfollow, column details, video URLs, version checks,
 * pattern introductions and a futures index list. Retrofit builds the implementation from the
 * annotations. Each method maps its arguments onto the query parameters or form fields of one
 * request and returns an Observable that issues that request. The methods share no state, and
 * callers pass token and serverId on each call that needs them. For setTopOrBottom, Retrofit
 * rejects a null key or value in the @FieldMap and sends each value in its string form.
 */
package com.sina.ggt.httpprovider;

import com.lorneza.data.result.FdResult;
import com.sina.ggt.httpprovider.data.FutureIndexData;
import com.sina.ggt.httpprovidermeta.data.HkUsStockNews;
import com.sina.ggt.httpprovidermeta.data.ListDataResult;
import com.sina.ggt.httpprovider.data.RecommendAuthor;
import com.sina.ggt.httpprovidermeta.data.RecommendVideoUrl;
import com.sina.ggt.httpprovider.entity.Result;
import com.sina.ggt.httpprovider.data.StockNews;
import com.sina.ggt.httpprovider.data.appupdate.AppNewVersion;
import com.sina.ggt.httpprovidermeta.data.me.message.PushMessageNotReadResult;
import com.sina.ggt.httpprovidermeta.data.me.message.PushMessageResult;
import com.sina.ggt.httpprovider.data.optional.optionalManager.AddOptionGroupBean;
import com.sina.ggt.httpprovider.data.optional.optionalManager.OptionalGroupList;
import com.sina.ggt.httpprovider.data.optional.optionalManager.OptionalResult;
import com.sina.ggt.httpprovider.data.patternselect.PatternIntroduceItem;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NewStockApi {

    /**
     * 删除自选股[stock-api]
     *
     * @param ids
     * @param json
     * @param token
     * @param serverId
     * @param deleteType
     */
    @FormUrlEncoded
    @POST("rjhy-optional/api/1/gw/new/stock/delete")
    Observable<Result> deleteOptionalsById(
            @Field("id") String ids,
            @Field("json") String json,
            @Field("token") String token,
            @Field("serverId") String serverId,
            @Field("deleteType") int deleteType
    );

    /**
     * 同步自选股[stock-api]
     *
     * @param token
     * @param json
     * @param serverId
     */
    @FormUrlEncoded
    @POST("rjhy-optional/api/1/gw/new/group/stock/sync")
    rx.Observable<Result<Object>> syncOptionals(
            @Field("token") String token,
            @Field("json") String json,
            @Field("serverId") String serverId
    );

    /**
     * GET that returns a Result wrapping a list of HkUsStockNews, typed as an rx.Observable. order
     * is a boxed Long, so passing null leaves it out of the query string entirely, which is not
     * the same as sending zero. A null type is omitted the same way. The request is made only when
     * the Observable is subscribed, and each new subscription makes a fresh request.
     */
    @GET("rjhy-news/api/1/gw/xl/stock/news/list")
    rx.Observable<Result<List<HkUsStockNews>>> getHkUsNewsList(@Query("type") String type, @Query("order") Long order);

    /**
     * 删除自选股分组
     *
     * @param id
     * @param token
     * @param serverId
     */
    @FormUrlEncoded
    @POST("rjhy-optional/api/1/gw/new/group/deleteGroup")
    Observable<Result<Object>> deleteOptionalGroup(@Field("id") String id, @Field("token") String token, @Field("serverId") String serverId);

    /**
     * 修改分组
     *
     * @param groupId
     * @param groupName
     * @param token
     * @param serverId
     */
    @FormUrlEncoded
    @POST("rjhy-optional/api/1/gw/new/group/updateGroup")
    Observable<Result<Object>> updateOptionalGroup(
            @Field("groupId") String groupId,
            @Field("groupName") String groupName,
            @Field("token") String token,
            @Field("serverId") String serverId
    );

    /**
     * 自选股分组排序
     *
     * @param groupIds
     * @param token
     * @param serverId
     */
    @FormUrlEncoded
    @POST("rjhy-optional/api/1/gw/new/group/sort")
    Observable<Result<Object>> sortOptionalGroup(@Field("groupIds") String groupIds, @Field("token") String token, @Field("serverId") String serverId);

    /**
     * 新建自选股分组
     *
     * @param groupName
     * @param token
     * @param serverId
     */
    @FormUrlEncoded
    @POST("rjhy-optional/api/1/gw/new/group/addGroup")
    Observable<Result<AddOptionGroupBean>> addOptionalGroup(@Field("groupName") String groupName, @Field("token") String token, @Field("serverId") String serverId);

    /**
     * 添加自选
     *
     * @param groupNames
     * @param eicode
     * @param exchange
     * @param securityMarket
     * @param securityNo
     * @param securityName
     * @param serverId
     * @param token
     */
    @FormUrlEncoded
    @POST("rjhy-optional/api/1/stock/add")
    rx.Observable<OptionalResult> addToDefaultOptionalStock(@Field("groupNames") String groupNames, @Field("eicode") String eicode, @Field("exchange") String exchange,
            @Field("securityMarket") String securityMarket, @Field("securityNo") String securityNo, @Field("securityName") String securityName, @Field("serverId") String serverId, @Field("token") String token);

    /**
     * 添加自选
     *
     * @param ids
     * @param json
     * @param serverId
     * @param token
     */
    @FormUrlEncoded
    @POST("rjhy-optional/api/1/gw/new/stock/add")
    rx.Observable<OptionalResult> addToDefaultOptionalStockNew(@Field("ids") String ids, @Field("json") String json,
            @Field("serverId") String serverId, @Field("token") String token);

    /**
     * 获取所有自选股分组
     *
     * @param token
     * @param serverId
     */
    @GET("rjhy-optional/api/1/gw/new/group/all")
    rx.Observable<Result<List<OptionalGroupList>>> fetchAllOptionalList(@Query("token") String token, @Query("serverId") String serverId);

    /**
     * 全局新闻列表
     */
    @GET("rjhy-news/api/1/gw/news/list")
    rx.Observable<Result<List<StockNews>>> getSubjectsNewsList(
            @Query("columnCodes") String columnCodes,
            @Query("appCode") String appCode,
            @Query("showPermission") Integer showPermission,
            @Query("limit") Integer limit,
            @Query("direction") String direction,
            @Query("sortTimestamp") Long sortTimestamp,
            @Query("businessType") String businessType);

    /**
     * 推送消息列表数据
     *
     * @param msgType  消息类别   （（IPO： 1       新股： 3    债券：2 ） ）
     * @param pageNo   页码
     * @param pageSize 页数
     */
    @GET("rjhy-push-dispatch/api/1/gw/notice/ipo/defined/list")
    rx.Observable<PushMessageResult> fetchPushMessageList(
            @Query("msgType") int msgType,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("token") String token,
            @Query("serverId") long serverId
    );

    /**
     * 获取推送消息未读数量
     *
     * @param msgType 消息类别   （（IPO： 1       新股： 3    债券：2 ） 4 智投）
     */
    @GET("rjhy-push-dispatch/api/1/gw/notice/ipo/no/read/count")
    rx.Observable<PushMessageNotReadResult> fetchPushMessageNotReadList(
            @Query("msgType") int msgType,
            @Query("token") String token,
            @Query("serverId") long serverId
    );

    /**
     * 标记消息已读（消息全部已读）
     *
     * @param id       消息种类ID   （IPO ： （新股-1，债券-2）   智投 -3）
     * @param msgType  消息类别   （（IPO： 1 ）     智投 4）
     * @param token
     * @param serverId
     */
    @FormUrlEncoded
    @POST("rjhy-push-dispatch/api/1/gw/notice/ipo/set/read/message")
    rx.Observable<Result> setAllNewsRead(
            @Field("id") int id,
            @Field("msgType") int msgType,
            @Field("token") String token,
            @Field("serverId") long serverId
    );

    /**
     * 是否设置置顶或置底
     *
     * @param parameters 传入的字段
     */
    @FormUrlEncoded
    @POST("rjhy-optional/api/1/gw/new/stock/setTopOrBottom")
    Observable<Result<Object>> setTopOrBottom(@FieldMap Map<String, Object> parameters);

    /**
     * 一线资讯--账号管理
     *
     * @param token
     * @param serverId
     * @param code             被关注人id
     * @param appCode
     * @param businessTypeCode 列传code值  不传就是全局
     */
    @GET("rjhy-news/api/1/gw/concern/disUserConcern")
    rx.Observable<Result<RecommendAuthor>> disUserConcern(@Query("token") String token, @Query("serverId") String serverId,
            @Query("code") String code, @Query("appCode") String appCode,
            @Query("refType") String businessTypeCode);

    /**
     * 一线资讯--账号管理 批量关注
     *
     * @param token
     * @param serverId
     * @param code     json格式
     * @param appCode
     */
    @GET("rjhy-news/api/1/gw/concern/userConcern")
    rx.Observable<Result<RecommendAuthor>> doUserConcern(@Query("token") String token, @Query("serverId") String serverId,
            @Query("code") String code, @Query("appCode") String appCode,
            @Query("refType") String businessTypeCode);

    /**
     * 获取专栏详情
     *
     * @param columnCode 栏目 id code
     */
    @GET("rjhy-jupiter-business/api/jupiter/1/gw/news/getColumnDetail")
    rx.Observable<Result<RecommendAuthor>> getColumnDetail(@Query("columnCode") String columnCode);

    /**
     * 获取视频真实地址
     *
     * @param videoId String id
     */
    @GET("rjhy-file/api/1/video/url/android")
    rx.Observable<Result<RecommendVideoUrl>> getVideoMediaUrl(@Query("videoId") String videoId,
            @Query("type") String type);

    /**
     * 获取检查更新
     *
     * @param osName
     * @param channel
     * @param version
     */
    @GET("rjhy-system/api/1/version/check")
    Observable<Result<AppNewVersion>> getCheckAppVersion(@Query("osName") String osName, @Query("channel") String channel,
            @Query("version") String version);

    /**
     * 股票深研简介
     *
     * @param libraryCode
     */
    @GET("rjhy-activity-manage/api/v1/libraryDetails/all")
    Observable<Result<List<PatternIntroduceItem>>> getPatternIntroduce(@Query("libraryCode") String libraryCode);

    @GET("rjhy-quote-manage/api/v1/h5/stocks?direction=DESC&orderBy=sort&quoteCode=XLGGQH&removeStatus=STAY")
    rx.Observable<FdResult<ListDataResult<FutureIndexData>>> getFutureIndexList();
}
