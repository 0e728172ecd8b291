/*
 * Pairs a price with a volume, each defaulting to zero.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

data class TechItemsModel(
        val price: Float = 0f,
        val volume: Float = 0f
)
