/*
 * Holds the text colour, label and background for one sentiment score.
 */
package app.sentiment.style

import android.graphics.drawable.Drawable

data class SentimentStyle(
    val textColor: Int,
    val scoreText: String?,
    val bgDrawable: Drawable
)
