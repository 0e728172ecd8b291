/*
 * Groups four nullable strings with no defaults, so every caller must pass each one, even as null.
 */
package com.sina.ggt.httpprovider.data.live

data class ReceiveCouponRequestBody(
    val channel: String?,
    val id: String?,
    val prizeId: String?,
    val prizeType: String?
)
