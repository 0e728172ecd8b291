/*
 * Holds the data for the strategy history list screen: the header labels and the request that
 * loads the rows. createLabels builds the column headers with fixed dp widths, margins and
 * alignment. saveHistoryListRequest fetches rows through SpecialStockRepository and posts the
 * Resource to resultLiveData, which the screen observes. Only one request is kept in historyJob at
 * a time.
 */
package com.soltetec.newstar.module.special

import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.special.SpecialStockRepository
import app.support.numbers.dpToPx
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.newstar.module.special.historylist.HistoryResultLabelView
import com.sina.ggt.httpprovider.data.special.HistoryListItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 策略历史历史榜单vm
 */
class StrategyHistoryListViewModel : LifecycleViewModel() {

    /**
     * Written with postValue, so the screen receives the result on the main thread even if the
     * coroutine posts from elsewhere.
     */
    val resultLiveData = MutableLiveData<Resource<List<HistoryListItem>>>()

    private val repository by lazy { SpecialStockRepository() }

    private var historyJob: Job? = null

    /**
     * The widths are converted from dp to pixels once, when the view model is built, and the
     * header labels reuse them.
     */
    private val smallWidth = 12.dpToPx()
    private val wide = 64.dpToPx()
    private val priceWidth = 72.dpToPx()
    private val nameWidth = 80.dpToPx()
    private val peWidth = 85.dpToPx()
    private val timeWidth = 94.dpToPx()
    private val wideWidth = 106.dpToPx()

    fun createLabels(): List<HistoryResultLabelView.HistoryLabelItem> {
        val labels = ArrayList<HistoryResultLabelView.HistoryLabelItem>()
        // The first label is the name column. It is the only one aligned to START, the only one
        // that sets the extra boolean flag, and it uses its own 12dp margin.
        labels.add(
            HistoryResultLabelView.HistoryLabelItem(
                "股票名称", nameWidth, 12.dpToPx(), Gravity.START, true
            )
        )
        labels.add(HistoryResultLabelView.HistoryLabelItem("入选价", wide, 5.dpToPx(), Gravity.END))
        labels.add(HistoryResultLabelView.HistoryLabelItem("最新价", wide, smallWidth, Gravity.END))
        // This is the only label given a sortType, which is "down".
        labels.add(
            HistoryResultLabelView.HistoryLabelItem(
                "最大涨幅", wideWidth, smallWidth, Gravity.END, sortType = "down"
            )
        )
        labels.add(HistoryResultLabelView.HistoryLabelItem("涨跌幅", priceWidth, smallWidth, Gravity.END))
        labels.add(HistoryResultLabelView.HistoryLabelItem("入选时间", timeWidth, smallWidth, Gravity.END))
        labels.add(HistoryResultLabelView.HistoryLabelItem("市盈率(TTM)", peWidth, smallWidth, Gravity.END))
        labels.add(HistoryResultLabelView.HistoryLabelItem("所属行业", wideWidth, smallWidth, Gravity.END))
        return labels
    }

    /**
     * 保存策略榜单列表请求
     */
    fun saveHistoryListRequest(code: String, limit: Int, field: String, direction: String) {
        // Each call starts a new request in viewModelScope, and it is cancelled when the view
        // model is cleared. A new call cancels the previous request, so only the newest one
        // posts its result.
        historyJob?.cancel()
        historyJob = viewModelScope.launch {
            val resource = repository.getHistoryListData(code, limit, field, direction)
            // The check runs after the repository call returns, so a job cancelled during the
            // request posts nothing, even if the call did not throw.
            if (!isActive) return@launch
            resultLiveData.postValue(resource)
        }
    }
}
