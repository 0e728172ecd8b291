/*
 * Holds an institution's name and its buy, sale and net sums.
 */
package com.sina.ggt.httpprovider.data.quote

data class InstitutionList(
        val buySum: Double? = 0.0,

        val name: String? = "",

        val netSum: Double? = 0.0,

        val saleSum: Double? = 0.0
)
