package app.article

import app.tracking3.TopicArticleHelper
import com.nortevio.mvp.framework.model.BaseModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.CommonArticleInfo
import com.sina.ggt.httpprovider.utils.ParamsCreatorV2
import f60.e_2
import app.holder2.a_2
import request.RequestParamsHelper

class ArticleModel : BaseModel() {

    /**
     * Requests one page; pageNo and pageSize go out as request params. Articles whose newsId is in
     * readCache get haveRead = 1.
     */
    fun loadArticles(pageNo: Int, pageSize: Int, readCache: Set<String>): e_2<List<CommonArticleInfo>>? =
        ParamsCreatorV2.Builder()
            .withServiceId("" + RequestParamsHelper.getServiceId())
            .addParam("pageNo", pageNo)
            .addParam("pageSize", pageSize)
            .build()
            .let { HttpApiFactory.getSignApi().fetchSignArticleList(it.createParams()) }
            .p { e_2.q(it.data) }
            .o { model ->
                if (readCache.contains(model.newsId)) {
                    model.haveRead = 1
                }
                // Returns true for every article, whether read or not.
                true
            }
            .a0()
            .p { TopicArticleHelper.parser.parseTopicStocks(it) }
            .a0()
            .C(a_2.b())

}
