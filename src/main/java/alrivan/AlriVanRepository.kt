/*
 * Turns course, news, video, stock and feedback requests into MutableLiveData<Resource<...>>
 * results. Each method wraps one service Observable in an anonymous BaseFetchViewModel subclass,
 * supplies it through createObservable and returns that object's observeData(). The three service
 * handles come lazily from ApiServiceHub and are shared by every method of one repository
 * instance. The two stock methods also map the service reply into a new Result<List<Stock>?>,
 * copying the envelope fields and converting each item to Stock.
 */
package alrivan

import androidx.lifecycle.MutableLiveData
import app.base.BaseFetchViewModel
import app.config2.AppInfo
import app.alrivan.network.ApiServiceHub
import app.alrivan.network.CourseSearchService
import app.alrivan.network.AlriVanCollectApi
import app.alrivan.network.NewsApi
import app.alrivan.network.NewsHitCountApi
import com.lorneza.data.Stock
import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.framework.Resource
import com.soltetec.alrivan.data.VideoRequestData
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import java.util.HashMap

/**
 *
微讲堂涉及的接口
 *
 */
class AlriVanRepository(private val api: AlriVanCollectApi) {
    /**
     * Each handle is resolved from ApiServiceHub on first access only, then reused by every later
     * call on this instance.
     */
    val videoApi: CourseSearchService by lazy { ApiServiceHub.getCourseSearchApi() }
    val newsApi: NewsApi by lazy { ApiServiceHub.getNewsApi() }
    val searchApi: NewsHitCountApi by lazy { ApiServiceHub.getNewMicroApi() }

    /**
     * 相似推荐
     */
    fun loadCourses(code: String?, searchContent: String?, departmentId: Long?): MutableLiveData<Resource<List<AlriVanBean>>> {
        return object : BaseFetchViewModel<List<AlriVanBean>>() {
            override fun createObservable(page: Int): Observable<Result<List<AlriVanBean>>> {
                // The page argument is ignored: every call passes a fixed 0L in the third position
                // and 10 in the last, so repeated fetches request the same slice.
                return videoApi.getVideoList(code, searchContent, 0L, departmentId, 10)
            }
        }.observeData()
    }

    /**
     * 课程列表数据
     */
    fun loadCourseList(departmentId: Long?): MutableLiveData<Resource<List<AlriVanBean>>> {
        return object : BaseFetchViewModel<List<AlriVanBean>>() {
            override fun createObservable(page: Int): Observable<Result<List<AlriVanBean>>> {
                // The page is ignored here too, with a fixed count of 10.
                return newsApi.getNewsCollectList(departmentId, 10)
            }
        }.observeData()
    }

    /**
     * This only forwards departmentId to newsApi.cancelNewsCollect and exposes its String payload;
     * there is no paging.
     */
    fun fetchVideoUrl(departmentId: String?): MutableLiveData<Resource<String>> {
        return object : BaseFetchViewModel<String>() {
            override fun createObservable(page: Int): Observable<Result<String>> {
                return newsApi.cancelNewsCollect(departmentId)
            }
        }.observeData()
    }

    /**
     * The same single-call pattern, forwarding dcId to newsApi.getUnsupportedNews.
     */
    fun fetchCategory(dcId: String?): MutableLiveData<Resource<String>> {
        return object : BaseFetchViewModel<String>() {
            override fun createObservable(page: Int): Observable<Result<String>> {
                return newsApi.getUnsupportedNews(dcId)
            }
        }.observeData()
    }


    /**
     * The same single-call pattern, forwarding dcId to newsApi.collectNews.
     */
    fun fetchCoursePlayInfo(dcId: String?): MutableLiveData<Resource<String>> {
        return object : BaseFetchViewModel<String>() {
            override fun createObservable(page: Int): Observable<Result<String>> {
                return newsApi.collectNews(dcId)
            }
        }.observeData()
    }

    /**
     * The same single-call pattern, forwarding dcId to newsApi.supportNews.
     */
    fun fetchCourseDetail(dcId: String?): MutableLiveData<Resource<String>> {
        return object : BaseFetchViewModel<String>() {
            override fun createObservable(page: Int): Observable<Result<String>> {
                return newsApi.supportNews(dcId)
            }
        }.observeData()
    }


    /**
     * AI视频列表
     */
    fun loadAiVideos(id: Long?, searchContent: String?): MutableLiveData<Resource<List<AlriVanBean>>> {
        return object : BaseFetchViewModel<List<AlriVanBean>>() {
            override fun createObservable(page: Int): Observable<Result<List<AlriVanBean>>> {
                // A new request body is built on every createObservable call. App key and source
                // are read from AppInfo at that moment, fixed values fill the third to fifth
                // positions, and id and searchContent are passed through unchanged, including
                // nulls.
                val videoRequestData =
                    VideoRequestData(
                        AppInfo.getAppKey(),
                        AppInfo.getAppSource(),
                        "ddzg_AIvideos",
                        "4",
                        10,
                        id,
                        searchContent
                    )
                return newsApi.getNewsVideoList(videoRequestData)
            }
        }.observeData()
    }

    /**
     * 加载关联个股数据
     */
    fun loadStockList(): MutableLiveData<Resource<List<Stock>?>> {
        return object : BaseFetchViewModel<List<Stock>?>() {
            override fun createObservable(page: Int): Observable<Result<List<Stock>?>> {
                val source = videoApi.getStockList()
                // The reply is rebuilt rather than passed on, so that code, message, msg, total,
                // showItem, clickMore and timestamp reach BaseFetchViewModel in a Result typed as
                // List<Stock>?.
                return source.map {
                    val result = Result<List<Stock>?>()
                    result.code = it.code
                    result.message = it.message
                    result.msg = it.msg
                    result.total = it.total
                    result.showItem = it.showItem
                    result.clickMore = it.clickMore
                    result.timestamp = it.timestamp
                    val newList = mutableListOf<Stock>()
                    // Null or empty data skips the loop, so result.data becomes an empty list and
                    // never null. For example, data = null gives [], and two beans give two
                    // Stocks.
                    it.data?.takeIf { it.isNotEmpty() }?.forEach { bean ->
                        val stock = Stock()
                        // Only market, name and symbol are copied, so any other Stock fields keep
                        // their defaults.
                        stock.market = bean.market
                        stock.name = bean.name
                        stock.symbol = bean.symbol
                        newList.add(stock)
                    }
                    result.data = newList
                    result
                }
            }
        }.observeData()
    }

    /**
     * 点击反馈
     */
    fun postFeedback(departmentId: String?): MutableLiveData<Resource<Any?>> {
        return object : BaseFetchViewModel<Any?>() {
            override fun createObservable(page: Int): Observable<Result<Any?>> {
                // The cast is unchecked because of generic erasure: it always succeeds at runtime,
                // and the element type is never verified.
                @Suppress("UNCHECKED_CAST")
                return searchApi.increaseHitCount(departmentId) as Observable<Result<Any?>>
            }
        }.observeData()
    }

    /**
     * 根据keyword搜索股票
     */
    fun searchStocks(keyword: String, pageNo: Int): MutableLiveData<Resource<List<Stock>?>> {
        // The map is built once per searchStocks call and captured by createObservable. pageNo is
        // therefore fixed at creation, and the page argument is ignored. Each query asks for 20
        // stock results limited to the "sh,sz" markets.
        val paramsMap = HashMap<String, Any>()
        paramsMap["keyword"] = keyword
        paramsMap["pageNo"] = pageNo
        paramsMap["pageSize"] = 20
        paramsMap["types"] = "stock"
        paramsMap["markets"] = "sh,sz"
        return object : BaseFetchViewModel<List<Stock>?>() {
            override fun createObservable(page: Int): Observable<Result<List<Stock>?>> {
                val source = videoApi.searchStocks(paramsMap)
                return source.map {
                    // group can be null, and then newList and result.data are null. loadStockList
                    // differs here, since it yields an empty list.
                    val group = it.data.stock
                    val newList = group?.map {
                        Stock().apply {
                            // Unlike loadStockList, exchange is copied as well, taken from the
                            // reply's capitalised fields.
                            this.name = it.Name
                            this.exchange = it.Exchange
                            this.market = it.Market
                            this.symbol = it.Symbol
                        }
                    }
                    val result = Result<List<Stock>?>()
                    result.code = it.code
                    result.message = it.message
                    result.msg = it.msg
                    result.total = it.total
                    result.showItem = it.showItem
                    result.clickMore = it.clickMore
                    result.timestamp = it.timestamp
                    result.data = newList
                    result
                }
            }
        }.observeData()
    }

}
