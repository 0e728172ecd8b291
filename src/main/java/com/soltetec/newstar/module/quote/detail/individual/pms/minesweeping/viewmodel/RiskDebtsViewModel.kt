/*
 * Loads debt-risk data for one stock symbol and publishes an info object and an item list through
 * LiveData. Each load cancels the request still running before it starts a new one. The info is
 * always posted as received. The item list is posted only when at least one item has a positive
 * debt-to-assets ratio; otherwise null is posted in its place. Errors clear both values.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.DefaultResourceObserver
import com.nortevio.arch.LifecycleViewModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.stockpms.DebtsInfo
import com.sina.ggt.httpprovider.stockpms.DebtsItem
import com.sina.ggt.httpprovider.stockpms.RiskDebtsNetBean
import io.reactivex.disposables.Disposable

class RiskDebtsViewModel : LifecycleViewModel() {

    private var currentDisposable: Disposable? = null
    val debtsInfo = MutableLiveData<DebtsInfo>()
    val debtsItems = MutableLiveData<List<DebtsItem>>()

    // True when no item has a positive debt-to-assets ratio.
    private fun List<DebtsItem>?.isDebtFree(): Boolean {
        // A null or empty list counts as debt-free. For example, ratios null, 0.0, 0.3 return
        // false at 0.3, while null, 0.0, -0.1 return true.
        this?.forEach { debtItem ->
            if (debtItem.debtAssetsRatio != null && debtItem.debtAssetsRatio!! > 0.0) {
                return false
            }
        }
        return true
    }

    fun loadRiskDebts(symbol: String?) {
        if (symbol == null) {
            return
        }
        // Cancelling first stops a slower response for an earlier symbol from overwriting this
        // one.
        currentDisposable?.disposeIfActive()
        currentDisposable = HttpApiFactory.getPMSApi().getRiskDebtsData(symbol)
            .map { t ->
                var bean: RiskDebtsNetBean? = null
                // Only a response that reports isNewSuccess() contributes its payload; otherwise
                // the mapped value is null.
                if (t.isNewSuccess()) {
                    bean = t.data
                }
                bean
            }
            .subscribeWith(object : DefaultResourceObserver<RiskDebtsNetBean>() {
                override fun onNext(t: RiskDebtsNetBean) {
                    if (t != null) {
                        debtsInfo.postValue(t.info)
                        // When no ratio is positive, the list is replaced by null while debtsInfo
                        // keeps its value.
                        if (!t.list.isDebtFree()) {
                            debtsItems.postValue(t.list)
                        } else {
                            debtsItems.postValue(null)
                        }
                    } else {
                        debtsInfo.postValue(null)
                        debtsItems.postValue(null)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Both values are cleared on failure so stale data from an earlier symbol is
                    // not shown.
                    debtsInfo.postValue(null)
                    debtsItems.postValue(null)
                }
            })
    }

    /**
     * Disposes the handle only when it exists and is still active.
     */
    private fun Disposable?.disposeIfActive() {
        if (this?.isDisposed == false) {
            dispose()
        }
    }

}
