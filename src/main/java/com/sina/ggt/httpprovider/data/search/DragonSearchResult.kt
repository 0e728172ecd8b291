/*
 * Pairs one NewSearchResult with the keyword, page number and tab that produced it.
 */
package com.sina.ggt.httpprovider.data.search

data class DragonSearchResult(
    var currentKeyWord: String? = null,
    var pageNo:Int = 0,
    var searchTab:String? = null,
    var result:NewSearchResult?=null
)
