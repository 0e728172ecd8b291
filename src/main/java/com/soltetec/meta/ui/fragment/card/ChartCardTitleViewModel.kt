/*
 * Holds a chart code and posts a ChartOptions event on the EventBus tagged with that code, with
 * true for an API error and false for a success.
 */
package com.soltetec.meta.ui.fragment.card

import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import app.live.ChartOptions
import org.greenrobot.eventbus.EventBus

open class ChartCardTitleViewModel : LifecycleViewModel() {
    private val _isTrade = MutableLiveData<Boolean>()
    val isTrade: MutableLiveData<Boolean>
        get() = _isTrade

    private val chartCodeLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Backed by LiveData, so the getter returns "" until a value is set, and setting it must
     * happen on the main thread.
     */
    var chartCode: String
        get() = chartCodeLiveData.value ?: ""
        set(value) {
            chartCodeLiveData.value = value
        }

    fun sendApiError() {
        EventBus.getDefault().post(ChartOptions(true, chartCode = chartCode))
    }

    fun sendApiSuccess() {
        EventBus.getDefault().post(ChartOptions(false, chartCode = chartCode))
    }
}
