/*
 * Provides network calls for video lists, favourites, likes, subtitles and play counts. It uses
 * two calling styles. Suspend functions run their API call inside the inherited request helper and
 * return a Resource directly. The other functions build a throwaway BaseFetchViewModel whose
 * createObservable supplies the Rx call, then hand back its observeData LiveData. Each API service
 * is resolved lazily from ApiServiceHub on first use.
 */
package pelnoro.repository

import androidx.lifecycle.MutableLiveData
import app.base.BaseFetchViewModel
import app.config2.AppInfo
import app.live.api.AiAssistantApi
import app.alrivan.network.ApiServiceHub
import app.alrivan.network.AlriVanCollectApi
import app.alrivan.network.NewsApi
import app.alrivan.network.NewsHitCountApi
import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.data.SubTitle
import com.soltetec.base.data.VideoRequestParams
import com.soltetec.base.framework.Resource
import com.soltetec.pelnoro.data.VideoSubCodeParams
import com.soltetec.pelnoro.data.VideoSubCodeParentBean
import com.soltetec.alrivan.data.MyVideoRequestData
import com.soltetec.alrivan.data.VideoRequestCollect
import com.soltetec.alrivan.data.VideoRequestData
import com.sina.ggt.httpprovider.entity.Result
import pelnoro.SubCodeApi
import io.reactivex.Observable
import w8.BaseRepository

class PelnoRoRepository : BaseRepository() {

    /**
     * Lazy, so ApiServiceHub is not queried until the first collect or cancel-collect call.
     */
    val collectApi: AlriVanCollectApi by lazy { ApiServiceHub.getCourseCollectApi() }

    val videoListApi: NewsApi by lazy { ApiServiceHub.getNewsApi() }

    val subCodeApi: SubCodeApi by lazy { ApiServiceHub.getNewsService() }
    /**
     * Sends a default-constructed VideoSubCodeParams, so no caller input shapes the query.
     */
    suspend fun fetchDiagnosisSubCode(): Resource<VideoSubCodeParentBean> =
        request {
            subCodeApi.querySubCode(VideoSubCodeParams())
        }

    fun getArticleCancelCollect(videoId: String?): MutableLiveData<Resource<String>> {
        // Each call creates a fresh fetcher, and the page argument is ignored because the request
        // has no paging.
        return object : BaseFetchViewModel<String>() {
            override fun createObservable(page: Int): Observable<Result<String>> {
                return collectApi
                    .cancelCollect(VideoRequestCollect(videoId))
            }
        }.observeData()
    }

    fun getArticleCancelLike(key: String?): MutableLiveData<Resource<String>> {
        return object : BaseFetchViewModel<String>() {
            override fun createObservable(page: Int): Observable<Result<String>> {
                // The key is forwarded unchanged, and null is passed through as is.
                return videoListApi.getUnsupportedNews(key)
            }
        }.observeData()
    }

    fun getArticleCollect(videoId: String?): MutableLiveData<Resource<String>> {
        return object : BaseFetchViewModel<String>() {
            override fun createObservable(page: Int): Observable<Result<String>> {
                return collectApi
                    .saveCollect(VideoRequestCollect(videoId))
            }
        }.observeData()
    }
    fun getArticleLike(videoId: String?): MutableLiveData<Resource<String>> {
        return object : BaseFetchViewModel<String>() {
            override fun createObservable(page: Int): Observable<Result<String>> {
                return videoListApi.supportNews(videoId)
            }
        }.observeData()
    }
    val subTitleApi: AiAssistantApi by lazy { ApiServiceHub.getVirtualApi() }

    suspend fun getPelnoRoList(params: VideoRequestParams): Resource<List<AlriVanBean>> = request {
        // Arguments are positional, so their order must match the VideoRequestData constructor.
        // The app key and source come from AppInfo, the fixed string "4,6" fills the fourth slot,
        // and the rest copy params field by field.
        val data = VideoRequestData(AppInfo.appKey,
            AppInfo.appSource,
            params.columnCode,
            "4,6",
            params.pageSize,
            params.sortTimestamp,
            params.relatedStocks,
            params.title,
            params.subjectCodeList,
            params.hasTopStatusNews,
            params.topStatusNewsFirst,
            params.newsId)
        videoListApi.queryNewsVideoList(data)
    }

    suspend fun getMyFavoriteVideoList(data:MyVideoRequestData): Resource<List<AlriVanBean>> = request {
        // A null reply from getMyCollectList becomes an error Resource with message "empty
        // response" and null data.
        collectApi.getMyCollectList(data) ?: Resource.error("empty response", null)
    }

    suspend fun getSubTitle(): Resource<List<SubTitle>> = request {
        // Only the "rec_video" module code is requested.
        subTitleApi.subTitle(moduleCodeList = "rec_video")
    }

    val  favoriteApi:NewsHitCountApi by lazy {  ApiServiceHub.getNewMicroApi() }

    /**
     * Typed as Any because the reply body is never inspected, only the result of the hit-count
     * increase.
     */
    fun getVideoPlayCount(videoId: String?): MutableLiveData<Resource<Any>> =object : BaseFetchViewModel<Any>() {
        override fun createObservable(page: Int): Observable<Result<Any>> {
            return favoriteApi.increaseHitCount(videoId)
        }
    }.observeData()
}
