/*
 * Splits FlowData into inflow and outflow lists, each defaulting to null.
 */
package com.sina.ggt.httpprovider.data.quote

data class NorthIndustry(
    val flowIn: List<FlowData>? = null,
    val flowOut: List<FlowData>? = null
)
