package app.support.internal

private val EMPTY_ARRAY = emptyArray<Any?>()

/**
 * Copies into a fresh Object array sized by size, but trusts the iterator. If the collection
 * changes meanwhile, more elements grow the array and fewer trim it.
 */
internal fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY_ARRAY
    val iterator = collection.iterator()
    // Estimate the expected size of the result. It may be not accurate
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            // Check if collection is larger than expected
            if (!iterator.hasNext()) return result
            // Grow result, clamped to the largest supported array size
            var newSize = (i * 3 + 1).ushr(1)
            // Growth is about 1.5x, e.g. 10 grows to 15. On overflow newSize is not above i, so
            // clamp to Int.MAX_VALUE - 2. If i is already there, no larger array exists.
            if (newSize <= i) {
                if (i >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // Collection is smaller than expected, trim the result array
            return result.copyOf(i)
        }
    }
}

/**
 * Typed-array contract: a null array throws. An array big enough is reused, with null written
 * after the last element when there is room. Otherwise a new array of the same component type is
 * returned.
 */
internal fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        // Empty collection: the given array comes back unchanged except slot 0.
        if (array.size > 0) {
            @Suppress("UNCHECKED_CAST")
            (array as Array<in Any?>)[0] = null // null-terminate
        }
    } else {
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.size > 0) {
                @Suppress("UNCHECKED_CAST")
                (array as Array<in Any?>)[0] = null // null-terminate
            }
        } else {
            // Reuse the given array if it is large enough, else allocate one of the same component type
            @Suppress("UNCHECKED_CAST")
            var result: Array<Any?> = if (size <= array.size) array else (java.lang.reflect.Array.newInstance(
                array.javaClass.componentType, size
            ) as Array<Any?>)
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    // Check if collection is larger than expected
                    if (!iterator.hasNext()) return result
                    // Grow result, clamped to the largest supported array size
                    var newSize = (i * 3 + 1).ushr(1)
                    if (newSize <= i) {
                        if (i >= 2147483645) throw OutOfMemoryError()
                        newSize = 2147483645
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // Collection is smaller than expected
                    if (result === array) {
                        // Only reached when i is below array.size, so the slot exists.
                        result[i] = null // null-terminated
                    } else {
                        // trim the result array
                        result = result.copyOf(i)
                    }

                    return result
                }
            }
        }
    }

    return array
}
