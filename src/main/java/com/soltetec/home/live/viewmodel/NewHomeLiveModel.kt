/*
 * Loads the data for the home live screen and exposes it as LiveData. Each loader runs its
 * repository call inside request and publishes the returned Resource, filtered or as-is, to a
 * LiveData the UI observes. Payment status flows from queryStatus through queryStatusLiveData,
 * which paySuccessLiveData maps to a nullable flag, and queryStatus can also set that flag
 * directly. Any topic subscription is cancelled when the screen becomes invisible or the model is
 * destroyed.
 */
package com.soltetec.home.live.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.ads.legacy.AdPosition
import app.ads.legacy.BannerRepository
import app.base.onCallbackV2
import app.common.RemoteConfig
import app.liveroom.repository.NewLiveRepository
import app.push.TopicSubscriber
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.base.framework.Resource
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.data.QueryStatusBean

class NewHomeLiveModel : LifecycleViewModel() {

    // 首页直播间列表
    val roomListData: MutableLiveData<Resource<List<LiveRoomInfo>>> = MutableLiveData()
    val roomInfo: MutableLiveData<Resource<LiveRoomInfo>> = MutableLiveData()

    //查询支付状态
    private val queryStatusLiveData: MutableLiveData<Resource<QueryStatusBean>> = MutableLiveData()

    var bannerData: MutableLiveData<Resource<List<VasterBannerData>>> = MutableLiveData()

    private val service by lazy {
        NewLiveRepository()
    }

    /**
     * 请求topic订阅
     */
    private var subscription: TopicSubscriber? = null

    /**
     * 查询支付状态结果
     */
    val paySuccessLiveData = Transformations.map(queryStatusLiveData) {
        // Stays null unless the success callback runs, so error and message results map to null
        // rather than false.
        var result: Boolean? = null
        it.onCallbackV2 {
            setValueSuccessCallback { result = it.paySuccess }
        }
        // The cast lets queryStatus write true straight into the mapped LiveData, skipping the
        // status request.
        result
    } as MutableLiveData<Boolean?>

    /**
     * 首页直播间详情接口返回值
     */
    fun fetchHomeRoomDetailData() {
        request {
            val resource = service.fetchHomeRoomDetailData()
            resource.onCallbackV2 {
                setValueSuccessCallback {
                    // 只保留正在直播、预约或回放中且有横屏封面的直播间
                    val validData = mutableListOf<LiveRoomInfo>()
                    // For example, a living room with an empty landscapeCover is dropped, and so
                    // is a room that has a cover but is not living, reserved or in a period.
                    it.forEach { item ->
                        if (item.isLiving() || item.isReserve() || item.isPeriod()) {
                            if (!TextUtils.isEmpty(item.landscapeCover)) {
                                validData.add(item)
                            }
                        }
                    }
                    roomListData.value = Resource.success(validData)
                }
                setErrorCallback { roomListData.value = Resource.error(resource.message, resource.data) }
                // A message result publishes the unfiltered data as success.
                setMessageCallback { roomListData.value = Resource.success(resource.data) }
            }
        }
    }

    fun fetchLivingDialogInfo() {
        request {
            @Suppress("UNCHECKED_CAST")
            val resp: Resource<LiveRoomInfo> = service.fetchLivingDialogInfo() as Resource<LiveRoomInfo>
            // The response is posted as returned, errors included.
            roomInfo.postValue(resp)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.unsubscribe()
        subscription = null
    }

    override fun onUserInvisible(firstInvisible: Boolean) {
        super.onUserInvisible(firstInvisible)
        // Keeps the reference, unlike onDestroy, which also clears it.
        subscription?.unsubscribe()
    }

    override fun onUserVisible(firstVisible: Boolean) {
        super.onUserVisible(firstVisible)
    }


    /**
     * 查询支付状态
     */
    fun queryStatus(roomId: String?) {
        // Only a pay room for which BannerRepository.isSameJob is false queries the server; every
        // other room counts as paid.
        if (RemoteConfig.isPayRoom(roomId) && !BannerRepository.isSameJob()) {
            request {
                queryStatusLiveData.value = service.queryStatus()
            }
        } else {
            // 直接进入直播间
            paySuccessLiveData.value = true
        }
    }

    fun getBannerDataList() {
        request {
            val bannerRepository = BannerRepository()
            bannerData.postValue(bannerRepository.getVasterBannersByAdType(AdPosition.JFZG_KZB_ZF.position))
        }
    }
}
