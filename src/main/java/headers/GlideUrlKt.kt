package headers

/**
 * Receiver form of [glide.headers.toGlideUrl]: the image URL with the referer header the image
 * host expects, or "" for a missing URL.
 */
fun String?.toGlideUrl(): Any = glide.headers.toGlideUrl(this)
