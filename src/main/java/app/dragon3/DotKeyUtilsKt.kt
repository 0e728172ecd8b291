/*
 * Builds dotted keys from two text parts.
 */
package app.dragon3

import java.util.Locale

fun joinKey(first: String?, second: String?): String {
    return joinWithDot(first, second)
}

/**
 * Both parts must be non-null and non-empty, else "" is returned; only the second part is
 * uppercased, so ("sh", "ab1") gives "sh.AB1".
 */
fun joinWithDot(first: String?, second: String?): String {
    if (!first.isNullOrEmpty() && !second.isNullOrEmpty()) {
        return first + "." + second.uppercase(Locale.getDefault())
    }
    return ""
}
