/*
 * Banner query parameters: the first four strings are required and non-null, while the remaining
 * fields are nullable. Every field is a var, so a caller can change it after construction.
 */
package com.sina.ggt.httpprovidermeta.data

data class BannerParams(
        var applicationCode: String,
        var activityStatus: String,
        var token: String,
        var activityType: String,
        var payStatus: Int?,
        var title: String?,
        var pageSize: Int?,
        var pageNo: Int?,
        var applicationId: Int?,
        var hiddenStatus: String?,
        var showPermission: Int?,
        var position: String?,
        var direction: String?,
        var orderBy: String?
)
