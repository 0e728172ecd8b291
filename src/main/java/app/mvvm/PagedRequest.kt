/*
 * Drives a paged Rx request and publishes its state as Resource2 values in one MutableLiveData. A
 * single AtomicInteger holds the current page: loadFirstPage and reloadPage reset it to
 * getFirstPage, loadNextPage advances it, and a failed page is stepped back so the same page is
 * requested next time. Each fetch subscribes a FetchObserver on the main thread and hands it to
 * subListener so the caller can keep or dispose it. asLiveData starts the first load only once.
 */
package app.mvvm

import androidx.lifecycle.MutableLiveData
import com.belromex.common.data.LibResult
import com.belromex.common.framework.Resource2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.atomic.AtomicInteger

abstract class PagedRequest<R>() {

    private var isInit = false

    companion object {
        /**
         * Code posted when the stream itself fails, as opposed to an unsuccessful result.
         */
        const val ERROR_CODE = -9999
    }

    /**
     * Receives each new FetchObserver, which as a ResourceObserver is also a Disposable, right
     * after it subscribes.
     */
    var subListener: (ResultObserver<LibResult<R>>.() -> Unit)? = null
    private var pageIndexAtom: AtomicInteger? = null

    abstract fun createRequest(pageIndex: Int = 0): Observable<LibResult<R>>

    fun loadFirstPage() {
        isNotFirstLoad = false
        if (pageIndexAtom == null) {
            pageIndexAtom = AtomicInteger(getFirstPage())
        }
        pageIndexAtom?.set(getFirstPage())
        doFetchData()
    }

    /**
     * Updated only on a successful page, from enableLoadMore, which returns false unless
     * overridden.
     */
    var canLoadMore: Boolean = false

    open fun enableLoadMore(data: R?): Boolean {
        return false
    }

    fun isFirstPage(): Boolean {
        return pageIndexAtom?.get() == getFirstPage()
    }

    open fun getFirstPage(): Int {
        return 1
    }

    private val liveData = MutableLiveData<Resource2<R>>()

    fun loadNextPage() {
        // Does nothing until loadFirstPage has created the counter. The index advances before the
        // request and steps back if that page fails, so calling this again retries it.
        pageIndexAtom?.let {
            isNotFirstLoad = true
            doFetchData(pageIndex = it.incrementAndGet())
        }
    }

    fun reloadPage() {
        // Marks the load as not first so no loading value is posted, while the page index still
        // resets.
        isNotFirstLoad = true
        if (pageIndexAtom == null) {
            pageIndexAtom = AtomicInteger(getFirstPage())
        }
        pageIndexAtom?.set(getFirstPage())
        doFetchData()
    }

    /**
     * While false, doFetchData posts a loading value first; a successful result sets it true.
     */
    private var isNotFirstLoad = false

    /**
     * compareAndSet steps back only if the index still equals the failed page: page 3 failing with
     * index 3 leaves 2, but if another loadNextPage already moved it to 4 nothing changes. The
     * first page is never rewound.
     */
    private fun rewindPage(page: Int) {
        if (page != getFirstPage()) {
            pageIndexAtom?.compareAndSet(page, page - 1)
        }
    }

    private fun doFetchData(pageIndex: Int = getFirstPage()): MutableLiveData<Resource2<R>> {
        if (!isNotFirstLoad) {
            liveData.value = Resource2.loading(null)
        }
        class FetchObserver : ResultObserver<LibResult<R>>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                rewindPage(pageIndex)
                liveData.value =
                    Resource2.error(
                        null,
                        null,
                        ERROR_CODE
                    )
            }

            override fun onNext(t: LibResult<R>) {
                if (hockSuccessCode(t)) {
                    canLoadMore = enableLoadMore(t.data)
                    liveData.value = Resource2.success(t.data)
                    isNotFirstLoad = true
                } else {
                    rewindPage(pageIndex)
                    liveData.value = Resource2.error(t.message, null, t.code)
                }
            }

        }

        // Results arrive on the main thread, as setting liveData.value requires; the subscribe
        // thread is left to createRequest.
        val disposable = createRequest(pageIndex)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(FetchObserver())

        subListener?.invoke(disposable)

        return liveData
    }

    fun takeIfFirstPage(doOther: () -> Unit) {
        if (isFirstPage()) {
            doOther.invoke()
        }
    }

    /**
     * Accepts a result when either LibResult success check passes; override to change what counts
     * as success.
     */
    open fun hockSuccessCode(t: LibResult<R>): Boolean {
        return t.isNewSuccess() || t.isSuccess()
    }

    fun asLiveData(): MutableLiveData<Resource2<R>> {
        // isInit is set after loadFirstPage, so later calls just return the same LiveData.
        if (isInit.not()) {
            loadFirstPage()
            isInit = true
        }
        return liveData
    }

}
