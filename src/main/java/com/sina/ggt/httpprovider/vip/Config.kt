/*
 * Nullable fields, each with a default, so missing keys fall back to zero or empty text.
 */
package com.sina.ggt.httpprovider.vip

data class Config(
        val id: Int? = 0,
    val longIntroduction: String? = "",
    val marketImage: String? = "",
    val shortImage: String? = "",
    val shortIntroduction: String? = "",
    val type: Int? = 0,
    val updateDate: Long? = 0,
    val updateUser: String? = ""
)
