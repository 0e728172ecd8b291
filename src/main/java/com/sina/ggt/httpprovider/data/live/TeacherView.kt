/*
 * Pairs two mutable strings that default to empty when omitted.
 */
package com.sina.ggt.httpprovider.data.live

data class TeacherView(
    var message: String = "",
    var nickName: String = ""
)
