/*
 * Reads and writes whole files as text or bytes; the `use` calls close each stream they open once
 * the work is done.
 */
package app.io

import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

fun File.readText(charset: Charset = Charsets.UTF_8): String =
        InputStreamReader(inputStream(), charset).use { it.readText() }

fun File.writeBytes(array: ByteArray): Unit =
        FileOutputStream(this).use { it.write(array) }

/**
 * Encodes the whole string in memory first, then overwrites the file through writeBytes.
 */
fun File.writeText(text: String, charset: Charset = Charsets.UTF_8) =
        writeBytes(text.toByteArray(charset))
