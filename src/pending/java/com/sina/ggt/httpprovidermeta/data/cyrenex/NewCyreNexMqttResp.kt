/*
 * Pairs a cmd string with NewCyreNexTodayResp records, both null by default.
 */
package com.sina.ggt.httpprovidermeta.data.cyrenex

data class NewCyreNexMqttResp(
       val cmd: String? = null,
       val data: List<NewCyreNexTodayResp>? = null,
)
