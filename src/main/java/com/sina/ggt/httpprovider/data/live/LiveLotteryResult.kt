/*
 * Nullable holder for one lottery draw's activity id, win flag and prize names.
 */
package com.sina.ggt.httpprovider.data.live

class LiveLotteryResult(
    val activityId: String? = "",
    val luckDrawResult: Boolean? = false,
    val oneHundredResultName: String? = "",
    val prizeName: String? = ""
)
