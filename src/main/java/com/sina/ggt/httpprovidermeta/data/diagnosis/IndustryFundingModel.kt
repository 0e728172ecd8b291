/*
 * Holds industry flow text and security identifiers; netInflow alone has no default and may be
 * null.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class IndustryFundingModel(
        val industryFlowContent: String = "",
        val netInflow: List<NetInflow>?,
        val plateProdName: String = "",
        val secuAbbr: String = "",
        val secuCode: String = ""
)
