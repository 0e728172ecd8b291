/*
 * Loads share-restriction risk data for one stock symbol and exposes an info object and an item
 * list as LiveData. Each call to loadRiskRestriction cancels the request still running, so only
 * the latest symbol's result is published. A successful payload posts its info and list as
 * received, with no filtering of the items. An error posts null to both values.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.DefaultResourceObserver
import com.nortevio.arch.LifecycleViewModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.stockpms.RestrictionInfo
import com.sina.ggt.httpprovider.stockpms.RestrictionItem
import com.sina.ggt.httpprovider.stockpms.RiskRestrictionNetBean
import io.reactivex.disposables.Disposable

class RiskRestrictionViewModel : LifecycleViewModel() {

    /**
     * Handle to the request in flight, kept so the next load can cancel it.
     */
    private var currentDisposable: Disposable? = null
    val restrictionInfo = MutableLiveData<RestrictionInfo>()
    val restrictionItems = MutableLiveData<List<RestrictionItem>>()

    fun loadRiskRestriction(symbol: String?) {
        // A null symbol leaves the running request and the posted values as they are.
        if (symbol == null) {
            return
        }
        currentDisposable?.disposeIfActive()
        currentDisposable = HttpApiFactory.getPMSApi().getRiskRestrictionData(symbol)
            .map { t ->
                var bean: RiskRestrictionNetBean? = null
                // Only a response reporting isNewSuccess() passes its payload on; otherwise the
                // mapped value is null.
                if (t.isNewSuccess()) {
                    bean = t.data
                }
                bean
            }
            .subscribeWith(object : DefaultResourceObserver<RiskRestrictionNetBean>() {
                override fun onNext(t: RiskRestrictionNetBean) {
                    if (t != null) {
                        restrictionInfo.postValue(t.info)
                        // The list is posted as received, even when it is empty.
                        restrictionItems.postValue(t.list)
                    } else {
                        restrictionInfo.postValue(null)
                        restrictionItems.postValue(null)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Clearing both values stops observers from showing the previous symbol's data
                    // after a failure.
                    restrictionInfo.postValue(null)
                    restrictionItems.postValue(null)
                }
            })
    }

    /**
     * Disposes the handle only when it exists and has not yet been disposed.
     */
    private fun Disposable?.disposeIfActive() {
        if (this?.isDisposed == false) {
            dispose()
        }
    }

}
