/*
 * Drives the discover screen: each fetch method asks MetaRepository for one kind of data and posts
 * the result into its own MutableLiveData for the UI to observe. Banner ads come from
 * VasterBannerRepository and reach the UI in one of two ways. fetchBanner sends them as an event,
 * and fetchDiscoverContent merges them into the card list after moving the type "5" card to the
 * top. Most methods run inside the inherited request block, while fetchDiscoverContent uses
 * viewModelScope so that the card list and the ads load at the same time. Search paging keeps its
 * state in searchOffset, which a call with isLoadMore false resets.
 */
package com.soltetec.meta.ui.activity.home.discover.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads.AdPositionV2
import app.ads.AdTypeV2
import app.ads.VasterBannerRepository
import app.meta.repository.MetaRepository
import app.navigation.postEvent
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.MetaOptionalStockBean
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverCardData
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverCardMetricData
import com.soltetec.meta.ui.activity.home.discover.model.HotEventsBean
import com.soltetec.meta.ui.activity.home.discover.model.RecentlyCollectData
import com.soltetec.meta.ui.activity.home.discover.model.UserTradingRole
import com.sina.ggt.httpprovider.data.search.NewStockBean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import model.CodeHolder
import model.DiscoverCardItem
import resource.ui.onCallbackV2

class VirtualDiscoverViewModel : LifecycleViewModel() {

    /**
     * 搜索结果分页偏移
     */

    private val searchOffset = AtomicInteger(0)

    val bannerRepository: VasterBannerRepository by lazy {
        VasterBannerRepository()
    }

    val metaRepository: MetaRepository by lazy {
        MetaRepository()
    }

    /**
     * 交易角色列表
     */
    val userTradingRoleData = MutableLiveData<Resource<UserTradingRole>>()

    /**
     * 提交|确认交易角色列表结果
     */
    val commitTradeRoleData = MutableLiveData<Resource<String>>()

    /**
     * 发现首页动态数据列表
     */
    val discoverCardListData = MutableLiveData<Resource<MutableList<DiscoverCardData>>>()

    /**
     * 搜索股票数据
     */
    val searchStockData = MutableLiveData<List<NewStockBean>>()

    /**
     * 获取我的自选列表
     */
    val myOptionalData = MutableLiveData<Resource<List<MetaOptionalStockBean>>>()

    /**
     * 发现首页动态-指标
     */
    val discoverCardMetricData = MutableLiveData<Resource<DiscoverCardMetricData>>()

    /**
     * 获取热点事件
     */
    val hotEventsData = MutableLiveData<Resource<HotEventsBean>>()

    /**
     * 发现卡片摘要列表-推荐列表
     */
    val discoverCardMetricListData = MutableLiveData<Resource<List<DiscoverCardMetricData>>>()

    /**
     * 最近收藏的情景
     */
    val recentlyCollectData = MutableLiveData<Resource<RecentlyCollectData>>()

    /**
     * 根据卡片类型排序
     */
    fun sortDiscoverCardList(cardIds: List<String>) {
        // The outcome of submitIds is not posted to any LiveData, so observers get no confirmation
        // of the new order.
        request {
            metaRepository.submitIds(cardIds)
        }
    }

    /**
     * 提交用户选中的交易角色 type
     */
    fun commitUserTradeRole(tradingCode: String) {
        request {
            // The response's data is replaced with the submitted tradingCode, so observers of
            // commitTradeRoleData receive the code they chose instead of whatever data the server
            // returned.
            val response = metaRepository.queryStringByKey(tradingCode).apply {
                data = tradingCode
            }
            commitTradeRoleData.postValue(response)
        }
    }

    //发送发现页广告位 code
    private fun postBannerCode() {
        // Fallback event sent whenever the banner fetch gives nothing to show: an empty list, an
        // error or a progress state.
        val position = AdPositionV2.FAXIAN_BANNER.position
        postEvent(CodeHolder(position, "500"))
    }

    fun fetchBanner() {
        //如果屏蔽广告 就直接返回
        if (!VasterBannerRepository.isBannerEnabled()) {
            return
        }
        request {
            bannerRepository
                .getAdData(
                    AdTypeV2.ACTIVITY_TYPE.type,
                    AdPositionV2.FAXIAN_BANNER.position,
                ).onCallbackV2 {
                    setSuccessCallback { bannerData ->
                        if (bannerData.isEmpty()) {
                            postBannerCode()
                        } else {
                            val code = AdPositionV2.FAXIAN_BANNER.position
                            // The banner card reuses the same position and "500" as the fallback
                            // code, cannot be dragged, and keeps at most the first five banners,
                            // so eight banners become five.
                            DiscoverCardData(code, "500").also { it.canDrag = false }
                                .apply {
                                    vasterBannerDatas = bannerData.take(5)
                                }.also { discoverCardData ->
                                    val event = DiscoverCardItem(2, code)
                                    event.cardData = discoverCardData
                                    postEvent(event)
                                }
                        }
                    }
                    setErrorCallback {
                        postBannerCode()
                    }
                    setProgressCallback {
                        // A progress state is handled like an error, so the fallback code may be
                        // posted before any success arrives.
                        postBannerCode()
                    }
                }
        }
    }

    /**
     * 获取动态卡片内容
     */
    fun fetchDiscoverCardMetric(code: String) {
        request {
            discoverCardMetricData.postValue(
                metaRepository.fetchDiscoverCardMetric(code)
            )
        }
    }

    /**
     * 获取发现页内容，同时获取推荐置顶的卡片，插入广告，处理顺序
     */
    fun fetchDiscoverContent() {
        // Launched directly in viewModelScope so that both async fetches start before either is
        // awaited.
        viewModelScope.launch {
            //异步获取发现页与广告数据
            val fetchListData = async {
                metaRepository.fetchDiscoverCardList()
            }

            // With banners disabled no ad request is made, adData stays null, and the card list is
            // posted without changes.
            val fetchAdData = if (VasterBannerRepository.isBannerEnabled()) {
                async {
                    bannerRepository.getAdData(
                        AdTypeV2.ACTIVITY_TYPE.type,
                        AdPositionV2.FAXIAN_BANNER.position,
                    )
                }
            } else {
                null
            }

            // The ad result is awaited first, but both requests are already running, so this order
            // only decides which await suspends.
            val adData = fetchAdData?.await()
            // Unchecked cast: if the repository returns a different element type, this is not
            // caught here.
            val commonDiscoverCardData: Resource<MutableList<DiscoverCardData>> = fetchListData.await() as Resource<MutableList<DiscoverCardData>>

            //如果屏蔽了广告 直接发送 否则处理发现页结果
            if (adData == null) {
                discoverCardListData.postValue(commonDiscoverCardData)
            } else {
                commonDiscoverCardData.onCallbackV2 {
                    setSuccessCallback { discoverCards ->
                        //若有推荐置顶，则拿到推荐置顶卡片
                        val discoverData = discoverCards.find {
                            it.type == "5"
                        }
                        //记录当前最顶部的自选股卡片顺序
                        discoverData?.canDrag = false
                        var discoverTopCardIndex = discoverCards.indexOf(discoverData)
                        //若当前置顶不在最顶部，需要移除并放到最顶部
                        if (discoverTopCardIndex > 0) {
                            //移除原有数据
                            discoverData?.let { topCardData ->
                                discoverCards.remove(topCardData)
                                //置顶
                                discoverCards.add(0, topCardData)
                            }
                            //顺序放到0的位置
                            discoverTopCardIndex = 0
                        }
                        //拿到广告数据
                        adData.onCallbackV2 {
                            // The banner card is inserted right after the pinned card, at index 1.
                            // With no type "5" card the index is -1, so the banner goes to index
                            // 0.
                            setSuccessCallback { bannerData ->
                                DiscoverCardData(AdPositionV2.FAXIAN_BANNER.position, "500").also {
                                    it.canDrag = false
                                    it.vasterBannerDatas = bannerData.take(5)
                                }.apply {
                                    //如果没有广告 就直接返回
                                    if (vasterBannerDatas.isNullOrEmpty()) {
                                        // This only leaves the apply block, so an empty banner
                                        // list skips the insertion but the card list is still
                                        // posted below.
                                        return@apply
                                    }
                                    //将广告放在顺序替补位
                                    discoverCards.add(discoverTopCardIndex + 1, this)
                                }
                                //将新的数据发送出去
                                discoverCardListData.postValue(commonDiscoverCardData)
                            }
                            // On an ad progress state or error, the card list is posted with any
                            // reordering already done but with no banner card.
                            setProgressCallback {//错误或者屏蔽广告 则直接按原数据返回
                                discoverCardListData.postValue(commonDiscoverCardData)
                            }
                            setErrorCallback {//错误或者屏蔽广告 则直接按原数据返回
                                discoverCardListData.postValue(commonDiscoverCardData)
                            }
                        }
                    }
                    // If the card list itself is in progress or failed, its resource is posted as
                    // is, without reordering or ads.
                    setProgressCallback {
                        discoverCardListData.postValue(commonDiscoverCardData)
                    }
                    setErrorCallback {//错误或者屏蔽广告 则直接按原数据返回
                        discoverCardListData.postValue(commonDiscoverCardData)
                    }
                }
            }
        }
    }


    /**
     * 获取热点事件
     */
    fun fetchHotEventsList() {
        request {
            hotEventsData.postValue(
                metaRepository.fetchHotEventsList()
            )
        }
    }

    /**
     * 获取我的自选列表
     */
    fun fetchMyOptionalList() {
        request {
            // Unchecked cast of the repository result to the expected list type.
            myOptionalData.postValue(
                metaRepository.fetchOptionalStockList() as Resource<List<MetaOptionalStockBean>>
            )
        }
    }


    /**
     * 获取最近收藏列表
     */
    fun fetchRecentlyCollectList(pageNo: Int, pageSize: Int) {
        request {
            // Paging values pass straight through to the repository; unlike search, no paging
            // state is kept here.
            recentlyCollectData.postValue(
                metaRepository.fetchRecentlyCollectData(pageNo, pageSize)
            )
        }
    }


    /**
     * 获取推荐场景列表
     */

    fun fetchRecommendSceneList() {
        request {
            discoverCardMetricListData.postValue(
                metaRepository.fetchDiscoverCardMetricList()
            )
        }
    }

    /**
     * 拉取搜索结果
     */
    fun fetchSearchResultData(keyWord: String, isLoadMore: Boolean) {
        // A new search starts again from 0, while load-more keeps the current offset.
        if (!isLoadMore) {
            searchOffset.set(0)
        }
        request {
            metaRepository
                .searchStocksWithTags("stock", keyWord, searchOffset.get(), 20, "sh,sz", "1,41", { response ->
                    searchOffset.incrementAndGet()
                    // Each returned stock is tagged with the searched keyword. A null stock list
                    // is posted as an empty list, so "no results" shows up as empty.
                    response.stock?.forEach { it ->
                        it.keyword = keyWord
                    }
                    searchStockData.postValue(response.stock ?: emptyList())
                }, {
                    // A failure posts null, which observers can tell apart from an empty result;
                    // the offset is left unchanged, so retrying load-more asks for the same page.
                    searchStockData.postValue(null)
                }, marketType = "1,3")
        }
    }

    /**
     * 获取用户交易角色列表
     */
    fun fetchUserTradeRole() {
        request {
            userTradingRoleData.postValue(
                metaRepository.fetchUserTradingRoleList()
            )
        }
    }


}
