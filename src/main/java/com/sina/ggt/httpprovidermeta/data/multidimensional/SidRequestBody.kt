/*
 * Wraps a single sid string, empty by default, as a request body.
 */
package com.sina.ggt.httpprovidermeta.data.multidimensional

data class SidRequestBody(
    val sid: String = ""
)
