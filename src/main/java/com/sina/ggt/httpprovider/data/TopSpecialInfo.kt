/*
 * Describes a top special topic: its image, name, flags and related news.
 */
package com.sina.ggt.httpprovider.data

data class TopSpecialInfo(
        val code: String?,
        val imageUrl: String,
        val name: String,
        val themeDetailList: List<NewsInfo>,
        val isBindNews : Int,
        val type : Int
)
