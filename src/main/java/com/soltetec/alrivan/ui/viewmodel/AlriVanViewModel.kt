/*
 * Turns UI requests into repository calls. Each public setter or trigger method stores parameters
 * in a private MutableLiveData. The matching result LiveData uses switchMap to call a repository
 * method with that value and expose the LiveData it returns. The repository is built lazily on
 * first use. The class also keeps two guide-shown flags in KvStore and fetches a banner in a
 * coroutine.
 */
package com.soltetec.alrivan.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.ads.legacy.BannerRepository
import app.cache2.KvStore
import app.alrivan.network.ApiServiceHub
import com.nortevio.arch.LifecycleViewModel
import com.lorneza.data.Stock
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.base.data.AlriVanBean
import com.soltetec.base.framework.Resource
import kotlinx.coroutines.launch
import alrivan.AlriVanRepository

class AlriVanViewModel : LifecycleViewModel() {

    /**
     * Lazy, so the API hub is not touched until the first request or getRepository() call.
     */
    private val repository: Lazy<AlriVanRepository> = lazy { AlriVanRepository(ApiServiceHub.getCourseCollectApi()) }
    private val microListTrigger = MutableLiveData<MicroListParams>()
    private val searchStockListTrigger = MutableLiveData<SearchStockListParams>()
    private val aiMessageVideoListTrigger = MutableLiveData<AiMessageVideoListParams>()


    private val collectListTrigger = MutableLiveData<Long>()
    private val likeTrigger = MutableLiveData<String>()
    private val cancelLikeTrigger = MutableLiveData<String>()
    private val collectTrigger = MutableLiveData<String>()
    private val cancelCollectTrigger = MutableLiveData<String>()
    private val playCountTrigger = MutableLiveData<String>()
    private val hotStockListTrigger = MutableLiveData<String>()

    /**
     * switchMap drops the previous request's LiveData each time the trigger changes, so late
     * results from an older request are not delivered. The mapping only runs while the result has
     * an active observer.
     */
    val microList: LiveData<Resource<List<AlriVanBean>>> = Transformations.switchMap(microListTrigger) { microListRequest(it) }
    val searchStockList: LiveData<Resource<List<Stock>?>> = Transformations.switchMap(searchStockListTrigger) { searchStockListRequest(it) }
    val aiMessageVideoList: LiveData<Resource<List<AlriVanBean>>> = Transformations.switchMap(aiMessageVideoListTrigger) { aiMessageVideoListRequest(it) }

    val collectList: LiveData<Resource<List<AlriVanBean>>> = Transformations.switchMap(collectListTrigger) { collectListRequest(it) }
    val cancelLikeResult: LiveData<Resource<String>> = Transformations.switchMap(cancelLikeTrigger) { cancelLikeRequest(it) }
    val likeResult: LiveData<Resource<String>> = Transformations.switchMap(likeTrigger) { likeRequest(it) }
    val cancelCollectResult: LiveData<Resource<String>> = Transformations.switchMap(cancelCollectTrigger) { cancelCollectRequest(it) }
    val collectResult: LiveData<Resource<String>> = Transformations.switchMap(collectTrigger) { collectRequest(it) }
    val playCountResult: LiveData<Resource<Any?>> = Transformations.switchMap(playCountTrigger) { playCountRequest(it) }
    /**
     * The cast narrows the repository's return type to the declared non-null element list.
     */
    @Suppress("UNCHECKED_CAST")
    val hotStockList: LiveData<Resource<List<Stock>>> = Transformations.switchMap(hotStockListTrigger) { hotStockListRequest(it) as LiveData<Resource<List<Stock>>> }

    fun getRepository(): AlriVanRepository {
        return repository.value
    }

    /**
     * These setters use setValue, so they must be called on the main thread. A null id is passed
     * to the repository unchanged.
     */
    fun setCancelLikeTrigger(id: String?) {
        cancelLikeTrigger.value = id
    }

    fun setLikeTrigger(id: String?) {
        likeTrigger.value = id
    }

    fun setCancelCollectTrigger(id: String?) {
        cancelCollectTrigger.value = id
    }

    fun setCollectTrigger(id: String?) {
        collectTrigger.value = id
    }

    fun setPlayCountTrigger(id: String?) {
        playCountTrigger.value = id
    }

    /**
     * The empty string is never read by hotStockListRequest. MutableLiveData dispatches even an
     * equal value, so every call starts a fresh load.
     */
    fun resetHotStockTrigger() {
        hotStockListTrigger.value = ""
    }

    /**
     * When collect is true, only sortTimestamp is used and the other arguments are dropped:
     * triggerMicroList(true, 5, 10, "x") sets collectListTrigger to 10. Otherwise newSortTimestamp
     * is stored but microListRequest ignores it.
     */
    fun triggerMicroList(collect: Boolean, newSortTimestamp: Long?, sortTimestamp: Long?, relatedStocks: String?) {
        if (collect) {
            collectListTrigger.value = sortTimestamp
        } else {
            microListTrigger.value = MicroListParams(newSortTimestamp, sortTimestamp, relatedStocks)
        }
    }

    /**
     * Same routing as triggerMicroList, with newSortTimestamp fixed to null.
     */
    fun triggerMicroListByTimestamp(collect: Boolean, sortTimestamp: Long, relatedStocks: String?) {
        if (collect) {
            collectListTrigger.value = sortTimestamp
        } else {
            microListTrigger.value = MicroListParams(null, sortTimestamp, relatedStocks)
        }
    }

    /**
     * Each call re-requests, even with the same keyword and page, because the trigger does not
     * compare values.
     */
    fun triggerSearchStockList(keyWord: String, pageNo: Int) {
        searchStockListTrigger.value = SearchStockListParams(keyWord, pageNo)
    }

    fun triggerAiMessageVideoList(symbol: String?, market: String?, endTime: Long?) {
        aiMessageVideoListTrigger.value = AiMessageVideoListParams(symbol, market, endTime)
    }

    /**
     * MMKV-style file name and keys under which the two guide flags are stored in KvStore.
     */
    companion object {
        private const val MICRO_SHORT_VIDEO_FILE_NAME = "mmkv_short_video_file_name"
        private const val SHORT_DOWN_VIDEO_GUIDE = "mmkv_short_down_video_guide"
        private const val SHORT_UP_VIDEO_GUIDE = "mmkv_short_up_video_guide"
    }

    /**
     * The default is false, so a guide counts as not shown until its setter stores true.
     */
    fun isUpVideoGuideShown() = KvStore.getBoolOr(MICRO_SHORT_VIDEO_FILE_NAME, SHORT_UP_VIDEO_GUIDE, false)
    fun setUpVideoGuideShown(isShown: Boolean) {
        KvStore.putBool(MICRO_SHORT_VIDEO_FILE_NAME, SHORT_UP_VIDEO_GUIDE, isShown)
    }

    fun isDownVideoGuideShown() = KvStore.getBoolOr(MICRO_SHORT_VIDEO_FILE_NAME, SHORT_DOWN_VIDEO_GUIDE, false)
    fun setDownVideoGuideShown(isShown: Boolean) {
        KvStore.putBool(MICRO_SHORT_VIDEO_FILE_NAME, SHORT_DOWN_VIDEO_GUIDE, isShown)
    }

    /**
     * A new BannerRepository is created on every call. The coroutine lives in viewModelScope, so
     * the callback is never invoked if the ViewModel is cleared before the banner arrives. It runs
     * on viewModelScope's main dispatcher.
     */
    fun jumpMini(callback: (VasterBannerData) -> Unit) {
        viewModelScope.launch {
            val dspData = BannerRepository().getVasterDspBanner()
            callback(dspData)
        }
    }

    /**
     * A null keyword is sent to the repository as an empty string.
     */
    private fun searchStockListRequest(item: SearchStockListParams, ) = repository.value.searchStocks(item.keyword ?: "", item.pageNo)

    private fun collectListRequest(item: Long?) = repository.value.loadCourseList(item)

    private fun aiMessageVideoListRequest(item: AiMessageVideoListParams) = repository.value.loadCourses(item.symbol, item.market, item.endTime)

    private fun hotStockListRequest(item: String?) = repository.value.loadStockList()

    private fun cancelLikeRequest(item: String?) = repository.value.fetchCategory(item)

    private fun likeRequest(item: String?) = repository.value.fetchCourseDetail(item)

    private fun cancelCollectRequest(item: String?) = repository.value.fetchVideoUrl(item)

    private fun collectRequest(item: String?) = repository.value.fetchCoursePlayInfo(item)

    private fun playCountRequest(item: String?) = repository.value.postFeedback(item)

    /**
     * Only sortTimestamp and relatedStocks reach the repository.
     */
    private fun microListRequest(item: MicroListParams) = repository.value.loadAiVideos(item.sortTimestamp, item.relatedStocks)

    /**
     * These classes are mutable carriers for trigger values. Their equality is never consulted, so
     * an equal instance still starts a new request.
     */
    data class MicroListParams(var newSortTimestamp: Long?, var sortTimestamp: Long?, var relatedStocks: String?)

    data class SearchStockListParams(var keyword: String?, var pageNo: Int)

    data class AiMessageVideoListParams(var symbol: String?, var market: String?, var endTime: Long?)
}
