/*
 * Holds one timed record of hgt, sgt and north net flows with trading-day and trading-time flags;
 * only updateTime can be reassigned.
 */
package com.sina.ggt.httpprovider.data.cyrenex

data class NewCyreNexTodayResp(
  val minTime: Long?,
  var updateTime: Long?,
  val hgtNetFlow: Float?,
  val sgtNetFlow: Float?,
  val northNetFlow: Float?,
  val isTradeDay: Boolean?,
  val isTradeTime: Boolean?
)
