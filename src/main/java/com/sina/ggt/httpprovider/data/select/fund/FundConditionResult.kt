/*
 * Holds the option lists for each fund filter category. Only dateCycle is in the primary
 * constructor, so the generated equals, hashCode, copy and toString use that field alone.
 */
package com.sina.ggt.httpprovider.data.select.fund

data class FundConditionResult(

        var dateCycle:List<ConditionItem>?=null

       ) {
        var establishmentYear: List<ConditionItem>? = null

        var fundType: List<ConditionItem>? = null

        var industryName: List<ConditionItem>? = null

        var managementScale: List<ConditionItem>? = null

        var maxDrawRank: List<ConditionItem>? = null

        var rRateRank: List<ConditionItem>? = null

        var ratioHeavyStock: List<ConditionItem>? = null

        var ratioShareHolding: List<ConditionItem>? = null

        var sharpeRatioRank: List<ConditionItem>? = null
}
