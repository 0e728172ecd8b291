/*
 * Forward iterator over an array, reading from index 0 up to its size.
 */
package app.support.internal

import java.util.NoSuchElementException

internal class ArrayIterator<out T>(private val array: Array<out T>) : Iterator<T> {

    private var index: Int = 0

    override operator fun hasNext() = index < array.size

    override operator fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so index stays at array.size after a failed next.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
