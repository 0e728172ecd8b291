package com.soltetec.meta.ui.activity.home.discover.model

/**
 * 用户交易角色请求体
 */

data class UserTradingRoleRequestBody(
    val tradingCode: String
)
