/*
 * Carries the keyword, page number, tab and result of one search.
 */
package com.sina.ggt.httpprovidermeta.data.search

data class DragonSearchResult(var currentKeyWord: String? = null, var pageNo: Int = 0, var searchTab: String? = null, var result: NewSearchResult? = null)
