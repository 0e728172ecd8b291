/*
 * Carries one set of institutional position-change statistics: how many institutions added, cut or
 * held steady, the shares involved in each, and those changes as percentages of total shares and
 * of free-float shares.
 */
package com.sina.ggt.httpprovidermeta.data.agencytrack

/**
 * All twelve properties are mutable, nullable Doubles defaulting to 0.0, institution counts
 * included, so a no-argument instance reads as zeros while readers must still allow for null.
 */
data class MainChange (

    /**
     * 机构变动统计-加仓机构数
     */
    var aHolder : Double? = 0.0,

    /**
     * 机构变动统计-减仓机构数
     */
    var rHolder : Double? = 0.0,
    /**
     * 机构变动统计-持平机构数
     */
    var cHolder : Double? = 0.0,

    /**
     * 所有机构加仓股数
     */
    var aHold : Double? = 0.0,

    /**
     * 所有机构减仓股数
     */
    var rHold : Double? = 0.0,

    /**
     * 所有机构持平股数
     */
    var cHold : Double? = 0.0,

    /**
     * 总股本增减仓占比
     */
    var pctATotal : Double? = 0.0,

    /**
     * 总股本减仓占比
     */
    var pctRTotal : Double? = 0.0,
    /**
     * 总股本持平占比
     */
    var pctCTotal : Double? = 0.0,

    /**
     * 自由流通股增减仓占比
     */
    var pctAFloats : Double? = 0.0,
    /**
     * 自由流通股减仓占比
     */
    var pctRFloats : Double? = 0.0,
    /**
     * 自由流通股持平占比
     */
    var pctCFloats : Double? = 0.0
)
