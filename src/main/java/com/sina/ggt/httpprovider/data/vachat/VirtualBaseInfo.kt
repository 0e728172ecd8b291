/*
 * Mutable record of basic descriptive fields for one security; every field is nullable and
 * defaults to null.
 */
package com.sina.ggt.httpprovider.data.vachat

/**
 * Null defaults allow a no-argument constructor call.
 */
data class VirtualBaseInfo(
        var market : String? = null ,
        var industryName : String? = null ,
        var symbol : String? = null ,
        var firstHolder : String? = null ,
        var pctTotalShares : Double? = null ,
        var establishmentDate : Long?= null ,
        var tradingDay : Long? = null ,
        var controllerName : String? = null ,
        var name : String? =null ,
        var listedDate : Long? = null ,
        var industryCode : String? = null
)
