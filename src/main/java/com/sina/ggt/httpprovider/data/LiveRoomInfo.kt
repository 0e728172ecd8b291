/*
 * Holds one live room's display data; every field has a default of empty, zero or null, so missing
 * values still construct.
 */
package com.sina.ggt.httpprovider.data

data class LiveRoomInfo(
        val image: String = "",
        val headImage: String = "",
        val roomNo: String = "",
        val companyId: Int = 0,
        val roomName: String = "",
        val introduction: String = "",
        val periodBean: ExpertPeriodBean? = null,
        val roomVideoBean: NewRoomVideo? = null
)
