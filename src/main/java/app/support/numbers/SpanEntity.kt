/*
 * Describes one text segment for setSpans: its color, style, and an optional click callback.
 */
package app.support.numbers

import android.graphics.Typeface

data class SpanEntity(
    var color: Int,
    var content: String,
    val typeface: Int = Typeface.NORMAL,
    var clickable: Boolean = false,
    var clickEvent: (String) -> Unit = {}
)
