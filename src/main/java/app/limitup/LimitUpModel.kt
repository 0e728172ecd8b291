/*
 * Fetches the trading days for a market and reduces them to one timestamp for a caller.
 * requestTradingDays makes the API call on the IO scheduler and delivers results on the main
 * thread. queryLatestTradingDay asks for "sh" with a limit of 365 and ties the subscription to the
 * fragment's ON_DESTROY. It hands the results to TradingDaysSubscriber. Each emission or error
 * leads to one callback: the first entry in milliseconds, or else the current time.
 */
package app.limitup

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import com.nortevio.mvp.framework.model.IModel
import com.soltetec.newstar.module.quote.quote.quotelist.limitup.LimitUpWindDirectionFragment
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.base.DefaultResourceObserver
import autodispose.AutoDisposeHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LimitUpModel : IModel {

    /**
     * 获取A股涨停异动交易日
     */
    fun requestTradingDays(
        market: String,
        limit: Int
    ): Observable<Result<List<Long>>> {
        return HttpApiFactory.getQuoteListApiRxJava2().getTradingDays(market, limit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 查询最近的交易日
     */
    @SuppressLint("CheckResult")
    fun queryLatestTradingDay(
        fragment: LimitUpWindDirectionFragment,
        callBack: (Long) -> Unit
    ) {
        // Disposed automatically when the fragment reaches ON_DESTROY, so the callback does not
        // run after that.
        requestTradingDays("sh", 365)
            .`as`(AutoDisposeHelper.autoDisposable(AndroidLifecycleScopeProvider.from(fragment, Lifecycle.Event.ON_DESTROY)))
            .subscribeWith(TradingDaysSubscriber(callBack))
    }

    private class TradingDaysSubscriber(private val callBack: (Long) -> Unit) :
        DefaultResourceObserver<Result<List<Long>>>() {

        override fun onNext(t: Result<List<Long>>) {
            // A code other than 200, or a null or empty list, falls through to the current-time
            // fallback.
            if (t.code == 200) {
                val list = t.data
                if (list != null && list.isNotEmpty()) {
                    // Entries are read as seconds: for example, 1000 becomes 1000000 ms.
                    val firstTradingDay = list[0] * 1000
                    callBack(firstTradingDay)
                    return
                }
            }
            api()
        }

        override fun onError(e: Throwable) {
            // Lets the base observer handle the error first, then still answers the caller with
            // the current time.
            super.onError(e)
            api()
        }

        private fun api() {
            callBack(System.currentTimeMillis())
        }
    }

}
