/*
 * Mutable invitation-binding details; every field is nullable yet defaults to an empty string,
 * allowing a no-argument constructor.
 */
package com.soltetec.basemeta.banner.data

data class BindInviteInfo(
    // 渠道标识
    var channel: String? = "",
    // 邀请码
    var invitationCode: String? = "",
    // 邀请人username
    var oldUsername: String? = "",
    // 微信头像
    var wxHeadImage: String? = "",
    // 微信昵称
    var wxNickname: String? = "",
    // unionid
    var unionid: String? = "",
    // H5跳转至小程序链接
    var fromWechatUrl:String? = ""
)
