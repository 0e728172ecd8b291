/*
 * Holds a mutable integer sort type that defaults to zero.
 */
package com.belromex.stock.fund.data

data class NorthSortConfig(var sortType: Int = 0)
