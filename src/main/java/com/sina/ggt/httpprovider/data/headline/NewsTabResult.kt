/*
 * Pairs a response code string with a mutable, reassignable list of tabs.
 */
package com.sina.ggt.httpprovider.data.headline

data class NewsTabResult(val code:String, var data:MutableList<TabBean>)
