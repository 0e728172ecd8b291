/*
 * Wraps a nullable list of news items with a total that defaults to null.
 */
package com.soltetec.base.data

data class MyFavoriteBean(val data: MutableList<AlriVanBean>?, val total: Int? = null)
