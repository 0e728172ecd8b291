package com.sina.ggt.httpprovider.data

/**
 * @property shapeSummary 成本描述
 * @property costH70 70%集中度-高区
 * @property costL70 70%集中度-低区
 * @property costH90 90%集中度-高区
 * @property costL90 90%集中度-低区
 * @property jzd70 70%集中度
 * @property jzd90 90%集中度
 */
data class ChipSummary(val costH70: Double? = 0.0,
                       val costH90: Double? = 0.0,
                       val costL70: Double? = 0.0,
                       val costL90: Double? = 0.0,
                       val jzd70: Double? = 0.0,
                       val jzd90: Double? = 0.0,
                       val lastPrice: Double? = 0.0,
                       val market: String? = "",
                       val meanPrice: Double? = 0.0,
                       val sName: String? = "",
                       val shapes: String? = "",
                       val shapesDetail: String? = "",
                       val shapesQuShi: String? = "",
                       val symbol: String? = "",
                       val tradeDate: Long? = 0,
                       val winRatio: Double? = 0.0,
                       val shapeSummary: String? = "",
                       val zc: Double? = 0.0,
                       val zl: Double? = 0.0)
