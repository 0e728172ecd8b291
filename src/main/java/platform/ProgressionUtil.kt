package platform

/** Calculates the modulo [x] mod [y] that is always non-negative in the range of [0, y). */
fun mod(x: Int, y: Int) = x.rem(y).let { if (it < 0) it + y else it }

/** Calculates the modulo [x] mod [y] that is always non-negative in the range of [0, y). */
fun mod(x: Long, y: Long) = x.rem(y).let { if (it < 0) it + y else it }

/** Calculates `(a - b) % c` always non-negative in the range of [0, c) without intermediate values overflow.  */
fun differenceModulo(a: Int, b: Int, c: Int) = mod(mod(a, c) - mod(b, c), c)

/** Calculates `(a - b) % c` always non-negative in the range of [0, c) without intermediate values overflow.  */
fun differenceModulo(a: Long, b: Long, c: Long) = mod(mod(a, c) - mod(b, c), c)

/**
 * Calculates the final element of the given progression ([start], [end] and [step] values),
 * i.e. the last element returned when iterating from [start] to [end] with [step] step.
 */

fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
    when {
        // Empty or one-element ranges give end. Otherwise end drops by the remainder: start 1, end
        // 10, step 4 gives 10 - 1 = 9 (1, 5, 9).
        step > 0 -> return if (start >= end) end else end - differenceModulo(end, start, step)
        // Mirror case: start 10, end 1, step -4 gives 1 + 1 = 2 (10, 6, 2).
        step < 0 -> return if (start <= end) end else end + differenceModulo(start, end, -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }
}

/**
 * Calculates the final element of the given progression ([start], [end] and [step] values),
 * i.e. the last element returned when iterating from [start] to [end] with [step] step.
 */

fun getProgressionLastElement(start: Long, end: Long, step: Long): Long {
    when {
        // Same rule as the Int version, on Long values.
        step > 0 -> return if (start >= end) end else end - differenceModulo(end, start, step)
        step < 0 -> return if (start <= end) end else end + differenceModulo(start, end, -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }
}
