/*
 * Fetches one signed page of articles, flags those whose newsId is in the read cache, runs the
 * page through the topic-stock parser and delivers the result as a list on the Android main
 * thread.
 */
package app.article

import app.tracking3.TopicArticleHelper
import com.nortevio.mvp.framework.model.BaseModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.CommonArticleInfo
import com.sina.ggt.httpprovider.utils.ParamsCreatorV2
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import request.RequestParamsHelper

class ArticleModel : BaseModel() {

    /**
     * The params carry the service id as a string plus the 1-based page number and the page size;
     * the read cache is only checked, never changed.
     */
    fun loadArticles(pageNo: Int, pageSize: Int, readCache: Set<String>): Observable<List<CommonArticleInfo>>? =
        ParamsCreatorV2.Builder()
            .withServiceId("" + RequestParamsHelper.getServiceId())
            .addParam("pageNo", pageNo)
            .addParam("pageSize", pageSize)
            .build()
            .let { HttpApiFactory.getSignApi().fetchSignArticleList(it.createParams()) }
            .flatMap { Observable.from(it.data) }
            .filter { model ->
                if (readCache.contains(model.newsId)) {
                    // Sets haveRead on the article object itself, so the flag travels with the
                    // item.
                    model.haveRead = 1
                }
                // The filter keeps every item and exists only to set the read flag above.
                true
            }
            .toList()
            .flatMap { TopicArticleHelper.parser.parseTopicStocks(it) }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())

}
