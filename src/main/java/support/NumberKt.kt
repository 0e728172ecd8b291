package support

import app.support.numbers.intToStringOrDash
import app.support.numbers.toFloatOrZero
import app.support.numbers.toIntOrZero

/**
 * Argument forms of the null-to-zero conversions, e.g. `toIntOrZero(text?.length)`.
 */
fun toIntOrZero(value: Int?): Int = value.toIntOrZero()

fun toFloatOrZero(value: Float?): Float = value.toFloatOrZero()

/**
 * "--" for null, otherwise the number as text.
 */
fun intToStringOrDash(value: Int?): String = value.intToStringOrDash()
