/*
 * Banner request fields kept as strings, each defaulting to an empty string so callers can set
 * only the ones they need.
 */
package com.soltetec.base.banner.data.vaster

class VasterBannerBody(
    val adStatus: String = "",
    val adType: String = "",
    val applicationCode: String = "",
    val hiddenStatus: String = "",
    val position: String = "",
    val showPermission: String = "",
    val firstOpenTime: String = "",
    val identifyingCode: String = ""
)
