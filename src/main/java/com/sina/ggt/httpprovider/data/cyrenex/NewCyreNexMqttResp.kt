/*
 * Pairs a command string with a list of NewCyreNexTodayResp records; both default to null.
 */
package com.sina.ggt.httpprovider.data.cyrenex

data class NewCyreNexMqttResp(
  val cmd: String? = null,
  val data: List<NewCyreNexTodayResp>? = null
)
