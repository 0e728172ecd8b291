/*
 * Holds a list of ETFPlate entries and one category constant.
 */
package com.sina.ggt.httpprovider.data

data class MGETFResult(
    val list: List<ETFPlate>
) {
    companion object {
        const val CATEGORY = "etf_module"
    }
}
