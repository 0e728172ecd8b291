/*
 * Wraps two quote list requests as RxJava observables delivered on the main thread.
 */
package app.quote.listeners

import com.nortevio.mvp.framework.model.IModel
import com.lorneza.data.result.ComexListResult
import com.lorneza.data.result.FdResult
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.FutureIndexData
import com.sina.ggt.httpprovidermeta.data.ListDataResult
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class QuoteListRepository : IModel {

    /**
     * Only observeOn is applied here, so the thread that runs the request is left to the API or
     * the subscriber.
     */
    fun fetchFutureIndexList(): Observable<FdResult<ListDataResult<FutureIndexData>>> =
        HttpApiFactory.getNewStockApi().futureIndexList.observeOn(
            AndroidSchedulers.mainThread()
        )

    /**
     * A null sort or order is sent as an empty string, and the first request argument is always
     * null.
     */
    fun fetchComexList(sort: String?, order: String?): Observable<FdResult<ComexListResult>> =
        HttpApiFactory.getQuoteListApi().getComexList(
            null,
            sort.orEmpty(),
            order.orEmpty()
        ).observeOn(AndroidSchedulers.mainThread())

}
