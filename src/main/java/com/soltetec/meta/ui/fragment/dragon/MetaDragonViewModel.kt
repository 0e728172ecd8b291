/*
 * Loads ranking and chart data in parallel from a repository and publishes both through LiveData
 * only when every check passes. The outcome is signalled on the default EventBus with a
 * ChartOptions event. fetchDragonJalveVan drives the flow, and the getters expose the LiveData and
 * the repository.
 */
package com.soltetec.meta.ui.fragment.dragon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.live.ChartOptions
import app.meta.repository.MetaRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.meta.data.MetaTormeVanChartBean
import com.sina.ggt.httpprovider.data.quote.FloatingItem
import com.sina.ggt.httpprovider.data.quote.RankingBean
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class MetaDragonViewModel : LifecycleViewModel() {

    /**
     * Created on first use, so every fetch from this view model shares one repository instance.
     */
    private val repository by lazy { MetaRepository() }
    private val rankingData = MutableLiveData<RankingBean<FloatingItem>>()
    private val fundChartData = MutableLiveData<List<MetaTormeVanChartBean>>()

    fun fetchDragonJalveVan() {
        viewModelScope.launch {
            // Both requests start before either is awaited, so they run concurrently, and later
            // await calls return the same finished result.
            val ranking = async { getMetaRepository().fetchRankingData() }
            val chartData = async { getMetaRepository().fetchDtChartData() }

            // Any failed request, missing ranking or empty chart data posts the default event
            if (!ranking.await().isSuccess) {
                EventBus.getDefault().post(ChartOptions())
                return@launch
            }
            if (!chartData.await().isSuccess) {
                EventBus.getDefault().post(ChartOptions())
                return@launch
            }

            if (ranking.await().data == null) {
                EventBus.getDefault().post(ChartOptions())
                return@launch
            }

            if (chartData.await().data.isNullOrEmpty()) {
                EventBus.getDefault().post(ChartOptions())
                return@launch
            }

            // Reached only when both results succeeded and carry data.
            getRankingData().postValue(ranking.await().data)
            getFundChartData().postValue(chartData.await().data)

            // The success path posts ChartOptions(false), unlike the no-argument form posted on
            // each early return.
            EventBus.getDefault().post(ChartOptions(false))
        }
    }

    fun getRankingData() = rankingData

    fun getMetaRepository() = repository

    fun getFundChartData() = fundChartData

}
