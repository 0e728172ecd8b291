/*
 * Drives a live-room reservation screen. Each post or fetch method puts a value into a private
 * trigger LiveData, and a switchMap turns it into a repository call whose result is exposed as
 * public LiveData. A countdown to the period's start writes progress into reserveState through
 * ReserveCountDownTimer. When the countdown finishes, the timer calls scheduleTimeout for one last
 * state two seconds later, and cancelCountDown stops both.
 */
package com.soltetec.liveroom.ui.fragment.live

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.ads.legacy.BannerRepository
import app.lanralia.LanraLiaRepository
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.liveroom.data.LiveRoomInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import app.support.numbers.toLongOrZero
import app.liveroom.repository.LiveRoomViewModel

class LiveRoomReserveVM : LiveMoreModel() {
    companion object

    val repository by lazy { LiveRoomViewModel() }

    private var disposable: Disposable? = null

    private var countDownTimer: CountDownTimer? = null

    /**
     * The Int is a state code. It is 1 with three colon-separated parts of the remaining time
     * while counting, 2 at zero and 3 two seconds later. Codes 2 and 3 carry empty strings.
     */
    val reserveState = MutableLiveData<Pair<Int, Triple<String, String, String>>>()

    //预约的时间数据
    private val appointmentPeriodTrigger = MutableLiveData<Triple<String, String, String>>()

    //预约信息
    private val appointmentInfoTrigger = MutableLiveData<Triple<String, String, String>>()

    private val teacherListTrigger = MutableLiveData<String>()

    private val templateTrigger = MutableLiveData<Long>()

    /**
     * switchMap starts a new request for each trigger value and stops observing the previous one.
     */
    val reserveInfo = Transformations.switchMap(appointmentPeriodTrigger) {
        repository.reserveLiveRoom(it.first, it.second, it.third)
    }

    val appointmentInfo = Transformations.switchMap(appointmentInfoTrigger) {
        repository.fetchReserveStatus(it.first, it.second, it.third)
    }

    val teacherListLiveData = Transformations.switchMap(teacherListTrigger) {
        LiveRoomViewModel().fetchTeachers(it)
    }

    val templateLiveData = Transformations.switchMap(templateTrigger) {
        LanraLiaRepository().getTemplates(it)
    }

    /**
     * Disposing first means repeated calls leave a single pending state-3 update, timed from the
     * latest call.
     */
    fun scheduleTimeout() {
        disposable?.dispose()
        disposable =
            Observable.timer(2L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    reserveState.value = Pair(3, Triple("", "", ""))
                }
    }

    fun getTeacherList(roomNo: String){
        teacherListTrigger.postValue(roomNo)
    }

    fun getTemplateList(position: Long) {
        templateTrigger.postValue(position)
    }

    fun jumpMini(callback: (VasterBannerData?) -> Unit) {
        // While a banner request is in flight, the call is skipped and the callback is never
        // invoked.
        if (!BannerRepository.isRequesting()) {
            viewModelScope.launch {
                val vasterBannerData =
                    BannerRepository().getVasterZbBanner()
                callback.invoke(vasterBannerData)
            }
        }
    }

    fun postAppointmentPeriod(roomToken: String, roomNo: String, periodNo: String) {
        appointmentPeriodTrigger.postValue(Triple(roomToken, roomNo, periodNo))
    }

    fun postAppointmentInfo(roomToken: String, roomNo: String, periodNo: String) {
        appointmentInfoTrigger.postValue(Triple(roomToken, roomNo, periodNo))
    }

    fun startCountDown(liveRoomInfo: LiveRoomInfo) {
        val startTime = liveRoomInfo.periodBean?.startTime.toLongOrZero()
        val delay = startTime - System.currentTimeMillis()
        // A start time at or before now returns here without cancelling a timer that is already
        // running. For example, a start 5000 ms ago gives a delay of -5000.
        if (delay <= 0) {
            return
        }
        countDownTimer?.cancel()
        countDownTimer = ReserveCountDownTimer(delay, this).apply { start() }
    }

    fun cancelCountDown() {
        countDownTimer?.cancel()
        disposable?.dispose()
    }
}
