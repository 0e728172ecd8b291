/*
 * Drives the live-program screens by turning each request method into a value posted on a private
 * trigger LiveData, which a matching public LiveData maps through Transformations.switchMap into a
 * repository call. Callers first observe the public data fields and then call the request methods;
 * the switchMap only runs while its result has an active observer. Because postValue is used, the
 * methods may be called from any thread, and several posts before the main thread runs keep only
 * the last value. Banner lookup is separate: it runs in viewModelScope and answers through a
 * callback instead of LiveData.
 */
package com.soltetec.lanralia.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.ads.legacy.BannerRepository
import app.lanralia.LanraLiaRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.banner.data.BannerData
import com.soltetec.base.framework.Resource
import com.soltetec.lanralia.data.AppointmentRequest
import com.soltetec.lanralia.data.LanraLiaInfo
import com.soltetec.lanralia.data.ProgramId
import com.soltetec.lanralia.data.ProgramInfo
import com.soltetec.lanralia.data.Template
import com.soltetec.lanralia.data.TradeDataInfo
import kotlinx.coroutines.launch

class LanraLiaViewModel : LifecycleViewModel() {

    /** 仓库 **/
    val repository: LanraLiaRepository by lazy { LanraLiaRepository() }

    /** 相关触发器 **/
    private val lanraLiaInfoTrigger = MutableLiveData<Boolean>()
    private val tradeDateTrigger = MutableLiveData<ProgramId>()
    private val templateTrigger = MutableLiveData<Long>()
    private val programTrigger = MutableLiveData<ProgramId>()
    private val appointmentTrigger = MutableLiveData<AppointmentRequest>()
    private val cancelAppointmentTrigger = MutableLiveData<AppointmentRequest>()

    /** 相关数据 **/
    val lanraLiaInfoData: LiveData<Resource<LanraLiaInfo>> =
            Transformations.switchMap(lanraLiaInfoTrigger) { repository.getLanraLiaInfo() }
    /**
     * Each data field follows the same rule: a new trigger value makes switchMap stop forwarding
     * the repository LiveData from the previous value, so only the newest request's Resource
     * reaches observers.
     */
    val tradeDateData: LiveData<Resource<TradeDataInfo>> =
            Transformations.switchMap(tradeDateTrigger) { repository.getTradeData(it) }
    val templateLiveData: LiveData<Resource<List<Template>>> =
            Transformations.switchMap(templateTrigger) { repository.getTemplates(it) }
    val programLiveData: LiveData<Resource<List<ProgramInfo>>> =
            Transformations.switchMap(programTrigger) { repository.getPrograms(it) }
    val appointmentLiveData: LiveData<Resource<String>> =
            Transformations.switchMap(appointmentTrigger) { repository.makeAppointment(it) }
    val cancelAppointmentLiveData: LiveData<Resource<String>> =
            Transformations.switchMap(cancelAppointmentTrigger) { repository.cancelAppointment(it) }


    /**
     * 预约
     */
    fun appointment(request: AppointmentRequest, isCancel: Boolean) {
        // Booking and cancelling go to different triggers so their results arrive on
        // appointmentLiveData and cancelAppointmentLiveData respectively, and a cancel never
        // replaces a pending booking result.
        if (isCancel) cancelAppointmentTrigger.postValue(request) else appointmentTrigger.postValue(request)
    }

    /**
     * 获取直播信息数据
     */
    fun getLanraLiaInfo() {
        // The posted value is only a signal; posting true again still counts as a change, so each
        // call runs repository.getLanraLiaInfo() again.
        lanraLiaInfoTrigger.postValue(true)
    }

    /**
     * 获取模板列表
     */
    fun getTemplateList(templateId: Long) {
        templateTrigger.postValue(templateId)
    }


    /**
     * 查询是交易日还是非交易日
     */
    fun getTradeDate(info: ProgramId) {
        tradeDateTrigger.postValue(info)
    }

    fun jumpMini(callback: (BannerData?) -> Unit) {
        // When BannerRepository.isSameJob() returns true nothing is launched and the callback is
        // never invoked, so callers must not wait on it.
        if (!BannerRepository.isSameJob()) {
            viewModelScope.launch {
                val resource = BannerRepository().getDdzgBanner()
                // With data present and a non-empty list the first banner is passed back; a null
                // data or empty list falls through to the else branch.
                if (resource.data != null && !resource.data.list.isEmpty()) {
                    val data = resource.data.list
                    callback(data.first())
                } else {
                    // An empty BannerData is sent instead of null, so the callback runs once for
                    // every launched lookup.
                    callback(BannerData())
                }
            }
        }
    }
    /**
     * 获取当前模板下面多个节目信息
     */
    fun queryProgramList(info: ProgramId) {
        programTrigger.postValue(info)
    }

}
