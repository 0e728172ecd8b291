/*
 * Holds a news item's extra attributes in a Kotlin data class, so instances get value equality,
 * copy and destructuring over all constructor properties.
 */
package com.sina.ggt.httpprovider.data

/**
 * Only stockList and isArticleVideo may be omitted, defaulting to an empty string and 0. newsAD,
 * titleHiddenStatus and those two accept null, and every other property is a non-null String that
 * must be passed.
 */
data class ExtraInfo(
        val appImageUrlList: String,
        val articleAudio: String,
        val articleVideo: String,
        val audioDuration: String,
        val audioImg: String,
        val audioSource: String,
        val bgImageUrl: String,
        val circleNewsId: String,
        val dataType: String,
        val imageUrl: String,
        val instrumentList: String,
        val isArticleAudio: String,
        val listImageUrl: String,
        val newsAESId: String,
        val pdfName: String,
        val pdfUrl: String,
        val stockList: String? = "",
        val url: String,
        val videoDuration: String,
        val videoImg: String,
        val videoSource: String,
        val wenzhangpeitu: String,
        val newsAD: BannerData?,
        val titleHiddenStatus: String?,
        val isArticleVideo : Int ? = 0
)
