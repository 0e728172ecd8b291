package com.sina.ggt.httpprovidermeta.data.gift

/**
 * 获取活动奖励参数
 */
data class GetActivityRewardRequestBean(
    val appCode: String? = null,
    val issueType: Int? = null
)
