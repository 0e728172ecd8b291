/*
 * Wraps each live-room network call in a one-off BaseFetchViewModel and returns the LiveData from
 * its observeData. Every public method builds a new anonymous fetcher whose createObservable picks
 * one API call and fills it from the method's arguments, so two calls never share a LiveData or a
 * request. reserveLiveRoom goes through roomApi, reportRoom through reportApi, and all the others
 * through liveApi. The page number passed to createObservable plays no part in any request, and
 * the class keeps no state besides the three service handles.
 */
package app.liveroom.repository

import androidx.lifecycle.MutableLiveData
import app.base.BaseFetchViewModel
import app.config2.AppInfo
import channel2.ApiServiceHolder
import com.soltetec.base.framework.Resource
import com.soltetec.home.live.data.LiveBannerInfoItem
import com.soltetec.home.live.data.LiveDataInfo
import com.soltetec.home.live.data.RequestDataInfo
import com.soltetec.liveroom.data.LiveMessage
import com.soltetec.liveroom.data.LiveNewListInfo
import com.soltetec.liveroom.data.LiveReportBody
import com.soltetec.liveroom.data.LiveRoomInfo
import com.soltetec.liveroom.data.PeriodListInfoItem
import com.soltetec.liveroom.data.PeriodListRequest
import com.soltetec.liveroom.data.ReserveInfo
import com.soltetec.liveroom.data.RoomInfo
import com.soltetec.liveroom.data.Teacher
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable

class LiveRoomViewModel {

    /**
     * The service handles are read from ApiServiceHolder once, when the instance is created, and
     * are reused by every later call.
     */
    val roomApi = ApiServiceHolder.newLiveService
    val liveApi = ApiServiceHolder.jupiterService
    val reportApi = ApiServiceHolder.reportService


    fun reserveLiveRoom(
        roomToken: String,
        roomNo: String,
        periodNo: String
    ): MutableLiveData<Resource<ReserveInfo>> {
        return object : BaseFetchViewModel<ReserveInfo>() {
            /**
             * The arguments are captured by this anonymous object and passed straight through to
             * getAppointmentPeriod in the same order.
             */
            override fun createObservable(page: Int): Observable<Result<ReserveInfo>> {
                return roomApi.getAppointmentPeriod(roomToken, roomNo, periodNo)
            }
        }.observeData()
    }

    fun fetchLiveData(
        roomToken: String,
        count: Int,
        startTime: String,
        type: String
    ): MutableLiveData<Resource<List<LiveDataInfo>>> {
        return object : BaseFetchViewModel<List<LiveDataInfo>>() {
            override fun createObservable(page: Int): Observable<Result<List<LiveDataInfo>>> {
                // RequestDataInfo takes count first and the token second, unlike this method's
                // parameters; e.g. fetchLiveData("t", 20, "s", "x") builds RequestDataInfo(20,
                // "t", "s", "x").
                val dataInfo = RequestDataInfo(count, roomToken, startTime, type)
                return liveApi.getAppointmentRecords(dataInfo)
            }
        }.observeData()
    }

    fun fetchReserveStatus(
        roomToken: String,
        roomNo: String,
        periodNo: String
    ): MutableLiveData<Resource<ReserveInfo>> {
        return object : BaseFetchViewModel<ReserveInfo>() {
            override fun createObservable(page: Int): Observable<Result<ReserveInfo>> {
                return liveApi.getOperateAppointment(roomToken, roomNo, periodNo)
            }
        }.observeData()
    }


    fun fetchBanners(roomToken: String): MutableLiveData<Resource<List<LiveBannerInfoItem>>> {
        return object : BaseFetchViewModel<List<LiveBannerInfoItem>>() {
            override fun createObservable(page: Int): Observable<Result<List<LiveBannerInfoItem>>> {
                return liveApi.getLiveBanners(roomToken)
            }
        }.observeData()
    }

    fun fetchRoomInfo(
        roomNo: String,
        periodNo: String
    ): MutableLiveData<Resource<LiveRoomInfo>> {
        return object : BaseFetchViewModel<LiveRoomInfo>() {
            override fun createObservable(page: Int): Observable<Result<LiveRoomInfo>> {
                // The app source is read from AppInfo each time the observable is created and goes
                // first, ahead of roomNo and periodNo; no room token is sent here.
                return liveApi.getLiveDetail(AppInfo.getAppSource(), roomNo, periodNo)
            }
        }.observeData()
    }

    fun fetchMessages(
        roomToken: String,
        roomNo: String,
        periodNo: String
    ): MutableLiveData<Resource<List<LiveMessage>>> {
        return object : BaseFetchViewModel<List<LiveMessage>>() {
            override fun createObservable(page: Int): Observable<Result<List<LiveMessage>>> {
                val token = AppInfo.getDeviceToken3()
                // Direction and message id are fixed, so every call asks with "down" and id 0;
                // only the room token, room and period come from the caller.
                val direction = "down"
                val messageId = 0L
                return liveApi.getAllMessages(
                    roomToken, roomNo, periodNo,
                    direction, messageId
                )
            }
        }.observeData()
    }

    fun fetchTeachers(roomNo: String): MutableLiveData<Resource<List<Teacher>>> {
        return object : BaseFetchViewModel<List<Teacher>>() {
            override fun createObservable(page: Int): Observable<Result<List<Teacher>>> {
                return liveApi.getTeachers(roomNo)
            }
        }.observeData()
    }

    fun fetchNewList(roomInfo: RoomInfo): MutableLiveData<Resource<LiveNewListInfo>> {
        return object : BaseFetchViewModel<LiveNewListInfo>() {
            override fun createObservable(page: Int): Observable<Result<LiveNewListInfo>> {
                // The whole RoomInfo object is handed over as the request, with no fields picked
                // out here.
                return liveApi.getLivingAppointments(roomInfo)
            }
        }.observeData()
    }

    fun fetchPeriodList(periodListRequest: PeriodListRequest): MutableLiveData<Resource<List<PeriodListInfoItem>>> {
        return object : BaseFetchViewModel<List<PeriodListInfoItem>>() {
            override fun createObservable(page: Int): Observable<Result<List<PeriodListInfoItem>>> {
                return liveApi.getPeriodListPage(periodListRequest)
            }
        }.observeData()
    }

    fun updateRoomState(
        roomToken: String,
        roomNo: String,
        periodNo: String,
        realRoomNo: String,
        realPeriodNo: String,
        type: String
    ): MutableLiveData<Resource<String>> {
        return object : BaseFetchViewModel<String>() {
            override fun createObservable(page: Int): Observable<Result<String>> {
                val token = AppInfo.getDeviceToken3()
                // The shown room and period and their real counterparts are all sent, followed by
                // type, in this order; since all are Strings, swapping roomNo and realRoomNo would
                // still compile.
                return liveApi.sendDynamicOperation(
                    roomToken, roomNo, periodNo,
                    realRoomNo, realPeriodNo, type
                )
            }
        }.observeData()
    }

    fun sendMessage(
        roomToken: String,
        roomNo: String,
        periodNo: String,
        message: String
    ): MutableLiveData<Resource<String>> {
        return object : BaseFetchViewModel<String>() {
            override fun createObservable(page: Int): Observable<Result<String>> {
                val token = AppInfo.getDeviceToken3()
                // The message text goes last, after room token, room and period, and the reply is
                // read as a plain String.
                return liveApi.sendLiveMessage(
                    roomToken, roomNo, periodNo,
                    message
                )
            }
        }.observeData()
    }

    fun reportRoom(room: String?, room1: String?): MutableLiveData<Resource<Any>> {
        return object : BaseFetchViewModel<Any>() {
            override fun createObservable(page: Int): Observable<Result<Any>> {
                // The first body field is always 4; the username is read from AppInfo when the
                // request is built, and room and room1 may be null and pass on unchanged.
                val dataInfo = LiveReportBody(4, room, room1, AppInfo.getUsername())
                return reportApi.submitFeedback(dataInfo)
            }
        }.observeData()
    }

}
