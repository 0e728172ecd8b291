/*
 * Wraps the array in an ArrayIterator that starts at index 0.
 */
package app.support.internal

internal fun <T> iterator(array: Array<out T>): Iterator<T> = ArrayIterator(array)
