/*
 * Carries how holding institutions spread across six holding-ratio bands, with a per-band
 * institution count and a per-band share total paired by the same suffix number.
 */
package com.sina.ggt.httpprovidermeta.data.agencytrack

/**
 * typeN fields are nullable Int counts and holdTypeN fields are nullable Long share amounts, so
 * share totals beyond Int range fit; suffix 1 through 6 runs from the 0-10% band up to 90-100%,
 * and every field defaults to zero.
 */
data class MainDistribution (

    /**
     * 持股机构分布统计-0-10%机构数
     */
    var type1: Int? = 0,
    /**
     * 持股机构分布统计-10%-30%机构数
     */
    var type2 : Int? = 0,
    /**
     * 持股机构分布统计-30%-50%机构数
     */
    var type3 : Int? = 0,
    /**
     * 持股机构分布统计-50%-70%机构数
     */
    var type4 : Int? = 0,
    /**
     * 持股机构分布统计-70%-90%机构数
     */
    var type5 : Int? = 0,
    /**
     * 持股机构分布统计-90%-100%机构数
     */
    var type6 : Int? = 0,

    /**
     * 持股比例区间等级0-10%持股情况（机投）-持有机构股数
     */
    var holdType1 : Long? = 0,
    /**
     * 持股比例区间等级10%-30%持股情况（机投）-持有机构股数
     */
    var holdType2 : Long? = 0,

    /**
     * 持股比例区间等级30%-50%持股情况（机投）-持有机构股数
     */
    var holdType3 : Long? = 0,

    /**
     * 持股比例区间等级50%-70%持股情况（机投）-持有机构股数
     */
    var holdType4 : Long? = 0,

    /**
     * 持股比例区间等级70%-90%持股情况（机投）-持有机构股数
     */
    var holdType5 : Long? = 0,

    /**
     * 持股比例区间等级90%-100%持股情况（机投）-持有机构股数
     */
    var holdType6 : Long? = 0

)
