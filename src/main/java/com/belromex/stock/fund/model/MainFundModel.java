/*
 * Wraps three fund-data requests as RxJava Observables. Each method asks the shared
 * ApiServiceCreator.INSTANCE for a FundApiService, subscribes on the io scheduler so the request
 * runs off the caller's thread, and delivers results through observeOn with
 * AppServiceHolder.getHandler().
 */
package com.belromex.stock.fund.model;

import com.nortevio.mvp.framework.model.BaseModel;
import com.nortevio.stock.chartmeta.model.SinaResult;
import com.belromex.common.data.LibResult;
import com.belromex.stock.fund.data.FundDetailInfo;

import rx.Observable;
import app.holder2.AppServiceHolder;

import java.util.List;

import api2.ApiServiceCreator;
import api2.FundApiService;

import rx.schedulers.Schedulers;

public class MainFundModel extends BaseModel {
    /**
     * Same chain as the other two methods; only the service call and result wrapper differ, here a
     * list of FundDetailInfo inside LibResult.
     */
    public Observable<LibResult<List<FundDetailInfo>>> fetchFiveDaysFundInfo(String code) {
        return ApiServiceCreator.INSTANCE.createService(FundApiService.class)
                .getFiveDaysFundInfo(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AppServiceHolder.getHandler());
    }

    public Observable<LibResult<FundDetailInfo>> fetchRecentFundGatherInfo(String code) {
        return ApiServiceCreator.INSTANCE.createService(FundApiService.class)
                .getRecentFundGatherInfo(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AppServiceHolder.getHandler());
    }

    /**
     * Unlike its siblings this result comes wrapped in SinaResult rather than LibResult, so
     * callers unwrap it differently.
     */
    public Observable<SinaResult<FundDetailInfo>> fetchRecentFundInfo(String code) {
        return ApiServiceCreator.INSTANCE.createService(FundApiService.class)
                .getRecentFundInfo(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AppServiceHolder.getHandler());
    }
}
