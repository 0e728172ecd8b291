/*
 * Loads two kinds of PE chart data for a market and symbol through a lazily created repository,
 * keeping each result in its own LiveData. Each fetch runs in viewModelScope and routes the
 * repository result through onCallback to success or error handling. Data is published only when
 * its line list is non-empty, followed by the parent's sendApiSuccess; otherwise sendApiError is
 * called. The two fetches share only the repository and these parent status signals.
 */
package com.soltetec.meta.ui.fragment.pe

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import resource.ui.onCallback
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import com.sina.ggt.httpprovidermeta.data.pe.PeBandData
import com.sina.ggt.httpprovidermeta.data.pe.PeData
import kotlinx.coroutines.launch
import app.analysis.PeRepository

class PeAnalyzeViewModel : ChartCardTitleViewModel() {
    /**
     * The repository is built on first use of service, not when the ViewModel is created.
     */
    private val serviceLazy = lazy { PeRepository() }
    private val service by serviceLazy
    private val peDataLiveData = MutableLiveData<PeData>()
    private val peBandDataLiveData = MutableLiveData<PeBandData>()
    /**
     * Hands out the mutable holder itself, so callers can also write to it.
     */
    fun getPeData(): MutableLiveData<PeData> {
        return peDataLiveData
    }

    fun getPeBandData(): MutableLiveData<PeBandData> {
        return peBandDataLiveData
    }

    /**
     * Repeated calls start overlapping requests, and the last one to complete sets the value.
     */
    fun fetchPeBandData(market: String, symbol: String) {
        viewModelScope.launch {
            service.fetchPeBand(market, symbol).apply {
                onCallback {
                    onSuccess {
                        // A response without line points is reported as an error
                        when (!this@apply.data?.line.isNullOrEmpty()) {
                            true -> {
                                // Setting value directly works here because viewModelScope runs on
                                // the main dispatcher.
                                peBandDataLiveData.value = this@apply.data
                                sendApiSuccess()
                            }
                            false -> {
                                sendApiError()
                            }
                        }
                    }
                    // On failure the previously published data stays in the LiveData.
                    onError {
                        sendApiError()
                    }
                }
            }
        }
    }

    /**
     * Same flow as fetchPeBandData, but it feeds peDataLiveData.
     */
    fun fetchPeData(market: String, symbol: String) {
        viewModelScope.launch {
            service.fetchPe(market, symbol).apply {
                onCallback {
                    onSuccess {
                        // A response without line points is reported as an error
                        when (!this@apply.data?.line.isNullOrEmpty()) {
                            true -> {
                                peDataLiveData.value = this@apply.data
                                sendApiSuccess()
                            }
                            false -> {
                                sendApiError()
                            }
                        }
                    }
                    onError {
                        sendApiError()
                    }
                }
            }
        }
    }
}
