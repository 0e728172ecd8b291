/*
 * Counts down in one-second steps and publishes the remaining time as state 1 on each tick. At
 * zero it publishes state 2, then starts the view model's timeout.
 */
package com.soltetec.liveroom.ui.fragment.live

import android.os.CountDownTimer
import app.format2.TimeUtils

internal class ReserveCountDownTimer(millisInFuture: Long, private val vm: LiveRoomReserveVM) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val timeString = TimeUtils.formatDuration(millisUntilFinished, false)
        // A tick whose formatted time has fewer than three colon parts publishes nothing.
        timeString.split(":")
            .takeIf { it.size >= 3 }
            ?.let { Pair(1, Triple(it[0], it[1], it[2])) }
            ?.let { vm.reserveState.value = it }
    }

    override fun onFinish() {
        vm.reserveState.value = Pair(2, Triple("", "", ""))
        vm.scheduleTimeout()
    }
}
