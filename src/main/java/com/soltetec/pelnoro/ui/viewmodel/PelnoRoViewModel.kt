/*
 * Holds the screen state for a short-video feed as LiveData fields that the UI observes. Fetches
 * for lists, subtitles and diagnosis codes run inside the inherited request block and deliver
 * results with postValue. Per-video actions such as play count, like and collect work differently:
 * a setter writes an id into a private trigger, and switchMap swaps the observed repository call
 * to match it. The two guide flags are stored in the key-value store under one file name and read
 * back on each access.
 */
package com.soltetec.pelnoro.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.data.SubTitle
import com.soltetec.base.data.VideoRequestParams
import com.soltetec.base.framework.Resource
import com.soltetec.pelnoro.data.VideoSubCodeParentBean
import com.soltetec.alrivan.data.MyVideoRequestData
import pelnoro.repository.PelnoRoRepository
import app.cache2.KvStore

class PelnoRoViewModel : LifecycleViewModel() {

    /**
     * Pairs a list with the position the UI should smooth-scroll to; both fields are mutable.
     */
    data class MicroNotifyChange(var list: List<AlriVanBean>?, var smoothPos: Int)

    // 列表变更通知
    var notifyChange = MutableLiveData<MicroNotifyChange>()

    /**
     * Read-only view of notifyChange for observers.
     */
    val notifyChangeData: LiveData<MicroNotifyChange>
        get() = notifyChange

    // 视频列表
    val videoList: MutableLiveData<Resource<List<AlriVanBean>>> = MutableLiveData()

    // 诊断二级code
    val diagnosisSubCode = MutableLiveData<Resource<VideoSubCodeParentBean>>()

    /**
     * Reads the stored flag on every access and defaults to false if it was never written.
     */
    val isDownVideoGuideShown: Boolean
        get() = KvStore.getBoolOr("mmkv_short_video_file_name", "mmkv_short_down_video_guide", false)

    val isUpVideoGuideShown: Boolean
        get() = KvStore.getBoolOr("mmkv_short_video_file_name", "mmkv_short_up_video_guide", false)

    val subTitle: MutableLiveData<SubTitle> = MutableLiveData()

    // 播放次数
    private val playCountTrigger = MutableLiveData<String>()
    /**
     * switchMap keeps only the latest source: after ids "a" then "b", the result follows only the
     * "b" call. It also runs nothing until something observes the result.
     */
    val playCountResult: LiveData<Resource<Any>> = Transformations.switchMap(playCountTrigger) { service.getVideoPlayCount(it) }

    private val likeTrigger = MutableLiveData<String>()
    val likeResult: LiveData<Resource<String>> = Transformations.switchMap(likeTrigger) { service.getArticleLike(it) }

    private val cancelLikeTrigger = MutableLiveData<String>()
    val cancelLikeResult: LiveData<Resource<String>> = Transformations.switchMap(cancelLikeTrigger) { service.getArticleCancelLike(it) }

    private val collectTrigger = MutableLiveData<String>()
    val collectResult: LiveData<Resource<String>> = Transformations.switchMap(collectTrigger) { service.getArticleCollect(it) }

    private val cancelCollectTrigger = MutableLiveData<String>()
    val cancelCollectResult: LiveData<Resource<String>> = Transformations.switchMap(cancelCollectTrigger) { service.getArticleCancelCollect(it) }

    // 我的收藏视频列表
    var favoriteVideoList = MutableLiveData<Resource<List<AlriVanBean>>>()

    /**
     * 我的收藏走收藏列表，其它类型走视频列表
     */
    fun fetchVideos(videoRequestParams: VideoRequestParams) {
        // A "my" type goes to the favorites list and uses only sortTimestamp; the other fields of
        // the params are ignored on that path.
        if (VideoRequestParams.isMy(videoRequestParams.type)) {
            fetchMyFavoriteVideoList(videoRequestParams.sortTimestamp)
        } else {
            fetchVideoList(videoRequestParams)
        }
    }


    fun notifyListChanged(list: List<AlriVanBean>, smoothPos: Int) {
        // Uses setValue, so it must run on the main thread, and every call emits even when the
        // list is unchanged.
        notifyChange.value = MicroNotifyChange(list, smoothPos)
    }

    fun fetchSubTitle() {
        request {
            // Only the first subtitle is posted, and null is posted when data is null or empty.
            subTitle.postValue(service.getSubTitle().data?.firstOrNull())
        }
    }

    fun fetchDiagnosisSubCode() {
        request {
            diagnosisSubCode.postValue(service.fetchDiagnosisSubCode())
        }
    }

    fun fetchVideoList(videoRequestParams: VideoRequestParams) {
        request {
            // postValue allows posting from a background thread. Values posted close together may
            // be merged, and then only the latest reaches observers.
            videoList.postValue(service.getPelnoRoList(videoRequestParams))
        }
    }

    fun fetchMyFavoriteVideoList(sortTimestamp: Long?) {
        request {
            favoriteVideoList.postValue(service.getMyFavoriteVideoList(MyVideoRequestData(sortTimestamp)))
        }
    }

    fun setUpVideoGuideShown(shown: Boolean) {
        KvStore.putBool("mmkv_short_video_file_name", "mmkv_short_up_video_guide", shown)
    }

    fun setDownVideoGuideShown(shown: Boolean) {
        KvStore.putBool("mmkv_short_video_file_name", "mmkv_short_down_video_guide", shown)
    }

    fun setPlayCountTrigger(videoId: String?) {
        // Setting the same id again still emits, which starts a new request.
        playCountTrigger.value = videoId
    }

    fun setLikeTrigger(videoId: String?) {
        likeTrigger.value = videoId
    }

    fun setCancelLikeTrigger(videoId: String?) {
        cancelLikeTrigger.value = videoId
    }

    fun setCollectTrigger(videoId: String?) {
        collectTrigger.value = videoId
    }

    fun setCancelCollectTrigger(videoId: String?) {
        cancelCollectTrigger.value = videoId
    }

    /**
     * The repository is created on first use, whether that comes from a request block or from a
     * trigger result that is being observed.
     */
    private val service: PelnoRoRepository by lazy { PelnoRoRepository() }
}
