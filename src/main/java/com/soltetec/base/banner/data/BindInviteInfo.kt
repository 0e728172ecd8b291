/*
 * Holds seven invitation-related strings; each is nullable but defaults to an empty string, so
 * readers may see either empty or null.
 */
package com.soltetec.base.banner.data

data class BindInviteInfo(
        var channel: String? = "",
        var invitationCode: String? = "",
        var oldUsername: String? = "",
        var wxHeadImage: String? = "",
        var wxNickname: String? = "",
        var unionid: String? = "",
        var fromWechatUrl: String? = ""
)
