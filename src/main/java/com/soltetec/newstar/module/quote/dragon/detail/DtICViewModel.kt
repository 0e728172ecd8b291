/*
 * Loads the detail ranking for one stock block from the dragon-tiger API and exposes it through
 * two LiveData fields: rankingLiveData carries the list payload, or null when there is nothing to
 * show, and stateLiveData carries the load outcome. Every call cancels the previous pending
 * request through the single requestDisposable, so only the newest query can publish, and
 * onCleared cancels whatever is still pending.
 */
package com.soltetec.newstar.module.quote.dragon.detail

import androidx.lifecycle.MutableLiveData
import app.base.DefaultResourceObserver
import app.support.numbers.orDefault
import com.nortevio.arch.LifecycleViewModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.belromex.common.data.NetState
import com.sina.ggt.httpprovider.data.quote.RankingBean
import com.sina.ggt.httpprovider.data.quote.StockItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class DtICViewModel : LifecycleViewModel() {

    /**
     * Holds only the latest request; it is disposed before each new one is stored.
     */
    private var requestDisposable: Disposable? = null
    val rankingLiveData = MutableLiveData<RankingBean<StockItem>>()
    val stateLiveData = MutableLiveData<NetState>()

    fun loadDtIndustryConceptDetail(downSortField: String?, netSumSortField: String?, type: Int, stockBlock: String?, smDate: Long?) {
        // With no block to query, the pending request is dropped and the list is cleared, but
        // stateLiveData is left unchanged.
        if (stockBlock.isNullOrEmpty()) {
            requestDisposable?.dispose()
            rankingLiveData.postValue(null)
            return
        }

        val downSort = downSortField.orDefault { "down" }
        val netSumSort = netSumSortField.orDefault { "netSum" }
        requestDisposable?.dispose()
        requestDisposable = HttpApiFactory.getDragonTigerApi().fetchIndustryConceptDetailData(downSort, netSumSort, type, 30, stockBlock, smDate)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DefaultResourceObserver<Result<RankingBean<StockItem>>>() {
                override fun onNext(t: Result<RankingBean<StockItem>>) {
                    // stateLiveData is set at once on the main thread, while rankingLiveData is
                    // posted, so state observers are notified before the new list arrives.
                    if (t?.isNewSuccess == true) {
                        stateLiveData.value = NetState.SUCCESS
                        rankingLiveData.postValue(t.data)
                    } else {
                        stateLiveData.value = NetState.REFRESH_ERROR
                        rankingLiveData.postValue(null)
                    }
                }

                // On a transport error only the state changes; rankingLiveData keeps its previous
                // list.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    stateLiveData.value = NetState.REFRESH_ERROR
                }
            })
    }

    override fun onCleared() {
        requestDisposable?.dispose()
        super.onCleared()
    }
}
