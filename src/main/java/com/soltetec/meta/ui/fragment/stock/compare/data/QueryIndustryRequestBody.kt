/*
 * Holds request parameters: one stock, a stock list, filterStock entries, size defaulting to 3,
 * and filterST defaulting to true.
 */
package com.soltetec.meta.ui.fragment.stock.compare.data

class QueryIndustryRequestBody(
    var stock: IndustryStock? = null,
    var stocks: MutableList<IndustryStock>? = null,
    var filterStock: MutableList<IndustryStock>? = null,
    var size: Int = 3,
    var filterST: Boolean = true
)
