/*
 * Mutable pair of stock code and market, both defaulting to empty strings.
 */
package com.soltetec.base.data

data class Stock(var stockCode: String? = "", var stockMarket: String? = "")
