package app.support.numbers

import android.content.Context

/**
 * Current window size in pixels, from the context's display metrics.
 */
val Context.screenWidth: Int
    get() = getScreenWidth()

val Context.screenHeight: Int
    get() = getScreenHeight()
