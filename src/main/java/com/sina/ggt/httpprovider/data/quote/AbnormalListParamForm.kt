package com.sina.ggt.httpprovider.data.quote

/**
 * 交易异动查询
 */
data class AbnormalListParamForm(val endTime: Long? = null, val limit: Int? = null, val categories: List<AbnormalCategory>? = null)
