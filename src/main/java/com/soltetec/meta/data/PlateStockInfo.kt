/*
 * Wraps a nullable list of PlateStockItem entries, null when omitted.
 */
package com.soltetec.meta.data

data class PlateStockInfo(val Datas : List<PlateStockItem>? = null) {
}
