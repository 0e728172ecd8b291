package hotspot

/**
 * Ad position of a hot-spot entry (e.g. "hot_topic"); null for entries without one. See
 * [app.dallator.hotspot.resolvePosition].
 */
fun String?.resolvePosition(): String? = app.dallator.hotspot.resolvePosition(this)
