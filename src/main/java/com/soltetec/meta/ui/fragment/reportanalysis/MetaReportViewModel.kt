/*
 * Loads the report card for a market and symbol inside the inherited request block and publishes
 * the Resource-wrapped result through reportData for observers.
 */
package com.soltetec.meta.ui.fragment.reportanalysis

import androidx.lifecycle.MutableLiveData
import app.meta.repository.MetaRepository
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.MetaReportCardBean
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel

class MetaReportViewModel : ChartCardTitleViewModel() {

    /**
     * The repository is created only on the first fetch.
     */
    private val metaRepository by lazy { MetaRepository() }

    val reportData = MutableLiveData<Resource<MetaReportCardBean>>()


    fun fetchReportData(market: String, symbol: String) {
        request {
            // postValue can be called off the main thread. If several results are posted before
            // the main thread runs, observers receive only the latest one.
            reportData.postValue((metaRepository.fetchReportCardData(market, symbol)))
        }
    }
}
