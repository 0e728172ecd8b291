/*
 * Turns each live-room query into a LiveData stream. A public method posts a request object into a
 * private MutableLiveData trigger, and a switchMap on that trigger calls the matching repository
 * method and exposes its Resource result. Because switchMap swaps sources, observers only get
 * results from the latest request. The switchMap lambdas run only while the exposed LiveData has
 * an active observer. postValue may be called from any thread; posts made before the main thread
 * dispatches collapse into the last value. The period list also keeps a page counter that persists
 * across calls.
 */
package com.soltetec.liveroom.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.config2.AppInfo
import app.liveroom.repository.LiveRoomViewModel
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.liveroom.data.LiveNewListInfo
import com.soltetec.liveroom.data.LiveReportBody
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.data.PeriodListInfoItem
import com.soltetec.liveroom.data.PeriodListRequest
import com.soltetec.liveroom.data.RoomInfo
import com.soltetec.liveroom.data.Teacher

/**
 * <p>
 *    直播相关ViewModel
 */
class LiveModel : LifecycleViewModel() {

    /**
     * Created on first access, which is normally the first trigger value reaching one of the
     * switchMap lambdas below.
     */
    val repository: LiveRoomViewModel by lazy { LiveRoomViewModel() }

    private val liveRoomInfoTrigger = MutableLiveData<LiveRequest>()
    /**
     * A later getLiveRoomInfo call drops the previous fetchRoomInfo source, so a slow earlier
     * response is not delivered.
     */
    val liveRoomInfoLiveData: LiveData<Resource<LiveRoomInfo>> =
        Transformations.switchMap(liveRoomInfoTrigger) {
            repository.fetchRoomInfo(it.roomNo,it.periodNo)
        }

    private val teacherListTrigger = MutableLiveData<String>()
    val teacherListLiveData: LiveData<Resource<List<Teacher>>> =
        Transformations.switchMap(teacherListTrigger) {
            repository.fetchTeachers(it)
        }

    private val livingListTrigger = MutableLiveData<RoomInfo>()
    val livingListLiveData: LiveData<Resource<LiveNewListInfo>> =
        Transformations.switchMap(livingListTrigger) {
            repository.fetchNewList(it)
        }

    private val periodListTrigger = MutableLiveData<PeriodListRequest>()
    val periodListLiveData: LiveData<Resource<List<PeriodListInfoItem>>> =
        Transformations.switchMap(periodListTrigger) {
            repository.fetchPeriodList(it)
        }

    /**
     * Current period-list page, reset to 1 on a fresh load and raised on load more. For example, a
     * fresh load sends page 1, and two load-more calls then send pages 2 and 3.
     */
    var periodPageNo = 1


    private val recommendInfoTrigger = MutableLiveData<LiveReportBody>()
    val reportLiveData: LiveData<Resource<Any>> =
        Transformations.switchMap(recommendInfoTrigger) {
            // Only the content and ext fields of the body reach reportRoom.
            repository.reportRoom(it.content, it.ext)
        }

    /**
     *  获取房间信息
     */
    fun getLiveRoomInfo(roomNo:String,periodNo: String) {
        liveRoomInfoTrigger.postValue(LiveRequest(roomNo,periodNo = periodNo))
    }

    /**
     *  获取讲师信息
     */
    fun getTeacherList(roomNo: String) {
        teacherListTrigger.postValue(roomNo)
    }

    /**
     *  获取直播列表
     */
    fun queryLivingList(roomNo: String) {
        // companyId and roomToken are read from AppInfo at call time, not when the ViewModel is
        // created.
        livingListTrigger.postValue(RoomInfo(companyId = AppInfo.appSource,roomNos = roomNo,roomToken = AppInfo.roomToken))
    }

    /**
     *  获取期数列表
     */
    fun queryPeriodListLiveData(roomNo: String,loadMore:Boolean) {
    // 加载更多时pageNo＋1
        if (loadMore) {
            periodPageNo++
        } else {
            periodPageNo = 1
        }
        // The page size is fixed at 10, and pageNo is the counter value just updated above.
        periodListTrigger.postValue(PeriodListRequest(roomNo = roomNo,pageNo = periodPageNo,pageSize = 10))
    }


    /**
     * 上报
     */
    fun submitReportContent(body: String? = "", content: String? = null) {
        // body defaults to an empty string and content defaults to null. The first argument is
        // always 4, and the username comes from AppInfo at call time.
        recommendInfoTrigger.postValue(LiveReportBody(4, body, content, AppInfo.username))
    }
}
