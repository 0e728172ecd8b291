/*
 * Bundles nullable WeChat mini-program request fields, each defaulting to an empty string or zero
 * instead of null.
 */
package com.sina.ggt.httpprovider.data.wechat

data class WechatMiniParam(
    var bid: String? = "",
    var adviserWechat: String? = "",
    var qrType: String? = "",
    var miniProgramType: Int? = 0,
    var source: String? = "",
    var isPhone: Int? = 0,
    var newsContentUrlNoMask: String? = "",
    var newsUrl: String? = "",
)
