/*
 * Holds an industry's name, market, symbol and type code.
 */
package com.sina.ggt.httpprovider.data.quote

data class IndustryInfo(

        val name: String? = null,

        val market: String? = null,

        val symbol: String? = null,

        val typeCode: String? = null
)
