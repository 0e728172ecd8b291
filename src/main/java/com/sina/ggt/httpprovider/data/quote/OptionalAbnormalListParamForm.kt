/*
 * Groups an optional end time, limit, categories and stocks for an abnormal-list query; each
 * defaults to null.
 */
package com.sina.ggt.httpprovider.data.quote

import com.sina.ggt.httpprovider.data.optional.lannoTro.LannoTroStockBean

data class OptionalAbnormalListParamForm(
    val endTime: Long? = null,
    val limit: Int? = null,
    val categories: MutableList<AbnormalCategory>? = null,
    val stocks: List<LannoTroStockBean>? = null
)
