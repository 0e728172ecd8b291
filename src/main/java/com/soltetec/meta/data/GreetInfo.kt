/*
 * Holds mutable chat greeting fields, each nullable and defaulting to empty string.
 */
package com.soltetec.meta.data

data class GreetInfo(
        var chatCode: String? = "",
        var greetings: String? = "",
        var virtualHuman: String? = ""
)
