/*
 * Holds a company id, room numbers and room token, each defaulting to empty.
 */
package com.soltetec.liveroom.data

data class RoomInfo(
    var companyId: String? = "",
    var roomNos: String? = "",
    var roomToken: String? = "",
)
