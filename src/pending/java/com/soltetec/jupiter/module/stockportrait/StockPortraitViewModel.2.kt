package com.soltetec.jupiter.module.stockportrait

import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import com.lorneza.data.Stock
import com.soltetec.base.data.LoadingState
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.portrait.data.OptionalListInfo
import com.soltetec.jupiter.module.portrait.data.OptionalPortraitInfo
import com.soltetec.jupiter.module.stockportrait.data.HotFocusStock
import com.soltetec.jupiter.module.stockportrait.data.PortraitLabelMaxData
import com.soltetec.jupiter.module.stockportrait.data.PortraitMBReportList
import com.soltetec.jupiter.module.stockportrait.data.PortraitMainBusinessBean
import com.soltetec.jupiter.module.stockportrait.data.PortraitRelatedConceptList
import com.soltetec.jupiter.module.stockportrait.data.PortraitShareDataWrapper
import com.soltetec.jupiter.module.stockportrait.data.StockBaseInfo
import com.soltetec.jupiter.module.stockportrait.data.StockPortraitLabelDetail
import com.soltetec.jupiter.module.stockportrait.data.StockPortraitRecommendLabels
import com.soltetec.jupiter.module.stockportrait.label.PortraitLabelType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.onCompletion
import app.optional.OptionalStockManager
import de.StockPortraitRepository

class StockPortraitViewModel : LifecycleViewModel() {

    /**
     * The repository is created on first use, not when the ViewModel is constructed.
     */
    private val portraitApi: StockPortraitRepository by lazy { StockPortraitRepository() }

    // region 热门/关注标签
    private val _hotFocusFlow = MutableStateFlow<List<HotFocusStock>>(emptyList())
    /**
     * The getter exposes the same flow as a read-only StateFlow, so only this class can emit.
     */
    val hotFocusStockFlow: StateFlow<List<HotFocusStock>> get() = _hotFocusFlow

    private val _focusFlow = MutableStateFlow<List<HotFocusStock>>(emptyList())
    val focusStockFlow: StateFlow<List<HotFocusStock>> get() = _focusFlow

    private val _labelDetailFlow = MutableStateFlow<StockPortraitLabelDetail?>(null)
    val labelDetailFlow: StateFlow<StockPortraitLabelDetail?> get() = _labelDetailFlow

    // 热门/关注
    private var _hotLoadingState = MutableStateFlow(LoadingState.LOADING)
    val hotLoadingFlow: StateFlow<LoadingState> get() = _hotLoadingState

    private var _focusLoadingState = MutableStateFlow(LoadingState.LOADING)
    val focusLoadingFlow: StateFlow<LoadingState> get() = _focusLoadingState

    fun fetchStockPortraitHot() {
        // Resetting to LOADING on every call makes the combined state drop back from SUCCESS while
        // a refresh is running, unless the other request has succeeded.
        _hotLoadingState.value = LoadingState.LOADING
        request {
            portraitApi.fetchStockPortraitHotLabels().collect {
                _hotFocusFlow.value = it
                // The list is assigned before the state changes to SUCCESS, so a collector that
                // reacts to SUCCESS already reads the new list.
                _hotLoadingState.value = LoadingState.SUCCESS
            }
        }
    }

    fun fetchStockPortraitFocus() {
        _focusLoadingState.value = LoadingState.LOADING
        request {
            portraitApi.fetchStockPortraitFocusLabels().collect {
                _focusFlow.value = it
                _focusLoadingState.value = LoadingState.SUCCESS
            }
        }
    }

    /**
     * 热门与关注的加载状态合并
     */
    val combinedLoadingFlow: Flow<LoadingState> =
        _hotLoadingState.combine(_focusLoadingState) { hot, focus ->
            if (hot == LoadingState.ERROR && focus == LoadingState.ERROR) {
                // ERROR is reported only when both requests failed. If either one has succeeded,
                // the result is SUCCESS. Any other mix, such as one error and one still loading,
                // stays LOADING.
                LoadingState.ERROR
            } else if (hot == LoadingState.SUCCESS || focus == LoadingState.SUCCESS) {
                LoadingState.SUCCESS
            } else {
                LoadingState.LOADING
            }
        }
    // endregion

    // region 弹框显示
    // 弹框是否可见
    private var _popupVisibleState = MutableLiveData<Boolean?>(null)
    val popupVisibleLiveData: MutableLiveData<Boolean?> get() = _popupVisibleState

    // 清除弹框显示状态
    fun clearPopupVisible() {
        // This restores the initial null, which stays distinct from a false status result.
        _popupVisibleState.value = null
    }
    // endregion

    // region 头部相关请求
    val shareData: PortraitShareDataWrapper = PortraitShareDataWrapper()

    /**
     * 基本信息
     */
    val baseInfoFlow = MutableStateFlow<StockBaseInfo?>(null)

    // 主营构成，包含财报时间
    val mbReportListFlow = MutableStateFlow<Resource<PortraitMBReportList>?>(null)

    // 主营构成的详情
    val mainBusinessFlow = MutableStateFlow<PortraitMainBusinessBean?>(null)

    // region 标签相关请求
    fun fetchPortraitLabelCount(symbol: String, market: String, pon: Int = -2, winRatio: Float = 0f, circleType: Int = 0) {
        request {
            // These counters are local, so every call starts from zero and results from separate
            // calls never mix.
            var collectedCount = 0
            var totalCount = 0
            var maxLabels: StockPortraitRecommendLabels? = null
            val labelsList = ArrayList<StockPortraitRecommendLabels?>()
            // 依次请求技术、资金、基本、消息四类标签
            val labelFlows = arrayOf(
                portraitApi.fetchPortraitLabelFilterList(symbol, market, PortraitLabelType.TECHNICAL.value, pon, winRatio, circleType),
                portraitApi.fetchPortraitLabelFilterList(symbol, market, PortraitLabelType.FUND.value, pon, winRatio, circleType),
                portraitApi.fetchPortraitLabelFilterList(symbol, market, PortraitLabelType.BASE.value, pon, winRatio, circleType),
                portraitApi.fetchPortraitLabelFilterList(symbol, market, PortraitLabelType.MESSAGE.value, pon, winRatio, circleType)
            )
            // flattenMerge collects all four requests at once, since four is below its default
            // concurrency. Results arrive in completion order, not in the declared order, so the
            // order of labelsList is not tied to the label type.
            labelFlows.asFlow().flattenMerge()
                .onCompletion {
                    labelMaxFlow.value = PortraitLabelMaxData(totalCount, labelsList, maxLabels)
                }
                .collect { labels ->
                    collectedCount++
                    labelsList.add(labels)
                    // Null results still count in collectedCount and are added to labelsList, but
                    // leave maxLabels and totalCount unchanged. For example, results A, null, B,
                    // null give totalCount 3 and maxLabels B.
                    if (labels != null) {
                        maxLabels = labels
                        totalCount = collectedCount
                    }
                }
        }
    }

    fun fetchPortraitLabelFilterList(
        symbol: String,
        market: String,
        classType: Int,
        pon: Int,
        winRatio: Float,
        circleType: Int
    ) {
        cancelPreviousThenRun {
            portraitApi.fetchPortraitLabelFilterList(symbol, market, classType, pon, winRatio, circleType).collect {
                recommendLabelsFlow.value = it
            }
        }
    }

    // 最大数量
    val labelMaxFlow = MutableStateFlow<PortraitLabelMaxData?>(null)

    // 不同分类的标签数据列表
    val recommendLabelsFlow = MutableStateFlow<StockPortraitRecommendLabels?>(null)

    // 推荐标签
    val recommendLabelsResourceFlow = MutableStateFlow<Resource<StockPortraitRecommendLabels>?>(null)

    // 当前标签绑定的概念
    val relatedLabelsBeansFlow = MutableStateFlow<Resource<PortraitRelatedConceptList>?>(null)
    // endregion
    // endregion

    var selfLabelListLiveData =
        MutableLiveData<List<Stock>>()
        /**
         * The setter is private, so outside code can observe the list but cannot replace the
         * LiveData instance.
         */
        private set
    val optionalPortraitLiveData = MutableLiveData<Resource<OptionalPortraitInfo>>()

    // region 加载个股标签信息
    // 标签详情
    fun fetchStockPortraitLabelInfo(symbol: String, market: String, labelId: String) {
        cancelPreviousThenRun {
            portraitApi.fetchStockPortraitLabelInfo(symbol, market, labelId).collect {
                _labelDetailFlow.value = it
            }
        }
    }

    // 股票详情
    fun fetchStockBaseInfoFlow(symbol: String, market: String) {
        request {
            portraitApi.fetchStockBaseInfoFlow(symbol, market).collect {
                baseInfoFlow.value = it
            }
        }
    }

    // 财报列表
    fun fetchPortraitMBReportData(symbol: String, market: String) {
        request {
            portraitApi.fetchPortraitMBReportList(symbol, market).collect {
                mbReportListFlow.value = it
            }
        }
    }

    // 主营构成部分数据
    fun fetchPortraitMainBusinessData(symbol: String, market: String, reportDate: Long) {
        cancelPreviousThenRun {
            portraitApi.fetchPortraitMainBusiness(symbol, market, reportDate).collect {
                mainBusinessFlow.value = it
            }
        }
    }

    // 推荐标签
    fun fetchPortraitRecommendLabels(symbol: String, market: String, limit: Int = 4) {
        request {
            portraitApi.fetchPortraitRecommendLabels(symbol, market, limit).collect {
                recommendLabelsResourceFlow.value = it
            }
        }
    }

    // 当前标签绑定的概念
    fun fetchPortraitRelatedConceptList(symbol: String, market: String) {
        request {
            portraitApi.fetchPortraitRelatedConceptList(symbol, market).collect {
                relatedLabelsBeansFlow.value = it
                // Resource.data can be null, and a null is passed through and clears the shared
                // concept list.
                updateRelatedConcepts(it.data)
            }
        }
    }

    // 自选列表的标签信息
    fun fetchSelfLabelList(optionalList: OptionalListInfo) {
        request {
            optionalPortraitLiveData.value = portraitApi.fetchSelfLabelList(optionalList)
        }
    }
    // endregion

    fun fetchStockTradingStatus(symbol: String?, market: String?) {
        request {
            portraitApi
                .getStockTradingStatus(symbol, market)
                .collect {
                    _popupVisibleState.value = it
                }
        }
    }

    // 更新分享数据，参数为空时保留原值
    fun updateShareData(
        stock: Stock? = null,
        plateStock: Stock? = null,
        recommendLabels: StockPortraitRecommendLabels? = null
    ) {
        shareData.stock = stock ?: shareData.stock
        shareData.plateStock = plateStock ?: shareData.plateStock
        shareData.recommendLabels = recommendLabels ?: shareData.recommendLabels
    }

    private fun updateMainBusinessData(
        portraitMainBusinessBean: PortraitMainBusinessBean? = null,
        portraitMBReportList: PortraitMBReportList? = null,
    ) {
        shareData.portraitMainBusinessBean =
            portraitMainBusinessBean ?: shareData.portraitMainBusinessBean
        shareData.portraitMBReportList =
            portraitMBReportList ?: shareData.portraitMBReportList
    }

    private fun updateRelatedConcepts(portraitRelatedConceptList: PortraitRelatedConceptList?) {
        // Unlike the other update methods, a null argument here overwrites the field, so a
        // response with no data clears the previous concept list.
        shareData.portraitRelatedConceptList = portraitRelatedConceptList
    }

    fun clearSelfLabelList() {
        // postValue delivers the value later on the main thread, so a setValue made in between can
        // be replaced by this cached list.
        selfLabelListLiveData.postValue(OptionalStockManager.getCachedStocks())
    }
}
