/*
 * A generic page of results: an optional list plus an optional total count.
 */
package com.sina.ggt.httpprovider.data

class ResultWithIn<T>(
    val data: List<T>? = null,
    val total: Int? = null,
)
