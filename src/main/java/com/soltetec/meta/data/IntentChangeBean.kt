package com.soltetec.meta.data

/**
 * Mutable holder for an intent, its mark, primary intent and status.
 */
data class IntentChangeBean(
    var intent: String? = "",
    var intentMark: String? = "",
    var primaryIntent: String? = "",
    var status :Int? = 0
)
