/*
 * Mutable value holder; every field has a default, so it can be built without arguments.
 */
package com.soltetec.home.live.data

data class RequestDataInfo(
    var pageSize: Int = 0,
    var roomToken: String = "",
    var startTime: String = "",
    var type: String = "",
)
