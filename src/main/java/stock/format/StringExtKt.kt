/*
 * Nullable-String extension wrappers that forward to the top-level parsing helpers, so both call
 * styles share the same fallbacks.
 */
package stock.format

/**
 * String扩展方法
 */
fun String?.orDefault(defaultStr: String = "- -"): String {
    // The default placeholder matches the one in orDefault, so null maps to "- -".
    return orDefault(this, defaultStr)
}

fun String?.toFloatOrZero(): Float {
    return toFloatOrZero(this)
}

fun String?.toFloatOrDefault(defaultValue: Float): Float {
    return toFloatOrDefault(this, defaultValue)
}

fun String?.toFloat(): Float {
    return toFloat(this)
}

fun String?.toDouble(): Double {
    return toDouble(this)
}

fun String?.toIntOrZero(): Int {
    return toIntOrZero(this)
}
