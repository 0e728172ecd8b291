package com.soltetec.liveroom.data

/**
 *   历史聊天记录
 */
data class PreviousMessage(
    val approveFlg: Int? = null,
    val companyId: Int? = null,
    val courseName: String? = null,
    val createDate: String? = null,
    val createUser: String? = null,
    val dataName: String? = null,
    val deleteFlg: Int? = null,
    val lessonNo: String? = null,
    val messageId: Long? = null,
    val operateStatus: Int? = null,
    val realName: String? = null,
    val status: Int? = null,
    var timeInterval: Long? = null

):LiveBaseMessage()
