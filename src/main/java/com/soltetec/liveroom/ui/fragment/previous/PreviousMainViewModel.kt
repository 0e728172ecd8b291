/*
 * Supplies the previous-broadcast screen with room configuration, script templates and per-period
 * stock data, and gets banner data for navigation callbacks. Three private trigger LiveData each
 * hold the latest request key. Each public stream is a switchMap over one trigger, so posting a
 * key through a load method starts the matching repository fetch. configInfoLiveData is filled
 * directly inside a request block instead.
 */
package com.soltetec.liveroom.ui.fragment.previous

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.ads.legacy.BannerRepository
import app.lanralia.LanraLiaRepository
import app.liveroom.LiveRoomRepository
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.base.framework.Resource
import com.soltetec.lanralia.data.Template
import com.soltetec.liveroom.data.ConfigRecord
import com.soltetec.liveroom.data.LiveConfigInfo
import com.soltetec.liveroom.data.PreviousStockInfo
import com.soltetec.liveroom.model.LiveRequest
import com.soltetec.liveroom.ui.fragment.live.LiveMoreModel
import kotlinx.coroutines.launch

class PreviousMainViewModel : LiveMoreModel() {
    var repository = LiveRoomRepository()
        private set

    private val liveRequestTrigger = MutableLiveData<LiveRequest>()

    private val templateTrigger = MutableLiveData<Long>()
    private val periodStockTrigger = MutableLiveData<String>()

    /**
     * 获取直播间配置信息
     */
    val configRecordLiveData: LiveData<Resource<ConfigRecord>> = Transformations.switchMap(liveRequestTrigger) {
        // The fetch only runs while configRecordLiveData has an active observer, and posting a new
        // LiveRequest drops the earlier fetch's source.
        repository.fetchConfigRecord(it.roomNo, it.periodNo)
    }

    /**
     * 获取话术模板列表
     */
    private val templateListLiveData: LiveData<Resource<List<Template>>> = Transformations.switchMap(templateTrigger) {
        // A new LanraLiaRepository is created for every member id posted.
        LanraLiaRepository().getTemplates(it)
    }

    val periodStockLiveData: LiveData<Resource<PreviousStockInfo>> = Transformations.switchMap(periodStockTrigger) {
        repository.fetchPreviousStockInfo(it)
    }

    val configInfoLiveData = MutableLiveData<Resource<LiveConfigInfo>>()

    fun getTemplateLiveData(): LiveData<Resource<List<Template>>> = templateListLiveData

    fun getTemplateList(memberId: Long) {
        // postValue hands the value to the main thread, so ids posted back to back may coalesce
        // and only the last one is fetched.
        templateTrigger.postValue(memberId)
    }


    fun jumpMini(jumpLiveRoom: (vasterBannerData: VasterBannerData) -> Unit) {
        // While another banner request is in flight, the callback runs at once with an empty
        // VasterBannerData instead of waiting.
        if (BannerRepository.isRequesting()) {
            jumpLiveRoom(VasterBannerData())
        } else {
            // The callback runs inside viewModelScope, so it is never called if the ViewModel is
            // cleared before the banner arrives.
            viewModelScope.launch {
                val response = BannerRepository().getVasterZbBanner()
                jumpLiveRoom(response)
            }
        }
    }

    fun loadLiveRequest(roomNo: String, periodNo: String) {
        liveRequestTrigger.postValue(LiveRequest(roomNo, periodNo))
    }

    fun loadConfigDetail(roomNo: String) {
        request {
            configInfoLiveData.postValue(newLiveRepository.getConfigDetail(roomNo))
        }
    }

    fun loadPeriodStock(periodNo: String) {
        periodStockTrigger.postValue(periodNo)
    }

    fun jumpFloatMini(jumpLiveRoom: (vasterBannerData: VasterBannerData) -> Unit) {
        viewModelScope.launch {
            // Unlike jumpMini, this has no in-flight check, so every call starts a new float
            // banner request.
            val response = BannerRepository().getVasterFloatZbBanner()
            jumpLiveRoom(response)
        }
    }
}
