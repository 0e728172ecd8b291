package app.live

/** The last question kept for the diagnosis page (see [cachedText]). */
fun getCachedText(): String = cachedText
