@file:JvmMultifileClass
@file:JvmName("StringUtilsKt")

package app.text2

/**
 * Return `String` or [default] if the `String` is `null`.
 */
fun String?.orDefault(default: String = "- -"): String = this ?: default


/**
 * Returns receiver string's integer value parsed using specified [base] or zero if string is `null`, empty
 * or can not be converted to [Int] type
 */
fun String?.toIntOrDefault(base: Int): Int = parseIntOrDefault(this, base)

/**
 * Returns receiver string's long value or zero if string is `null`, empty or can not be converted to [Long] type
 */
fun String?.toLongOrZero(): Long = parseLongOrZero(this)

/**
 * Returns receiver string's double value or zero if string is `null`, empty or can not be converted to [Double] type
 */
fun String?.toDoubleOrZero(): Double {
    // The literal text "null" is treated like a null reference and gives 0.0.
    return if (this == null || this.isEmpty() || "null" == this) {
        0.0
    } else this.toDoubleOrNull() ?: 0.0
}

/**
 * Returns integer value of the string parsed with specified [base] or zero if [value] is `null`, empty or
 * can not be converted to [Int] type
 */
fun parseIntOrDefault(value: String?, base: Int): Int {
    return if (value == null || value.isEmpty() || "null" == value) {
        0
    } else value.toIntOrNull(base) ?: 0
}

/**
 * Returns long value of the string or zero if [value] is `null`, empty or can not be converted to [Long] type
 */
fun parseLongOrZero(value: String?): Long {
    // Returns 0 for "null", a sign alone, or a value beyond Long range.
    return if (value == null || value.isEmpty() || "null" == value) {
        0L
    } else value.toLongOrNull() ?: 0L
}
