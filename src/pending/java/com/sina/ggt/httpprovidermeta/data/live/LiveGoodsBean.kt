/*
 * Holds one live goods record, with its room, shelf and broadcast state and its create and update
 * details.
 */
package com.sina.ggt.httpprovidermeta.data.live

/**
 * Only roomNo and shelfStatus are var, so they alone can change after construction; the status
 * fields default to 1, and times and numbers default to zero.
 */
data class LiveGoodsBean(
    val appCode: String? = "",
    val broadcastStatus: Int? = 1,
    val createTime: Long? = 0,
    val createUser: String? = "",
    val goodsNo: String? = "",
    val iconImg: String? = "",
    val id: Int? = 0,
    val image: String? = "",
    val liveStatus: Int? = 1,
    val name: String? = "",
    val price: Float? = 0F,
    var roomNo: String? = "",
    val servicePeriod: String? = "",
    var shelfStatus: Int? = 1,
    val status: Int? = 1,
    val updateTime: Long? = 0,
    val updateUser: String? = "",
    val windowImg: String? = ""
)
