/*
 * Loads risk-audit data for one stock symbol from the HTTP API and exposes it as two LiveData
 * values, an info object and an item list. Each call to loadRiskAudit first cancels the request
 * still running, so only the newest symbol's response reaches the observers. A successful payload
 * posts its info and list unchanged, and an error posts null to both.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.DefaultResourceObserver
import com.nortevio.arch.LifecycleViewModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.stockpms.AuditInfo
import com.sina.ggt.httpprovider.stockpms.AuditItem
import com.sina.ggt.httpprovider.stockpms.RiskAuditNetBean
import io.reactivex.disposables.Disposable

class RiskAuditViewModel : LifecycleViewModel() {

    /**
     * Handle to the request in flight. It is replaced on every load so that the next load can
     * cancel it.
     */
    private var currentDisposable: Disposable? = null
    val auditInfo = MutableLiveData<AuditInfo>()
    val auditItems = MutableLiveData<List<AuditItem>>()

    fun loadRiskAudit(symbol: String?) {
        // A null symbol returns at once and leaves the running request and the current values
        // untouched.
        if (symbol == null) {
            return
        }
        currentDisposable?.disposeIfActive()
        currentDisposable = HttpApiFactory.getPMSApi().getRiskAuditData(symbol)
            .map { t ->
                var bean: RiskAuditNetBean? = null
                // Keeps the payload only when the response reports isNewSuccess(); otherwise the
                // mapped value is null.
                if (t.isNewSuccess()) {
                    bean = t.data
                }
                bean
            }
            .subscribeWith(object : DefaultResourceObserver<RiskAuditNetBean>() {
                override fun onNext(t: RiskAuditNetBean) {
                    if (t != null) {
                        // postValue delivers on the main thread, so this callback may run on any
                        // thread.
                        auditInfo.postValue(t.info)
                        auditItems.postValue(t.list)
                    } else {
                        auditInfo.postValue(null)
                        auditItems.postValue(null)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Clearing both values lets observers drop the previous symbol's data after a
                    // failed load.
                    auditInfo.postValue(null)
                    auditItems.postValue(null)
                }
            })
    }

    /**
     * Disposes only a non-null handle that is still active; a null or already-disposed handle is
     * skipped.
     */
    private fun Disposable?.disposeIfActive() {
        if (this?.isDisposed == false) {
            dispose()
        }
    }

}
