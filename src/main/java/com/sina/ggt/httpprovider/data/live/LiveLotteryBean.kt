/*
 * Holds one live-room lottery record. Every field is nullable with an empty or zero default, so a
 * partly filled source still builds an instance; roomNo, shelfStatus, version and whetherLottery
 * stay mutable.
 */
package com.sina.ggt.httpprovider.data.live

/**
 * Generated equals, hashCode and copy cover every constructor field, including the mutable ones,
 * so changing them changes equality.
 */
data class LiveLotteryBean(
  val activityId: String? = "",
  val appCode: String? = "",
  val createTime: Long? = 0L,
  val createUser: String? = "",
  val effectiveDateEnd: Long? = 0L,
  val id: Int? = 0,
  val nowDate: Long? = 0L,
  val openPrizeTime: Long? = 0L,
  val priorityWinningCondition: Int? = 0,
  val priorityWinningDayNum: Int? = 0,
  val priorityWinningType: Int? = 0,
  val prizeCountDown: Int? = 0,
  val prizeId: String? = "",
  val prizeImages: String? = "",
  val prizeName: String? = "",
  val prizePrice: String? = "",
  val prizeSurplusNum: Int? = 0,
  val prizeTotalNum: Int? = 0,
  val prizeType: String? = "",
  val prizeTypeName: String? = "",
  val roomName: String? = "",
  var roomNo: String? = "",
  var shelfStatus: Int? = 0,

  val status: Int? = 0,
  val updateTime: Long? = 0L,
  val updateUser: String? = "",
  var version: Int? = 0,
  var whetherLottery: Boolean? = false
)
