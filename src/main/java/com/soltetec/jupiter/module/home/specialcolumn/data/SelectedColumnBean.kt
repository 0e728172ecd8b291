/*
 * Carries one selected-column entry: column images, code and texts plus the linked news item's id,
 * title, hit counts and show time.
 */
package com.soltetec.jupiter.module.home.specialcolumn.data

/**
 * Each property is nullable but defaults to an empty string or zero when its argument is omitted.
 */
data class SelectedColumnBean(
    val advertiseImage: String? = "",
    val backImage: String? = "",
    val category: String? = "",
    val code: String? = "",
    val coverImage: String? = "",
    val dataType: Int? = 0,
    val description: String? = "",
    val image: String? = "",
    val introduction: String? = "",
    val name: String? = "",
    val newsBaseHitCount: Int? = 0,
    val newsHitCount: Int? = 0,
    val newsId: String? = "",
    val newsIntrudoction: String? = "",
    val newsTitle: String? = "",
    val showTime: Long? = 0,
    val sortNum: Int? = 0,
    val subjectCode: String? = "",
    val summary: String? = ""
)
