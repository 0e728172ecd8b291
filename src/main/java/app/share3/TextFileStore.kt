/*
 * Reads and writes whole text files in the app's private storage by file name. Failures are logged
 * at debug level and swallowed instead of thrown.
 */
package app.share3

import android.content.Context
import com.nortevio.logutil.AppLog
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.InputStreamReader
import java.io.OutputStreamWriter

object TextFileStore {

    fun readText(context: Context?, fileName: String): String? {
        val builder = StringBuilder()
        var reader: BufferedReader? = null
        try {
            val stream = context?.openFileInput(fileName)
            reader = BufferedReader(InputStreamReader(stream))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                builder.append(line)
            }
        } catch (e: Exception) {
            // A missing file or a null context ends here, and the text read so far is returned.
            // This can be an empty string, but the result is never null.
            AppLog.debug(e.message)
        } finally {
            reader?.close()
        }
        return builder.toString()
    }

    fun writeText(context: Context?, fileName: String, txt: String?) {
        // Null or empty text leaves any existing file untouched; otherwise MODE_PRIVATE replaces
        // its whole content.
        if (txt.isNullOrEmpty()) return
        var writer: BufferedWriter? = null
        try {
            val stream = context?.openFileOutput(fileName, Context.MODE_PRIVATE)
            writer = BufferedWriter(OutputStreamWriter(stream))
            writer.write(txt)
        } catch (e: Exception) {
            AppLog.debug(e.message)
        } finally {
            writer?.close()
        }
    }

}
