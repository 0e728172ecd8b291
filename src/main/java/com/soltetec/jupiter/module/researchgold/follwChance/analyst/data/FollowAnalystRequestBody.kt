package com.soltetec.jupiter.module.researchgold.follwChance.analyst.data

/**
 * @Description: 关注研究员请求body
 */
data class FollowAnalystRequestBody(var analystId: Long? = 0, var status: Int? = 0)
