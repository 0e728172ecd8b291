/*
 * Holds the fields of a banner request; every value is non-null, and showPermission is an Int.
 */
package com.soltetec.basemeta.banner.data.vaster

class VasterRequestBody(
    val adStatus:String,
    val adType:String,
    val position:String,
    val hiddenStatus:String,
    val firstOpenTime:String,
    val identifyingCode:String,
    val showPermission:Int,
    val unionId:String
)
