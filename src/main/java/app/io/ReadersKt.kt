package app.io

import java.io.BufferedReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer

/**
 * constrainOnce makes a second iteration throw, because the first one already consumed the reader.
 */
public fun BufferedReader.lineSequence(): Sequence<String> = LineSequence(this).constrainOnce()

/**
 * Reads the content of this reader line by line up to the end of stream
 * and performs the given [action] on each line.
 *
 * The reader is closed after reading all its content line by line.
 *
 * @param action function to process file lines.
 */
public inline fun Reader.forEachLine(action: (String) -> Unit): Unit =
        (if (this is BufferedReader) this else BufferedReader(this, DEFAULT_BUFFER_SIZE)).use { it.lineSequence().forEach(action) }

/**
 * Copies all characters from this reader to the given [out] writer.
 *
 * The input and output streams are not closed after the operation.
 *
 * @return the number of characters copied
 */
public fun Reader.copyTo(out: Writer, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    var charsCopied: Long = 0
    val buffer = CharArray(bufferSize)
    var chars = read(buffer)
    // Only -1 ends the copy. Neither reader nor writer is closed, and the count is of chars, not
    // bytes.
    while (chars >= 0) {
        out.write(buffer, 0, chars)
        charsCopied += chars
        chars = read(buffer)
    }
    return charsCopied
}

/**
 * Reads to end of stream but leaves this reader open.
 */
public fun Reader.readText(): String {
    val buffer = StringWriter()
    copyTo(buffer)
    return buffer.toString()
}
