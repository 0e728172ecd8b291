package app.support.numbers

import java.util.regex.Pattern

/***
 * 手机号验证
 */
fun String?.isPhoneNumber(): Boolean {
    if (null == this || this.isEmpty()) {
        return false
    }
    // Eleven digits: a leading 1, then 3-9, then nine more, e.g. 13912345678.
    val p = Pattern.compile("^[1][3-9][0-9]{9}$")
    val m = p.matcher(this)
    return m.matches() && this != null && this.length == 11
}

/**
 * Whitespace-only text counts as blank, and so does null.
 */
fun CharSequence?.isNotBlank(): Boolean = !(this == null || this.isBlank())

/**
 * Extension function: Checks if the string is null, empty, or equal to the string "null".
 */
fun String?.isEmptyOrNullText(): Boolean =
    this == "null" || this == null || this.isEmpty()

/**
 * Ensures that a null or empty string is replaced with a default value.
 */
fun String?.orDefault(defaultValue: () -> String): String =
    if (this.isNullOrEmpty()) defaultValue() else this

/**
 * Return "- -" if the string is null or empty,
 * otherwise return the string itself.
 */
fun String?.orSpacedDashes(): String =
    if (this.isNullOrEmpty()) "- -" else this

/**
 * Return "--" if the string is null or empty,
 * otherwise return the string itself.
 */
fun String?.orDashes(): String =
    if (this.isNullOrEmpty()) "--" else this

/**
 * Extension function: Returns true if the string is not null, not empty,
 * and not the literal string "null".
 */
fun String?.isNotEmptyText(): Boolean = !isEmptyOrNullText()
