/*
 * Holds one article entry whose fields are all nullable and default to null; only newsType can be
 * reassigned.
 */
package com.sina.ggt.httpprovider.vip

data class VipPointArticleData(
        val baseHitCount:Int? = null,
        val columnCodes:List<String>? = null,
        val content:String? = null,
        val hitCount:Int? = null,
        var newsType:Int? = null,
        val newsId:String? = null,
        val showTime:Long? = null,
        val title: String? = null
)
