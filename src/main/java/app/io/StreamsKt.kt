/*
 * Copies an input stream to an output stream in buffer-sized chunks and returns the total byte
 * count; neither stream is closed.
 */
package app.io

import java.io.InputStream
import java.io.OutputStream

fun InputStream.copyTo(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    var bytesCopied: Long = 0

    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    // A return of -1 from read ends the loop.
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
    }
    return bytesCopied
}
