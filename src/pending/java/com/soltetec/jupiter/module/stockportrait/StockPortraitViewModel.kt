package com.soltetec.jupiter.module.stockportrait

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.onCallbackV2
import app.base.onSuccessValue
import app.support.numbers.toIntOrZero
import com.soltetec.base.data.LoadingState
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.stockportrait.data.HotFocusStock
import com.soltetec.jupiter.module.stockportrait.data.PortraitLabelMaxData
import com.soltetec.jupiter.module.stockportrait.data.PortraitMBReportList
import com.soltetec.jupiter.module.stockportrait.data.PortraitMainBusinessBean
import com.soltetec.jupiter.module.stockportrait.data.PortraitRelatedConceptList
import com.soltetec.jupiter.module.stockportrait.data.StockBaseInfo
import com.soltetec.jupiter.module.stockportrait.data.StockPortraitRecommendLabels
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 *Describe:股票画像ViewModel
 */
class StockPortraitViewModel : ViewModel() {

    // 股票基本信息
    var baseInfoState = MutableLiveData<StockBaseInfo>()

    // 主营业务
    var mainBusinessState = MutableLiveData<PortraitMainBusinessBean>()
    var mbReportState = MutableLiveData<Resource<PortraitMBReportList>>()

    // 重要关联概念和相关产品
    var relatedConceptsState = MutableLiveData<Resource<PortraitRelatedConceptList>>()

    //个股实时热点
    private var focusStockState = MutableLiveData<List<HotFocusStock>>()

    private var focusLoadingState = MutableStateFlow<LoadingState?>(null)

    //超短key词
    var recommendLabelsState = MutableLiveData<StockPortraitRecommendLabels?>()
    var recommendLabelsResourceState = MutableLiveData<Resource<StockPortraitRecommendLabels>>()
    var labelMaxState = MutableLiveData<PortraitLabelMaxData>()

    init {
        // Each emitted code starts all loads in separate coroutines, so their results arrive in
        // any order.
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
        // Only non-refresh calls fetch here, and both branches load the hot focus list.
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
                    updateMainBusinessDataDefault(mainBusiness = result.data)
                }
            }
        }

        viewModelScope.launch {
            // Stores every Resource, not only successes, so the observer also sees failed states,
            // and it.data may be null.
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
        // Does nothing until fetchPortraitLabelCount has published a value; both fields are
        // replaced together from the arguments.
        labelMaxState.value
            ?.copy(mainBusiness = mainBusiness, mbReportList = mbReportList)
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
        // Like the main business update, this is skipped while labelMaxState is still empty.
        labelMaxState.value?.copy(relatedConceptList = relatedConceptList)?.also { labelMaxState.value = it }
    }

    private fun getRecommendLabels(stockCode: String?) {
        //请求一条N各标签，去标签最多的一个展示 group限制传首字符
        viewModelScope.launch {
            HomeService.getRecommendLabels(2, stockCode, SERVICE_GROUPS).collect { result ->
                result.onSuccessValue { recommendLabelsState.value = result.data }
            }
        }
        // Makes the same request again, this time keeping the whole Resource instead of only the
        // success data.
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

    private fun fetchPortraitLabelCount(stockCode: String?) {
        viewModelScope.launch {
            val tabCountList = mutableListOf<Int>()
            var index = 0
            // Holds the largest result seen so far; a null start counts as size 0, so an empty
            // list never becomes the maximum.
            var maxTabData: StockPortraitRecommendLabels? = null
            var maxIndex = 0
            // Sends one request per group, each filter switching on only that group, with up to 5
            // labels per request.
            SERVICE_GROUPS.map { group ->
                val filter = mutableMapOf<String, String>()
                filter[group] = "1"
                HomeService.getRecommendLabels(count = 5, stockCode, filter)
            }
                .merge()
                .onCompletion { labelMaxState.value = PortraitLabelMaxData(maxIndex, tabCountList, maxTabData) }
                .collect { labels ->
                    index++
                    labels.onCallbackV2 {
                        setValueSuccessCallback { list ->
                            tabCountList.add(index - 1, list.size.toIntOrZero())
                            // Strict comparison keeps the earliest-arriving list when two have the
                            // same size.
                            if (list.size > maxTabData?.size.toIntOrZero()) {
                                maxTabData = list
                                maxIndex = index - 1
                            }
                        }
                        // Failed and message results still take a slot, so every emission adds one
                        // entry to tabCountList.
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
                        focusStockState.value = result.data
                        // An empty list on success is shown as EMPTY, the same state a message
                        // result gives.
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

    companion object {
        //类型分类，获取tab数据
        private val SERVICE_GROUPS = listOf("1", "2", "3", "4", "5", "6", "8", "9", "10")
    }
}
