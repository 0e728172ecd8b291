/*
 * Immutable theme record holding an image URL, introduction, name and its news items.
 */
package com.sina.ggt.httpprovider.data

data class SpecialInfo(
        val imgUrl: String,
        val introduction: String,
        val themeName: String,
        val themeNewsList: List<ThemeNews>
)
