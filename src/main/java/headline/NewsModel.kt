/*
 * Wraps the headline news calls. getNews fetches one page of column news using the logged-in
 * user's type and business type, then trims each item's stock list. isRead and markRead use the
 * local read cache keyed by news id. pushSupport2 posts a support or unsupport vote together with
 * the user's token.
 */
package headline

import app.result.ResultTransformer
import app.share3.UserHelper
import com.nortevio.mvp.framework.model.BaseModel
import com.soltetec.jupiter.JupiterApplication
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.headline.VipNews
import io.reactivex.Observable
import newsread.getReadCache
import newsread.saveReadNews

open class NewsModel : BaseModel() {

    /**
     * 资讯列表
     */
    fun getNews(
        topicCode: String? = "",
        mColumnCode: String,
        newsTime: Long?,
        isFree: Boolean
    ): Observable<Result<VipNews>> {
        // A user who is not logged in is sent as user type 0 with an empty business type. Paging
        // is fixed at 20 items in the DOWN direction. A null isFree filter is sent when isFree is
        // false.
        return HttpApiFactory.getHeadLineApi().getSpecialTopicNewsList(
            topicCode,
            mColumnCode,
            if (UserHelper.getUserHelper().isLoggedIn()) UserHelper.getUserHelper().getUser().userType else 0,
            // 0 is sent as "no timestamp"
            if (newsTime == 0L) null else newsTime,
            1,
            1,
            "DOWN",
            20,
            if (UserHelper.getUserHelper().isLoggedIn() && UserHelper.getUserHelper().getUser().attachment != null)
                UserHelper.getUserHelper().getUser().attachment.businessType
            else "",
            if (isFree) 1 else null
        )
                .map(NewsResultMapper)
    }

    /**
     * Changes the result in place and returns the same object. Each news item keeps at most its
     * first two stocks, so a list of five becomes two. Null data or a null news list passes
     * through unchanged.
     */
    private object NewsResultMapper : (Result<VipNews>) -> Result<VipNews> {
        override fun invoke(it: Result<VipNews>): Result<VipNews> {
            it.data?.newsList?.forEach { news ->
                if (!news.newsStockList.isNullOrEmpty()) {
                    news.newsStockList = news.newsStockList.take(2)
                    news.newsStockList.forEach { stock ->
                        stock.copy(JupiterApplication.getInstance().fillStockExchange(stock))
                    }
                }
            }
            return it
        }
    }

    /**
     * 是否已阅读
     */
    fun isRead(newsId: String?): Boolean {
        // The read cache is loaded again from the application context on every call, once per news
        // item when a page loads.
        return getReadCache(JupiterApplication.getInstance()).contains(newsId)
    }

    /**
     * 标记已阅读
     */
    fun markRead(newsId: String) {
        saveReadNews(JupiterApplication.getInstance(), newsId)
    }

    /**
     * The flag picks the first argument, "support" or "unSupport". The LinkedHashMap keeps the
     * token before newsId in the order they were added.
     */
    fun pushSupport2(isSupport: Boolean, newsId: String): Observable<Any> {
        var support = "support"
        if (!isSupport) {
            support = "unSupport"
        }

        val map = LinkedHashMap<String, Any>()
        map["token"] = UserHelper.getUserHelper().getToken()
        map["newsId"] = newsId
        return HttpApiFactory.getHeadLineApi().pushSupport(support, map).compose(ResultTransformer.resultTransformer())
    }

}
