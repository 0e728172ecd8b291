/*
 * Holds one teacher-zone entry's display text, an item type and optional article, live or video
 * payloads, and classifies its live state from roomType.
 */
package com.soltetec.liveroom.data

data class TeacherZoneItemData(
    val teacherAvatarUrl: String? = "",
    val teacherName: String? = "",
    val coverImageUrl: String? = "",
    val title: String? = "",
    val roomType: Double? = -1.0,
    val itemType: ColumnLeftType,
    var articleObj: ArticleObj? = null,
    var liveObj: LiveObj? = null,
    var videoObj: VideoObj? = null
) {
    /**
     * 是否是直播预约
     */
    fun isLiveReservation(): Boolean {
        // toInt() truncates, so 0.5 maps to 0; a null or the default -1.0 makes all three checks
        // false.
        return roomType?.toInt() == 0
    }

    /**
     * 是否是正在直播
     */
    fun isLiving(): Boolean {
        return roomType?.toInt() == 1
    }

    /**
     * 是否是直播回放
     */
    fun isLivePlayBack(): Boolean {
        return roomType?.toInt() == 2
    }
}
