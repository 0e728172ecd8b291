/*
 * Request body pairing a product id with an integer operation type.
 */
package com.soltetec.user.data

data class ShareCollectBody(
    //documentId
    val productId: String,
    //操作类型
    val type: Int
)
