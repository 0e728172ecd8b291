/*
 * Describes one related-party record for a security as of an end date.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

import java.math.BigDecimal

/**
 * tradingValue is a BigDecimal and stays null when unset.
 */
data class SupplierModel(
    val secuCode: String = "",
    val secuAbbr: String = "",
    val endDate: String = "",
    val relatedPartyName: String = "",//关联名称
    val relatedPartyAttributeName: String = "",//股东名称
    val targetName: String = "",//收购公司名称
    val tradingValue: BigDecimal? = null //交易金额
)
