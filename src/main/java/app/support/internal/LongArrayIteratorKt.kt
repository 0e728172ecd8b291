package app.support.internal

/**
 * Returns an iterator over elements of [array].
 */
fun iterator(array: LongArray): LongIterator = LongArrayIterator(array)
