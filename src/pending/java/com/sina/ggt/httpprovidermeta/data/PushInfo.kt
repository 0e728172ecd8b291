/*
 * Pairs a push command string with a PushInfoData payload.
 */
package com.sina.ggt.httpprovidermeta.data

data class PushInfo(val cmd:String, val data:PushInfoData)
