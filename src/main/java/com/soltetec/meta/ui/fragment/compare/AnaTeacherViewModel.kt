/*
 * Loads trading days for a requested count in viewModelScope and publishes them through
 * tradingDayList; when no usable list comes back it posts a default ChartOptions event instead.
 */
package com.soltetec.meta.ui.fragment.compare

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.live.ChartOptions
import com.nortevio.arch.LifecycleViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import tradingday.AnaTeacherRepository

class AnaTeacherViewModel : LifecycleViewModel() {
    private val repository: AnaTeacherRepository = AnaTeacherRepository()
    val tradingDayList = MutableLiveData<List<Long>>()
    fun loadTradingDays(tradCount: Int) {
        viewModelScope.launch {
            val result = repository.getTradingDayList(tradCount)
            if (!result.isSuccess()) {
                EventBus.getDefault().post(ChartOptions())
                return@launch
            }
            // Null and empty lists both take the ChartOptions path, so observers only ever receive
            // a non-empty list.
            if (!result.data.isNullOrEmpty()) {
                tradingDayList.value = result.data
            }else{
                EventBus.getDefault().post(ChartOptions())
            }
        }
    }
}
