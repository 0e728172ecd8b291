/*
 * Holds one page of fund selector results along with the total count.
 */
package com.sina.ggt.httpprovider.data.select.fund

class FunResultListResult(
    val list: List<FundSelectorResultStockItem>? = null,
    val total: Long? = null
 )
