/*
 * Loads the catalogue of abnormal-movement tags over HTTP, marks which tags are selected,
 * publishes it, and then opens a live feed whose records are filtered by those selected tags.
 * loadAbnormalTypes is the entry point: it cancels any earlier fetch, reads the stored filter from
 * KvStore, fetches, applies the selection, and starts the feed from onNext. abnormalTypeLiveData
 * is the shared state, because the feed listener reads its current value for every record, so
 * whatever was last published is the filter in force. resetLiveData reports server resets, and
 * onCleared releases the fetch and the feed.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.individualstock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.DefaultResourceObserver
import app.cache2.KvStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.quote.AbnormalType
import com.sina.ggt.httpprovider.data.quote.IndividualStockResult
import com.sina.ggt.httpprovider.data.quote.StockAbnormalStatus
import com.sina.ggt.httpprovider.data.quote.StockAbnormalType
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalConnectionApi
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalMessageListener
import com.sina.ggt.mqttprovider.stockabnormal.StockAbnormalSubscription
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class StockAbnormalViewModel : ViewModel() {
    /**
     * 异动类型数据
     */
    val abnormalTypeLiveData = MutableLiveData<StockAbnormalType?>()

    /**
     * 异动结果数据
     */
    val individualStockLiveData = MutableLiveData<IndividualStockResult?>()

    /**
     * 重置数据
     */
    val resetLiveData = MutableLiveData<Boolean>()

    /**
     * 保存的筛选数据
     */
    private var savedFilter: StockAbnormalType? = null

    /**
     * 获取异动类型
     */
    private var fetchDisposable: Disposable? = null

    /**
     * 异动行情
     */
    private var subscription: StockAbnormalSubscription? = null

    /**
     * 获取异动类型
     */
    fun loadAbnormalTypes(status: Boolean, typeCode: String?, category: String?) {
        // Cancels the previous request so that an older response cannot still arrive and overwrite
        // the tags from this call.
        fetchDisposable?.dispose()
        //加载保存的筛选条件
        loadSavedFilter()

        // The request runs on the io scheduler and results come back on the main thread, where the
        // LiveData value setter must be called.
        fetchDisposable = HttpApiFactory.getNewQuoteRx2().fetchAbnormalType()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DefaultResourceObserver<Result<StockAbnormalType>>() {
                override fun onNext(t: Result<StockAbnormalType>) {
                    super.onNext(t)
                    // A null response, or one that is not isNewSuccess, publishes null instead of
                    // tags.
                    if (t == null || !t.isNewSuccess) {
                        abnormalTypeLiveData.value = null
                    } else {
                        if (t.data == null) {
                            abnormalTypeLiveData.value = null
                        } else {
                            applyFilter(t.data, status, typeCode, category)
                        }
                    }
                    // The feed starts even after an unsuccessful response; with a null tag value
                    // the listener then passes every record through.
                    subscribeStockAbnormal()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // On error, null is published and the feed is not started.
                    abnormalTypeLiveData.value = null
                }
            })
    }

    private fun loadSavedFilter() {
        try {
            val stockAbnormalTypeString =
                KvStore.getStringOr("individual_stock_filter_file_name_key", "individual_stock_filter_key", "")
            // A parse failure is caught and logged, so savedFilter keeps its earlier value.
            savedFilter = Gson().fromJson(stockAbnormalTypeString, object : TypeToken<StockAbnormalType>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 应用过滤器，标记选中的标签
     */
    private fun applyFilter(abnormalType: StockAbnormalType?, status: Boolean, typeCode: String?, category: String?) {
        // With status true, exactly the entries whose typeCode and category both equal the
        // arguments are selected, and all others are cleared. For example, with typeCode "A" and
        // category "B", only entries with both "A" and "B" end up selected. With status false, the
        // server's selection is kept, but any tag that was unselected in the stored filter is
        // cleared again.
        abnormalType?.let {
            //如果标签是从自选框传过来的，则自选框和服务器返回结果中的标签都要标记选中
            if (status) {
                abnormalType.up?.forEach { up -> up.isSelected = (up.typeCode == typeCode && up.category == category) }
                abnormalType.down?.forEach { down -> down.isSelected = (down.typeCode == typeCode && down.category == category) }
                abnormalType.trade?.forEach { trade -> trade.isSelected = (trade.typeCode == typeCode && trade.category == category) }
            } else {
                //自选框的标签其他都不标记选中，只标记异动页面取消选中的标签
                val savedFilterList = ArrayList<AbnormalType>()
                savedFilterList.addAll(savedFilter?.up ?: ArrayList())
                savedFilterList.addAll(savedFilter?.down ?: ArrayList())
                savedFilterList.addAll(savedFilter?.trade ?: ArrayList())
                // Despite its name, this list holds the stored tags that were not selected.
                val selectedList = savedFilterList.filter { !it.isSelected }
                selectedList.forEach { tag ->
                    abnormalType.up?.forEach { up ->
                        deselectMatching(tag, up)
                    }
                    abnormalType.down?.forEach { down ->
                        deselectMatching(tag, down)
                    }
                    abnormalType.trade?.forEach { trade ->
                        deselectMatching(tag, trade)
                    }
                }
            }
            // Publishing happens before caching, so observers get the tags even if the save fails.
            abnormalTypeLiveData.value = abnormalType

            //缓存筛选条件
            if (status) {
                // On the status path nothing is stored, so a tag passed in from the watchlist
                // never replaces the saved filter.
                return
            }
            try {
                KvStore.putString(
                    "individual_stock_filter_file_name_key",
                    "individual_stock_filter_key",
                    Gson().toJson(abnormalType)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Matches only when the tag's category and typeCode are both non-null and equal to the
     * target's, so a stored tag with a null field clears nothing.
     */
    private fun deselectMatching(tag: AbnormalType, abnormalType: AbnormalType) {
        if (tag.category != null && tag.category == abnormalType.category &&
            tag.typeCode != null && tag.typeCode == abnormalType.typeCode
        ) {
            abnormalType.isSelected = false
        }
    }

    private fun subscribeStockAbnormal() {
        // The old listener is removed first, so repeated loads do not stack feeds that post
        // duplicate results.
        subscription?.unSubscribe()
        subscription = StockAbnormalConnectionApi.subscribeStockAbnormal(object : StockAbnormalMessageListener() {
            override fun onReceiveStockAbnormalList(result: IndividualStockResult?) {
                //如果有选中的标签，则只展示选中标签下的异动列表
                val value = abnormalTypeLiveData.value
                // This is read when each record arrives, so a later tag change affects the records
                // that follow without a new subscription.
                val selectedCategoryList = value?.selectedCategoryList
                // With no selected category, every result is posted, including null.
                if (selectedCategoryList.isNullOrEmpty()) {
                    individualStockLiveData.value = result
                } else {
                    // When categories are selected, null results are dropped.
                    if (result == null) {
                        return
                    }
                    val tradeList = abnormalTypeLiveData.value?.trade ?: ArrayList()
                    val upList = abnormalTypeLiveData.value?.up ?: ArrayList()
                    val downList = abnormalTypeLiveData.value?.down ?: ArrayList()
                    // A result is posted if trade, up or down holds a selected entry with the same
                    // typeCode and category, and dropped otherwise. For example, a selected up
                    // entry (X, Y) lets a result (X, Y) through but drops (X, Z).
                    when {
                        hasSelectedMatch(tradeList, result) -> {
                            individualStockLiveData.value = result
                        }
                        hasSelectedMatch(upList, result) -> {
                            individualStockLiveData.value = result
                        }
                        hasSelectedMatch(downList, result) -> {
                            individualStockLiveData.value = result
                        }
                    }

                }
            }

            override fun onReceiveStockAbnormalStatus(status: StockAbnormalStatus?) {
                // Only true is ever posted; a status that is null or not a reset is ignored.
                if (status?.isReset == true) {
                    resetLiveData.value = true
                }
            }
        })
    }

    /**
     * Returns true when at least one entry in the list matches the result on both typeCode and
     * category and is selected.
     */
    private fun hasSelectedMatch(abnormalTypes: List<AbnormalType>, result: IndividualStockResult): Boolean {
        return abnormalTypes.filter { type ->
            type.typeCode == result.typeCode && type.category == result.category && type.isSelected
        }.isNotEmpty()
    }

    override fun onCleared() {
        super.onCleared()
        // Both the pending request and the live feed are released, so neither posts to LiveData
        // after the ViewModel is gone.
        fetchDisposable?.dispose()
        subscription?.unSubscribe()
    }
}
