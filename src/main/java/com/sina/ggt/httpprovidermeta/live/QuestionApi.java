/*
 * Retrofit interface for the ask-a-question feature: it sends a question, pages through the
 * question list with its answers, and reads how many questions remain. Each call posts a JSON
 * request body to a path that embeds the channel. Each returns an RxJava Observable of Result, so
 * no request is sent until the Observable is subscribed.
 */
package com.sina.ggt.httpprovidermeta.live;

import com.sina.ggt.httpprovider.entity.Result;
import com.sina.ggt.httpprovidermeta.live.data.QuestionListItemInfo;
import com.sina.ggt.httpprovider.live.data.QuestionListRequest;
import com.sina.ggt.httpprovider.live.data.QuestionNumRequest;
import com.sina.ggt.httpprovider.live.data.QuestionSendRequest;

import rx.Observable;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface QuestionApi {


    @POST("api/business/script/1/{channel}/script/send")
    Observable<Result<String>> sendQuestion(
            @Path("channel") String channel, @Body QuestionSendRequest data);

    /**
     * 获取问股消息列表
     *
     */
    @POST("api/business/script/1/{channel}/user/script/page/listById")
    Observable<Result<List<QuestionListItemInfo>>> getQuestionsList(
            @Path("channel") String channel, @Body QuestionListRequest data);

    @POST("api/business/script/1/{channel}/script/remainCount")
    Observable<Result<Integer>> getVisableQuestionNum(
            @Path("channel") String channel, @Body QuestionNumRequest data);
}
