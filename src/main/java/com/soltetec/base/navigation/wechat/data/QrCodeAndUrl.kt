package com.soltetec.base.navigation.wechat.data

/**
 *@des 二维码和链接
 */
class QrCodeAndUrl(
    var imageUrl: String? = "",
    var newsContentUrlNoMask: String? = "",
    var newsContentUrl: String? = ""
)
