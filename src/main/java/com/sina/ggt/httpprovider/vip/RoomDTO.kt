/*
 * Describes one room, nesting a PeriodBean, a PointDto and a list of teachers whose entries may be
 * null.
 */
package com.sina.ggt.httpprovider.vip

/**
 * Every field defaults to null, so any may be absent; only roomType can be reassigned.
 */
data class RoomDTO(
    val createDate: String? = null,
    val createTime: String? = null,
    val createUser: String? = null,
    val headImage: String? = null,
    val id: Int? = null,
    val image: String? = null,
    val introduction: String? = null,
    val periodBean: PeriodBean? = null,
    val roomName: String? = null,
    val roomNo: String? = null,
    val pointDto: PointDto? = null,
    val simpleTeacherList: List<SimpleTeacherList?>? = null,
    var roomType: Int? = null, //vip直播间类型
)
