/*
 * Loads and holds the data for a stock portrait screen through two separate paths. The first path
 * is driven by codes emitted on DataMixByRefreshImpl.refresh and fills LiveData fields through
 * HomeService and StockApiService. The second path is driven by public fetch methods taking a
 * symbol and market, which write StateFlows through a lazily created StockPortraitRepository. In
 * both paths, each label category is requested in sequence and the counts are folded into a single
 * "max" record. Main-business, report and concept results are merged into that record by whichever
 * step finishes last, and shareData gathers values for sharing, with null arguments keeping the
 * values already stored.
 */
package com.soltetec.jupiter.module.stockportrait

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.onCallbackV2
import app.base.onSuccessValue
import app.optional.OptionalStockManager
import app.support.numbers.toIntOrZero
import com.lorneza.data.Stock
import com.nortevio.arch.LifecycleViewModel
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
import de.StockPortraitRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 *Describe:股票画像ViewModel
 */
class StockPortraitViewModel : LifecycleViewModel() {

    // 股票基本信息
    var baseInfoState = MutableLiveData<StockBaseInfo>()

    // 主营业务
    var mainBusinessState = MutableLiveData<PortraitMainBusinessBean>()
    /**
     * Holds every Resource emitted, failures included; its data also seeds labelMaxState when the
     * label-count pass completes.
     */
    var mbReportState = MutableLiveData<Resource<PortraitMBReportList>>()

    // 重要关联概念和相关产品
    var relatedConceptsState = MutableLiveData<Resource<PortraitRelatedConceptList>>()

    //个股实时热点
    private var focusStockState = MutableLiveData<List<HotFocusStock>>()

    /**
     * Written only by getHotFocusStockList: SUCCESS for a non-empty list, EMPTY for an empty list
     * or a message outcome, ERROR for an error outcome.
     */
    private var focusLoadingState = MutableStateFlow<LoadingState?>(null)

    //超短key词
    var recommendLabelsState = MutableLiveData<StockPortraitRecommendLabels?>()
    /**
     * Fed by a second request with the same arguments as recommendLabelsState, but it keeps every
     * Resource, not only successful data.
     */
    var recommendLabelsResourceState = MutableLiveData<Resource<StockPortraitRecommendLabels>>()
    /**
     * Created once by fetchPortraitLabelCount(stockCode) when its sequential pass ends, then
     * patched in place by updateMainBusinessDataDefault and updateRelatedConceptsOf.
     */
    var labelMaxState = MutableLiveData<PortraitLabelMaxData>()

    init {
        // Each emitted code starts five loaders that each launch their own coroutines, so their
        // results land in any order. Once catch handles an upstream exception the flow completes,
        // and later refresh codes are no longer handled.
        DataMixByRefreshImpl.refresh
            .onEach { code ->
                getBaseInfo(code)
                getMainBusiness(code)
                getRelatedConcepts(code)
                getRecommendLabels(code)
                getHotFocusStockList(code)
            }
            .catch {
                onError()
            }
            .launchIn(viewModelScope)
    }

    /**下拉刷新时获取数据*/
    suspend fun getData(type: Int?, code: String?, isRefresh: Boolean) {
        // Only the hot-focus list is reloaded, and only when isRefresh is false; either value of
        // type leads to the same call.
        if (!isRefresh) {
            if (type == MarketConstant.JUPITER_STOCK_PORTRAIT_MODULE_TYPE) {
                getHotFocusStockList(code)
            } else {
                getHotFocusStockList(code)
            }
        }
    }

    private fun getBaseInfo(code: String?) {
        viewModelScope.launch {
            // Only success values are stored, so a failed request leaves the previous base info
            // visible.
            HomeService.getBaseInfo(code).collect { result ->
                result.onSuccessValue { baseInfoState.value = result.data }
            }
        }
    }

    private fun getMainBusiness(code: String?) {
        viewModelScope.launch {
            HomeService.getMainBusiness(code).collect { result ->
                result.onSuccessValue {
                    mainBusinessState.value = result.data
                    // Also merges the bean into labelMaxState, in case the label-count pass
                    // finished before this response arrived.
                    updateMainBusinessDataDefault(mainBusiness = result.data)
                }
            }
        }

        // Runs independently of the main-business request. A failed Resource with null data is
        // still stored here, but it leaves labelMaxState's report untouched because of the null
        // fallback.
        viewModelScope.launch {
            HomeService.getMBReport(code).collect {
                mbReportState.value = it
                updateMainBusinessDataDefault(mbReportList = it.data)
            }
        }
    }

    /**更新默认的主营业务相关信息，避免主营报告信息和主营业务信息相比后加载，覆盖主营报告信息*/
    private fun updateMainBusinessDataDefault(
        mainBusiness: PortraitMainBusinessBean? = null,
        mbReportList: PortraitMBReportList? = null
    ) {
        // Does nothing until fetchPortraitLabelCount has published a value; a null argument keeps
        // the current field.
        labelMaxState.value
            ?.let { it.copy(mainBusiness = mainBusiness ?: it.mainBusiness, mbReportList = mbReportList ?: it.mbReportList) }
            ?.also { labelMaxState.value = it }
    }

    private fun getRelatedConcepts(code: String?) {
        viewModelScope.launch {
            HomeService.getRelatedConcepts(code).collect {
                relatedConceptsState.value = it
                updateRelatedConceptsOf(it.data)
            }
        }
    }

    //更新重要概念相关内容
    private fun updateRelatedConceptsOf(relatedConceptList: PortraitRelatedConceptList?) {
        // Unlike the main-business helper, there is no fallback here: a Resource whose data is
        // null clears relatedConceptList in labelMaxState.
        labelMaxState.value?.copy(relatedConceptList = relatedConceptList)?.also { labelMaxState.value = it }
    }

    private fun getRecommendLabels(stockCode: String?) {
        //请求一条N各标签，去标签最多的一个展示 group限制传首字符
        viewModelScope.launch {
            // Sends all group codes in one request; only successful data reaches
            // recommendLabelsState.
            HomeService.getRecommendLabels(2, stockCode, SERVICE_GROUPS).collect { result ->
                result.onSuccessValue { recommendLabelsState.value = result.data }
            }
        }
        // A separate request that exposes the full Resource for the same query.
        getRecommendLabelsResource(stockCode)

        //请求多次，取标签最多的一条
        fetchPortraitLabelCount(stockCode)
    }

    private fun getRecommendLabelsResource(stockCode: String?) {
        viewModelScope.launch {
            HomeService.getRecommendLabels(2, stockCode, SERVICE_GROUPS).collect {
                recommendLabelsResourceState.value = it
            }
        }
    }

    /**
     * Builds labelMaxState from one request per group, so the tab with the most labels can be
     * chosen.
     */
    private fun fetchPortraitLabelCount(stockCode: String?) {
        viewModelScope.launch {
            // These locals are mutated only inside collect; flattenConcat collects one request at
            // a time, so they are never touched concurrently.
            val tabCountList = mutableListOf<Int>()
            var index = 0
            var maxTabData: StockPortraitRecommendLabels? = null
            var maxIndex = 0
            // Each group gets its own filter map with only that group set to "1". With nine groups
            // this produces nine requests, collected in list order.
            SERVICE_GROUPS.map { group ->
                val filter = mutableMapOf<String, String>()
                filter[group] = "1"
                HomeService.getRecommendLabels(count = 5, stockCode, filter)
            }
                .asFlow().flattenConcat()
                .onCompletion {
                    // onCompletion also runs after an error or cancellation, so whatever counts
                    // were gathered are still published. The current main-business, report and
                    // concept values are copied in so that results which arrived earlier are not
                    // lost.
                    labelMaxState.value = PortraitLabelMaxData(maxIndex, tabCountList, maxTabData).copy(
                        mainBusiness = mainBusinessState.value,
                        mbReportList = mbReportState.value?.data,
                        relatedConceptList = relatedConceptsState.value?.data
                    )
                }
                .collect { labels ->
                    index++
                    labels.onCallbackV2 {
                        // index is incremented before the callbacks run, so index - 1 is this
                        // response's zero-based position; inserting there equals appending while
                        // each response adds exactly one entry.
                        setValueSuccessCallback { list ->
                            tabCountList.add(index - 1, list.size.toIntOrZero())
                            // Strict > keeps the earlier group on ties, so counts 3, 5, 5 give
                            // maxIndex 1. If every list is empty, maxIndex stays 0 and maxTabData
                            // stays null.
                            if (list.size > maxTabData?.size.toIntOrZero()) {
                                maxTabData = list
                                maxIndex = index - 1
                            }
                        }
                        // Error and message outcomes record 0 so that positions stay aligned with
                        // SERVICE_GROUPS.
                        setErrorCallback { tabCountList.add(index - 1, 0) }
                        setMessageCallback { tabCountList.add(index - 1, 0) }
                    }
                }
        }
    }

    private fun getHotFocusStockList(code: String?) {
        viewModelScope.launch {
            StockApiService.getHotFocusStockList(code, 7).collect { result ->
                result.onCallbackV2 {
                    setValueSuccessCallback {
                        // An empty list is stored as-is and reported as EMPTY rather than SUCCESS.
                        focusStockState.value = result.data
                        focusLoadingState.value = if (result.data.isNotEmpty()) LoadingState.SUCCESS else LoadingState.EMPTY
                    }
                    setMessageCallback { focusLoadingState.value = LoadingState.EMPTY }
                    setErrorCallback { focusLoadingState.value = LoadingState.ERROR }
                }
            }
        }
    }

    private fun onError() {

    }

    /**
     * The order of this list defines the tab positions used by fetchPortraitLabelCount(stockCode).
     */
    companion object {
        //类型分类，获取tab数据
        private val SERVICE_GROUPS = listOf("1", "2", "3", "4", "5", "6", "8", "9", "10")
    }



    /**
     * Created on the first call of any fetch method that uses it.
     */
    private val portraitApi: StockPortraitRepository by lazy { StockPortraitRepository() }

    // region 热门/关注标签
    private val _hotFocusFlow = MutableStateFlow<List<HotFocusStock>>(emptyList())
    /**
     * Read-only views over the private mutable flows; the get...StateOf methods below hand out the
     * mutable objects themselves.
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
        // Resetting to LOADING first means combinedLoadingFlow shows LOADING again unless the
        // focus side already succeeded.
        _hotLoadingState.value = LoadingState.LOADING
        request {
            portraitApi.fetchStockPortraitHotLabels().collect {
                // Data is written before the outcome is checked, so a failed response with null
                // data replaces the previous list with an empty one.
                _hotFocusFlow.value = it.data.orEmpty()
                var failed = false
                // Only the error callback marks a failure; message outcomes end up as SUCCESS.
                it.onCallbackV2 { setErrorCallback { failed = true } }
                _hotLoadingState.value = if (failed) LoadingState.ERROR else LoadingState.SUCCESS
            }
        }
    }

    fun fetchStockPortraitFocus() {
        // Mirrors fetchStockPortraitHot for the focus list, using its own loading state.
        _focusLoadingState.value = LoadingState.LOADING
        request {
            portraitApi.fetchStockPortraitFocusLabels().collect {
                _focusFlow.value = it.data.orEmpty()
                var failed = false
                it.onCallbackV2 { setErrorCallback { failed = true } }
                _focusLoadingState.value = if (failed) LoadingState.ERROR else LoadingState.SUCCESS
            }
        }
    }

    /**
     * 热门与关注的加载状态合并
     */
    val combinedLoadingFlow: Flow<LoadingState> =
        _hotLoadingState.combine(_focusLoadingState) { hot, focus ->
            if (hot == LoadingState.ERROR && focus == LoadingState.ERROR) {
                // ERROR requires both sides to fail. For example, hot ERROR with focus LOADING
                // yields LOADING, and hot ERROR with focus SUCCESS yields SUCCESS.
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
    /**
     * Typed as MutableLiveData, so observers can also write to it; getPopupVisibleStateOf returns
     * the same object.
     */
    val popupVisibleLiveData: MutableLiveData<Boolean?> get() = _popupVisibleState

    // 清除弹框显示状态
    fun clearPopupVisible() {
        // Resets to the initial null, which is a distinct state from false.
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
        // The symbol/market counterpart of the label-count pass; it writes labelMaxFlow, not
        // labelMaxState.
        request {
            var maxLabels: StockPortraitRecommendLabels? = null
            val labelsList = ArrayList<StockPortraitRecommendLabels?>()
            // 依次请求技术、资金、基本、消息四类标签
            val labelFlows = arrayOf(
                portraitApi.fetchPortraitLabelFilterList(symbol, market, PortraitLabelType.TECHNICAL.value, pon, winRatio, circleType),
                portraitApi.fetchPortraitLabelFilterList(symbol, market, PortraitLabelType.FUND.value, pon, winRatio, circleType),
                portraitApi.fetchPortraitLabelFilterList(symbol, market, PortraitLabelType.BASE.value, pon, winRatio, circleType),
                portraitApi.fetchPortraitLabelFilterList(symbol, market, PortraitLabelType.MESSAGE.value, pon, winRatio, circleType)
            )
            // flattenConcat collects the four requests in the declared order, so position i of the
            // counts is tab i; the tab with the most labels is selected.
            labelFlows.asFlow().flattenConcat()
                .onCompletion {
                    // indexOf returns the first position holding the maximum: counts 2, 4, 4, 1
                    // select index 1. If nothing was collected, counts is empty, maxOrNull is
                    // null, and indexOf(0) gives -1.
                    val counts = labelsList.map { it?.size ?: 0 }
                    labelMaxFlow.value = PortraitLabelMaxData(counts.indexOf(counts.maxOrNull() ?: 0), counts, maxLabels)
                }
                .collect { resource ->
                    labelsList.add(resource.data)
                    // Strict > keeps the first largest list, matching the first-match rule of
                    // indexOf above.
                    if ((resource.data?.size ?: 0) > (maxLabels?.size ?: 0)) maxLabels = resource.data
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
        // Wrapped in cancelPreviousThenRun rather than request; every Resource, failures included,
        // goes to recommendLabelsFlow.
        cancelPreviousThenRun({
            portraitApi.fetchPortraitLabelFilterList(symbol, market, classType, pon, winRatio, circleType).collect {
                recommendLabelsFlow.value = it
            }
        })
    }

    // 最大数量
    val labelMaxFlow = MutableStateFlow<PortraitLabelMaxData?>(null)

    // 不同分类的标签数据列表
    val recommendLabelsFlow = MutableStateFlow<Resource<StockPortraitRecommendLabels>?>(null)

    // 推荐标签
    val recommendLabelsResourceFlow = MutableStateFlow<Resource<StockPortraitRecommendLabels>?>(null)

    // 当前标签绑定的概念
    val relatedLabelsBeansFlow = MutableStateFlow<Resource<PortraitRelatedConceptList>?>(null)
    // endregion
    // endregion

    var selfLabelListLiveData =
        MutableLiveData<List<Stock>>()
        /**
         * Only this class can reassign the field; clearSelfLabelList posts to it.
         */
        private set
    val optionalPortraitLiveData = MutableLiveData<Resource<OptionalPortraitInfo>>()

    // region 加载个股标签信息
    // 标签详情
    fun fetchStockPortraitLabelInfo(symbol: String, market: String, labelId: String) {
        // Only successful details are stored, so a failed lookup keeps the previous label's
        // detail.
        cancelPreviousThenRun({
            portraitApi.fetchStockPortraitLabelInfo(symbol, market, labelId).collect {
                it.onSuccessValue { detail -> _labelDetailFlow.value = detail }
            }
        })
    }

    // 股票详情
    fun fetchStockBaseInfoFlow(symbol: String, market: String) {
        request {
            portraitApi.fetchStockBaseInfoFlow(symbol, market).collect {
                it.onSuccessValue { info -> baseInfoFlow.value = info }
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
        // Wrapped in cancelPreviousThenRun; only successful beans reach mainBusinessFlow, and
        // reportDate selects the report period.
        cancelPreviousThenRun({
            portraitApi.fetchPortraitMainBusiness(symbol, market, reportDate).collect {
                it.onSuccessValue { bean -> mainBusinessFlow.value = bean }
            }
        })
    }

    // 推荐标签
    fun fetchPortraitRecommendLabels(symbol: String, market: String, limit: Int = 4) {
        request {
            portraitApi.fetchPortraitRecommendLabels(symbol, market, limit).collect {
                // Every Resource is stored, so observers see failures as well as data.
                recommendLabelsResourceFlow.value = it
            }
        }
    }

    // 当前标签绑定的概念
    fun fetchPortraitRelatedConceptList(symbol: String, market: String) {
        request {
            portraitApi.fetchPortraitRelatedConceptList(symbol, market).collect {
                relatedLabelsBeansFlow.value = it
                // Also copies the data into shareData, where null overwrites the previous list.
                updateRelatedConcepts(it.data)
            }
        }
    }

    // 自选列表的标签信息
    fun fetchSelfLabelList(optionalList: OptionalListInfo) {
        request {
            // The Resource returned by the repository is assigned directly, without collecting a
            // flow.
            optionalPortraitLiveData.value = portraitApi.fetchSelfLabelList(optionalList)
        }
    }
    // endregion

    fun fetchStockTradingStatus(symbol: String?, market: String?) {
        // Collection is delegated to StockStatusCollector, which is handed this view model.
        request {
            portraitApi
                .getStockTradingStatus(symbol, market)
                .collect(StockStatusCollector<Unit>(this))
        }
    }

    // 更新分享数据，参数为空时保留原值
    fun updateShareData(
        stock: Stock? = null,
        plateStock: Stock? = null,
        recommendLabels: StockPortraitRecommendLabels? = null
    ) {
        // Each argument replaces its field only when it is non-null, so callers can update one
        // field and leave the others as they are.
        shareData.stock = stock ?: shareData.stock
        shareData.plateStock = plateStock ?: shareData.plateStock
        shareData.recommendLabels = recommendLabels ?: shareData.recommendLabels
    }

    private fun updateMainBusinessData(
        portraitMainBusinessBean: PortraitMainBusinessBean? = null,
        portraitMBReportList: PortraitMBReportList? = null,
    ) {
        // Same null-keeps-old rule as updateShareData, applied to the main-business fields.
        shareData.portraitMainBusinessBean =
            portraitMainBusinessBean ?: shareData.portraitMainBusinessBean
        shareData.portraitMBReportList =
            portraitMBReportList ?: shareData.portraitMBReportList
    }

    private fun updateRelatedConcepts(portraitRelatedConceptList: PortraitRelatedConceptList?) {
        // No fallback here, so a null list clears the shared concept list.
        shareData.portraitRelatedConceptList = portraitRelatedConceptList
    }

    // State holders read by the result handlers (HotFocusSuccessHandler, TradableStatusHandler, …)
    fun getHotFocusStockStateOf() = _hotFocusFlow
    /**
     * Returns the mutable flow, so callers can set the hot loading state directly, unlike through
     * hotLoadingFlow.
     */
    fun getHotLoadingStateOf() = _hotLoadingState
    fun getLabelDetailStateOf() = _labelDetailFlow
    fun getPopupVisibleStateOf() = _popupVisibleState

    fun clearSelfLabelList() {
        // postValue allows calls from any thread. The list is replaced with OptionalStockManager's
        // cached stocks, not with an empty list.
        selfLabelListLiveData.postValue(OptionalStockManager.getCachedStocks())
    }
}
