package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovider.data.HomeMessageData;
import com.sina.ggt.httpprovider.data.Result;

import f60.e_2;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BannerApi {

    /**
     * Sent as the query parameter libraryCode, despite the Java name pageCode.
     */
    @GET("api/v1/libraryDetails/all")
    e_2<Result<List<HomeMessageData>>> getHomeMessageList(@Query("libraryCode") String pageCode);
}
