/*
 * Wraps one mutable, non-null message string; null cannot be assigned to it.
 */
package com.sina.ggt.httpprovider.data.vachat

data class VoiceIntentionRequest(
    var message: String
)
