/*
 * Pairs two Long flow amounts, each defaulting to zero, with a trading-day string.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class NetInflow (val industryFlow:Long = 0 , val stockFlow:Long = 0 , val tradingday: String = "")
