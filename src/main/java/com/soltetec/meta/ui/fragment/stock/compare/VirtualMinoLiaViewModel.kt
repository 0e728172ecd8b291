/*
 * Keeps the stock selection for a comparison panel and loads two lists for it. addStock and
 * removeStock edit one shared list, which holds no two entries with the same marketCode ignoring
 * case. Each edit re-sets the list on selectedStocks so observers fire, and firstStock and
 * selectedCount read it. Recommended stocks and related industry stocks are fetched inside request
 * and published as Resource values.
 */
package com.soltetec.meta.ui.fragment.stock.compare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soltetec.meta.data.MetaRecommendStockBean
import com.soltetec.base.framework.Resource
import com.soltetec.meta.panel.diagnosis.main.OptionalStockPanelViewModel
import com.soltetec.meta.panel.pk.data.WrapperStock
import com.soltetec.meta.ui.fragment.stock.compare.data.IndustryStock
import com.soltetec.meta.ui.fragment.stock.compare.data.QueryIndustryRequestBody
import meta.compare.IndustryStockRepository
import resource.ui.onCallback

class VirtualMinoLiaViewModel : OptionalStockPanelViewModel() {

    /**
     * Stays null until the first addStock; the list inside is edited in place, so anyone holding
     * it sees changes before observers are told.
     */
    val selectedStocks = MutableLiveData<MutableList<WrapperStock>?>()

    /**
     * 加载相关行业的数据
     */
    val relatedIndustryData = MutableLiveData<Resource<List<IndustryStock?>?>>()

    private object VirtualRepositoryFactory : () -> IndustryStockRepository {
        override fun invoke(): IndustryStockRepository {
            return IndustryStockRepository()
        }
    }

    private val repository2: IndustryStockRepository by lazy(VirtualRepositoryFactory)

    val firstStock: WrapperStock?
        get() = if (selectedStocks.value.isNullOrEmpty()) null else selectedStocks.value?.get(0)

    val selectedCount: Int
        get() {
            val value = selectedStocks.value
            return if (value.isNullOrEmpty()) 0 else value.size
        }

    /**
     * 推荐股票（A股搜索热榜），PK 面板的推荐 tab 读取
     */
    private val recommendStockList = MutableLiveData<Resource<MetaRecommendStockBean>>()

    fun getRecommendStockList(): LiveData<Resource<MetaRecommendStockBean>> = recommendStockList

    /** Loads the hot-search list with the endpoint's default size of 9. */
    fun fetchRecommendStocks() {
        request { recommendStockList.postValue(metaRepository.fetchRecommendStockData(9)) }
    }

    /**
     * Drops every entry whose marketCode matches ignoring case, going through the iterator so
     * removal during the loop is allowed; null or empty lists are left alone and not re-set.
     */
    fun removeStock(stock: WrapperStock) {
        selectedStocks.value?.let {
            if (it.isNullOrEmpty()) {
                return@let
            }
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val origin = iterator.next()
                if (origin.marketCode.lowercase() == stock.marketCode.lowercase()) {
                    iterator.remove()
                }
            }
            this.selectedStocks.value = it
        }
    }

    /**
     * For example, with SH600000 selected, adding sh600000 changes nothing, while a new code is
     * appended, creating the list if none exists.
     */
    fun addStock(stock: WrapperStock) {
        val list = this.selectedStocks.value ?: mutableListOf()
        var origin: WrapperStock? = null
        for (e in list) {
            if (e.marketCode.lowercase() == stock.marketCode.lowercase()) {
                origin = e
                break
            }
        }
        if (origin == null) {
            list.add(stock)
            this@VirtualMinoLiaViewModel.selectedStocks.value = list
        }
    }


    fun fetchRecommendRelatedData(stock: IndustryStock) {
        request {
            val req = QueryIndustryRequestBody(stock, size = -1)
            val resource = repository2.fetchRecommendRelated(req)
            // On success the repository's own resource is stored; on error it is replaced by a
            // bare Resource.error().
            resource.onCallback {
                onSuccess {
                    relatedIndustryData.value = resource
                }

                onError {
                    relatedIndustryData.value = Resource.error()
                }
            }
        }
    }

}
