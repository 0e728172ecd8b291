package com.sina.ggt.httpprovider.data.user

/**
 * Nothing has a default or is nullable, so every field must be supplied.
 */
data class UserSign(
    val integral: Int,   // 签到获得的积分
    val signStatus: Boolean,  //true: 已签到,
    val userName: String    //用户id
)
