/*
 * Turns each request into a value on a trigger LiveData, and switchMap maps every trigger to a
 * fresh LanraLiaRepository or LiveRoomViewModel call whose Resource stream becomes the public
 * data. A fetch runs only while its result LiveData has an active observer, so the UI must observe
 * the result, not the trigger. A new trigger value drops the earlier source, so results from older
 * requests are no longer delivered.
 */
package com.soltetec.home.live.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.lanralia.LanraLiaRepository
import app.config2.AppInfo
import app.liveroom.repository.LiveRoomViewModel
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.lanralia.data.LanraLiaInfo
import com.soltetec.lanralia.data.ProgramId
import com.soltetec.lanralia.data.ProgramInfo
import com.soltetec.home.live.data.LiveBannerInfoItem
import com.soltetec.home.live.data.LiveDataInfo
import com.soltetec.home.live.data.RequestDataInfo
import com.soltetec.liveroom.data.ReserveInfo

class HomeLiveModel : LifecycleViewModel() {

    companion object {}

    private val liveApi: LiveRoomViewModel by lazy { LiveRoomViewModel() }
    private val appointmentApi: LiveRoomViewModel by lazy { LiveRoomViewModel() }

    val repository: LanraLiaRepository by lazy { LanraLiaRepository() }

    val programTrigger: MutableLiveData<ProgramId> = MutableLiveData<ProgramId>()
    val lanraLiaInfoTrigger: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val liveListTrigger: MutableLiveData<RequestDataInfo> = MutableLiveData<RequestDataInfo>()
    val liveBannerTrigger: MutableLiveData<String> = MutableLiveData<String>()
    val appointmentPerformTrigger: MutableLiveData<Triple<String, String, String>> = MutableLiveData<Triple<String, String, String>>()
    val getAppointmentTrigger: MutableLiveData<Triple<String, String, String>> = MutableLiveData<Triple<String, String, String>>()

    /**
     * The Boolean value is ignored; setting any value on the trigger re-fetches the info.
     */
    val lanraLiaInfoData: LiveData<Resource<LanraLiaInfo>> = lanraLiaInfoTrigger.switchMap {
        repository.getLanraLiaInfo()
    }

    val programLiveData: LiveData<Resource<List<ProgramInfo>>> = programTrigger.switchMap {
        repository.getPrograms(it)
    }

    val liveListData: LiveData<Resource<List<LiveDataInfo>>> = liveListTrigger.switchMap {
        liveApi.fetchLiveData(it.roomToken, it.pageSize, it.startTime, it.type)
    }

    val liveBannerData: LiveData<Resource<List<LiveBannerInfoItem>>> = liveBannerTrigger.switchMap {
        liveApi.fetchBanners(it)
    }

    /**
     * The Triple is read as roomToken, roomNo and periodNo, the order in which
     * requestAppointmentPerform packs it.
     */
    val appointmentInfoData: LiveData<Resource<ReserveInfo>> = appointmentPerformTrigger.switchMap {
        appointmentApi.reserveLiveRoom(it.first, it.second, it.third)
    }

    // The resulting LiveData is kept so that observers can receive the reserve status
    val appointmentStatusData = getAppointmentTrigger.switchMap {
        appointmentApi.fetchReserveStatus(it.first, it.second, it.third)
    }

    fun requestAppointmentPerform(roomToken: String, roomNo: String, periodNo: String) {
        // postValue hands the value to the main thread, so this can be called from any thread;
        // several posts before that run keep only the last one.
        appointmentPerformTrigger.postValue(Triple(roomToken, roomNo, periodNo))
    }

    fun requestLiveBanner(roomToken: String) {
        liveBannerTrigger.postValue(roomToken)
    }

    fun requestLiveList(startTime: String, type: String) {
        // Page size is fixed at 20, and the room token comes from AppInfo rather than from the
        // caller.
        liveListTrigger.postValue(RequestDataInfo(20, AppInfo.getRoomToken(), startTime, type))
    }
}
