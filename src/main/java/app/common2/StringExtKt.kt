package app.common2

/** "--" for a null or empty text (see [StringUtils.defaultIfEmpty]). */
fun String?.defaultIfEmpty(): String = StringUtils.defaultIfEmpty(this)
