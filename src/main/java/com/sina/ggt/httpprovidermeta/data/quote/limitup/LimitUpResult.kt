/*
 * Generic response envelope holding a numeric code, a message and a typed result.
 */
package com.sina.ggt.httpprovidermeta.data.quote.limitup

class LimitUpResult<T> {
    var code: Int? = null
    var msg: String? = null
    var result: T? = null
}
