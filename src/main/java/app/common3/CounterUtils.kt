/*
 * Steps a count up or down by one, and a decrement leaves a count of zero or below unchanged.
 */
package app.common3

import app.support.numbers.toLongOrZero

fun stepValue(increase: Boolean, value: Long?): Long {
    var count = value.toLongOrZero()
    if (increase) {
        count++
    } else {
        if (count > 0) count-- else return count
    }
    return count
}
