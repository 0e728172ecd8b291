/*
 * Fetches a ranking list for one plate and hands it to a StockCloudDetailView. requestPlateDetail
 * sends a CloudPlateRankRequest through the quote sector API and receives the result on the
 * Android main thread. On a successful result it hides the loading state, then shows the list. A
 * null or unsuccessful result leaves the view unchanged. At most one request is tracked at a time,
 * in subscription.
 */
package module.stockcloud

import app.banner3.BasePresenter
import app.base.ResultSubscriber
import com.nortevio.mvp.framework.model.BaseModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.CloudPlateRankRequest
import com.sina.ggt.httpprovidermeta.data.ResultError
import com.sina.ggt.httpprovidermeta.data.StockCloudPlateDetailRankModel
import rx.Subscription

class StockCloudDetailPresenter(
    model: BaseModel, view: StockCloudDetailView
): BasePresenter<BaseModel, StockCloudDetailView>(
    model,
    view
) {

    private var subscription: Subscription? = null


    override fun onDestroyView() {
        super.onDestroyView()
        unsubscribeIfActive(subscription)
    }

    /**
     * Each call ends the previous request before replacing the stored subscription, which is ended in onDestroyView.
     */
    fun requestPlateDetail(
        platEi: String,
        queryTime: Int
    ) {
        unsubscribeIfActive(subscription)
        // Results are observed on the main thread because the view methods called in onNext update
        // the UI.
        subscription = HttpApiFactory.getQuoteSectorApi().getCloudPlateDetailRank(CloudPlateRankRequest(0, platEi, queryTime, 0))
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()) // 观察在哪个线程执行
            .subscribe(object : ResultSubscriber<ResultError<List<StockCloudPlateDetailRankModel>>>() {
                override fun onNext(result: ResultError<List<StockCloudPlateDetailRankModel>>?) {
                    result?.let {
                        // Only a successful result reaches the view. Otherwise hideLoading is not
                        // called here.
                        if (it.isSuccess()) {
                            view.hideLoading()
                            val list = it.datas
                            view.showPlateDetail(list)
                        }
                    }
                }

            })
    }


    /**
     * This takes the subscription as a parameter, which shadows the field. It ends the
     * subscription only while it is still active, and does nothing for null.
     */
    private fun unsubscribeIfActive(subscription: Subscription?) {
        subscription?.let {
            if (!it.isUnsubscribed) {
                it.unsubscribe()
            }
        }
    }
}
