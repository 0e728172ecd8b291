/*
 * Observer that routes a NewSearchResult Result to onSuccess when it is usable, and to onFailure
 * otherwise.
 */
package app.meta.repository

import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.search.NewSearchResult
import resource.ui.CallbackObserver

class SearchResultSubscriberCopy(
    private val onSuccess: ((NewSearchResult) -> Unit)?,
    private val onFailure: (() -> Unit)?
) : CallbackObserver<Result<NewSearchResult>>() {
    override fun onNext(t: Result<NewSearchResult>) {
        // Both checks are needed, so a success flag carrying null data counts as failure.
        if (t.isNewSuccess() && t.data != null) {
            onSuccess?.invoke(t.data!!)
        } else {
            onFailure?.invoke()
        }
    }

    /**
     * Stream errors reach onFailure without the Throwable.
     */
    override fun onError(e: Throwable) {
        onFailure?.invoke()
    }
}
