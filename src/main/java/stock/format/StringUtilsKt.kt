/*
 * Null-tolerant string helpers that return a placeholder or zero instead of throwing.
 */
package stock.format

/**
 * String工具类
 */
fun orDefault(str: String?, default: String = "- -"): String {
    return str ?: default
}

fun toFloat(str: String?): Float {
    return str.toFloatOrZero()
}

fun toFloatOrDefault(str: String?, defaultValue: Float): Float {
    // Any unparsable text, "null" included, gives defaultValue.
    return str?.toFloatOrNull() ?: defaultValue
}

fun toFloatOrZero(str: String?): Float {
    // The literal text "null" counts as missing, so "null", "" and "abc" give 0F while "1.5" gives
    // 1.5F.
    if (str == "null" || str.isNullOrEmpty()) {
        return 0F
    }
    return str.toFloatOrNull() ?: 0F
}

fun toDouble(str: String?): Double {
    return if (str == "null" || str.isNullOrEmpty()) 0.toDouble() else str.toDoubleOrNull() ?: 0.toDouble()
}

fun toIntOrZero(str: String?): Int {
    if (str == "null" || str.isNullOrEmpty()) {
        return 0
    }
    return str.toIntOrNull() ?: 0
}
