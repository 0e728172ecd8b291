/*
 * Loads watchlist group tabs and a group's stocks for comparison, then requests rate data for a
 * list of such stocks, publishing each result through its own LiveData. Tab and stock loading run
 * on the IO dispatcher and publish with postValue; the rate query runs inside the inherited
 * request block.
 */
package com.soltetec.jupiter.module.minolia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.market.MarketCodeRepository
import app.optional.OptionalStockManager
import app.minolia.MinoLiaRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.module.minolia.model.QueryRateRequestBody
import com.soltetec.jupiter.module.minolia.model.SortParam
import com.soltetec.jupiter.module.minolia.model.MinoLiaData
import com.soltetec.jupiter.module.minolia.model.StockParam
import com.soltetec.newstar.module.quote.optional.manager.GroupStockName
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OptionalMinoLiaViewModel : LifecycleViewModel() {

    /**
     * Built lazily, so the repository is only created on the first rate query.
     */
    private val service by lazy { MinoLiaRepository() }

    val groupTabs = MutableLiveData<List<GroupStockName>>() //默认分组

    val compareStocks = MutableLiveData<List<MinoLiaData>>() //默认对比股票

    val batchRateResult = MutableLiveData<Resource<List<MinoLiaData>>>()


    /**
     * 批量获取对比股
     */

    fun batchQueryRate(stocks: List<MinoLiaData>, hq: Boolean) {
        // An empty list returns without posting, so batchRateResult keeps its previous value.
        if (stocks.isEmpty()) return
        val body = QueryRateRequestBody()
        if (hq) {
            // Only when hq is set does the request carry a sort on pxChangeRate; otherwise sort
            // keeps its default.
            body.sort = SortParam(false, "pxChangeRate")
        }

        val list = stocks.asSequence()
            .map {
                StockParam(
                    it.market?.lowercase(Locale.ROOT),
                    it.symbol
                )
            }
        body.stocks = list.toList()
        body.size = -1
        request {
            batchRateResult.postValue(service.batchQueryRate(body))
        }
    }


    /**
     * 获取自选tab
     */
    fun getOptionTabs() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val list = ArrayList<GroupStockName>()
                // Falls back to a new group with id -1 when no group is named "全部".
                val allGroupStock =
                    OptionalStockManager.getGroupNames().firstOrNull { it.groupName == "全部" }
                        ?: GroupStockName(-1, "全部")
                list.add(allGroupStock)
                // Copies id, name and isInclude of the all-group, so both tabs refer to the same
                // group and differ only by alias.
                list.add(GroupStockName(allGroupStock.groupId, allGroupStock.groupName, allGroupStock.isInclude).apply {
                    this.alias ="涨跌排行"
                })
                val customGroupStock = OptionalStockManager.getNonMarketGroups()
                // A custom group is kept only if at least one of its stocks has a listed market
                // code, so empty groups are dropped.
                list.addAll(
                    customGroupStock.asSequence().filter { group ->
                        val groupStockList = OptionalStockManager.getStocksInGroup(group.groupName)
                        groupStockList.any {
                            MarketCodeRepository.isInMarketCodeList(it.marketCode)
                        }
                    }.toList()
                )
                groupTabs.postValue(list)
            }
        }
    }

    /**
     * 自选 默认对比
     */
    fun getStockListForCompareByGroup(group: GroupStockName) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val stockList = OptionalStockManager.getStocksInGroup(group.groupName)
                // Stocks with unlisted market codes are dropped, and only name, symbol and market
                // are copied; an empty result is still posted.
                val stocks = stockList.asSequence().filter {
                    MarketCodeRepository.isInMarketCodeList(it.marketCode)
                }.map {
                    MinoLiaData().apply {
                        this.name = it.name
                        this.symbol = it.symbol
                        this.market = it.market
                    }
                }.toMutableList()
                compareStocks.postValue(stocks)
            }
        }
    }

}
