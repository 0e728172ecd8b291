/*
 * Payload of an analyst id plus a refresh-all-lists flag, false by default.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.analyst.data

class UpdateAnalystFollowStatusEvent(
    var analystId: Long,
    //是否需要更新所有分析师的列表
    var needRefreshAllAnalystList: Boolean? = false
)
