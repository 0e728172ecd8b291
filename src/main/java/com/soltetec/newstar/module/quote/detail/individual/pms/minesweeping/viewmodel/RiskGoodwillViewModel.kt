/*
 * Loads goodwill-risk data for one stock symbol and publishes an info object and an item list
 * through LiveData. Each load first cancels the request still running, so responses for an older
 * symbol cannot overwrite newer ones. The info is always posted as received. The item list is
 * posted only when some item has a positive goodwill or a positive rate; otherwise null takes its
 * place. Errors clear both values.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.minesweeping.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.DefaultResourceObserver
import com.nortevio.arch.LifecycleViewModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.stockpms.GoodwillInfo
import com.sina.ggt.httpprovider.stockpms.GoodwillItem
import com.sina.ggt.httpprovider.stockpms.RiskGoodwillNetBean
import io.reactivex.disposables.Disposable

class RiskGoodwillViewModel : LifecycleViewModel() {

    private var currentDisposable: Disposable? = null
    val goodwillInfo = MutableLiveData<GoodwillInfo>()
    val goodwillItems = MutableLiveData<List<GoodwillItem>>()

    // True when no item has a positive goodwill or a positive rate.
    private fun List<GoodwillItem>?.isGoodwillFree(): Boolean {
        // A null or empty list counts as goodwill-free. For example, an item with goodWill 0.0 and
        // rate 0.05 returns false at the rate check; items with only null or non-positive values
        // return true.
        this?.forEach { item ->
            if (item.goodWill != null && item.goodWill!! > 0.0) {
                return false
            }
            // Each item is checked on either field, so a positive rate alone is enough to keep the
            // list.
            if (item.rate != null && item.rate!! > 0.0) {
                return false
            }
        }
        return true
    }

    fun loadRiskGoodwill(symbol: String?) {
        if (symbol == null) {
            return
        }
        // Cancels the previous load before the new request replaces the handle.
        currentDisposable?.disposeIfActive()
        currentDisposable = HttpApiFactory.getPMSApi().getRiskGoodwillData(symbol)
            .map { t ->
                var bean: RiskGoodwillNetBean? = null
                // The payload is kept only when isNewSuccess() holds; otherwise the mapped value
                // is null.
                if (t.isNewSuccess()) {
                    bean = t.data
                }
                bean
            }
            .subscribeWith(object : DefaultResourceObserver<RiskGoodwillNetBean>() {
                override fun onNext(t: RiskGoodwillNetBean) {
                    if (t != null) {
                        goodwillInfo.postValue(t.info)
                        // When the list has nothing positive, null is posted for it while
                        // goodwillInfo keeps its value.
                        if (!t.list.isGoodwillFree()) {
                            goodwillItems.postValue(t.list)
                        } else {
                            goodwillItems.postValue(null)
                        }
                    } else {
                        goodwillInfo.postValue(null)
                        goodwillItems.postValue(null)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failure clears both values so observers stop showing the earlier result.
                    goodwillInfo.postValue(null)
                    goodwillItems.postValue(null)
                }
            })
    }

    /**
     * Disposes only a non-null handle that is still active.
     */
    private fun Disposable?.disposeIfActive() {
        if (this?.isDisposed == false) {
            dispose()
        }
    }

}
