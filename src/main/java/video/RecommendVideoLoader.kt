/*
 * Fetches the playable URL and cover image URL of a recommended video and reports the outcome
 * through callbacks on the main thread.
 */
package video

import resource.ui.ApiException
import app.base.ResultSubscriber
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovidermeta.data.RecommendVideoUrl
import com.sina.ggt.httpprovider.entity.Result
import rx.android.schedulers.AndroidSchedulers

fun fetchVideoUrl(videoId: String?, success: (String, String?) -> Unit, failed: () -> Unit) {
    HttpApiFactory.getNewStockApi()
            .getVideoMediaUrl(videoId, "2")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultSubscriber<Result<RecommendVideoUrl>>() {
                override fun onNext(result: Result<RecommendVideoUrl>) {
                    // A response counts as success only when isNewSuccess is true and data is
                    // present; otherwise failed runs.
                    if (result.isNewSuccess && null != result.data) {
                        success.invoke(result.data!!.url, result.data!!.coverURL)
                    } else {
                        failed.invoke()
                    }
                }

                override fun onError(exception: ApiException) {
                    // Network or API errors also end in failed, after the base handling.
                    super.onError(exception)
                    failed.invoke()
                }
            })

}
