/*
 * Holds a guide id, a program id and a user name, defaulting to zero and empty rather than null.
 */
package com.soltetec.lanralia.data

data class AppointmentRequest(
    var guidesId: Long? = 0,
    var programId: Long? = 0,
    var userName: String? = ""
)
