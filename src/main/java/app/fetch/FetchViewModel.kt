/*
 * Loads data page by page from an Rx Observable supplied by the subclass, and publishes loading,
 * success and error states through one LiveData. reset restarts at the first page, loadNextPage
 * advances a shared AtomicInteger, and a failed request steps the counter back so that page can be
 * requested again. Results are observed on the Android main thread, where the LiveData value is
 * set.
 */
package app.fetch

import androidx.lifecycle.MutableLiveData
import app.base.DefaultResourceObserver
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.atomic.AtomicInteger

/**
 * 分页请求数据，并通过 LiveData 分发请求状态
 */
abstract class FetchViewModel<T> {

    private val liveData = MutableLiveData<ResourceState<T>>()
    /**
     * Once true, fetches skip emitting the loading state; it is set after any success and before
     * every next-page load.
     */
    private var hasData = false
    private var initialized = false  // 是否已经初始化过
    private var pageIndex : AtomicInteger ?= null
    private var onSubscribed: ((DefaultResourceObserver<Result<out T>>) -> Unit)? = null

    open fun getFirstPage(): Int = 1

    abstract fun createObservable(page: Int): Observable<Result<T>>

    open fun isEmptyData(data: T?) = false

    open fun isSuccessful(result: Result<out T>) : Boolean {
        return result.isNewSuccess || result.isSuccess
    }

    fun isCurrent(): Boolean {
        return pageIndex != null && pageIndex!!.get() == getFirstPage()
    }

    /**
     * Only the first call runs reset and fetches the first page; later calls return the same
     * LiveData without fetching.
     */
    fun loadOnce(): MutableLiveData<ResourceState<T>> {
        if (!initialized) {
            reset()
            initialized = true
        }
        return liveData
    }

    fun reset() {
        hasData = false
        if (pageIndex == null) {
            pageIndex = AtomicInteger(getFirstPage())
        }
        pageIndex?.set(getFirstPage())
        doFetchData()
    }

    /**
     * Does nothing until reset has created the counter; with the counter at 1, this fetches page
     * 2.
     */
    fun loadNextPage() {
        if (pageIndex != null) {
            hasData = true
            val nextPage = pageIndex!!.incrementAndGet()
            doFetchData(nextPage)
        }
    }

    fun onPageLoaded(firstPageEmpty : Boolean) {

    }

    fun doFetchData(page: Int = getFirstPage()) : MutableLiveData<ResourceState<T>> {
        if (!hasData) {
            liveData.value = ResourceState.loading(null)
        }

        val call = createObservable(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DefaultResourceObserver<Result<out T>>() {

                    override fun onNext(result: Result<out T>) {
                        if (isSuccessful(result)) {
                            onPageLoaded(isEmptyData(result.data))
                            liveData.value = ResourceState.success(result.data)
                            hasData = true
                        } else {
                            rewindPage(page)
                            liveData.value = ResourceState.error(result.message, null, result.code)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        rewindPage(page)
                        liveData.value = ResourceState.error(null, null, -9999)
                    }
                })

        onSubscribed?.invoke(call)
        return liveData
    }

    /**
     * The first page is never rewound. compareAndSet steps back only if the counter still holds
     * this request's page, so a failed page 3 returns it to 2 unless another call has already
     * moved it.
     */
    private fun rewindPage(page: Int) {
        if (page != getFirstPage()) {
            pageIndex?.compareAndSet(page, page - 1)
        }
    }

    fun setOnSubscribed(onSubscribed: ((DefaultResourceObserver<Result<out T>>) -> Unit) ?) {
        this.onSubscribed = onSubscribed
    }

}
