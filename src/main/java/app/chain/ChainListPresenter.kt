/*
 * Loads chain data through the chain API and routes each response to a ChainView. Every load first
 * cancels the one before it, observes on the main thread and copies the response's server time
 * into each list item. Results then go to one of three view methods, chosen by the byPage and
 * refresh flags. pageIndex is shared state: it resets to 1 on refresh and goes up after a
 * successful refresh or paged load. Failures and unusable responses send null to the same view
 * method.
 */
package app.chain

import app.banner3.BasePresenter
import app.base.DefaultResourceObserver
import app.support.numbers.ioToMainThread
import com.nortevio.mvp.framework.model.IModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.chain.ChainMainBean
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class ChainListPresenter(model: IModel, view: ChainView?) : BasePresenter<IModel, ChainView>(model, view) {

    /**
     * Holds the in-flight request so the next load can dispose it.
     */
    private var requestDisposable: Disposable? = null
    /**
     * Page number sent to getChainList: a refresh sends 1, success makes it 2, and the next paged
     * load sends 2.
     */
    private var pageIndex = 1

    /**
     * Writes the response currentTime divided by 1000 (integer division, so 5999 gives 5) into
     * every item.
     */
    private object ChainTimeConverter : (Result<ChainMainBean>) -> Result<ChainMainBean> {
        override fun invoke(value: Result<ChainMainBean>): Result<ChainMainBean> {
            value.data?.list?.apply {
                forEach {
                    it.currentTime = value.currentTime / 1000
                }
            }
            return value
        }

    }

    /**
     * isLoadMore receives byPage. A paged result goes to showChainList; otherwise a refresh goes
     * to showNewChain and a getChainNew result goes to showChainInfo.
     */
    private fun handleResult(isLoadMore: Boolean, isRefresh: Boolean, result: Result<ChainMainBean>?) {
        if (!isLoadMore) {
            if (isRefresh) {
                //第一次刷新
                view?.showNewChain(result?.data)
                pageIndex++
            } else {
                view?.showChainInfo(result?.data, result?.currentTime)
            }
        } else {
            //加载更多
            view?.showChainList(result?.data?.list)
            pageIndex++
        }
    }


    fun loadChainPage(id: Long?, byPage: Boolean) {
        val isRefresh = id == null                      //是否是第一次刷新
        // Cancelling first stops an older, slower response from reaching the view after a newer
        // one.
        unsubscribe(requestDisposable)
        val observable: Observable<Result<ChainMainBean>> = if (isRefresh) {
            pageIndex = 1
            HttpApiFactory.getChainApi().getChainList(pageIndex, 30, null)
        } else {
            if (byPage) {
                HttpApiFactory.getChainApi().getChainList(pageIndex, 30, id)
            } else {
                // The non-paged path with an id does not use or change pageIndex.
                HttpApiFactory.getChainApi().getChainNew(id.toString())
            }
        }
        requestDisposable = observable
                .ioToMainThread()
                .map(ChainTimeConverter)
                .subscribeWith(object : DefaultResourceObserver<Result<ChainMainBean>>() {
                    override fun onNext(result: Result<ChainMainBean>) {
                        // A result counts only when isNewSuccess is set and data is present.
                        if (result.isNewSuccess && result.data != null) {
                            handleResult(byPage, isRefresh, result)
                        } else {
                            dispatchEmptyState(byPage, isRefresh)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        dispatchEmptyState(byPage, isRefresh)
                    }

                })
        // Registered with the presenter as well, so it is disposed along with the presenter's
        // other subscriptions.
        addDisposable(requestDisposable)
    }

    fun loadChainNewer(id: Long) {
        loadChainPage(id, true)
    }

    fun loadChainOlder(id: Long) {
        loadChainPage(id, false)
    }

    fun refreshChainList(showLoading: Boolean) {
        if (showLoading) {
            view?.showLoading()
        }
        // A null id marks this load as a refresh.
        loadChainPage(null, false)
    }

    /**
     * isSuccess actually receives the byPage flag, and the routing matches handleResult but passes
     * null data.
     */
    private fun dispatchEmptyState(isSuccess: Boolean?, isRefresh: Boolean) {
        if (isSuccess == false) {
            if (isRefresh) {                //刷新
                view?.showNewChain(null)
            } else {
                view?.showChainInfo(null, null)
            }
        } else {
            view?.showChainList(null)
        }
    }

}
