/*
 * Pairs a Stock with a mutable abnormal record, null until assigned.
 */
package com.sina.ggt.httpprovider.data.ai

import com.lorneza.data.Stock

data class OptionalStockAbnormal(
    val stock: Stock,
    var abnormal: OptionalStockAbnormalBean? = null
)
