/*
 * Builds one-off fetchers for live room data: each method wraps a jupiterService call in an
 * anonymous BaseFetchViewModel and returns the MutableLiveData from its observeData, through which
 * the Resource for the stream config record or the period's stock labels reaches the caller. Each
 * call creates a fresh fetcher, so two calls yield two separate LiveData objects and two requests.
 */
package app.liveroom

import androidx.lifecycle.MutableLiveData
import app.base.BaseFetchViewModel
import app.config2.AppInfo
import channel2.ApiServiceHolder
import com.soltetec.base.framework.Resource
import com.soltetec.liveroom.data.ConfigRecord
import com.soltetec.liveroom.data.PreviousStockInfo
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable

class LiveRoomRepository {

    fun fetchConfigRecord(roomNo: String, periodNo: String): MutableLiveData<Resource<ConfigRecord>> {
        return object : BaseFetchViewModel<ConfigRecord>() {
            override fun createObservable(page: Int): Observable<Result<ConfigRecord>> {
                return ApiServiceHolder.jupiterService.getStreamVideo(roomNo, periodNo)
            }
        }.observeData()
    }

    fun fetchPreviousStockInfo(periodNo: String): MutableLiveData<Resource<PreviousStockInfo>> {
        return object : BaseFetchViewModel<PreviousStockInfo>() {
            override fun createObservable(page: Int): Observable<Result<PreviousStockInfo>> {
                AppInfo.getDeviceToken()
                return ApiServiceHolder.jupiterService.getPeriodStockLabels(periodNo)
            }
        }.observeData()
    }
}
