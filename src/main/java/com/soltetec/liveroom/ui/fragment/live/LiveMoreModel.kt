/*
 * Loads the data for a live room's "more" panel: other rooms to switch to, and past periods of the
 * current room. Each fetch runs inside request, and onCallbackV2 routes the repository result to
 * success, error or message handlers. Every outcome posts a Resource wrapping a LiveRoomMoreBean
 * that carries isInit, so observers can tell a first load from a later one.
 */
package com.soltetec.liveroom.ui.fragment.live

import androidx.lifecycle.MutableLiveData
import app.base.onCallbackV2
import app.liveroom.repository.NewLiveRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.data.LiveRoomMoreBean

open class LiveMoreModel: LifecycleViewModel() {

    protected val newLiveRepository: NewLiveRepository by lazy { NewLiveRepository() }

    /**
     * Only fetchLiveRoomMoreData writes this; previousPeriodData is written only by
     * fetchHomeRoomPeriodList.
     */
    val roomListData = MutableLiveData<Resource<LiveRoomMoreBean>>()
    val previousPeriodData = MutableLiveData<Resource<LiveRoomMoreBean>>()

    /*
    * 获取直播间所有数据
    * */
    fun fetchLiveRoomMoreData(isInit: Boolean = true, liveRoomInfo: LiveRoomInfo? = null) {
        request {
            newLiveRepository.fetchHomeRoomDetailData().apply {
                onCallbackV2 {
                    setValueSuccessCallback {
                        // A room is kept only if its roomNo differs from the current room and it
                        // is living or reserved. With a null liveRoomInfo, rooms whose roomNo is
                        // null are also dropped.
                        val list = data.filter {
                            //过滤掉已经进入的直播间
                            return@filter !(it.roomNo == liveRoomInfo?.roomNo || (!it.isLiving() && !it.isReserve()))
                        }.map {
                            // Mutates each kept item in place, copying the period number up from
                            // periodBean, or null if there is none.
                            it.periodNo = it.periodBean?.periodNo
                            return@map it
                        }

                        roomListData.value = Resource.success(LiveRoomMoreBean(isInit, list))
                    }
                    setErrorCallback {
                        roomListData.value = Resource.error(message, LiveRoomMoreBean(isInit, null))
                    }
                    // A message outcome is posted as success with a null list, not as an error.
                    setMessageCallback {
                        roomListData.value = Resource.success(LiveRoomMoreBean(isInit, null))
                    }
                }
            }
        }
    }


    /*
    * 获取所有往期期数
    * */
    fun fetchHomeRoomPeriodList(isInit:Boolean, liveRoomInfo: LiveRoomInfo?){
        request {
            val roomNo = liveRoomInfo?.roomNo
            newLiveRepository.fetchHomeRoomPeriodList(roomNo?:"").apply {
                onCallbackV2 {
                    setValueSuccessCallback {
                       val data = data.filter {
                            // Drops the period already being shown. With a null liveRoomInfo, this
                            // removes items whose periodNo is null.
                            return@filter it.periodNo!=liveRoomInfo?.periodNo
                        }
                        // The cap applies after filtering: 10 periods, one of them current, leave
                        // 9, and only 7 are posted.
                        previousPeriodData.value = Resource.success(LiveRoomMoreBean(isInit, previousList = data.take(7)))
                    }
                    setErrorCallback {
                        previousPeriodData.value = Resource.error(message, LiveRoomMoreBean(isInit, previousList = null))
                    }
                    setMessageCallback {
                        previousPeriodData.value = Resource.success(LiveRoomMoreBean(isInit, previousList = null))
                    }
                }
            }
        }
    }
}
