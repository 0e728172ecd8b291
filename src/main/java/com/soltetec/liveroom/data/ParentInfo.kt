/*
 * Plain mutable value holder whose nullable properties all default to zero or an empty string, so
 * it can be built with no arguments.
 */
package com.soltetec.liveroom.data

/**
 * Data-class equality and copy cover all fifteen properties, so a difference in userToken alone
 * makes two instances unequal.
 */
data class ParentInfo(
    var companyId: Int? = 0,
    var courseNo: String? = "",
    var createTime: Long? = 0,
    var id: Long? = 0,
    var lessonNo: String? = "",
    var liveType: Int? = 0,
    var message: String? = "",
    var messageType: String? = "",
    var nickName: String? = "",
    var periodNo: String? = "",
    var photoUrl: String? = "",
    var pitchName: String? = "",
    var realName: String? = "",
    var userToken: String? = "",
    var userType: Int? = 0
)
