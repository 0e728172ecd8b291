/*
 * Serves stock, sector and topic data to observers through LiveData, each fetch running a
 * repository call inside request and posting its Resource. Hot topics come in two stages:
 * fetchHotTopicFromRemote caches the full response in hopTopicLive, then pickRandomTopics draws up
 * to two topics from that cached list into hotTopicLive. When fewer than two cached topics remain,
 * pickRandomTopics goes back to the remote call.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.optionaldiscover

import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.DiscoverHopTopic
import com.soltetec.meta.data.DiscoverSector
import com.soltetec.meta.data.DiscoverStockBean
import com.soltetec.meta.data.MetaOptionalStockBean
import com.soltetec.meta.data.StockTopic
import kotlin.random.Random
import app.meta.repository.MetaRepository
import resource.ui.onCallbackV2

class OptionalAndDiscoverViewModel : LifecycleViewModel() {

    val metaRepository: MetaRepository by lazy {
        MetaRepository()
    }

    val optionalStockLive = MutableLiveData<Resource<List<MetaOptionalStockBean>>>()

    val discoverStockLive = MutableLiveData<Resource<List<DiscoverStockBean>>>()

    val discoverSectorLive = MutableLiveData<Resource<DiscoverSector>>()

    val hotTopicLive = MutableLiveData<Resource<List<StockTopic>>>()
    /**
     * Raw cached hot-topic response that pickRandomTopics draws from; after a failed fetch it
     * holds an empty DiscoverHopTopic.
     */
    val hopTopicLive = MutableLiveData<DiscoverHopTopic?>()

    /**
     * 获取发现-板块列表
     */
    fun fetchDiscoverPlateList() {
        request {
            discoverSectorLive.postValue(metaRepository.fetchDiscoverPlateList())
        }
    }

    fun fetchDiscoverStockList(dataType: Int) {
        request {
            discoverStockLive.postValue(metaRepository.fetchDiscoverStockList(dataType))
        }
    }

    fun pickRandomTopics() {
        // The cached list itself is drawn from (picked topics are removed from it); Gson fills it as an ArrayList.
        val hotTopicList = hopTopicLive.value?.allValidTopic as? MutableList<StockTopic>
        val randomTopicList = ArrayList<StockTopic>()
        // A null list or one with fewer than two topics triggers a refresh, which first marks
        // hotTopicLive as loading.
        if (hotTopicList.isNullOrEmpty() || hotTopicList.size < 2) {
            //直接从远程获取主题
            fetchHotTopicFromRemote()
            return
        }
        // Each pick is removed, so repeated calls draw different topics. For example, five cached
        // topics serve two calls of two, then the third call finds one left and refetches.
        for (i in 0 until 2) {
            val random = if (hotTopicList.lastIndex == 0) {
                //如果是0的话value只能填0
                hotTopicList.lastIndex
            } else {
                //这里的一参小于2参
                Random.nextInt(0, hotTopicList.size)
            }
            randomTopicList.add(hotTopicList[random])
            hotTopicList.removeAt(random)
            if (hotTopicList.isEmpty()) {
                break
            }
        }
        hotTopicLive.value = Resource.success(randomTopicList)
    }

    fun fetchHotTopicFromRemote() {
        hotTopicLive.value = Resource.loading(null)
        request {
            metaRepository.fetchDiscoverHotTopic().onCallbackV2 {
                setSuccessCallback {
                    hopTopicLive.value = it
                    // Fewer than two valid topics gives an empty success instead of calling
                    // pickRandomTopics, which would otherwise start another remote fetch.
                    if (it.allValidTopic.isNullOrEmpty() || it.allValidTopic!!.size < 2) {
                        hotTopicLive.value = Resource.success(arrayListOf())
                    } else {
                        pickRandomTopics()
                    }
                }
                setErrorCallback {
                    // Replacing the cache with an empty object makes the next pickRandomTopics
                    // call refetch.
                    hopTopicLive.value = DiscoverHopTopic()
                    hotTopicLive.value = Resource.error()
                }
            }
        }
    }

    /**
     * 获取自选股列表
     */
    fun fetchOptionalList(type: Int) {
        request {
            optionalStockLive.postValue(metaRepository.fetchOptionalList(type, null))
        }
    }
}
