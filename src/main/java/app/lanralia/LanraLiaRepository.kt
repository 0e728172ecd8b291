/*
 * Exposes LanraLiaApi's program, template, trade-data and appointment calls as LiveData. Each
 * public method builds a one-off anonymous BaseFetchViewModel whose createObservable returns a
 * single api call. It then hands back what observeData produces: a MutableLiveData of Resource
 * wrapping the response type. Apart from the lazily resolved service, the repository holds no
 * state of its own.
 */
package app.lanralia

import androidx.lifecycle.MutableLiveData
import app.base.BaseFetchViewModel
import app.lanralia.api.LanraLiaApi
import channel2.ApiServiceHolder
import com.soltetec.base.framework.Resource
import com.soltetec.lanralia.data.AppointmentRequest
import com.soltetec.lanralia.data.LanraLiaInfo
import com.soltetec.lanralia.data.ProgramId
import com.soltetec.lanralia.data.ProgramInfo
import com.soltetec.lanralia.data.Template
import com.soltetec.lanralia.data.TradeDataInfo
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable

class LanraLiaRepository {
    /**
     * The service is read from ApiServiceHolder on the first access to api, not when the
     * repository is built. The same instance then serves every later call.
     */
    val apiService: Lazy<LanraLiaApi> = lazy { ApiServiceHolder.lanraLiaService }

    val api: LanraLiaApi
        get() = apiService.value

    fun getLanraLiaInfo(): MutableLiveData<Resource<LanraLiaInfo>> {
        // The anonymous fetcher is created per invocation, so no fetcher object is shared between
        // calls or callers.
        return object : BaseFetchViewModel<LanraLiaInfo>() {
            override fun createObservable(page: Int): Observable<Result<LanraLiaInfo>> {
                return api.getLanraLiaInfo()
            }
        }.observeData()
    }

    fun getTemplates(programId: Long): MutableLiveData<Resource<List<Template>>> {
        return object : BaseFetchViewModel<List<Template>>() {
            override fun createObservable(page: Int): Observable<Result<List<Template>>> {
                return api.getProgramTemplates(programId)
            }
        }.observeData()
    }

    /**
     * ProgramId is passed to the list call unchanged; getTradeData below sends the same type to
     * the trade-data call.
     */
    fun getPrograms(info: ProgramId): MutableLiveData<Resource<List<ProgramInfo>>> {
        return object : BaseFetchViewModel<List<ProgramInfo>>() {
            override fun createObservable(page: Int): Observable<Result<List<ProgramInfo>>> {
                return api.getProgramList(info)
            }
        }.observeData()
    }

    fun getTradeData(info: ProgramId): MutableLiveData<Resource<TradeDataInfo>> {
        return object : BaseFetchViewModel<TradeDataInfo>() {
            override fun createObservable(page: Int): Observable<Result<TradeDataInfo>> {
                return api.getTradeDate(info)
            }
        }.observeData()
    }

    /**
     * Cancelling and making an appointment take the same AppointmentRequest, and both report a
     * String result.
     */
    fun cancelAppointment(request: AppointmentRequest): MutableLiveData<Resource<String>> {
        return object : BaseFetchViewModel<String>() {
            override fun createObservable(page: Int): Observable<Result<String>> {
                return api.cancelAppointment(request)
            }
        }.observeData()
    }

    fun makeAppointment(request: AppointmentRequest): MutableLiveData<Resource<String>> {
        return object : BaseFetchViewModel<String>() {
            override fun createObservable(page: Int): Observable<Result<String>> {
                return api.createAppointment(request)
            }
        }.observeData()
    }
}
