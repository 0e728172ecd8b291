package com.sina.ggt.httpprovider.data.dragon

/**
 * 次日上涨和平均收益
 */
class DtDishUpDownRateBean(
    val time: Long? = null,
    val v1: Float? = null,
    val v2: Float? = null,
    val v3: Float? = null
)
