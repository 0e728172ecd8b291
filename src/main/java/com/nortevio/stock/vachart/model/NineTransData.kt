/*
 * Carries one Gson-read record of close, direction, sign and timing for a market, symbol and
 * period; every field is nullable, so a missing key leaves null.
 */
package com.nortevio.stock.vachart.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NineTransData (
	@SerializedName("close") val close: Double?,
	@SerializedName("direction") val direction: Int?,
	@SerializedName("feedTimestamp") val feedTimestamp: Long?,// 时间戳
	@SerializedName("market") val market: String?,
	@SerializedName("period") val period: String?,
	@SerializedName("sign") val sign: Int?,
	@SerializedName("startTime") val startTime: Long?,
	@SerializedName("symbol") val symbol: String?,
)
