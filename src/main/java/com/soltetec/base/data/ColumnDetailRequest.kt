/*
 * Builds a paged column detail request; appCode and pageSize get defaults when omitted.
 */
package com.soltetec.base.data

import app.config2.AppInfo

data class ColumnDetailRequest(
    var columnCodes: List<String>,
    var appCode: String = AppInfo.getAppKey(),
    var sortTimestamp: Long?,
    var pageSize: Int = 20
)
