/*
 * Banner request fields that must all be given; showPermission is an Int and unionId is included.
 */
package com.soltetec.base.banner.data.vaster

class VasterRequestBody(
    val adStatus: String,
    val adType: String,
    val position: String,
    val hiddenStatus: String,
    val firstOpenTime: String,
    val identifyingCode: String,
    val showPermission: Int,
    val unionId: String
)
