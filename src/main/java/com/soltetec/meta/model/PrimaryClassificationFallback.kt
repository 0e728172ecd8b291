/*
 * Supplies the chat's intent as the fallback classification, or an empty string if the intent is
 * null.
 */
package com.soltetec.meta.model

import com.soltetec.meta.data.ZalriTiaChat

internal class PrimaryClassificationFallback(private val zalriTiaChat: ZalriTiaChat) : Function0<String> {
    override fun invoke(): String {
        return zalriTiaChat.intent.orEmpty()
    }
}
