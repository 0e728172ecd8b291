/*
 * Holds a live-room gift package record whose nullable fields default to empty or zero values, and
 * turns its visible user type string into an integer code.
 */
package com.sina.ggt.httpprovider.data.live

//直播间礼包信息
data class LiveGiftBean(

    val appCode: String? = "",
    val courseNameList: List<String>? = emptyList(),
    val createTime: Long? = 0,
    val createUser: String? = "",
    val giftId: String? = "",
    val giftName: String? = "",
    val giftNum: Int? = 0,
    val goodsNo: String? = "",
    val id: Int? = 0,
    var roomNo: String? = "",
    var shelfStatus: String? = "",
    val updateTime: Long? = 0,
    val updateUser: String? = "",
    val visibleUserType: String? = "",
    var userIsJoin: Boolean? = false,
) {
    /**
     * Exact, case-sensitive match: "NEW" gives 0, "OLD" gives 1, and anything else, including null
     * or "new", gives -1.
     */
    fun getUserVisibleType(): Int {
        return when {
            visibleUserType == "NEW" -> 0
            visibleUserType == "OLD" -> 1
            else -> -1
        }
    }
}
