/*
 * Wraps a list of RecommendRankBean entries; the list defaults to null, not empty.
 */
package com.sina.ggt.httpprovider.data.optional.hotstock

data class RecommendRankData(
        var list:List<RecommendRankBean>?=null
)
