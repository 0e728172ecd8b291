/*
 * Pairs a command string with its push payload; neither may be null.
 */
package com.sina.ggt.httpprovider.data

import com.sina.ggt.httpprovidermeta.data.PushInfoData

data class PushInfo(val cmd: String, val data: PushInfoData)
