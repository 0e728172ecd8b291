/*
 * Loads the plate ranking for a plate type and hands it to StockCloudPlateView. Only one request
 * is tracked, in subscription: loadPlateRank replaces it and onDestroyView cancels it, so a late
 * response cannot reach a destroyed view.
 */
package app.color

import app.banner3.BasePresenter
import app.base.ResultSubscriber
import com.nortevio.mvp.framework.model.BaseModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.CloudPlateRankRequest
import com.sina.ggt.httpprovidermeta.data.ResultError
import com.sina.ggt.httpprovidermeta.data.StockCloudPlateRankModel
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class StockCloudPlatePresenter(model: BaseModel,
                               view: StockCloudPlateView)
    : BasePresenter<BaseModel, StockCloudPlateView>(model, view) {

    private var subscription: Subscription? = null

    override fun onDestroyView() {
        super.onDestroyView()
        unsubscribeIfActive(subscription)
    }

    /**
     * 板块排名
     */
    fun loadPlateRank(platType: Int, listCount: Int) {
        // Each call cancels the previous request before storing the new subscription, which is
        // cancelled on destroy. Results arrive on the main thread because they touch the view.
        unsubscribeIfActive(subscription)
        subscription = HttpApiFactory.getQuoteSectorApi().getCloudPlateRank(CloudPlateRankRequest(platType, listCount, 0)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResultSubscriber<ResultError<List<StockCloudPlateRankModel>>>() {
                    override fun onNext(result: ResultError<List<StockCloudPlateRankModel>>?) {
                        // Only a non-null result whose isSuccess is true reaches the view. For any
                        // other result, neither hideLoading nor showPlateRank is called.
                        result?.takeIf { it.isSuccess }?.let {
                            view.hideLoading()
                            view.showPlateRank(it.datas)
                        }
                    }

                })

    }

    private fun unsubscribeIfActive(s: Subscription?) {
        // Does nothing for null or already cancelled subscriptions, so it can be called before the
        // first load and more than once.
        if (s != null && !s.isUnsubscribed) {
            s.unsubscribe()
        }
    }
}
