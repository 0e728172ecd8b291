/*
 * Holds one ranked stock entry: quote, question and rank type.
 */
package com.sina.ggt.httpprovider.data.optional.hotstock

/**
 * Omitted strings default to empty; numbers default to null.
 */
data class RecommendRankBean(
        val symbol:String?="",
        val market:String?="",
        val name:String?="",
        val pxChangeRate:Double?=null,
        val lastPx:Double?=null,
        val question:String?="",
        val rankType:Int?=null
)
