/*
 * Base class that loads a paged request into LiveData as Resource states. observeResult starts the
 * first fetch lazily through restart, which resets the loaded flag and page counter and then calls
 * doFetchData. doFetchData posts loading only before the first success, then maps each Result to
 * success or error on the main thread. Subclasses supply requestPage and may override startPage,
 * isSuccess and hasMore.
 */
package resource.ui

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.soltetec.base.framework.Resource
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.atomic.AtomicInteger

abstract class ResourceFetcher<R> {
    private var pageIndex: AtomicInteger? = null
    private var hasLoaded = false
    private val resultLiveData = MutableLiveData<Resource<R>>()
    private var onSubscribe: ((CallbackObserver<Result<out R>>) -> Unit)? = null
    private var initialized = false

    protected abstract fun requestPage(pageNum: Int): Observable<Result<R>>

    protected open val startPage: Int
        get() = 1

    protected open fun isSuccess(result: Result<out R>): Boolean {
        return result.isNewSuccess
    }

    protected open fun hasMore(data: R?): Boolean {
        return false
    }

    fun restart() {
        hasLoaded = false
        if (pageIndex == null) {
            pageIndex = AtomicInteger(startPage)
        }
        pageIndex?.set(startPage)
        doFetchData()
    }

    fun observeResult(): MutableLiveData<Resource<R>> {
        // Only the first call starts a fetch; later callers get the same LiveData without a new
        // request.
        if (!initialized) {
            restart()
            initialized = true
        }
        return resultLiveData
    }

    fun doFetchData(pageNum: Int = startPage): MutableLiveData<Resource<R>> {
        // After one success, later fetches keep the last data visible instead of going back to
        // loading; restart clears the flag, so it shows loading again.
        if (!hasLoaded)
            resultLiveData.value = Resource.loading(null)

        val observable = requestPage(pageNum)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackObserver<Result<out R>>() {
                    override fun onNext(result: Result<out R>) {
                        if (isSuccess(result)) {
                            setHasMore(hasMore(result.data))
                            resultLiveData.value = Resource.success(result.data)
                            hasLoaded = true
                        } else {
                            // Prefers message over msg, so an empty message with msg "x" yields an
                            // error reading "x".
                            val message = result.message
                            resultLiveData.value = Resource.error(
                                    if (TextUtils.isEmpty(message)) result.msg else message,
                                    null,
                                    result.code
                            )
                        }
                    }


                    // Transport failures land here rather than in onNext; the super call prints
                    // the stack trace, and the error carries code -9999 with the exception text.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        //网络错误等在此处处理
                        resultLiveData.value = Resource.error(e.toString(), null, -9999)
                    }
                })
        onSubscribe?.invoke(observable)
        return resultLiveData
    }

    /**
     * 每次请求成功时调用一次
     */
    protected fun setHasMore(hasMore: Boolean) = Unit

    companion object
}
