/*
 * Backs a search and stock-diagnosis home screen with LiveData fields that observers watch, one
 * field per screen section. Each fetch method launches a coroutine in viewModelScope, calls
 * MetaRepository or SearchHistory, and stores the result in its own field. Most fields hold the
 * repository's Resource wrapper, so observers can tell success from failure. The search fields
 * instead receive an empty list from the failure callback. fetchMoreRecommendData runs seven
 * repository calls at once and merges them into one ordered list of tab sections, dropping the
 * empty ones. Methods need no call order, but repeated calls overwrite the same field, so
 * whichever coroutine posts last wins.
 */
package com.soltetec.meta.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nortevio.arch.LifecycleViewModel
import com.lorneza.data.Stock
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.MultiStockBean
import com.soltetec.meta.data.QuestionInfo
import com.soltetec.meta.data.RecommendStockBean
import com.soltetec.meta.data.SearchHotTopicBean
import com.soltetec.meta.data.SearchRecommendBean
import com.soltetec.meta.data.SearchStockBean
import com.sina.ggt.httpprovider.data.search.HotTopicBean
import com.sina.ggt.httpprovider.data.search.NewStockBean
import app.search2.SearchHistory
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.meta.repository.MetaRepository

/**
 * Its only state is the LiveData fields and the lazily built repository. Coroutines launched here
 * are cancelled with viewModelScope when the ViewModel is cleared, so a result that arrives after
 * that is never posted.
 */
class SearchDiagnosisHomeViewModel : LifecycleViewModel() {
    /**
     * Built on the first fetch that touches it, then shared by every later fetch in this instance.
     */
    val metaRepository: MetaRepository by lazy { MetaRepository() }

    /**
     * Holds the Stock type imported above, which is why clinicRecord below has to spell out the
     * other Stock by its full package.
     */
    val stockList = MutableLiveData<List<Stock>>()

    /**
     * 热门话题
     */
    val hotTopic = MutableLiveData<Resource<SearchHotTopicBean>>()

    /**
     * 搜索结果中的热门话题
     */
    val hotTopicList = MutableLiveData<List<HotTopicBean>>()

    /**
     * 为你推荐
     */
    val recommendStocks = MutableLiveData<Resource<List<RecommendStockBean>>>()

    /**
     * 诊股记录
     */
    val clinicRecord = MutableLiveData<Resource<List<com.soltetec.meta.data.Stock>>>()

    /**
     * 猜你想问
     */
    val questionList = MutableLiveData<Resource<List<QuestionInfo>>>()

    /**
     * Filled only by fetchSearchResultData. A failed request posts an empty list, so observers
     * cannot tell "no matches" from "request failed".
     */
    val newStockList = MutableLiveData<List<NewStockBean>>()

    /**
     * Holds only sections whose isShow is true, in the fixed tab order that fetchMoreRecommendData
     * builds.
     */
    val recommendList = MutableLiveData<List<SearchRecommendBean>>()

    /**
     * 多维度排行榜
     */
    val multiStockRank = MutableLiveData<Resource<MultiStockBean>>()


    fun fetchClinicRecord() {
        viewModelScope.launch { clinicRecord.postValue(metaRepository.fetchClinicRecord()) }
    }

    /**
     * Reads the locally kept search history instead of calling the repository.
     */
    fun fetchDiagnosisHistoryData() {
        viewModelScope.launch { stockList.postValue(SearchHistory.loadHistory()) }
    }

    fun fetchHotTopicData() {
        viewModelScope.launch { hotTopic.postValue(metaRepository.fetchHotTopicData()) }
    }

    /**
     * All seven async calls start before the first await, so the requests run concurrently. They
     * are then awaited in a fixed order, which sets the section order no matter which request
     * finishes first. If any call throws, structured concurrency cancels the launch, the other
     * calls are dropped and nothing is posted.
     */
    fun fetchMoreRecommendData() {
        viewModelScope.launch {
            val hotStockJob = async { metaRepository.fetchRecommendStockData(6) }
            val riseStockJob = async { metaRepository.fetchRiseFallStockList("up", 6) }
            val moneyInStockJob = async { metaRepository.fetchStockRankingData() }
            val northStockJob = async { metaRepository.fetchNorthRecommend() }
            val nationalStockJob = async { metaRepository.fetchNationalHotList(6) }
            val performanceStockJob = async { metaRepository.fetchPerformanceHotList(6) }
            val technologyStockJob = async { metaRepository.fetchTechnologyHotList(6) }

            // This local list shadows the field of the same name, which is why the final post has
            // to qualify the field with this@.
            val recommendList = mutableListOf<SearchRecommendBean>()
            //热点
            val searchItemHotList = SearchRecommendBean()
            // Every section follows one rule. If the request failed or returned null or empty
            // data, isShow is false. Otherwise isShow is true and the section gets at most six
            // entries. For example, a reply of ten stocks yields six entries, and a reply of zero
            // hides the section.
            searchItemHotList.isTabName = SearchRecommendBean.TAB_HOT_RECOMMEND_STOCK
            val hotRespStocks = hotStockJob.await()
            if (!hotRespStocks.isSuccess) {
                searchItemHotList.isShow = false
            } else {
                if (hotRespStocks.data.isNullOrEmpty()) {
                    searchItemHotList.isShow = false
                } else {
                    searchItemHotList.isShow = true
                    // Only name, symbol and market are copied into a new Stock. This section also
                    // keeps pxChangeRate. An entry is added only when the bean's data list is
                    // non-null.
                    hotRespStocks.data.take(6).forEach {
                        val stockData = Stock().apply {
                            name = it.name
                            symbol = it.symbol
                            market = it.market
                        }
                        searchItemHotList.data?.add(SearchStockBean(stock = stockData, pxChangeRate = it.pxChangeRate))
                    }
                }
            }
            recommendList.add(searchItemHotList)
            //涨幅
            val searchItemRiseList = SearchRecommendBean()
            searchItemRiseList.isTabName = SearchRecommendBean.TAB_RISE_FALL_STOCK
            val riseRespStocks = riseStockJob.await()
            if (!riseRespStocks.isSuccess) {
                searchItemRiseList.isShow = false
            } else {
                if (riseRespStocks.data.isNullOrEmpty()) {
                    searchItemRiseList.isShow = false
                } else {
                    searchItemRiseList.isShow = true
                    riseRespStocks.data.take(6).forEach {
                        val stockData = Stock().apply {
                            name = it.name
                            symbol = it.symbol
                            market = it.market
                        }
                        // Unlike the hot, national, performance and technology sections, rise
                        // entries carry no pxChangeRate.
                        searchItemRiseList.data?.add(SearchStockBean(stock = stockData))
                    }
                }
            }
            recommendList.add(searchItemRiseList)
            //资金流入
            val searchItemMoneyInList = SearchRecommendBean()
            // The money-in request was made without a count, so take(6) is the only cap on this
            // section's size.
            searchItemMoneyInList.isTabName = SearchRecommendBean.TAB_MAIN_RECOMMEND_STOCK
            val riseMoneyRespStocks = moneyInStockJob.await()
            if (!riseMoneyRespStocks.isSuccess) {
                searchItemMoneyInList.isShow = false
            } else {
                if (riseMoneyRespStocks.data.isNullOrEmpty()) {
                    searchItemMoneyInList.isShow = false
                } else {
                    searchItemMoneyInList.isShow = true
                    riseMoneyRespStocks.data.take(6).forEach {
                        val stockData = Stock().apply {
                            name = it.name
                            symbol = it.symbol
                            market = it.market
                        }
                        searchItemMoneyInList.data?.add(SearchStockBean(stock = stockData))
                    }
                }
            }
            recommendList.add(searchItemMoneyInList)

            //北向
            val searchItemNorthList = SearchRecommendBean()
            searchItemNorthList.isTabName = SearchRecommendBean.TAB_NORTH_RECOMMEND_STOCK
            val northRespStocks = northStockJob.await()
            if (!northRespStocks.isSuccess) {
                searchItemNorthList.isShow = false
            } else {
                // The north reply nests its items under data.list. A null data and a null or empty
                // list both hide the section, and this call also takes no count, so take(6) is its
                // only cap.
                val dataList = northRespStocks.data?.list
                if (dataList.isNullOrEmpty()) {
                    searchItemNorthList.isShow = false
                } else {
                    searchItemNorthList.isShow = true
                    dataList.take(6).forEach {
                        val stockData = Stock().apply {
                            name = it.name
                            symbol = it.symbol
                            market = it.market
                        }
                        searchItemNorthList.data?.add(SearchStockBean(stock = stockData))
                    }
                }
            }
            recommendList.add(searchItemNorthList)

            val searchItemNationalList = SearchRecommendBean()
            // Built like the hot section, including pxChangeRate.
            searchItemNationalList.isTabName = SearchRecommendBean.TAB_NORTH_NATIONAL_STOCK
            val nationalRespStocks = nationalStockJob.await()
            if (!nationalRespStocks.isSuccess) {
                searchItemNationalList.isShow = false
            } else {
                if (nationalRespStocks.data.isNullOrEmpty()) {
                    searchItemNationalList.isShow = false
                } else {
                    searchItemNationalList.isShow = true
                    nationalRespStocks.data?.take(6)?.forEach {
                        val stockData = Stock().apply {
                            name = it.name
                            symbol = it.symbol
                            market = it.market
                        }
                        searchItemNationalList.data?.add(SearchStockBean(stock = stockData, pxChangeRate = it.pxChangeRate))
                    }
                }
            }
            recommendList.add(searchItemNationalList)
            val searchItemPerformanceList = SearchRecommendBean()
            // Built like the hot section, including pxChangeRate, from a request limited to 6.
            searchItemPerformanceList.isTabName = SearchRecommendBean.TAB_NORTH_PERFORMANCE_STOCK
            val performanceRespStocks = performanceStockJob.await()
            if (!performanceRespStocks.isSuccess) {
                searchItemPerformanceList.isShow = false
            } else {
                if (performanceRespStocks.data.isNullOrEmpty()) {
                    searchItemPerformanceList.isShow = false
                } else {
                    searchItemPerformanceList.isShow = true
                    performanceRespStocks.data.take(6).forEach {
                        val stockData = Stock().apply {
                            name = it.name
                            symbol = it.symbol
                            market = it.market
                        }
                        searchItemPerformanceList.data?.add(SearchStockBean(stock = stockData, pxChangeRate = it.pxChangeRate))
                    }
                }
            }
            recommendList.add(searchItemPerformanceList)
            val searchItemTechnologyList = SearchRecommendBean()
            // Built like the hot section, including pxChangeRate, from a request limited to 6.
            searchItemTechnologyList.isTabName = SearchRecommendBean.TAB_NORTH_TECHNOLOGY_STOCK
            val technologyRespStocks = technologyStockJob.await()
            if (!technologyRespStocks.isSuccess) {
                searchItemTechnologyList.isShow = false
            } else {
                if (technologyRespStocks.data.isNullOrEmpty()) {
                    searchItemTechnologyList.isShow = false
                } else {
                    searchItemTechnologyList.isShow = true
                    technologyRespStocks.data.take(6).forEach {
                        val stockData = Stock().apply {
                            name = it.name
                            symbol = it.symbol
                            market = it.market
                        }
                        searchItemTechnologyList.data?.add(SearchStockBean(stock = stockData, pxChangeRate = it.pxChangeRate))
                    }
                }
            }
            recommendList.add(searchItemTechnologyList)
            // filter keeps the insertion order. For example, if the rise and north requests fail,
            // five sections remain: hot, money-in, national, performance, technology. An
            // all-failed run posts an empty list rather than nothing.
            val v = recommendList.filter { it.isShow } as MutableList<SearchRecommendBean>
            // Qualified to reach the field, because the local recommendList shadows it.
            this@SearchDiagnosisHomeViewModel.recommendList.postValue(v)
        }
    }

    fun fetchMultipleRankList(rankType: Int, limit: Int) {
        // Assigns value directly where the other fetches use postValue. This works because
        // viewModelScope runs on the main dispatcher and resumes there after the suspend call.
        // The repository types the data as nullable; observers read it as the plain bean.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch { multiStockRank.value = metaRepository.fetchMultipleRankList(rankType, limit) as Resource<MultiStockBean> }
    }

    /**
     * position is passed through to fetchHintList unchanged, and the wrapped result replaces
     * questionList.
     */
    fun fetchQuestionData(position: String) {
        viewModelScope.launch { questionList.postValue(metaRepository.fetchHintList(position)) }
    }

    /**
     * Called without a count, unlike the call inside fetchMoreRecommendData that passes 6. The
     * result goes to recommendStocks, not to the merged recommendList.
     */
    fun fetchRecommendStockData() {
        viewModelScope.launch { recommendStocks.postValue(metaRepository.fetchRecommendStockData()) }
    }

    /**
     * mRank and mPlate are fixed here, so callers choose only type, keyword and paging. The first
     * callback posts the delivered list and the second posts an empty list. The two callbacks are
     * newStockList's only writers.
     */
    fun fetchSearchResultData(type: String, keyWord: String, pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            metaRepository.searchStocks(type, keyWord, pageNo, pageSize, mRank = "sh,sz", mPlate = "1,41", { newStockList.postValue(it) }, { newStockList.postValue(emptyList()) })
        }
    }

    /**
     * Mirrors fetchSearchResultData, but passes the market string and "1" by position and writes
     * hotTopicList instead. A failure likewise posts an empty list rather than an error.
     */
    fun fetchSearchResultHotTopicData(type: String, keyWord: String, pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            metaRepository.searchHotTopics(
                type,
                keyWord,
                pageNo,
                pageSize,
                "sh,sz",
                "1",
                { hotTopicList.postValue(it) },
                { hotTopicList.postValue(emptyList()) }
            )
        }
    }
}
