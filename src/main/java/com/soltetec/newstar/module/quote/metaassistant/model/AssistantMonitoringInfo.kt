/*
 * Holds a subscription's app code, status and username, each nullable and with a default.
 */
package com.soltetec.newstar.module.quote.metaassistant.model

data class AssistantMonitoringInfo(val appCode:String? = "",val status:Int? = 0,val username: String? = "")
