package com.sina.ggt.httpprovider.data.quote

/**
 * 交易异动种类标签
 */
data class AbnormalCategory(var category: String? = null, var typeCode: String? = null)
