package com.soltetec.widget.utils

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Simple HTML (font colours, bold, line breaks) to styled text.
 */
object HtmlUtils {

    @JvmStatic
    fun fromHtml(html: String?): Spanned =
        HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}
