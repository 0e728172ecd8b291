/*
 * Wraps a required Stock with optional abnormal and GarlaLinBean data, plus a status that defaults
 * to zero.
 */
package com.soltetec.newstar.module.quote.optional.data

import com.lorneza.data.Stock
import com.sina.ggt.httpprovider.data.ai.OptionalStockAbnormalBean

data class OptionalStock(
    var stock: Stock,
    var abnormal: OptionalStockAbnormalBean? = null,
    var garlaLinBean: GarlaLinBean? = null,
    var status: Int? = 0
)
