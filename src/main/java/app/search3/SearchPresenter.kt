/*
 * Runs stock and industry searches through SearchModel and turns each response or error into one
 * call on SearchView. A new stock search disposes the previous one of the same kind, so an older
 * response cannot overwrite newer results. Industry searches pass the previous subscription to
 * unSub first. Every subscription is also registered with addDisposable. Stock searches share
 * onSearchResult, while industry searches use a nested observer that routes by page type.
 */
package app.search3

import android.text.TextUtils
import app.base.DefaultResourceObserver
import app.error.ErrorConverter
import app.net.ApiException
import app.support.numbers.ioToMainThread
import com.nortevio.mvp.framework.model.IModel
import com.soltetec.newstar.module.search.SearchResultType
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.search.IndustrySearchBean
import com.sina.ggt.httpprovider.data.search.NewSearchResult
import com.sina.ggt.httpprovider.lifecycle.unSub
import io.reactivex.disposables.Disposable
import presenter.BasePresenter2
import search.tab.SearchModel

class SearchPresenter(view: SearchView) : BasePresenter2<IModel, SearchView>(view) {
    private val searchModel = SearchModel()

    private var industryDisposable: Disposable? = null
    private var searchDisposable: Disposable? = null
    private var keywordSearchDisposable: Disposable? = null


    /**
     * A null result counts as a network error. A success with data shows results, and a success
     * without data shows the empty state. A failure wraps code and message in an ApiException so
     * ErrorConverter supplies the text.
     */
    private fun onSearchResult(result: Result<NewSearchResult>?) {
        if (result == null) {
            view?.showNetError()
            return
        }
        if (result.isNewSuccess) {
            if (null != result.data) {
                view?.showSearchResult2(result.data!!)
            }else{
                view?.showEmpty()
            }
        } else {
            val e = ErrorConverter.toError(ApiException(result.code, result.message))
            view?.showError(e.errMsg)
        }
    }


    /**
     * 搜索股票
     */
    fun searchStocks(
        type: SearchResultType, keyword: String, pageNum: Int, pageSize: Int, market: String, sortField: String?
    ) {
        // Uses keywordSearchDisposable, separate from the one in searchAShares, so a request of
        // one kind does not cancel one of the other.
        keywordSearchDisposable?.dispose()
        keywordSearchDisposable =
            searchModel.search(type, keyword, pageNum, pageSize, market, sortField).subscribeWith(object : DefaultResourceObserver<Result<NewSearchResult>>() {

                override fun onNext(t: Result<NewSearchResult>) {
                    onSearchResult(t)
                }


                override fun onError(e: Throwable) {
                    val error = ErrorConverter.toError(e)
                    // Network failures get the network-error state; any other error shows its
                    // converted message, even an empty one.
                    if (error.isNetError()) {
                        view?.showNetError()
                    } else {
                        view?.showError(error.errMsg)
                    }
                }
            })
        addDisposable(keywordSearchDisposable)

    }

    /**
     * 股票搜索
     */
    fun searchAShares(
        type: SearchResultType, keyword: String, pageNum: Int, pageSize: Int, sortField: String? = null, sortOrder: String? = null
    ) {
        searchDisposable?.dispose()
        // The market is fixed to "sh,sz" here, unlike searchStocks, where the caller supplies it.
        searchDisposable = searchModel.searchSorted(type, keyword, pageNum, pageSize, "sh,sz", sortField, sortOrder)
            .subscribeWith(object : DefaultResourceObserver<Result<NewSearchResult>>() {
                override fun onNext(t: Result<NewSearchResult>) {
                    onSearchResult(t)
                }

                override fun onError(e: Throwable) {
                    val error = ErrorConverter.toError(e)
                    if (error.isNetError()) {
                        view?.showNetError()
                    } else {
                        // Errors with an empty message leave the view unchanged.
                        if (!TextUtils.isEmpty(error.errMsg)) {
                            view?.showError(error.errMsg)
                        }
                    }
                }
            })
        addDisposable(searchDisposable)
    }


    fun searchIndustry(key: String, pageNum: Int, pageSize: Int, pageType: Int) {
        val disposable = industryDisposable
        if (null != disposable) {
            disposable.unSub()
        }
        industryDisposable = searchModel.searchIndustry(key, pageNum, pageSize).ioToMainThread()
            .subscribeWith(IndustrySearchSubscriber(pageType, this))
        addDisposable(industryDisposable)
    }

    private class IndustrySearchSubscriber internal constructor(private val type: Int, private val presenter: SearchPresenter) :
        DefaultResourceObserver<Result<IndustrySearchBean>>() {
        override fun onNext(result: Result<IndustrySearchBean>) {
            if (result.isNewSuccess) {
                if (null != result.data) {
                    // Type 0 fills the industry list and type 1 the industry page; any other type
                    // shows nothing even when data arrives.
                    when (type) {
                        0 -> {
                            presenter.view?.showIndustryList(result.data!!)
                        }
                        1 -> {
                            presenter.view?.showIndustryPage(result.data!!)
                        }
                    }
                } else {
                    presenter.view?.showEmpty()
                }
            } else {
                // Unlike the stock searches, an unsuccessful industry response shows the
                // network-error state rather than the server message.
                presenter.view?.showNetError()
            }
        }


        override fun onError(e: Throwable) {
            // Every failure is shown as a network error, without converting it.
            presenter.view?.showNetError()
        }
    }
}
