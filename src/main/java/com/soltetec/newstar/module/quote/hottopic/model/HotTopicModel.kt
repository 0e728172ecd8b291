/*
 * Wraps the quote list API's theme endpoints as Rx Observables for the hot topic screens: each
 * method forwards its arguments to one request and switches delivery to the Android main thread,
 * so subscribers can update views directly. No state is held between calls, and the methods can be
 * called in any order.
 */
package com.soltetec.newstar.module.quote.hottopic.model

import com.nortevio.mvp.framework.model.BaseModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicDetailNewsInfo
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicListInfo
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicStock
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicUpDownInfo
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class HotTopicModel : BaseModel() {

    //获取主题列表
    fun getThemeList(page: Int, pageSize: Int): Observable<Result<MutableList<HotTopicListInfo>>> {
        // observeOn only moves where results and errors are delivered; the thread the request
        // itself runs on is left to the API's own Observable.
        return HttpApiFactory.getQuoteListApi().getThemeList(
            page,
            pageSize
        ).observeOn(AndroidSchedulers.mainThread())
    }

    //获取主题详情
    fun getThemeDetail(id: String): Observable<Result<HotTopicListInfo>> {
        // The detail request always sends the fixed arguments 0 and 3 after the id, so callers
        // cannot change them.
        return HttpApiFactory.getQuoteListApi().getThemeDetail(id, 0, 3).observeOn(AndroidSchedulers.mainThread())
    }

    //获取主题股票列表
    fun getThemeStockList(id: String, page: Int,pageSize:Int): Observable<Result<MutableList<HotTopicStock>>> {
        return HttpApiFactory.getQuoteListApi().getThemeStockList(
            id,
            page,
            pageSize
        ).observeOn(AndroidSchedulers.mainThread())
    }

    //获取主题涨幅分布
    fun getThemeUpDownInfo(id: String): Observable<Result<HotTopicUpDownInfo>> {
        return HttpApiFactory.getQuoteListApi().getThemeUpDownInfo(id).observeOn(AndroidSchedulers.mainThread())
    }

    //获取主题相关新闻列表
    fun getThemeNewsList(id: String, page: Int,pageSize: Int):
            Observable<Result<List<HotTopicDetailNewsInfo>>> {
        return HttpApiFactory.getQuoteListApi().getThemeNewsList(
            id,
            page,
            pageSize
        ).observeOn(AndroidSchedulers.mainThread())
    }

}
