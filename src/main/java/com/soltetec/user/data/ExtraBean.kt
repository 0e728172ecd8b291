/*
 * Pairs a topic id and function code, defaulting to 0 and empty.
 */
package com.soltetec.user.data

data class ExtraBean(
    var topicId:Int? = 0,
    var funcCode:String? = "",
)
