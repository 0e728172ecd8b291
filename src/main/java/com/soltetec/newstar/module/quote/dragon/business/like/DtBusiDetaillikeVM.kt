/*
 * Keeps two request results for a business detail screen, one for board-like data and one for
 * stock-like data, each exposed as a read-only StateFlow that starts as Success(null). Callers
 * pass the codes through setCodes, then call fetchBkLike or fetchStockLike. Each fetch builds a
 * one-shot flow that runs the API call on the IO dispatcher and writes the outcome into its own
 * state. A thrown error, a null response or a response that is not isNewSuccess all set the
 * loading state rather than a separate error state, so observers see Loading after any failure.
 */
package com.soltetec.newstar.module.quote.dragon.business.like

import com.nortevio.arch.RxViewModel
import com.soltetec.newstar.module.quote.dragon.business.DtBusiDetailBkLikeAdapter1
import com.soltetec.newstar.module.quote.dragon.business.DtBusiDetailStockLikeAdapter
import com.sina.ggt.httpprovider.HttpApiFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import dragon.state.BkLikeState
import dragon.state.StockLikeState

class DtBusiDetaillikeVM: RxViewModel() {
    private val _stockLikeState = MutableStateFlow<StockLikeState>(StockLikeState.Success(null))
    val stockLikeStateFlow: StateFlow<StockLikeState> = _stockLikeState

    private val _bkLikeState = MutableStateFlow<BkLikeState>(BkLikeState.Success(null))
    val bkLikeStateFlow: StateFlow<BkLikeState> = _bkLikeState

    /**
     * Both codes stay null until setCodes runs, and the fetch methods pass them to the API as they
     * are, so setCodes must be called first.
     */
    private var firstCode: String? = null
    private var secondCode: String? = null

    fun setCodes(firstCode: String?, secondCode: String?, oppCode:String?) {
        this.firstCode = firstCode
        this.secondCode = secondCode
    }

    fun fetchBkLike(period: Int, statType:String) {
        cancelPreviousThenRun({
            flow {
                val resultBkLikeNetwork =HttpApiFactory.getDragonTigerApi()
                    .getDtBusiDtBklike(firstCode, secondCode, statType, period,1, DtBusiDetailBkLikeAdapter1.limit.toString())
                emit(resultBkLikeNetwork)
            }.conflate().flowOn(Dispatchers.IO).catch {
                _bkLikeState.value = BkLikeState.BkLikeLoading
            }.collect { result ->
                if (result != null && result.isNewSuccess) {
                    _bkLikeState.value = BkLikeState.Success(result.data)
                } else {
                    _bkLikeState.value = BkLikeState.BkLikeLoading
                }
            }
        }, {
            _bkLikeState.value = BkLikeState.BkLikeLoading
        } )


    }

    fun fetchStockLike(period: Int, sortField:String, sortType:String?) {
        cancelPreviousThenRun({
            flow {
                val resultStockLikeNetwork = HttpApiFactory.getDragonTigerApi()
                    .getDtBusiDtStocklike(firstCode, secondCode, period, sortField, sortType,1, DtBusiDetailStockLikeAdapter.maxItemCount.toString())
                emit(resultStockLikeNetwork)
            }.conflate().flowOn(Dispatchers.IO).catch {
                _stockLikeState.value = StockLikeState.StockLikeLoading
            }.collect { result ->
                if (result != null && result.isNewSuccess) {
                    _stockLikeState.value = StockLikeState.Success(result.data)
                } else {
                    _stockLikeState.value = StockLikeState.StockLikeLoading
                }
            }
        },{
            _stockLikeState.value = StockLikeState.StockLikeLoading
        })
    }
}
