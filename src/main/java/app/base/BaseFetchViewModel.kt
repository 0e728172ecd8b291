/*
 * Loads one page of R through a subclass-supplied Observable and publishes loading, success and
 * error states as Resource values on one LiveData. observeData starts the first load lazily, and
 * reload, refresh and retry all go through doFetchData. They differ in whether a loading state is
 * emitted and which page is requested. retryCounter holds the current page: reload and refresh
 * reset it to getFirstPage, and retry increments it. Results are observed on the Android main
 * thread, where LiveData.value must be set.
 */
package app.base

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.soltetec.base.framework.Resource
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.atomic.AtomicInteger

/**
 * @param hasNextPage  用于判断当前结果数据是否是最后一页，同时外部可以修改该值，用于判断是否需要LoadMore
 */
abstract class BaseFetchViewModel<R> {
    protected var retryCounter: AtomicInteger? = null
    /**
     * Once true, doFetchData skips the Resource.loading emission so shown data stays visible; set
     * on success and by refresh and retry, cleared by reload.
     */
    private var dataLoaded: Boolean = false
    var hasNextPage: Boolean = false
    protected var fetched = false
    open fun getFirstPage(): Int = 1
    abstract fun createObservable(page: Int): Observable<Result<R>>
    open fun isEmptyResult(data: R?): Boolean = false
    open fun isSuccess(t: Result<out R>): Boolean = t.isNewSuccess
    protected var resultHook: ((DefaultResourceObserver<Result<out R>>) -> Unit)? = null
    private val liveData: MutableLiveData<Resource<R>> = MutableLiveData()


    fun observeData(): MutableLiveData<Resource<R>> {
        // Only the first call triggers reload; later callers get the same LiveData without a new
        // request.
        if (!fetched) {
            reload()
            fetched = true
        }
        return liveData
    }

    protected fun doFetchData(page: Int = getFirstPage()): MutableLiveData<Resource<R>> {
        if (!dataLoaded) {
            liveData.value = Resource.loading(null)
        }
        val observer = createObservable(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DefaultResourceObserver<Result<out R>>() {
                    override fun onNext(t: Result<out R>) {
                        if (isSuccess(t)) {
                            hasNextPage = isEmptyResult(t.data)
                            liveData.value = Resource.success(t.data)
                            dataLoaded = true
                        } else {
                            // Falls back to t.msg when t.message is null or empty.
                            liveData.value = Resource.error(if (TextUtils.isEmpty(t.message)) t.msg else t.message, null, t.code)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Stream errors carry ERROR_CODE (-9999) rather than a server code.
                        liveData.value = Resource.error(e.toString(), null, ERROR_CODE)
                    }
                })
        // The only way outside this method to reach the subscription, for example to keep or
        // dispose it.
        resultHook?.invoke(observer)
        return liveData
    }

    /**
     * True only when the counter exists and still holds the first page, i.e. after reload or
     * refresh and before any retry: with first page 1, one retry makes it 2 and this returns
     * false.
     */
    fun isRetryCurrent(): Boolean {
        return retryCounter != null && retryCounter?.get() == getFirstPage()
    }

    fun reload() {
        dataLoaded = false
        if (retryCounter == null) {
            retryCounter = AtomicInteger(getFirstPage())
        }
        // Resetting here means the next retry asks for getFirstPage()+1, e.g. page 2 when the
        // first page is 1.
        retryCounter?.set(getFirstPage())
        doFetchData()
    }

    /**
     * Does nothing until reload or refresh has created retryCounter; otherwise requests the next
     * page without emitting a loading state.
     */
    fun retry() {
        if (retryCounter != null) {
            dataLoaded = true
            doFetchData(retryCounter!!.incrementAndGet())
        }
    }

    /**
     * Same as reload except that dataLoaded is set true, so no loading state is emitted while the
     * first page is fetched again.
     */
    fun refresh() {
        dataLoaded = true
        if (retryCounter == null) {
            retryCounter = AtomicInteger(getFirstPage())
        }
        retryCounter?.set(getFirstPage())
        doFetchData()
    }

    companion object {
        private const val ERROR_CODE = -9999
    }
}
