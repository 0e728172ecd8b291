/*
 * Holds one article's media, document and related-list attributes as mutable nullable strings,
 * with every field defaulting to an empty string, and Gson annotations on two of its fields.
 */
package com.soltetec.base.data

import com.google.gson.annotations.SerializedName

/**
 * Fields without an annotation use their property name as the JSON key. The key "isArticleVideo"
 * fills articleVideo2, so it stays separate from articleVideo. Durations, sizes and flags are also
 * stored as strings, so callers must parse them and handle empty or null values.
 */
data class AttributeItem(
    var appImageUrlList: String? = "",

    var articleAudio:String?="",

    @SerializedName("articleVideo")
    var articleVideo: String? = "",

    var audioDuration: String?="",

    var audioImg: String?="",

    var audioSource: String?="",

    var bgImageUrl: String? = "",

    // Unique identifier of an article
    var circleNewsId: String?="",

    var clsType: String?="",

    var dataType:String?="",

    var imageUrl: String?="",

    var instrumentList: String?="",

    @SerializedName("isArticleVideo")
    var articleVideo2: String? = "",

    var listImageUrl: String?="",

    var newsAESId: String? = "",

    var newsSpeechUrl: String? = "",

    var pdfName:String?="",

    var pdfUrl: String?="",

    var per: String? = "",

    var pit: String? = "",

    var recommend: String? = "",

    var spd: String?="",

    var stockList:String?="",

    var uniqueId:String?="",

    var url: String? = "",

    var videoDuration:String?="",

    var videoHeight: String?="",

    var videoImg:String?="",

    var videoSource:String?="",

    var videoWidth: String?="",

    var vol: String? = "",

    var videoUrl:String?="",

    var wenzhangpeitu: String?="",

    )
