package com.sina.ggt.httpprovider.data.quote

/**
 * 交易异动种类标签
 */
data class AbnormalType(val category: String? = null,
                        val typeCode: String? = null,
                        val typeName: String? = null,
                        val typeDesc: String? = null,
                        var isSelected: Boolean = true)
