/*
 * Mutable record of one form on a trading day: its status, volumes, time and price, plus optional
 * deal and cancel lists.
 */
package com.lorneza.data.level2.dealtickrel

data class FormDetailInfo(
  var fromId: Long? = null,
  var tradingDay: Long? = null,
  var currentStatus: Int? = null,
  var entrustVol: Long? = null,
  var waitQueenVol: Long? = null,
  var entrustTime: Long? = null,
  var entrustPrice: Long? = null,
  var dealList: List<FormDetailInfoDeal>? = null,
  var cancelList: List<FormDetailInfoCancel>? = null
)
