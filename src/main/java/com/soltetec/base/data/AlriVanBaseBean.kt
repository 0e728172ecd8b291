/*
 * Pairs a nullable mutable list of news items with a nullable count.
 */
package com.soltetec.base.data

data class AlriVanBaseBean(val newsList: MutableList<AlriVanBean>?, val count: Int?)
