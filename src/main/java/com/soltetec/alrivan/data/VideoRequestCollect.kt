/*
 * Pairs productId with type, defaulting to an empty string and 2, yet both accept null.
 */
package com.soltetec.alrivan.data

data class VideoRequestCollect(
    val productId: String? = "",
    val type: Int? = 2
)
