/*
 * Holds one scheduled program's data in nullable fields with zero or empty defaults, and derives
 * display and state flags from isAppointment and programStatus.
 */
package com.soltetec.lanralia.data

data class ProgramInfo(
    var endProgramTime: Long? = 0,
    var id: Long? = 0,
    var isAppointment: Int? = 0,
    var livePeriodDetail: LivePeriodDetail? = LivePeriodDetail(),
    var periodName: String? = "",
    var periodNo: String? = "",
    var programListName: String? = "",
    var programStatus: Int? = 0,
    var roomName: String? = "",
    var roomNo: String? = "",
    var startProgramTime: Long? = 0,
    var teacherNames: String? = "",
    var teacherNos: String? = ""
) {
    val appointmentText: String
        get() {
            // Only 0 yields the first label; 1, any other number or null all yield the second.
            if (isAppointment == 0) {
                return "预约"
            }
            return "已预约"
        }

    /**
     * programStatus 1 counts as live and 2 as previous; null or any other value makes both false.
     */
    val isLiving: Boolean
        get() = programStatus == 1

    val isPrevious: Boolean
        get() = programStatus == 2
    /**
     * 判断是否预约
     */
    val isAppointed: Boolean
        get() {
            if (isAppointment == 1) {
                return true
            }
            return false
        }
}
