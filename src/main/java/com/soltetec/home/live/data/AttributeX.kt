/*
 * Mutable nullable fields for device size, an image and a question, defaulting to zero or empty.
 */
package com.soltetec.home.live.data

data class AttributeX(
    var deviceHeight: Int? = 0,
    var deviceWidth: Int? = 0,
    var fenImage: String? = "",
    var pushType: Int? = 0,
    var questionId: String? = ""
)
