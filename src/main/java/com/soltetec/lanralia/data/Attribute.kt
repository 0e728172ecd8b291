/*
 * Bundles device size, push type, an image string and a question id, with Any-typed fields
 * defaulting to a bare object, not null.
 */
package com.soltetec.lanralia.data

data class Attribute(
    var deviceHeight: Any? = Any(),
    var deviceWidth: Any? = Any(),
    var fenImage: String? = "",
    var pushType: Any? = Any(),
    var questionId: String? = ""
)
