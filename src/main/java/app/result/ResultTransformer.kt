/*
 * resultTransformer turns each Result into its data: results passing isNewSuccess or isSuccess go
 * through createObservable, others fail the stream with ApiException.
 */
package app.result

import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

/**
 * RxJava异常处理
 */
object ResultTransformer {
    private fun <T> createObservable(
        result: Result<T>,
        resultCallback: ResultCallback?
    ): Observable<T> {
        return Observable.create { e ->
            resultCallback?.onResult(result)
            try {
                // A success with null data throws here and is caught, so it reaches subscribers as
                // an error, not an item.
                e.onNext(result.getResultData()!!)
                e.onComplete()
            } catch (exception: Exception) {
                e.onError(exception)
            }
        }
    }

    fun <T> resultTransformer(): ObservableTransformer<Result<T>, T> {
        return ObservableTransformer { upstream: Observable<Result<T>> ->
            upstream.flatMap { result ->
                if (result.isNewSuccess() || result.isSuccess()) {
                    // The callback is null here, so none is notified.
                    createObservable(
                        result,
                        null
                    )
                } else Observable.error(ApiException(result))
            }
        }
    }
}
