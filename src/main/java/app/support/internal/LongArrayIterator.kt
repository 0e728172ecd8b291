/*
 * Iterator over a LongArray that returns primitive longs in index order from 0.
 */
package app.support.internal

import java.util.NoSuchElementException

internal class LongArrayIterator(private val array: LongArray) : LongIterator() {

    private var index = 0

    override fun hasNext() = index < array.size

    override fun nextLong(): Long {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Restores index after the failed read, so hasNext keeps returning false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
