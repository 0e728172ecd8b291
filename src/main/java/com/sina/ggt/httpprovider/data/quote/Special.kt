/*
 * Holds one stock's abnormal-movement record: tag text, type code with description, three nested
 * lists, a count and two long date values.
 */
package com.sina.ggt.httpprovider.data.quote

/**
 * Every field is nullable, but omitted arguments default to an empty string, zero or a new empty
 * nested object rather than null.
 */
data class Special(
        val abnormalTags: String? = "",
        val abnormalType: Int? = 0,
        val abnormalTypeDes: String? = "",
        val institutionList: InstitutionList? = InstitutionList(),
        val naturalList: NaturalList? = NaturalList(),
        val onNum: Int? = 0,
        val sgtList: SgtList? = SgtList(),
        val tradingDay: Long? = 0L,
        val tradingStartDate: Long? = 0L
)
