/*
 * Holds a count and a status, where only status 1 means appointment.
 */
package com.soltetec.liveroom.data

data class ReserveInfo(
    var count: Long? = 0,
    var status: Int? = 0
) {
    /**
     * A null status is unequal to 1, so it gives false.
     */
    fun isAppointment() = (status == 1)
}
