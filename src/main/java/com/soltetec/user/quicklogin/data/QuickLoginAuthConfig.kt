package com.soltetec.user.quicklogin.data

// 授权配置
data class QuickLoginAuthConfig(
    val appId: String,
    val appKey: String,
    val channel: String
)
