/*
 * Observer that maps each search Result to one of two optional callbacks, onSuccess with the data
 * or onFailure.
 */
package app.meta.repository

import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.search.NewSearchResult
import resource.ui.CallbackObserver

class SearchResultSubscriber(
    private val onSuccess: ((NewSearchResult) -> Unit)?,
    private val onFailure: (() -> Unit)?
) : CallbackObserver<Result<NewSearchResult>>() {
    override fun onNext(t: Result<NewSearchResult>) {
        // A success flag with null data still goes to onFailure.
        if (t.isNewSuccess() && t.data != null) {
            onSuccess?.invoke(t.data!!)
        } else {
            onFailure?.invoke()
        }
    }

    /**
     * The exception is dropped; callers only learn that it failed.
     */
    override fun onError(e: Throwable) {
        onFailure?.invoke()
    }
}
