/*
 * Holds inflow and outflow FlowData lists, each null unless supplied.
 */
package com.sina.ggt.httpprovidermeta.data.quote

data class NorthIndustry(val flowIn: List<FlowData>? = null,
                         val flowOut: List<FlowData>? = null)
