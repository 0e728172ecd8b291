/*
 * Carries a nullable total, defaulting to zero, and a nullable list of question entries.
 */
package com.soltetec.liveroom.data

data class LiveUsQuestionBean(
    var total: Number? = 0,
    val data: List<LiveQuestionStockBean>?
)
