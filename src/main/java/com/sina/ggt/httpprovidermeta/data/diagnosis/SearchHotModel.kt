/*
 * Immutable model pairing a non-null list of Data entries with an integer nums.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class SearchHotModel(
    val data: List<Data>,
    val nums: Int
)
