/*
 * Holds editable profile fields, each nullable and defaulting to empty.
 */
package com.soltetec.user.data

/**
 * Description: 个人资料
 */
data class UserInfo(var gender: String? = "", var age: String? = "", var country: String? = "", var jfNumber: String? = "") {
    /**
     * Gender "1" and "2" map to male and female labels; null or any other value gives the select
     * prompt.
     */
    fun getGenderStr(): String {
        return when {
            "1" == gender -> "男"
            "2" == gender -> "女"
            else -> "请选择"
        }
    }
}
