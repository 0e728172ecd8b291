/*
 * Loads a paged list of ambition warning stocks and moves the AmbitionWarningView through its
 * loading, content, empty, no-more-data and error states. fetchData either refreshes from page 1
 * or appends the next page. loadNextPage is the append path, and reload also tells the view
 * whether to show its loading view. The page counter and the loaded flag carry over between calls,
 * and each new request first disposes the previous one.
 */
package talsanor

import app.ambition.AmbitionWarningView
import app.base.DefaultResourceObserver
import app.cache2.KvStore
import app.result.BasePresenter
import app.support.numbers.ioToMainThread
import com.nortevio.mvp.framework.model.BaseModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.quote.ambition.TalsaNorWarningStock
import com.sina.ggt.httpprovider.quote.ambition.TalsaNorWarningStockResult
import io.reactivex.disposables.Disposable

class TalsaNorPresenter(model: BaseModel?, view: AmbitionWarningView?) : BasePresenter<BaseModel, AmbitionWarningView>(model, view) {

    private var disposable: Disposable? = null
    /**
     * Set once any page has delivered stocks. A later error then shows the empty state instead of
     * the error view.
     */
    private var loaded = false
    private var pageSize = 20
    /**
     * The one-based page of the next request, advanced only after a non-empty response.
     */
    private var page = 1

    fun loadNextPage() {
        // Requests with isRefresh false, so the current page is kept rather than reset.
        view.hideRefreshing()
        view.showLoading()
        fetchData(false)
    }

    fun fetchData(isRefresh: Boolean = true) {
        prepareLoad()
        if (isRefresh) {
            page = 1
        }
        // Both request parameters are read from KvStore, with 1 and 3 passed as defaults.
        val parameterOne = KvStore.getInt("com.nortevio.silve", "chart_index_key_ambition_parameter_one", 1)
        val parameterTwo = KvStore.getInt("com.nortevio.silve", "chart_index_key_ambition_parameter_two", 3)
        disposable = HttpApiFactory.getBaseEduApi().fetchTalsaNorStockWarning(parameterOne, parameterTwo, page, pageSize).ioToMainThread()
                .subscribeWith(object : DefaultResourceObserver<TalsaNorWarningStockResult<List<TalsaNorWarningStock>>>() {
                    override fun onNext(optionalResult: TalsaNorWarningStockResult<List<TalsaNorWarningStock>>) {
                        view.stopLoading()
                        view.hideLoadingView()
                        val stocks = optionalResult.data
                        if (isRefresh) {
                            if ((stocks == null || stocks.isEmpty())) {
                                view.showEmpty()
                                view.showFirstPageEmpty()
                            } else {
                                loaded = true
                                view.showStocks(stocks.toMutableList())
                                // Example: a refresh that returns 20 stocks moves page from 1 to
                                // 2, so the next loadNextPage asks for page 2.
                                page++
                            }
                        } else {
                            if ((stocks == null || stocks.isEmpty())) {
                                view.showEmpty()
                                view.showNoMoreData()
                            } else {
                                loaded = true
                                view.appendStocks(stocks.toMutableList())
                                page++
                                if (stocks.size < pageSize) {
                                    view.showNoMoreData()
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (loaded) {
                            this@TalsaNorPresenter.view.showEmpty()
                        } else {
                            this@TalsaNorPresenter.view.showError()
                        }
                        this@TalsaNorPresenter.view.stopLoading()
                    }
                })
        // Also handed to addDisposable, besides being kept in the field that prepareLoad disposes.
        addDisposable(disposable)
    }

    /** Cancels a request still running, so an older page cannot arrive after the new one. */
    private fun prepareLoad() {
        disposable?.dispose()
    }

    fun reload(showLoadingView: Boolean) {
        page = 1
        // The view is told whether to show its loading view before the first page is requested.
        view.showLoadingView(showLoadingView)
        fetchData(true)
    }
}
