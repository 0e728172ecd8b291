/*
 * Loads a trading-business detail screen and pages through its detail rows, exposing results as
 * two StateFlows. load() resets paging, fires six API requests at once, each capped by its own
 * timeout and turned into null on failure, and packs the results into one CustomBusiDetailData
 * that LoadCollector maps to a CustomDetailState. getDetailMore() fetches the next page of detail
 * rows into moreFlow through DetailMoreCollector. The page counter and firstPageLoaded are shared
 * across both paths, so load must run first for getDetailMore to ask for page 2, and setParams
 * must come before either.
 */
package com.soltetec.newstar.module.quote.dragon.business

import app.dragon3.CustomDetailState
import app.dragon3.DetailState
import app.dragon3.StockListConfig
import com.nortevio.arch.RxViewModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.dragon.CustomBusiDetailData
import com.sina.ggt.httpprovider.data.dragon.DtDetailData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withTimeout
import kotlin.random.Random

class DtBusiDetailVM : RxViewModel() {

    /**
     * Applies separately to each of the six requests in load; requests made by getDetailMore have
     * no time limit.
     */
    private val timeoutMillis = 10000L
    val pageSize = 30
    /**
     * One-based number of the next detail page to request; load resets it to 1 and the collectors
     * advance it.
     */
    private var page = 1
    /**
     * Written by load from whether page 1 returned any rows, and read by LoadCollector to decide
     * whether page moves past 1.
     */
    private var firstPageLoaded = false
    private var code: String? = null
    private var market: String? = null

    private val _detailFlow = MutableStateFlow<CustomDetailState>(CustomDetailState.Success(null))
    private val _moreFlow = MutableStateFlow<DetailState>(DetailState.Success(null))
    val detailFlow: StateFlow<CustomDetailState> get() = _detailFlow
    // Last state pushed to the detail flow, used to detect unchanged results
    private var mirror: CustomDetailState =
        _detailFlow.value
    val moreFlow: StateFlow<DetailState> get() = _moreFlow

    /**
     * Only id (kept as code) and market are stored, and every request reads them when it runs, so
     * they must be set before load or getDetailMore; extra is not kept.
     */
    fun setParams(id: String?, market: String?, extra: String?) {
        this.code = id
        this.market = market
    }

    inner class LoadCollector : FlowCollector<CustomBusiDetailData> {
        override suspend fun emit(value: CustomBusiDetailData) {
            val result = value
            // isSuc is nullable, giving three branches: true gives a Success or Nodiff state,
            // false gives Idle, and null gives Empty.
            if (result.isSuc == true) {
                if (firstPageLoaded) {
                    // The page advances only when detail rows came back, so the next getDetailMore
                    // call asks for page 2 after a full load.
                    page++
                }
                val newState = CustomDetailState.Success(result)
                // StateFlow drops a value that equals its current one, so a repeated identical
                // result is sent as Nodiff carrying a random number, letting collectors still
                // receive an update.
                _detailFlow.value = if (newState == mirror) {
                    CustomDetailState.Nodiff(Random.nextInt())
                } else {
                    newState
                }
                mirror = newState
            } else if (result.isSuc == false) {
                _detailFlow.value = CustomDetailState.Idle
                mirror = _detailFlow.value
            } else {
                _detailFlow.value = CustomDetailState.Empty
                mirror = _detailFlow.value
            }
        }
    }

    fun load(retry: Boolean = false) {
        if (retry) {
            // With retry, Failure is published first and is then replaced by whatever the reload
            // produces.
            _detailFlow.value = CustomDetailState.Failure
        }
        // Paging restarts here, so every load fetches page 1 again.
        page = 1
        cancelPreviousThenRun({
            flow {
                // Requests run concurrently in the outer scope; each yields null on failure or timeout
                val recordResultDef = async {
                    return@async try {
                        withTimeout(timeoutMillis) {
                            return@withTimeout HttpApiFactory.getDragonTigerApi()
                                .checkDtBusiDtRecord(code, market)
                        }
                    } catch (e: Exception) {
                        null
                    }
                }
                val basicResultDef = async {
                    return@async try {
                        withTimeout(timeoutMillis) {
                            return@withTimeout HttpApiFactory.getDragonTigerApi()
                                .getDtBusiDtBasic(code, market)
                        }
                    } catch (e: Exception) {
                        null
                    }
                }
                val histTrendDef = async {
                    return@async try {
                        withTimeout(timeoutMillis) {
                            return@withTimeout HttpApiFactory.getDragonTigerApi().getDtBusiDtHistTrend(code, market)
                        }
                    } catch (e: Exception) {
                        null
                    }
                }
                val stockSameDef = async {
                    return@async try {
                        withTimeout(timeoutMillis) {
                            return@withTimeout HttpApiFactory.getDragonTigerApi()
                                .getDtBusiDtStocklike(code, market, 12, "operate", "down", 1, "5")
                        }
                    } catch (e: Exception) {
                        null
                    }
                }

                val bkSameDef = async {
                    return@async try {
                        withTimeout(timeoutMillis) {
                            return@withTimeout HttpApiFactory.getDragonTigerApi()
                                .getDtBusiDtBklike(
                                    code,
                                    market,
                                    StockListConfig.toCategoryCode(StockListConfig.industryTabs[0]),
                                    12,
                                    1,
                                    "9"
                                )
                        }
                    } catch (e: Exception) {
                        null
                    }
                }
                val detailDef = async {
                    return@async try {
                        withTimeout(timeoutMillis) {
                            return@withTimeout HttpApiFactory.getDragonTigerApi()
                                .getDtBusiDtDetail(code, market, page, pageSize)
                        }
                    } catch (e: Exception) {
                        null
                    }
                }
                // The detail request is awaited before emit, so LoadCollector sees the new
                // firstPageLoaded; a null or empty list sets it to false and the page stays at 1.
                val detailData = detailDef.await()?.data
                firstPageLoaded = !detailData.isNullOrEmpty()
                emit(
                    CustomBusiDetailData(
                        recordResultDef.await()?.data?.hasRecord,
                        basicResultDef.await()?.data,
                        histTrendDef.await()?.data?.filter { it.netSum != null }?.toMutableList(),
                        stockSameDef.await()?.data?.toMutableList(),
                        bkSameDef.await()?.data,
                        detailData?.toMutableList()
                    )
                )
            }.conflate()
                .flowOn(Dispatchers.IO)
                .catch {
                    // Any exception thrown upstream replaces the state with Empty, and mirror is
                    // updated so it keeps matching the published value.
                    _detailFlow.value = CustomDetailState.Empty
                    mirror = _detailFlow.value
                }.collect(LoadCollector())
        }) {
            _detailFlow.value = CustomDetailState.Empty
            mirror = _detailFlow.value
        }
    }

    inner class DetailMoreCollector : FlowCollector<Result<List<DtDetailData>>?> {
        override suspend fun emit(value: Result<List<DtDetailData>>?) {
            val result = value
            // A null result or one that is not isNewSuccess is published as Loading rather than as
            // an error state.
            if (result != null && result.isNewSuccess) {
                result.data?.let {
                    // Example: after a load that returns rows, page is 2; this call then asks for
                    // page 2 with 30 rows, and a non-empty answer moves page to 3. An empty page
                    // leaves page unchanged, so the next call asks for the same page again.
                    if (it.isNotEmpty()) {
                        page++
                    }
                }
                // Success is published even when data is null or empty, which lets the UI see that
                // no more rows came back.
                _moreFlow.value = DetailState.Success(result.data)
            } else {
                _moreFlow.value = DetailState.Loading
            }
        }
    }

    /**
     * 获取下一页龙虎榜详情数据
     */
    fun getDetailMore() {
        cancelPreviousThenRun({
            flow {
                // Unlike load, this request has no timeout and no local try, so any failure goes
                // to the catch below and shows as Loading.
                emit(
                    HttpApiFactory.getDragonTigerApi()
                        .getDtBusiDtDetail(code, market, page, pageSize)
                )
            }.conflate()
                .flowOn(Dispatchers.IO)
                .catch {
                    _moreFlow.value = DetailState.Loading
                }.collect(DetailMoreCollector())
        }) {
            _moreFlow.value = DetailState.Loading
        }
    }
}
