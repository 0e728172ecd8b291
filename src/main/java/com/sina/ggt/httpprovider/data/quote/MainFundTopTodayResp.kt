/*
 * Holds one entry's symbol, market, name, turnover and time; every field defaults to null.
 */
package com.sina.ggt.httpprovider.data.quote

data class MainFundTopTodayResp(
	val symbol: String ?= null,
	val market: String ?= null,
	val name: String ?= null,
	val netTurnover: Float ?= null,
	val minTime: Long ?= null
)
