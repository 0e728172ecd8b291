/*
 * Exposes a BufferedReader's lines as a lazily read sequence: hasNext reads one line ahead into a
 * field, and next hands that line out and clears the field.
 */
package app.io

import java.io.BufferedReader

class LineSequence(private val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> = object : Iterator<String> {
        private var line: String? = null
        // Set once readLine returns null, so later hasNext calls return false without reading from
        // the reader again.
        private var endReached = false

        override fun next(): String {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            // just clear line obtained in hasNext and prepare answer
            val answer = line
            // Clearing the field makes the following hasNext read a fresh line; the !! holds
            // because hasNext has just returned true.
            line = null
            return answer!!
        }

        override fun hasNext(): Boolean {
            if (line == null && !endReached) {
                line = reader.readLine()
                if (line == null) {
                    endReached = true
                }
            }
            return line != null
        }
    }
}
