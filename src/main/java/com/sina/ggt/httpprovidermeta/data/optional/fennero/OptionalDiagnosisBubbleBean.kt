/*
 * Wraps a list of bubbles, which defaults to an empty list.
 */
package com.sina.ggt.httpprovidermeta.data.optional.fennero

data class OptionalDiagnosisBubbleBean(
    val bubbles: List<Bubble>? = emptyList()
)
