/*
 * Holds device dimensions and push type as untyped values, each defaulting to a new Any instance.
 */
package com.soltetec.liveroom.data

import androidx.annotation.Keep

@Keep
data class AttributeXX(
    var deviceHeight: Any? = Any(),
    var deviceWidth: Any? = Any(),
    var fenImage: String? = "",
    var pushType: Any? = Any(),
    var questionId: String? = ""
)
