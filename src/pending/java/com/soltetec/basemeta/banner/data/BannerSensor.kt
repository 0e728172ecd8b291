/*
 * Groups four string constants, each a lowercase snake_case key, for shared use as names.
 */
package com.soltetec.basemeta.banner.data

object BannerSensor {
    const val SENSORS_USER_ID = "sensors_user_id"
    // 渠道号
    const val QUDAO_CHANNLE_ID = "qudao_channle_id"
    // 打开小程序原始id(H5跳转至wx)
    const val XCX_ORIGINID = "xcx_originid"
    // 跳转前往微信小程序按钮点击
    const val GO_WECHAT_MINIPROGRAM = "go_wechat_miniprogram"
}
