/*
 * Holds an InvitationInfo plus a nullable bindTime, a username and an event string.
 */
package com.soltetec.base.banner.data

data class BindInviteBody(
        var invitationInfo: InvitationInfo = InvitationInfo(),
        var bindTime: Long? = null,
        var username: String = "",
        var event: String = ""
)
