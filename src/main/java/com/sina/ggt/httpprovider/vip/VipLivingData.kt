/*
 * Groups room entries into text and video lists, each null by default.
 */
package com.sina.ggt.httpprovider.vip

data class VipLivingData(
        val text: List<VipRoomData>? = null,
        val video: List<VipRoomData>? = null
)
