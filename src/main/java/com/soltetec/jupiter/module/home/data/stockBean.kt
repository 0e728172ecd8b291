/*
 * Holds one stock's exchange, market, name and code, each nullable and mutable.
 */
package com.soltetec.jupiter.module.home.data

data class stockBean(var stockExchange: String? = null, var stockMarket: String? = null, var stockName: String? = null, var stockCode: String? = null)
