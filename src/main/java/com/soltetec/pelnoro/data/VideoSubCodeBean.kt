/*
 * Holds one name and code pair, both null unless given.
 */
package com.soltetec.pelnoro.data

data class VideoSubCodeBean(
    var name: String? = null,
    var code: String? = null
)
