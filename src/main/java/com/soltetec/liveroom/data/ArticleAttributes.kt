/*
 * Holds one article's optional attributes as a flat record; each of its properties is a nullable
 * String that falls back to an empty string when the constructor leaves it out.
 */
package com.soltetec.liveroom.data

/**
 * As a data class it gets value-based equals, hashCode, toString and copy over all thirty-four
 * properties. Readers must handle both null and empty, since an explicit null is still accepted.
 * Lists, flags and durations all stay plain strings.
 */
data class ArticleAttributes(
    val appImageUrlList: String? = "",
    val appImageUrlListTwo: String? = "",
    val articleAudio: String? = "",
    val articleVideo: String? = "",
    val audioDuration: String? = "",
    val audioImg: String? = "",
    val audioSource: String? = "",
    val bgImageUrl: String? = "",
    val broadcastImgList: String? = "",
    val circleNewsId: String? = "",
    val clsType: String? = "",
    val dataType: String? = "",
    val imageUrl: String? = "",
    val instrumentList: String? = "",
    val isCreateVideo: String? = "",
    val jfztgwKeyword: String? = "",
    val listImageUrl: String? = "",
    val newsAESId: String? = "",
    val pdfName: String? = "",
    val pdfUrl: String? = "",
    val plateList: String? = "",
    val recommend: String? = "",
    val researchReportNameList: String? = "",
    val researchReportUrlList: String? = "",
    val stockList: String? = "",
    val uniqueId: String? = "",
    val url: String? = "",
    val videoDuration: String? = "",
    val videoImg: String? = "",
    val videoSource: String? = "",
    val virtualType: String? = "",
    val wenzhangpeitu: String? = "",
    val wordVideoAnchorId: String? = "",
    val wordVideoNeedSubTitle: String? = ""
)
