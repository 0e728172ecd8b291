/*
 * Turns one-shot requests into observable room data and keeps a single push subscription for the
 * current room. Each request method posts into a private trigger, and switchMap maps every trigger
 * value to a new repository call, dropping the source of the previous call. The two room-info
 * streams use separate triggers, so a request on one never replaces the other. connectChatRoom
 * owns the push subscription and forwards room-info pushes into liveRoomInfoData, and onDestroy
 * ends it.
 */
package com.soltetec.liveroom.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.lanralia.LanraLiaRepository
import app.liveroom.repository.LiveRoomViewModel
import app.push.TopicSubscriber
import app.room.RoomKeys
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.lanralia.data.LanraLiaInfo
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.model.LiveRequest
import live.subscribe.subscribeRoomInfo

class PopularLiveRoomViewModel : LifecycleViewModel() {
    
    private val repository = LiveRoomViewModel()
    
    /**
     * Last room passed to connectChatRoom; it is null until the first connect and is compared only
     * by roomNo.
     */
    private var currentRoomInfo: LiveRoomInfo? = null
    
    /**
     * The one live push subscription; it is replaced in connectChatRoom and cleared in onDestroy.
     */
    private var disposable: TopicSubscriber? = null
    /**
     * Filled only by push messages, never by the fetch triggers.
     */
    private val liveRoomInfoData: MutableLiveData<LiveRoomInfo> = MutableLiveData()

    private val lanraLiaInfoTrigger = MutableLiveData<Boolean>()

    private val liveRoomInfoTrigger = MutableLiveData<LiveRequest>()
    private val lanraLiaRoomInfoTrigger = MutableLiveData<LiveRequest>()

    /**
     * switchMap sources are observed only while the result has an active observer, so a posted
     * request is fetched once getLiveRoomInfoLiveData is observed.
     */
    private val liveRoomInfoLiveData: LiveData<Resource<LiveRoomInfo>> = Transformations.switchMap(liveRoomInfoTrigger) {
        repository.fetchRoomInfo(it.roomNo, it.periodNo)
    }

    private val lanraLiaRoomInfoLiveData: LiveData<Resource<LiveRoomInfo>> = Transformations.switchMap(lanraLiaRoomInfoTrigger) {
        repository.fetchRoomInfo(it.roomNo, it.periodNo)
    }

    private val lanraLiaInfoData: LiveData<Resource<LanraLiaInfo>> = Transformations.switchMap(lanraLiaInfoTrigger) {
        LanraLiaRepository().getLanraLiaInfo()
    }

    fun getLanraLiaInfo() {
        // The Boolean is ignored by the mapping, and any post starts a new fetch; several posts
        // made before the main thread dispatches collapse into one.
        lanraLiaInfoTrigger.postValue(true)
    }

    fun getLanraLiaInfoData() = lanraLiaInfoData

    fun getLiveRoomInfo(roomNo: String, periodNo: String) {
        // An empty room number posts nothing and the previous result stays; periodNo is not
        // checked.
        if (roomNo.isNotEmpty()) {
            liveRoomInfoTrigger.postValue(LiveRequest(roomNo, periodNo))
        }
    }

    fun getLiveRoomInfoLiveData() = liveRoomInfoLiveData


    fun requestLanraLiaRoomInfo(roomNo: String, periodNo: String) {
        if (roomNo.isNotEmpty()) {
            lanraLiaRoomInfoTrigger.postValue(LiveRequest(roomNo, periodNo))
        }
    }

    fun getLanraLiaRoomInfoLiveData() = lanraLiaRoomInfoLiveData

    fun getLiveRoomInfoData(): MutableLiveData<LiveRoomInfo> = liveRoomInfoData

    /**
     * 连接聊天室
     */
    fun connectChatRoom(liveRoomInfo: LiveRoomInfo) {
        val currentRoomInfo = currentRoomInfo
        // A same-room call with a new period keeps the old subscription: connecting room A period
        // 1 and then A period 2 does not resubscribe.
        if (currentRoomInfo == null || currentRoomInfo.roomNo != liveRoomInfo.roomNo) {
            // Ends the old room's subscription first so its pushes stop reaching liveRoomInfoData.
            disposable?.unsubscribe()
            disposable = subscribeRoomInfo(liveRoomInfo.roomNo, liveRoomInfo.periodNo) { roomNo, content ->
                if (roomNo == RoomKeys.roomInfo) {
                    getLiveRoomInfoData().postValue(content as LiveRoomInfo)
                }
            }
            this.currentRoomInfo = liveRoomInfo
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.unsubscribe()
        // Nulling lets a later connect start without unsubscribing a dead handle.
        disposable = null
    }
}
