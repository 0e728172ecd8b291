/*
 * Holds one basic-data record in which every field is nullable and defaults to null, so a value
 * can be built from any subset of fields; it reuses FundStat, GangSale, SuccessRateStat and Tag
 * from another package.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

import com.sina.ggt.httpprovider.data.dragon.FundStat
import com.sina.ggt.httpprovider.data.dragon.GangSale
import com.sina.ggt.httpprovider.data.dragon.SuccessRateStat
import com.sina.ggt.httpprovider.data.dragon.Tag

/**
 * gang holds one GangSale and sales holds a list of them; equals, hashCode and copy cover all nine
 * fields.
 */
data class DtBusiDtBasicData(
    val category: String? = null,
    val code: String? = null,
    val fundStat: FundStat? = null,
    val gang: GangSale? = null,
    val name: String? = null,
    val property: Int? = null,
    val sales: List<GangSale>? = null,
    val successRateStat: SuccessRateStat? = null,
    val tags: List<Tag>? = null
)
