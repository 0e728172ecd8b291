/*
 * Holds one record's media, link and related-item values as nullable strings, with no behavior
 * beyond what a Kotlin data class generates.
 */
package com.soltetec.jupiter.module.home.data

/**
 * Every property defaults to an empty string, so an omitted argument gives "" while an explicit
 * null stays null, and readers must handle both. Names ending in List, the durations and
 * isCreateVideo are plain strings, not parsed collections, numbers or booleans. Equality,
 * hashCode, copy and toString cover every property.
 */
data class Attribute(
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
        val dataType: String? = "",
        val imageUrl: String? = "",
        val instrumentList: String? = "",
        val isCreateVideo: String? = "",
        val jfztgwKeyword: String? = "",
        val listImageUrl: String? = "",
        val newsAESId: String? = "",
        val originalNewsId: String? = "",
        val originalNewsIdDes: String? = "",
        val pdfName: String? = "",
        val pdfUrl: String? = "",
        val researchReportNameList: String? = "",
        val researchReportUrlList: String? = "",
        val stockList: String? = "",
        val url: String? = "",
        val videoDuration: String? = "",
        val videoImg: String? = "",
        val videoSource: String? = "",
        val virtualType: String? = "",
        val wenzhangpeitu: String? = "",
        val wordVideoAnchorId: String? = "",
        val wordVideoNeedSubTitle: String? = ""
)
