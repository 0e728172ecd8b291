/*
 * Polls the sector detail for one code every 30 seconds, starting immediately, and passes each
 * non-null detail to the view. Calling loadSectorDetail again cancels the previous poll before
 * starting a new one. onPause and onDestroy both stop polling, and nothing shown here restarts it.
 */
package app.sector

import android.text.TextUtils
import app.base.ResultSubscriber
import app.holder2.AppServiceHolder
import rx.Observable as Observable2
import rx.Subscription
import app.result.BasePresenter
import com.nortevio.mvp.framework.model.IModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovidermeta.data.SectorDetail
import java.util.concurrent.TimeUnit

class SectorDetailPresenter(view: SectorDetailView) : BasePresenter<IModel, SectorDetailView>(null, view) {
    private var subscription: Subscription? = null

    fun loadSectorDetail(code: String?) {
        // An empty or null code returns without touching an existing poll.
        if (TextUtils.isEmpty(code)) return
        subscription?.unsubscribe()
        // The first tick fires at once, then every 30 seconds until unsubscribed.
        subscription = Observable2.interval(0, 30, TimeUnit.SECONDS)
                .flatMap { HttpApiFactory.getQuoteListApi().querySectorDetail(code).onErrorReturn { null } }
                .subscribeOn(AppServiceHolder.getHandler())
                .subscribe(object : ResultSubscriber<Result<SectorDetail>?>() {
                    override fun onNext(t: Result<SectorDetail>?) {
                        // Skips ticks whose request failed. A result without data is also ignored.
                        if (t == null) return
                        t.data?.apply {
                            view.showSectorDetail(this)
                        }
                    }
                })
    }


    override fun onDestroy() {
        super.onDestroy()
        subscription?.unsubscribe()
    }

    override fun onPause() {
        super.onPause()
        subscription?.unsubscribe()
    }
}
