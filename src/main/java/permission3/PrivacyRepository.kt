/*
 * Gives access to privacy-version config and a bid. getPrivacyVersion builds a fresh private
 * fetcher whose observable posts a default PrivacyVersionRequest and returns that fetcher's
 * LiveData. fetchBid forwards to a new BannerRepository.
 */
package permission3

import androidx.lifecycle.MutableLiveData
import app.ads.legacy.BannerRepository
import app.base.BaseFetchViewModel
import com.soltetec.base.data.PrivacyVersionRequest
import com.soltetec.base.data.PrivacyVersionResponse
import com.soltetec.base.framework.Resource
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import app.agreement.RetrofitClient

class PrivacyRepository {

    /**
     * Each call creates a new fetcher and LiveData, so callers must observe the instance returned
     * by that call.
     */
    fun getPrivacyVersion(): MutableLiveData<Resource<PrivacyVersionResponse>> {
        return PrivacyVersionFetcher().observeData()
    }

    suspend fun fetchBid() = BannerRepository().getBid()

    private class PrivacyVersionFetcher : BaseFetchViewModel<PrivacyVersionResponse>() {
        // The page argument is ignored, and every page sends the same default request.
        override fun createObservable(page: Int): Observable<Result<PrivacyVersionResponse>> {
            return RetrofitClient.getService().fetchProtocolConfig(PrivacyVersionRequest())
        }
    }
}
