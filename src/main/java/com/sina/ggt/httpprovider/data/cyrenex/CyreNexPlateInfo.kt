/*
 * Holds a plate's member counts and held market values, and its getters show a null count as the
 * placeholder "- -".
 */
package com.sina.ggt.httpprovider.data.cyrenex

data class CyreNexPlateInfo(
    val connectionHoldMarketValue: Double? = 0.0,
    val countConnectionMember: Int? = 0,
    val countMember: Int? = 0,
    val holdMarketValue: Double? = 0.0
){
    fun getCount():String{
        return if (countMember==null) "- -" else countMember.toString()
    }
    fun getTongCount():String{
        return if (countConnectionMember==null) "- -" else countConnectionMember.toString()
    }
}
