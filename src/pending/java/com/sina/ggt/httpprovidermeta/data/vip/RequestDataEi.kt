/*
 * Request body carrying a single nullable Ei field, null by default.
 */
package com.sina.ggt.httpprovidermeta.data.vip

data class RequestDataEi(
    var Ei: String? = null
)
