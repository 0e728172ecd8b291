/*
 * Describes a privacy-version request. Its app id default comes from AppInfo, and Kotlin evaluates
 * that default again for each new instance.
 */
package com.soltetec.base.data

import app.config2.AppInfo

class PrivacyVersionRequest (
    var appId: String? = AppInfo.getAppKey(),
    // 客户端类型
    var clientType: Int? = 2,
    // 协议代码
    var protocolCode: String? = "0",
)
