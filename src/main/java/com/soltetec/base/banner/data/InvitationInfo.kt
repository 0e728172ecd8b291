/*
 * Mutable holder for one invitation string, without data-class equality or copy.
 */
package com.soltetec.base.banner.data

class InvitationInfo(
    // 邀请字符串
    var invitationString: String = ""
)
