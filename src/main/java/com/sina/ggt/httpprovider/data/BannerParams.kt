/*
 * Holds request parameters for a banner query in a mutable data class: four required strings,
 * while paging, filtering and ordering fields stay nullable.
 */
package com.sina.ggt.httpprovider.data

data class BannerParams(
        var applicationCode: String,
        var activityStatus: String,
        var token: String,
        var activityType: String,
        var payStatus: Int?,
        var title: String?,
        var pageSize: Int?,
        var pageNo: Int?,
        var applicationId:Int?,
        var hiddenStatus:String?,
        var showPermission:Int?,
        var position:String?,
        var direction:String?,
        var orderBy:String?
)
