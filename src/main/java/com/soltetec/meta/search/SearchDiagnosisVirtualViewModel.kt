/*
 * Runs a keyword search over stocks and plates and publishes paged results and intent hints as
 * LiveData. fetchSearchResultData sets the page counter and asks the repository for one page.
 * SearchResultCallback then advances that shared counter, merges plates into the stock list and
 * posts it, while ClearStocksCallback posts null.
 */
package com.soltetec.meta.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.meta.repository.MetaRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.IntentHintItemInfo
import com.sina.ggt.httpprovider.data.search.NewSearchResult
import com.sina.ggt.httpprovider.data.search.NewStockBean
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class SearchDiagnosisVirtualViewModel : LifecycleViewModel() {


    /**
     * 当前搜索结果数据的页号
     * 每次新搜索后置零
     */
    private val searchPage = AtomicInteger(0)


    private val metaRepository by lazy { MetaRepository() }

    /**
     * 搜索股票 + 板块
     */
    val searchStocks = MutableLiveData<List<NewStockBean>>()

    /**
     * 意图提示
     */
    val intentHints = MutableLiveData<Resource<MutableList<IntentHintItemInfo>?>>()

    /**
     * 获取搜索结果数据
     */
    fun fetchSearchResultData(keyWord:String, loadMore:Boolean) {
        if(!loadMore) {
            searchPage.set(0)
        }
        // The page number is read inside the coroutine, not at call time, so a reset just above is
        // what a new search sends.
        viewModelScope.launch {
            metaRepository.searchStocks(
                "stock,plate",
                keyWord, searchPage.get(), 20, "sh,sz", "1,41",
                SearchResultCallback(this@SearchDiagnosisVirtualViewModel, keyWord),
                ClearStocksCallback(this@SearchDiagnosisVirtualViewModel))
        }
    }

    fun getIntentHint() {
        request {
            // postValue lets the Resource be delivered from a background thread; it is posted as
            // fetched.
            intentHints.postValue(metaRepository.fetchIntentHintList())
        }
    }

    class SearchResultCallback(private val viewModel:SearchDiagnosisVirtualViewModel, private val keyWord: String):(NewSearchResult)-> Unit {
        override fun invoke(result: com.sina.ggt.httpprovider.data.search.NewSearchResult) {
            // Every delivered result advances the page: a new search requests page 0, its result
            // moves the counter to 1, and the next load-more requests page 1.
            viewModel.searchPage.incrementAndGet()
            result.stock?.forEach {
                it.keyword = keyWord
            }
            // Each plate becomes a NewStockBean with its name, ID and the keyword and is appended
            // after the stocks; when result.stock is null no plates are added and an empty list is
            // posted.
            result.plate?.forEach {
                (result.stock as? MutableList<NewStockBean>)?.add(NewStockBean(null, null, it.instrumentName, it.instrumentID, null, null, null,
                    keyWord, null, false, null, null, true))
            }
            viewModel.searchStocks.postValue(result.stock ?: emptyList())
        }
    }

    class ClearStocksCallback(private val viewModel: SearchDiagnosisVirtualViewModel) : () -> Unit {
        override fun invoke() {
            // Observers receive null here, unlike the empty list SearchResultCallback posts when
            // no stocks come back.
            viewModel.searchStocks.postValue(null)
        }
    }
}
