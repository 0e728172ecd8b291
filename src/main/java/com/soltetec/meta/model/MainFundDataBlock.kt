package com.soltetec.meta.model

import androidx.lifecycle.MutableLiveData
import app.meta.repository.MetaRepository
import com.sina.ggt.httpprovider.data.MainFundBean
import com.soltetec.meta.data.MetaMainFundBean

/**
 * Fills the main-fund LiveData of a diagnosis card (see [MetaDiagnosisModel.fetchMainFundData]):
 * - `isRealTime == true`: only the real-time figures ([metaMainFundData]);
 * - `isRealTime == false`: only the K-line data of the trading day [startTime] ([mainFundData]);
 * - `isRealTime == null`: both.
 *
 * Only successful responses with data are posted, so a failed request keeps the previous value.
 * [windowSize], [partSize], [dataKey] and [queueSize] describe the chart's data window; the two
 * endpoints used here take only symbol, market and trading day.
 */
suspend fun fetchMainFundDataBlock(
    isRealTime: Boolean?,
    mainFundData: MutableLiveData<MainFundBean>,
    metaMainFundData: MutableLiveData<MetaMainFundBean>,
    symbol: String,
    market: String,
    startTime: Long,
    windowSize: Int,
    partSize: Long,
    dataKey: String,
    queueSize: Int,
    repository: MetaRepository = MetaRepository()
) {
    if (isRealTime != false) {
        val realTime = repository.fetchMainFundData(symbol, market)
        if (realTime.isSuccess) {
            realTime.data?.let { metaMainFundData.postValue(it) }
        }
    }
    if (isRealTime != true) {
        val kLine = repository.fetchMainFundData(symbol, market, startTime)
        if (kLine.isSuccess) {
            kLine.data?.let { mainFundData.postValue(it) }
        }
    }
}
