/*
 * Loads data for a stock-picking search screen through MetaRepository and publishes it on LiveData
 * fields that observers read. Hint lists, selection factors and keyword searches each run inside a
 * request block, while fetchStockSearchData runs three repository calls concurrently and reports a
 * status code before posting all three results. When fetching hints fails or returns null data, a
 * fixed built-in hint list is posted instead. stockFactorsData and hitListData are written by more
 * than one method, so whichever post lands last is what observers see.
 */
package com.soltetec.meta.ui.activity.home.discover.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.meta.repository.MetaRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.meta.ui.activity.home.discover.model.SelectStockFactorBean
import com.sina.ggt.httpprovider.data.search.NewStockBean
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import resource.ui.onCallback

class VirtualValneTroViewModel : LifecycleViewModel() {

    val metaRepository: MetaRepository by lazy { MetaRepository() }

    // 选股因子列表
    val stockFactorsData = MutableLiveData<Resource<List<SelectStockFactorBean>>>()

    // 搜索提示列表
    val hitListData = MutableLiveData<List<String>>()

    /**
     * Filled only by fetchStockSearchData, which posts the queryStringList resource here.
     */
    val hintListResult = MutableLiveData<Resource<List<String>>>()

    fun fetchHintList() {
        request {
            val resource = metaRepository.fetchSelectionData("2")
            resource.onCallback {
                setSuccessCallback {
                    // The fallback runs only when data is null on success; an empty list is still
                    // posted as is.
                    resource.data?.let {
                        hitListData.postValue(it)
                    } ?: populateDefaultHints()
                }
                setErrorCallback {
                    populateDefaultHints()
                }
            }
        }
    }

    // 获取选股因子
    fun fetchStockFactorsList(type: Int) {
        request {
            stockFactorsData.postValue(metaRepository.fetchSelectionFactors(type))
        }
    }

    // 选股
    val searchStockData: MutableLiveData<List<NewStockBean>> = MutableLiveData()

    // 根据关键字进行股票搜索
    fun fetchValneTroSearchData(keyWord: String, pageSize: Int) {
        request {
            // Stocks and plates are merged into one list with stocks first. For example, 2 stocks
            // and 3 plates give 5 items, the last 3 having isPlate true. On error, null is posted,
            // so observers must handle null as well as an empty list.
            metaRepository.searchResult(
                "stock,plate", keyWord, pageSize, 20,
                "sh,sz", "1,41", onSuccess = {
                    it.stock?.forEach { stockItem ->
                        stockItem.keyword = keyWord
                    }
                    it.plate?.forEach { plateItem ->
                        val stockBean = NewStockBean(
                            isPlate = true, keyword = keyWord,
                            name = plateItem.instrumentName, symbol = plateItem.instrumentID
                        )
                        // Plates are appended to the stock list. If it.stock is
                        // null, the list starts empty.
                        it.stock = it.stock.orEmpty().plus(stockBean).toMutableList()
                    }
                    searchStockData.postValue(it.stock ?: emptyList())
                }, onError = {
                    searchStockData.postValue(null)
                }
            )
        }
    }

    /**
     * The callback gets -1 when all three calls fail, 0 when any succeeds but all three data are
     * null or empty, and 1 otherwise. It runs before the LiveData posts.
     */
    fun fetchStockSearchData(callBack: ((code: Int) -> Unit)) {
        viewModelScope.launch {
            // All three async blocks start before any await, so the requests overlap even though
            // they are awaited in order.
            val factorsAsync = async {
                metaRepository.fetchSelectionFactors(2)
            }
            val peopleAskAsync = async {
                metaRepository.queryStringList()
            }
            val hintAsync = async {
                metaRepository.fetchSelectionData("4")
            }

            val factorsResource = factorsAsync.await()
            val peopleAskResource = peopleAskAsync.await()
            val hintResource = hintAsync.await()
            if (!factorsResource.isSuccess && !peopleAskResource.isSuccess && !hintResource.isSuccess) {
                callBack.invoke(-1)
            } else {
                val factors = factorsResource.data
                val peopleAsk = peopleAskResource.data
                val hits = hintResource.data
                if (factors.isNullOrEmpty() && peopleAsk.isNullOrEmpty() && hits.isNullOrEmpty()) {
                    callBack.invoke(0)
                } else {
                    callBack.invoke(1)
                    stockFactorsData.postValue(factorsResource)
                    hintListResult.postValue(peopleAskResource)
                    hitListData.postValue(hits)
                }
            }
        }
    }

    /**
     * 填充默认搜索提示信息
     */
    fun populateDefaultHints() {
        // A new list is built and posted on each call.
        ArrayList<String>().apply {
            add("今日涨幅排名前10的股票")
            add("今日总成交量排名前10的股票")
            add("今日换手率排名前10的股票")
            add("半导体板块的龙头股")
            add("半导体的长线策略")

            hitListData.postValue(this)
        }
    }

    companion object
}
