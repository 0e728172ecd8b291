package com.soltetec.basemeta.banner.data

/**
 * By default username and event are empty, and bindTime stays null until assigned.
 */
data class BindInviteBody(
    var invitationInfo: InvitationInfo = InvitationInfo(),
    var bindTime: Long? = null,
    var username: String = "",
    var event: String = "" //绑定事件  1登陆 2 注册 3开户 4同步持仓（当前系统内部） 5 等于 5 6等于5
)
